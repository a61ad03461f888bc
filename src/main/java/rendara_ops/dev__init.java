/*
 * Sets up the rendara-ops.dev namespace in the same two phases as core__init: __init0 interns
 * every Var and builds its metadata map, and load, run from the static block, makes the namespace
 * current and binds each Var in order. Two Vars, env and ctx, take prebuilt maps as their roots
 * instead of functions. wait-for and wait-for+ are flagged as macros right after binding. Two
 * setup steps run between definitions, so each one sees only the Vars bound before it.
 */
package rendara_ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the rendara-ops.dev namespace. It has the same shape as core__init, plus two Vars holding
 * plain values and two Vars marked as macros.
 */
public class dev__init {
    /**
     * load calls this Var's raw root, the in-ns function, with nsSymbol before anything else, so
     * every later definition is made in rendara-ops.dev.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * env and ctx each carry a third field, their default: a map built once in __init0 and later
     * passed to bindRoot as the Var's root value.
     */
    public static Var envVar;
    public static AFn envMeta;
    public static AFn envDefault;
    public static Var ctxVar;
    public static AFn ctxMeta;
    public static AFn ctxDefault;
    /**
     * Distinct from core__init's initVar: this one is rendara-ops.dev/init, with one parameter
     * named zen-namespaces, so the two never share a root.
     */
    public static Var initVar;
    public static AFn initMeta;
    public static Var doApplyVar;
    public static AFn doApplyMeta;
    public static Var doListVar;
    public static AFn doListMeta;
    public static Var doListAllVar;
    public static AFn doListAllMeta;
    public static Var doReadAllVar;
    public static AFn doReadAllMeta;
    public static Var doReadVar;
    public static AFn doReadMeta;
    public static Var doDeleteVar;
    public static AFn doDeleteMeta;
    public static Var doDeleteAllVar;
    public static AFn doDeleteAllMeta;
    public static Var reconcileKindVar;
    public static AFn reconcileKindMeta;
    /**
     * rendara-ops.dev/reconcile takes no arguments, while rendara-ops.core/reconcile takes ztx;
     * they live in different namespaces and are separate Vars.
     */
    public static Var reconcileVar;
    public static AFn reconcileMeta;
    public static Var closeProxiesVar;
    public static AFn closeProxiesMeta;
    public static Var reconcileBangVar;
    public static AFn reconcileBangMeta;
    public static Var stopWaitVar;
    public static AFn stopWaitMeta;
    /**
     * Both wait-for pairs end up as macros: load marks each Var with setMacro after binding it, so
     * calls to them are expanded when the calling code is compiled.
     */
    public static Var waitForVar;
    public static AFn waitForMeta;
    public static Var waitForPlusVar;
    public static AFn waitForPlusMeta;
    public static Var testNsVar;
    public static AFn testNsMeta;
    public static Var gcpOpVar;
    public static AFn gcpOpMeta;
    
    static {
        // Must precede load, which dereferences every field filled here.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.dev__init").getClassLoader());
        try {                
          // Runs with the namespace and loader bindings pushed just above, and those bindings are
          // popped in the finally block even if load fails.
          load();
        } finally {
          Var.popThreadBindings();
        }
    }
		
