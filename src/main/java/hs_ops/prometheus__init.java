/*
 * Loads hs-ops.prometheus and gives the zen.ops.resource/expand multimethod methods for two
 * dispatch values, hs-ops.res/prometheus and hs-ops.res/config-yaml. Both dispatch values are
 * namespace-qualified symbols, so a keyword or an unqualified symbol with the same name does not
 * equal them.
 */
package hs_ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class prometheus__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__4;
public static AFn const__5;
public static void load() {
	try{
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)(new prometheus$loading__6737__auto____138())).invoke();
		if(!(const__1.equals(const__2)))
		LockingTransaction.runInTransaction((new prometheus$fn__140()));
		((MultiFn)const__3.getRawRoot()).addMethod(const__4,(new prometheus$fn__143()));
		((MultiFn)const__3.getRawRoot()).addMethod(const__5,(new prometheus$fn__149()));
		}
	catch(Throwable t){
		throw sneakyThrow(t);
		}
	}



static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.prometheus__init").getClassLoader());
	try{
		prometheus__init.load();
		}
	finally{
		Var.popThreadBindings();
		}
	}

public static void __init0(){
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "hs-ops.prometheus");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	const__3 = (Var)RT.var("zen.ops.resource", "expand");
	const__4 = (AFn)Symbol.intern("hs-ops.res", "prometheus");
	const__5 = (AFn)Symbol.intern("hs-ops.res", "config-yaml");
	}
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
