/*
 * Class initialization fills the static fields and pushes the namespace and loader as thread
 * bindings so the in-ns call in load can set *ns*. It then runs load and pops the bindings in a
 * finally. Before registering, load runs the namespace's loading function and, since the two
 * symbols always differ, its transaction.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Loading this class enters syribex.terraform and registers a :terraform method on the
 * apply-compiler multimethod from syribex.methods.
 */
public class terraform__init {

static
{
initConstants();
clojure.lang.Compiler.pushNSandLoader((RT.classForName( "syribex.terraform__init" )).getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

static public void initConstants() {
{
inNsVar = (Var)RT.var("clojure.core", "in-ns");
{
terraformNsSymbol = (Symbol.intern(null, "syribex.terraform"));{
    clojureCoreSymbol = (Symbol .intern(null, "clojure.core"));{
        // The root is cast to MultiFn in load, so apply-compiler must already be a multimethod;
        // addMethod replaces any earlier :terraform entry.
        applyCompilerVar = (Var )RT.var("syribex.methods", "apply-compiler");{
            terraformKeyword = (Keyword )RT.keyword(null, "terraform");
        }
    }
}
}
}
}

static public void load() {
try {
((IFn) inNsVar.getRawRoot()).invoke(terraformNsSymbol);

new terraform$loading__6737__auto____155().invoke();

if(!terraformNsSymbol.equals(clojureCoreSymbol))
LockingTransaction.runInTransaction(new terraform$fn__157());

((MultiFn)applyCompilerVar.getRawRoot()).addMethod(terraformKeyword, new terraform$fn__159());
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

/** Rethrows any throwable without declaring checked exceptions. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The cast is erased, so this never returns.
throw (T) thrown;
}

public static Var inNsVar;
public static AFn terraformNsSymbol;
public static AFn clojureCoreSymbol;
public static Var applyCompilerVar;
public static Keyword terraformKeyword;
}
