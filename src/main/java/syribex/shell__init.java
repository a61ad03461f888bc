/*
 * The static block fills the fields, pushes namespace and loader bindings, runs load and pops them
 * in a finally. load runs the loading and transaction functions of syribex.terraform before
 * registering, and the :shell entry replaces any method already held for that keyword.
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
 * load enters syribex.terraform, not a namespace named after this class, and registers a :shell
 * method on apply-compiler from there.
 */
public class shell__init {

static
{
initConstants();
clojure.lang.Compiler.pushNSandLoader((RT.classForName( "syribex.shell__init" )).getClassLoader());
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
        // load casts this var's root to MultiFn, so syribex.methods must have defined
        // apply-compiler before this class loads, or load fails with ClassCastException.
        applyCompilerVar = (Var )RT.var("syribex.methods", "apply-compiler");{
            shellKeyword = (Keyword )RT.keyword(null, "shell");
        }
    }
}
}
}
}

static public void load() {
try {
((IFn) inNsVar.getRawRoot()).invoke(terraformNsSymbol);

new terraform$loading__6737__auto____171().invoke();

if(!terraformNsSymbol.equals(clojureCoreSymbol))
LockingTransaction.runInTransaction(new terraform$fn__173());

((MultiFn)applyCompilerVar.getRawRoot()).addMethod(shellKeyword, new terraform$fn__175());
} catch (Throwable thrown) {
// Rethrows unchanged; from the static initializer it surfaces as ExceptionInInitializerError.
throw rethrow(thrown);
}
}

/** Rethrows any throwable without declaring checked exceptions. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}

public static Var inNsVar;
public static AFn terraformNsSymbol;
public static AFn clojureCoreSymbol;
public static Var applyCompilerVar;
public static Keyword shellKeyword;
}
