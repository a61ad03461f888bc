/*
 * Loads the namespace rendara-ops.pg.user when the class is initialized. Beyond switching
 * namespaces and running the loading function, load does one thing: it adds a reconcile method
 * under the symbol k8s.rendara.pg.v1/PgUser. No kind var is bound; the symbol is used directly as
 * the dispatch value.
 */
package rendara_ops.pg;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Loads namespace rendara-ops.pg.user. It binds no vars and only registers one reconcile method.
 */
public class user__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__4;


public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "rendara-ops.pg.user")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("rendara-ops.utils", "reconcile")));
// The reconcile method is found only for a dispatch value equal to this symbol, with namespace and
// name both matching.
const__4 = ((AFn)(Symbol.intern("k8s.rendara.pg.v1", "PgUser")));
}
static{
	__init0();
	Compiler.pushNSandLoader(RT.classForName("rendara_ops.pg.user__init").getClassLoader());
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
((IFn)new user$loading__6737__auto____6312()).invoke();
// True here, since the namespace is not clojure.core.
if(!((Symbol)const__1).equals(const__2))
{
LockingTransaction.runInTransaction(new user$fn__6314());
}
((MultiFn)(const__3.getRawRoot())).addMethod(const__4, new user$fn__6316());
}
catch (Throwable t){throw Util.sneakyThrow(t);}
}
}
