/*
 * Loads the Clojure namespace rendara-ops.pg.core when the class is initialized. The static block
 * fills the constants, pushes a namespace and loader binding frame, and runs load. load switches
 * into the namespace, runs its loading function, binds kind to the symbol k8s.rendara.pg.v1/Pg,
 * then adds one child-resources method and one run-loop method. Both additions read kind through
 * getRawRoot, so they depend on bindRoot having run first.
 */
package rendara_ops.pg;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Loads namespace rendara-ops.pg.core during class initialization and registers its child-resources
 * and run-loop methods for the Pg kind.
 */
public class core__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static AFn const__10;
public static Var const__11;
public static Var const__12;
public static Keyword const__13;


public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "rendara-ops.pg.core")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("rendara-ops.pg.core", "kind")));
const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(12),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/core.clj")));
const__10 = ((AFn)(Symbol.intern("k8s.rendara.pg.v1", "Pg")));
const__11 = ((Var)(RT.var("rendara-ops.utils", "child-resources")));
const__12 = ((Var)(RT.var("rendara-ops.utils", "run-loop")));
const__13 = ((Keyword)(RT.keyword(null, "status")));
}
static{
	__init0();
	// The pushed thread bindings are popped in the finally block, so a load that throws does not
	// leave them on the initializing thread.
	Compiler.pushNSandLoader(RT.classForName("rendara_ops.pg.core__init").getClassLoader());
	try {
		load();
	}
	 finally {
		Var.popThreadBindings();
	}
}
public static void load(){
try {
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new core$loading__6737__auto____6308()).invoke();
// The namespace symbol differs from clojure.core, so this branch runs on every load.
if(!((Symbol)const__1).equals(const__2))
{
LockingTransaction.runInTransaction(new core$fn__6459());
}
core__init.const__3.setMeta((IPersistentMap)const__9);
// Rebinding kind to a different symbol changes the dispatch values used just below: the
// child-resources key and the first element of the run-loop pair.
core__init.const__3.bindRoot(const__10);
((MultiFn)(const__11.getRawRoot())).addMethod(core__init.const__3.getRawRoot(), new core$fn__6462());
((MultiFn)(const__12.getRawRoot())).addMethod(Tuple.create(core__init.const__3.getRawRoot(), const__13), new core$fn__6466());
}
catch (Throwable t){throw Util.sneakyThrow(t);}
}
}