    /**
     * Runs in a fixed order: the namespace is made current first, then each definition is applied
     * with setMeta followed by bindRoot, and the setup steps placed between definitions observe
     * only the Vars already bound.
     */
    public static void load()
    {
     
     try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new dev$loading__6737__auto____138())).invoke();
     
         // A symbol equality test, so the transaction is skipped only for a namespace named
         // exactly clojure.core; rendara-ops.dev never matches.
         if(!((nsSymbol).equals(clojureCoreSymbol)))
          {
           LockingTransaction.runInTransaction(new dev$fn__141());
          }
     
         // env is bound before dev$fn__143 runs and ctx only after it, so when that step runs env
         // already holds its map while ctx is still unbound.
         Var temp = envVar;
         temp.setMeta((IPersistentMap)envMeta);
         // The root is the prebuilt map itself, not a function, so dereferencing env yields {:mode
         // "debug"} until the root changes.
         temp.bindRoot(envDefault);
         ((IFn)(new dev$fn__143())).invoke();
         Var temp0 = ctxVar;
         temp0.setMeta((IPersistentMap)ctxMeta);
         temp0.bindRoot(ctxDefault);
         Var temp1 = initVar;
         temp1.setMeta((IPersistentMap)initMeta);
         temp1.bindRoot(new dev$init());
         Var temp2 = doApplyVar;
         temp2.setMeta((IPersistentMap)doApplyMeta);
         temp2.bindRoot(new dev$do_apply());
         Var temp3 = doListVar;
         temp3.setMeta((IPersistentMap)doListMeta);
         temp3.bindRoot(new dev$do_list());
         Var temp4 = doListAllVar;
         temp4.setMeta((IPersistentMap)doListAllMeta);
         temp4.bindRoot(new dev$do_list_all());
         Var temp5 = doReadAllVar;
         temp5.setMeta((IPersistentMap)doReadAllMeta);
         temp5.bindRoot(new dev$do_read_all());
         Var temp6 = doReadVar;
         temp6.setMeta((IPersistentMap)doReadMeta);
         temp6.bindRoot(new dev$do_read());
         Var temp7 = doDeleteVar;
         temp7.setMeta((IPersistentMap)doDeleteMeta);
         temp7.bindRoot(new dev$do_delete());
         Var temp8 = doDeleteAllVar;
         temp8.setMeta((IPersistentMap)doDeleteAllMeta);
         temp8.bindRoot(new dev$do_delete_all());
         Var temp9 = reconcileKindVar;
         temp9.setMeta((IPersistentMap)reconcileKindMeta);
         temp9.bindRoot(new dev$reconcile_kind());
         Var temp10 = reconcileVar;
         temp10.setMeta((IPersistentMap)reconcileMeta);
         temp10.bindRoot(new dev$reconcile());
         Var temp11 = closeProxiesVar;
         temp11.setMeta((IPersistentMap)closeProxiesMeta);
         temp11.bindRoot(new dev$close_proxies());
         Var temp12 = reconcileBangVar;
         temp12.setMeta((IPersistentMap)reconcileBangMeta);
         temp12.bindRoot(new dev$reconcile_BANG_());
         ((IFn)(new dev$fn__164())).invoke();
         Var temp13 = stopWaitVar;
         temp13.setMeta((IPersistentMap)stopWaitMeta);
         temp13.bindRoot(new dev$stop_wait());
         Var temp14 = waitForVar;
         temp14.setMeta((IPersistentMap)waitForMeta);
         temp14.bindRoot(new dev$wait_for());
         ((Var)waitForVar).setMacro();
         Var temp15 = (Var)waitForVar;
         Var temp16 = waitForPlusVar;
         temp16.setMeta((IPersistentMap)waitForPlusMeta);
         temp16.bindRoot(new dev$wait_for_PLUS_());
         ((Var)waitForPlusVar).setMacro();
         Var temp17 = (Var)waitForPlusVar;
         Var temp18 = testNsVar;
         temp18.setMeta((IPersistentMap)testNsMeta);
         temp18.bindRoot(new dev$test_ns());
         Var temp19 = gcpOpVar;
         temp19.setMeta((IPersistentMap)gcpOpMeta);
         temp19.bindRoot(new dev$gcp_op());
     } catch(Throwable t) {
      // Rethrows the original throwable without wrapping; once it leaves the static block, a
      // non-Error throwable becomes ExceptionInInitializerError and the class stays unusable.
      throw  Util.sneakyThrow(t);
     }
    }

    /**
     * Interns Vars and builds constant maps only; nothing from the namespace runs here, so every
     * Var is left without a root until load.
     */
    public static void __init0(){

      // in-ns switches to rendara-ops.dev and creates it if it is absent.
      inNsVar = (Var)RT.var("clojure.core","in-ns");
      nsSymbol = (AFn)Symbol.intern(null,"rendara-ops.dev");
      clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
     
      envVar = (Var)RT.var("rendara-ops.dev","env");
      envMeta = (AFn)RT.map(RT.keyword(null,"line"),11,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
      // A one-entry map, :mode to "debug", which load binds as env's root value.
      envDefault = (AFn)RT.map(RT.keyword(null,"mode"),"debug");
     
      ctxVar = (Var)RT.var("rendara-ops.dev","ctx");
      ctxMeta = (AFn)RT.map(RT.keyword(null,"line"),13,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
      // A nested map: :k8s maps to an inner map whose single :url entry is a string, and this
      // whole map becomes ctx's root.
      ctxDefault = (AFn)RT.map(RT.keyword(null,"k8s"),RT.map(RT.keyword(null,"url"),"http://localhost:8080"));
     
      initVar = (Var)RT.var("rendara-ops.dev","init");
      // A single arity, ([zen-namespaces]), with one parameter.
      initMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"zen-namespaces"))})),RT.keyword(null,"line"),15,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      doApplyVar = (Var)RT.var("rendara-ops.dev","do-apply");
      doApplyMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"resources"))})),RT.keyword(null,"line"),21,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      doListVar = (Var)RT.var("rendara-ops.dev","do-list");
      doListMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"))})),RT.keyword(null,"line"),26,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      doListAllVar = (Var)RT.var("rendara-ops.dev","do-list-all");
      doListAllMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"))})),RT.keyword(null,"line"),29,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      doReadAllVar = (Var)RT.var("rendara-ops.dev","do-read-all");
      doReadAllMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"))})),RT.keyword(null,"line"),32,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      doReadVar = (Var)RT.var("rendara-ops.dev","do-read");
      doReadMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"))})),RT.keyword(null,"line"),35,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      doDeleteVar = (Var)RT.var("rendara-ops.dev","do-delete");
      doDeleteMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"))})),RT.keyword(null,"line"),39,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      doDeleteAllVar = (Var)RT.var("rendara-ops.dev","do-delete-all");
      doDeleteAllMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"))})),RT.keyword(null,"line"),42,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      reconcileKindVar = (Var)RT.var("rendara-ops.dev","reconcile-kind");
      reconcileKindMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"kind"))})),RT.keyword(null,"line"),45,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      reconcileVar = (Var)RT.var("rendara-ops.dev","reconcile");
      // Tuple.create() with no arguments is the empty vector, so the arglists is ([]) and
      // reconcile takes no parameters; close-proxies, reconcile! and stop-wait share this shape.
      reconcileMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),RT.keyword(null,"line"),51,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      closeProxiesVar = (Var)RT.var("rendara-ops.dev","close-proxies");
      closeProxiesMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),RT.keyword(null,"line"),55,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      reconcileBangVar = (Var)RT.var("rendara-ops.dev","reconcile!");
      reconcileBangMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),RT.keyword(null,"line"),58,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      stopWaitVar = (Var)RT.var("rendara-ops.dev","stop-wait");
      stopWaitMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})),RT.keyword(null,"line"),65,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      waitForVar = (Var)RT.var("rendara-ops.dev","wait-for");
      // The arglists [res & [ticks sleep]] takes res and then destructures the rest arguments by
      // position; for example (wait-for r 10) binds ticks to 10 and leaves sleep nil, and
      // (wait-for r) leaves both nil.
      waitForMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"),Symbol.intern(null,"&"),Tuple.create(Symbol.intern(null,"ticks"),Symbol.intern(null,"sleep")))})),RT.keyword(null,"line"),68,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      waitForPlusVar = (Var)RT.var("rendara-ops.dev","wait-for+");
      // Here the second parameter is one map destructured by key: the symbols ticks, sleep and
      // reconcile? take the values under :ticks, :sleep and :reconcile?, and a missing key binds
      // nil, so {:ticks 5} gives ticks 5 and the other two nil.
      waitForPlusMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"),RT.map(Symbol.intern(null,"ticks"),RT.keyword(null,"ticks"),Symbol.intern(null,"sleep"),RT.keyword(null,"sleep"),Symbol.intern(null,"reconcile?"),RT.keyword(null,"reconcile?")))})),RT.keyword(null,"line"),83,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      testNsVar = (Var)RT.var("rendara-ops.dev","test-ns");
      // One parameter, nm.
      testNsMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"nm"))})),RT.keyword(null,"line"),99,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
     
      // The last Var interned here and the last one bound in load; it takes one parameter, req.
      gcpOpVar = (Var)RT.var("rendara-ops.dev","gcp-op");
      // The line, column and file entries give each definition's source position in
      // rendara_ops/dev.clj.
      gcpOpMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"req"))})),RT.keyword(null,"line"),115,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/dev.clj");
    }
}
