/*
 * Loads hs-ops.ingress and adds two methods to the zen.ops.resource/expand multimethod, one for
 * dispatch value hs-ops.res/ing and one for hs-ops.res/nginx-ingress. Each method is backed by its
 * own function object. Field setup, thread bindings and error handling follow the same pattern as
 * the other namespace loaders here.
 */
package hs_ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class ingress__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__4;
public static AFn const__5;
public static void load() {
	try{
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)(new ingress$loading__6737__auto____140())).invoke();
		if(!(const__1.equals(const__2)))
		LockingTransaction.runInTransaction((new ingress$fn__142()));
		((MultiFn)const__3.getRawRoot()).addMethod(const__4,(new ingress$fn__145()));
		((MultiFn)const__3.getRawRoot()).addMethod(const__5,(new ingress$fn__148()));
		}
	catch(Throwable t){
		throw sneakyThrow(t);
		}
	}



static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.ingress__init").getClassLoader());
	try{
		ingress__init.load();
		}
	finally{
		Var.popThreadBindings();
		}
	}

public static void __init0(){
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "hs-ops.ingress");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	const__3 = (Var)RT.var("zen.ops.resource", "expand");
	const__4 = (AFn)Symbol.intern("hs-ops.res", "ing");
	const__5 = (AFn)Symbol.intern("hs-ops.res", "nginx-ingress");
	}
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
