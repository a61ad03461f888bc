/*
 * Sets up the rendara-ops.core namespace when the class is initialized. The static block first
 * calls __init0, which interns each Var without a root and builds the metadata map stored beside
 * it. It then pushes namespace and loader bindings and calls load. Load makes the namespace
 * current, runs its setup steps, and gives each Var its metadata and root function in a fixed
 * order. The pushed bindings are popped whether or not load succeeds.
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
 * Loads the rendara-ops.core namespace when this class is initialized. Every Var is paired with a
 * metadata map, interned up front, and given its root later in load.
 */
public class core__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field below is paired with the Meta field that follows it: __init0 interns the Var
     * and builds the map, and load attaches the map with setMeta and only then sets the root with
     * bindRoot.
     */
    public static Var getConnectionVar;
    public static AFn getConnectionMeta;
    public static Var reconcileVar;
    public static AFn reconcileMeta;
    public static Var stopReconcileVar;
    public static AFn stopReconcileMeta;
    public static Var startVar;
    public static AFn startMeta;
    public static Var migrateVar;
    public static AFn migrateMeta;
    public static Var initVar;
    public static AFn initMeta;
    public static Var helloVar;
    public static AFn helloMeta;
    public static Var mainVar;
    public static AFn mainMeta;
    
    static {
        // Has to come first, because load reads every static field and each one is null until
        // __init0 assigns it.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, so the namespace
        // switch made by in-ns stays local to this thread; the finally block pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.core__init").getClassLoader());
        try {                
          load();
        } finally {
          // Runs even when load throws, so the pushed bindings never outlive initialization on
          // this thread.
          Var.popThreadBindings();
        }
    }
		
    public static void load()
    {
     
     try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new core$loading__6737__auto____138())).invoke();
     
         // This is skipped only when the namespace is clojure.core itself, so for rendara-ops.core
         // the transaction always runs.
         if(!((nsSymbol).equals(clojureCoreSymbol)))
          {
           LockingTransaction.runInTransaction(new core$fn__6470());
          }
     
         ((IFn)(new core$fn__6472())).invoke();
         // Metadata is set before the root, so once a function is reachable through its Var its
         // arglists and source position are already attached.
         Var temp = getConnectionVar;
         temp.setMeta((IPersistentMap)getConnectionMeta);
         temp.bindRoot(new core$get_connection());
         Var temp0 = reconcileVar;
         temp0.setMeta((IPersistentMap)reconcileMeta);
         temp0.bindRoot(new core$reconcile());
         Var temp1 = stopReconcileVar;
         temp1.setMeta((IPersistentMap)stopReconcileMeta);
         temp1.bindRoot(new core$stop_reconcile());
         Var temp2 = startVar;
         temp2.setMeta((IPersistentMap)startMeta);
         temp2.bindRoot(new core$start());
         Var temp3 = migrateVar;
         temp3.setMeta((IPersistentMap)migrateMeta);
         temp3.bindRoot(new core$migrate());
         Var temp4 = initVar;
         temp4.setMeta((IPersistentMap)initMeta);
         temp4.bindRoot(new core$init());
         ((IFn)(new core$fn__6522())).invoke();
         Var temp5 = helloVar;
         temp5.setMeta((IPersistentMap)helloMeta);
         temp5.bindRoot(new core$hello());
         Var temp6 = mainVar;
         temp6.setMeta((IPersistentMap)mainMeta);
         temp6.bindRoot(new core$_main());
     } catch(Throwable t) {
      // sneakyThrow rethrows the original throwable unwrapped; once it leaves the static
      // initializer, a non-Error throwable surfaces as ExceptionInInitializerError, and any later
      // use of the class fails with NoClassDefFoundError.
      throw  Util.sneakyThrow(t);
     }
    }

    /**
     * Only builds values and interns Vars, without running any namespace code, so afterwards every
     * Var here exists but has no root until load binds it.
     */
    public static void __init0(){

      inNsVar = (Var)RT.var("clojure.core","in-ns");
      nsSymbol = (AFn)Symbol.intern(null,"rendara-ops.core");
      clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
     
      getConnectionVar = (Var)RT.var("rendara-ops.core","get-connection");
      // The arglists value is a list holding one vector per arity; here it is ([env]), a single
      // arity taking one argument.
      getConnectionMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"env"))})),RT.keyword(null,"line"),19,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
     
      reconcileVar = (Var)RT.var("rendara-ops.core","reconcile");
      reconcileMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"))})),RT.keyword(null,"line"),29,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
     
      stopReconcileVar = (Var)RT.var("rendara-ops.core","stop-reconcile");
      stopReconcileMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"))})),RT.keyword(null,"line"),42,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
     
      startVar = (Var)RT.var("rendara-ops.core","start");
      startMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"))})),RT.keyword(null,"line"),47,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
     
      migrateVar = (Var)RT.var("rendara-ops.core","migrate");
      // One arity of two parameters, ztx then ctx, written ([ztx ctx]).
      migrateMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"ctx"))})),RT.keyword(null,"line"),60,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
     
      initVar = (Var)RT.var("rendara-ops.core","init");
      initMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"env"))})),RT.keyword(null,"line"),66,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
     
      helloVar = (Var)RT.var("rendara-ops.core","hello");
      // The vector [& _] declares one variadic arity whose rest arguments all go to _, so hello
      // accepts any number of arguments; -main uses the same shape.
      helloMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"),Symbol.intern(null,"_"))})),RT.keyword(null,"line"),91,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
     
      mainVar = (Var)RT.var("rendara-ops.core","-main");
      mainMeta = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"),Symbol.intern(null,"_"))})),RT.keyword(null,"line"),94,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/core.clj");
    }
}
