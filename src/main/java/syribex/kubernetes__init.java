/*
 * Loads the syribex.kubernetes namespace: the static block fills its single constant, pushes
 * namespace and loader bindings, calls load, and pops the bindings in a finally block even if load
 * throws.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class kubernetes__init {

    public final static Var inNs = (Var) RT.var("clojure.core", "in-ns");
    public final static AFn nsSymbol = (AFn) Symbol.intern(null, "syribex.kubernetes");

    static {
        initConstants();
        Compiler.pushNSandLoader(RT.classForName("syribex.kubernetes__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Only switches to syribex.kubernetes, runs its loading step and runs the transaction; no
     * vars are bound here.
     */
    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
            ((IFn) new kubernetes$loading__6737__auto____140()).invoke();
            // Always true, because syribex.kubernetes is not clojure.core, so the transaction runs
            // on every load.
            if (!((Symbol) (nsSymbol)).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new kubernetes$fn__153());
            }
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Only the clojure.core symbol used by that comparison is needed.
     */
    public static void initConstants() {
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    }

    public static AFn coreSymbol;
}
