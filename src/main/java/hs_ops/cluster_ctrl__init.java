/*
 * Loads the hs-ops.cluster-ctrl namespace when the class is initialized. The static block fills
 * the constant fields, binds the thread's namespace and loader, and calls load. load switches into
 * the namespace and runs its loading step, a transactional step and two further functions. It then
 * attaches metadata and a function object to each of the reconcile, start, read-env and -main
 * vars. Any error escapes unwrapped through sneakyThrow, and the thread bindings are popped
 * whatever happens.
 */
package hs_ops;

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

public class cluster_ctrl__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static void load() {
	try{
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)(new cluster_ctrl$loading__6737__auto____138())).invoke();
		// The transactional step is skipped only when the namespace being loaded is clojure.core;
		// here the two symbols differ, so it always runs.
		if(!(const__1.equals(const__2)))
		LockingTransaction.runInTransaction((new cluster_ctrl$fn__141()));
		((IFn)(new cluster_ctrl$fn__143())).invoke();
		((IFn)(new cluster_ctrl$fn__146())).invoke();
		// Metadata is set before bindRoot, so a var already carries its arglists, line, column and
		// file once it holds its function. The vars were interned unbound in __init0, so on first
		// load the two functions invoked just above run while these four vars are still unbound.
		Var pvar = const__3;
		pvar.setMeta((IPersistentMap)(const__11));
		pvar.bindRoot(new cluster_ctrl$reconcile());
		pvar = const__12;
		pvar.setMeta((IPersistentMap)(const__15));
		pvar.bindRoot(new cluster_ctrl$start());
		pvar = const__16;
		pvar.setMeta((IPersistentMap)(const__19));
		pvar.bindRoot(new cluster_ctrl$read_env());
		pvar = const__20;
		pvar.setMeta((IPersistentMap)(const__23));
		pvar.bindRoot(new cluster_ctrl$_main());
		}
	catch(Throwable t){
		throw sneakyThrow(t);
		}
	}



static {
	__init0();
	// in-ns changes *ns* with set!, which only works on a thread-local binding; pushing the
	// namespace and loader supplies that binding, and the finally pop restores the caller's *ns*
	// even when load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.cluster_ctrl__init").getClassLoader());
	try{
		cluster_ctrl__init.load();
		}
	finally{
		Var.popThreadBindings();
		}
	}

public static void __init0(){
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "hs-ops.cluster-ctrl");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	const__3 = (Var)RT.var("hs-ops.cluster-ctrl", "reconcile");
	// Records that reconcile takes one map and pulls its :ZO_ENTRYPOINT key into entry; arglists
	// metadata is read by tools like doc and does not restrict how the function is called.
	const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null, "entry"), RT.keyword(null, "ZO_ENTRYPOINT")))})), RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/cluster_ctrl.clj");
	const__12 = (Var)RT.var("hs-ops.cluster-ctrl", "start");
	// start destructures :PORT into port and keeps the whole argument map as env.
	const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null, "port"), RT.keyword(null, "PORT"), RT.keyword(null, "as"), Symbol.intern(null, "env")))})), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/cluster_ctrl.clj");
	const__16 = (Var)RT.var("hs-ops.cluster-ctrl", "read-env");
	const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "override"))})), RT.keyword(null, "line"), Integer.valueOf(33), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/cluster_ctrl.clj");
	const__20 = (Var)RT.var("hs-ops.cluster-ctrl", "-main");
	// -main collects any number of arguments into _.
	const__23 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "_"))})), RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/cluster_ctrl.clj");
	}
/**
 * Rethrows t as it is, checked or not: the cast to T is erased at runtime, so nothing wraps it.
 * The RuntimeException return type lets callers write throw sneakyThrow(t) so the branch visibly
 * ends.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
