/*
 * Loads the hs-ops.core namespace on class initialization and defines no vars. __init0 prepares
 * the in-ns var and two symbols. The static block binds the thread's namespace and loader. load
 * enters hs-ops.core and runs its loading and transactional steps, and the bindings are popped
 * afterwards even on failure.
 */
package hs_ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class core__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static void load() {
	try{
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)(new core$loading__6737__auto____138())).invoke();
		if(!(const__1.equals(const__2)))
		LockingTransaction.runInTransaction((new core$fn__140()));
		}
	catch(Throwable t){
		throw sneakyThrow(t);
		}
	}



static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.core__init").getClassLoader());
	try{
		core__init.load();
		}
	finally{
		Var.popThreadBindings();
		}
	}

public static void __init0(){
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "hs-ops.core");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	}
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
