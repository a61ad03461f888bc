/*
 * Loads the syribex.cert-manager namespace when the class is initialized, and registers one method
 * on the syribex.methods/eval-component multimethod for dispatch value :cert-manager. The static
 * initializer fills the constants first, then runs load under pushed namespace and loader
 * bindings. Load switches to the namespace before doing anything else.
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

import java.util.concurrent.Callable;

public class cert_manager__init {

    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;

    static
{
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("syribex.cert_manager__init").getClassLoader());
try
{
load();
}
finally {
	Var.popThreadBindings();
}
    }
    static public void load()
{
try
{
((IFn)(const__0.getRawRoot())).invoke(const__1);
((IFn)(new cert_manager$loading__6737__auto____138())).invoke();
// The namespace symbol never equals clojure.core, so this transaction always runs.
if(!(const__1.equals(const__2)))
{
LockingTransaction.runInTransaction((Callable)new cert_manager$fn__140());
}
/*(defmethod ...)*/
((MultiFn)(const__3.getRawRoot())).addMethod(const__4,(IFn)new cert_manager$fn__143());
}
catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
}
}

    static public void __init0()
{
const__0 = (Var)RT.var("clojure.core","in-ns");
const__1 = (AFn)(Symbol.intern(null,"syribex.cert-manager"));
const__2 = (AFn)(Symbol.intern(null,"clojure.core"));
const__3 = (Var)RT.var("syribex.methods","eval-component");
const__4 = (Keyword)(RT.keyword(null, "cert-manager"));
}

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
{
// Throws the original Throwable unchanged. The erased generic cast lets a checked exception pass
// without being wrapped, and the RuntimeException return type only lets callers write throw.
throw (T) thrown;
}
}
