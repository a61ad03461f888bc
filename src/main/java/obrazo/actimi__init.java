/*
 * Registers the obrazo.actimi namespace when the class is initialized: __init0 fills three
 * constants, then load runs under pushed namespace and loader bindings that the finally pops even
 * on failure.
 */
package obrazo;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Switches to the obrazo.actimi namespace and runs its setup. Unlike the sibling loaders, it
 * binds no vars.
 */
public class actimi__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
static{
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("obrazo.actimi__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
throw (T) cause;
}
public static void load() {
try {
IFn loadLibrary = (IFn) const__0.getRawRoot();
loadLibrary.invoke(const__1);
IFn handlerFn = (IFn)new actimi$loading__6737__auto____138();
handlerFn.invoke();
Symbol namespaceName = (Symbol) const__1;
Symbol clojureCoreSymbol = (Symbol) const__2;
// Both operands are fixed, different symbols, so this test is always true and the transaction
// always runs; any throwable leaves through rethrow unwrapped.
if (!namespaceName.equals(clojureCoreSymbol)) {
Callable transactionCallable = new actimi$fn__140();
LockingTransaction.runInTransaction(transactionCallable);
}
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "obrazo.actimi")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
}
}
