/*
 * Loads hs-ops.grafana and registers one method on the zen.ops.resource/expand multimethod under
 * the dispatch value hs-ops.res/grafana. load switches namespace and runs the loading step first,
 * then the transactional step, and only then the registration.
 */
package hs_ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class grafana__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__4;
public static void load() {
	try{
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)(new grafana$loading__6737__auto____138())).invoke();
		if(!(const__1.equals(const__2)))
		LockingTransaction.runInTransaction((new grafana$fn__150()));
		((MultiFn)const__3.getRawRoot()).addMethod(const__4,(new grafana$fn__153()));
		}
	catch(Throwable t){
		throw sneakyThrow(t);
		}
	}



static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.grafana__init").getClassLoader());
	try{
		grafana__init.load();
		}
	finally{
		Var.popThreadBindings();
		}
	}

public static void __init0(){
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "hs-ops.grafana");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	const__3 = (Var)RT.var("zen.ops.resource", "expand");
	const__4 = (AFn)Symbol.intern("hs-ops.res", "grafana");
	}
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
