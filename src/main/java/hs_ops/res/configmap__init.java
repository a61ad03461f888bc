/*
 * Loads the hs-ops.res.configmap namespace when the class is initialized. The static block fills
 * the symbol and Var fields, pushes namespace and loader bindings, runs load() and then pops them
 * again. load() switches into the namespace, runs its loading step, and registers one method on
 * the zen.ops.resource/expand multimethod under the symbol hs-ops.res/configmap.
 */
package hs_ops.res;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class configmap__init {
    public static Var inNsVar;
    public static AFn configmapNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var expandVar;
    public static AFn configmapKey;

    static {
        // This must run first, because load() reads every static field it sets, and a null field
        // would fail at the first cast.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.res.configmap__init")
                .getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot())
                    .invoke(configmapNsSymbol);
            ((clojure.lang.IFn)(new configmap$loading__6737__auto____5089()))
                    .invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol)configmapNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new configmap$fn__5091()));
            }
            ((MultiFn)expandVar.getRawRoot()).addMethod((Object)configmapKey, (IFn)(new configmap$fn__5093()));
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        configmapNsSymbol = (AFn)Symbol.intern((String)null, "hs-ops.res.configmap");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        expandVar = (Var)RT.var("zen.ops.resource", "expand");
        configmapKey = (AFn)Symbol.intern("hs-ops.res", "configmap");
    }
    /**
     * Throws the given Throwable unchanged, whether checked or not. The RuntimeException return
     * type only exists so callers can write throw rethrow(t) and the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
