/*
 * Sets up the evlato.core namespace when the class is first initialized. The static block fills
 * the static fields with vars, symbols and metadata maps, then calls load, which switches to the
 * namespace and installs each var. Each metadata map belongs to the var in the field just before
 * it and holds arglists plus source position. One var, i, is made dynamic and gets no root value
 * here; every other var gets a function object as its root. The thread bindings pushed for loading
 * are popped whether load succeeds or throws.
 */
package evlato;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init
{
  /**
   * Var for clojure.core/in-ns; load calls its root function with const__1 to make evlato.core the
   * current namespace.
   */
  public static Var const__0;
  /**
   * Symbol naming this namespace; it is passed to in-ns and compared against const__2 to decide
   * whether the transaction step runs.
   */
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__11;
  public static Var const__12;
  public static AFn const__16;
  public static Var const__17;
  public static AFn const__20;
  public static Var const__21;
  public static AFn const__24;
  public static Var const__25;
  public static AFn const__28;
  public static Var const__29;
  public static AFn const__32;
  public static Var const__33;
  public static AFn const__36;
  public static Var const__37;
  public static AFn const__40;
  public static Var const__41;
  public static AFn const__44;
  public static Var const__45;
  public static AFn const__48;
  public static Var const__49;
  public static AFn const__52;
  public static Var const__53;
  public static AFn const__56;
  public static Var const__57;
  public static AFn const__60;
    
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable, checked or not,
    // propagates unchanged and unwrapped. The RuntimeException return type only lets callers write
    // throw rethrow(...) so the compiler sees the branch end.
    throw (T)throwable;
  }
  
  static {
    // The fields must be filled first because load reads every one of them; calling load before
    // this would dereference null fields.
    __init0();
    // Pushes thread bindings for the current namespace and class loader, taking the loader from
    // this class so that lookups made while loading resolve through it.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("evlato.core__init").getClassLoader());
    try {
      load();
    } finally {
      // Runs in finally so that a failing load still pops exactly the bindings pushed above and
      // leaves the thread's binding stack balanced.
      Var.popThreadBindings();
    }
  }
  
  /**
   * Must run after __init0 has filled the fields. The steps go in order: switch namespace, run the
   * loading function, possibly run a function in a transaction, then attach metadata and roots to
   * the vars.
   */
  public static void load() {
    try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)new core$loading__6737__auto____138()).invoke();
      // Here the two symbols are evlato.core and clojure.core, so they differ and the function
      // object runs inside an STM transaction, which may retry it if it conflicts with another
      // transaction.
      if (!((Symbol)const__1).equals(const__2))
        LockingTransaction.runInTransaction((Callable)new core$fn__356()); 
      Var v = const__3;
      // Makes i dynamic so a thread can rebind it with binding; its metadata flags it as dynamic
      // and declared, and unlike the vars below it gets no root value here.
      v.setDynamic(true).setMeta((IPersistentMap)const__11);
      v = const__12;
      // Each var gets its metadata before its root is bound. The arglists for start-time hold a
      // single empty vector, so it is listed as taking no arguments.
      v.setMeta((IPersistentMap)const__16);
      v.bindRoot(new core$start_time());
      v = const__17;
      v.setMeta((IPersistentMap)const__20);
      // measure-time is listed with one parameter, start.
      v.bindRoot(new core$measure_time());
      v = const__21;
      v.setMeta((IPersistentMap)const__24);
      // request is listed with four positional parameters: ztx, subj, req and lbls.
      v.bindRoot(new core$request());
      v = const__25;
      v.setMeta((IPersistentMap)const__28);
      // run-action takes ztx and an options map; for example {:step 3 :suite {:ops [a b]}} binds i
      // to 3, suite to the inner map and ops to [a b].
      v.bindRoot(new core$run_action());
      v = const__29;
      v.setMeta((IPersistentMap)const__32);
      // test-init takes ztx and a map, binding test from :test and thr-idx from :thr-idx, with the
      // whole map as opts.
      v.bindRoot(new core$test_init());
      v = const__33;
      v.setMeta((IPersistentMap)const__36);
      v.bindRoot(new core$fix_symbols());
      v = const__37;
      v.setMeta((IPersistentMap)const__40);
      // run-test reads :subj, :suite, :thr-idx and :ops under the same names, and :test under the
      // name test-nm.
      v.bindRoot(new core$run_test());
      v = const__41;
      v.setMeta((IPersistentMap)const__44);
      // run-suite reads :subj and takes :suite under the name suite-nm.
      v.bindRoot(new core$run_suite());
      v = const__45;
      v.setMeta((IPersistentMap)const__48);
      // run-subject reads only :subj from its map and keeps the whole map as opts.
      v.bindRoot(new core$run_subject());
      v = const__49;
      v.setMeta((IPersistentMap)const__52);
      // run takes ztx and an entrypoint argument.
      v.bindRoot(new core$run());
      v = const__53;
      v.setMeta((IPersistentMap)const__56);
      v.bindRoot(new core$metrics_job());
      v = const__57;
      v.setMeta((IPersistentMap)const__60);
      // -main is listed with three string-like parameters: url, basic-user and basic-password.
      v.bindRoot(new core$_main());
    } catch (Throwable throwable) {
      // Any failure in the steps above, checked or not, is rethrown unchanged; because load runs
      // from the static block, it surfaces as a failure of class initialization.
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Looks up or interns each var by namespace and name through RT.var and builds the symbols and
   * metadata maps. It only prepares values; it binds no roots and sets no metadata.
   */
  public static void __init0() {
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)Symbol.intern(null, "evlato.core");
    const__2 = (AFn)Symbol.intern(null, "clojure.core");
    const__3 = (Var)RT.var("evlato.core", "i");
    // RT.map reads the array as alternating key, value entries, so the ten elements form five
    // entries.
    const__11 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "dynamic"), 
          Boolean.TRUE, RT.keyword(null, "declared"), 
          Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__12 = (Var)RT.var("evlato.core", "start-time");
    // Arglists is a list of parameter vectors, one for each arity; a list holding one empty tuple
    // means one arity with no parameters.
    const__16 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create() })), RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__17 = (Var)RT.var("evlato.core", "measure-time");
    const__20 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "start")) })), RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__21 = (Var)RT.var("evlato.core", "request");
    const__24 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx"), 
                Symbol.intern(null, "subj"), Symbol.intern(null, "req"), Symbol.intern(null, "lbls")) })), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__25 = (Var)RT.var("evlato.core", "run-action");
    // The map in this parameter vector is a destructuring form: symbol keys name locals and
    // keyword values name the keys read. The nested map binds ops from the :ops of the :suite
    // value, and its :as keeps that whole suite map as suite.
    const__28 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx"), 
                  RT.map( new Object[] { Symbol.intern(null, "subj"), 
                      RT.keyword(null, "subj"), RT.map( new Object[] { Symbol.intern(null, "ops"), 
                      RT.keyword(null, "ops"), RT.keyword(null, "as"), Symbol.intern(null, "suite") }), RT.keyword(null, "suite"), Symbol.intern(null, "thr-idx"), 
                      RT.keyword(null, "thr-idx"), Symbol.intern(null, "act"), 
                      RT.keyword(null, "act"), Symbol.intern(null, "i"), 
                      RT.keyword(null, "step"), Symbol.intern(null, "lbls"), 
                      RT.keyword(null, "labels"), RT.keyword(null, "as"), Symbol.intern(null, "opts") })) })), RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__29 = (Var)RT.var("evlato.core", "test-init");
    const__32 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx"), 
                  RT.map( new Object[] { Symbol.intern(null, "test"), 
                      RT.keyword(null, "test"), Symbol.intern(null, "thr-idx"), 
                      RT.keyword(null, "thr-idx"), RT.keyword(null, "as"), Symbol.intern(null, "opts") })) })), RT.keyword(null, "line"), Integer.valueOf(61), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__33 = (Var)RT.var("evlato.core", "fix-symbols");
    const__36 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "x")) })), RT.keyword(null, "line"), Integer.valueOf(66), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__37 = (Var)RT.var("evlato.core", "run-test");
    const__40 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx"), 
                  RT.map( new Object[] { Symbol.intern(null, "subj"), 
                      RT.keyword(null, "subj"), Symbol.intern(null, "suite"), 
                      RT.keyword(null, "suite"), Symbol.intern(null, "test-nm"), 
                      RT.keyword(null, "test"), Symbol.intern(null, "thr-idx"), 
                      RT.keyword(null, "thr-idx"), Symbol.intern(null, "ops"), 
                      RT.keyword(null, "ops"), RT.keyword(null, "as"), Symbol.intern(null, "opts") })) })), RT.keyword(null, "line"), Integer.valueOf(72), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__41 = (Var)RT.var("evlato.core", "run-suite");
    const__44 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx"), 
                  RT.map( new Object[] { Symbol.intern(null, "subj"), 
                      RT.keyword(null, "subj"), Symbol.intern(null, "suite-nm"), 
                      RT.keyword(null, "suite"), RT.keyword(null, "as"), Symbol.intern(null, "opts") })) })), RT.keyword(null, "line"), Integer.valueOf(86), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__45 = (Var)RT.var("evlato.core", "run-subject");
    const__48 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx"), 
                  
                  RT.map( new Object[] { Symbol.intern(null, "subj"), RT.keyword(null, "subj"), RT.keyword(null, "as"), Symbol.intern(null, "opts") })) })), RT.keyword(null, "line"), Integer.valueOf(112), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__49 = (Var)RT.var("evlato.core", "run");
    const__52 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx"), 
                  Symbol.intern(null, "entrypoint")) })), RT.keyword(null, "line"), Integer.valueOf(118), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__53 = (Var)RT.var("evlato.core", "metrics-job");
    const__56 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "ztx")) })), RT.keyword(null, "line"), Integer.valueOf(126), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
    const__57 = (Var)RT.var("evlato.core", "-main");
    const__60 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "url"), 
                  Symbol.intern(null, "basic-user"), Symbol.intern(null, "basic-password")) })), RT.keyword(null, "line"), Integer.valueOf(144), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "evlato/core.clj" });
  }
}
