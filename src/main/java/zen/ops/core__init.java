/*
 * Loads the zen.ops.core namespace when the class initializes: the static block fills the
 * constants, pushes namespace and loader bindings, runs load, and pops them even if loading
 * throws. load switches into the namespace via in-ns and runs the loading function. A further
 * function then runs inside a transaction unless the namespace is clojure.core.
 */
package zen.ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;

    /**
     * Throws any Throwable, checked or not, unwrapped; the declared return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    public static void load() {
        Var inNs = const__0;

        try {
            ((IFn)inNs.getRawRoot()).invoke(const__1);
            Object loader = new core$loading__6737__auto____138();
            ((IFn)loader).invoke();
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new core$fn__140()));
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zen.ops.core__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "zen.ops.core");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
    }
}
