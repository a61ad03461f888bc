/*
 * Loads the hs-ops.utils namespace at class initialization and defines its two functions,
 * vectorify and load-yaml. Unlike the hs-ops.res init classes, it registers no multimethod
 * methods. After in-ns, the loading step and the transaction, load() only attaches metadata to
 * each Var and binds its root. All of this happens inside the namespace and loader bindings that
 * the static block pushes and pops.
 */
package hs_ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class utils__init {
    public static Var inNsVar;
    public static AFn utilsNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var vectorifyVar;
    public static AFn vectorifyMeta;
    public static Var loadYamlVar;
    public static AFn loadYamlMeta;

    static {
        // __init0 must finish before load(), since load() dereferences vectorifyVar and
        // loadYamlVar.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.utils__init")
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
                    .invoke(utilsNsSymbol);
            ((clojure.lang.IFn)(new utils$loading__6737__auto____138()))
                    .invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol)utilsNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new utils$fn__140()));
            }
            final Var vectorifyVar = utils__init.vectorifyVar;
            vectorifyVar.setMeta((IPersistentMap)vectorifyMeta);
            // bindRoot sets the value seen by every thread that has no binding of its own for this
            // Var.
            vectorifyVar.bindRoot(new utils$vectorify());
            final Var loadYamlVar = utils__init.loadYamlVar;
            loadYamlVar.setMeta((IPersistentMap)loadYamlMeta);
            loadYamlVar.bindRoot(new utils$load_yaml());
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolves both Vars in hs-ops.utils, which RT.var creates when absent, and builds their
     * metadata maps.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        utilsNsSymbol = (AFn)Symbol.intern((String)null, "hs-ops.utils");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        vectorifyVar = (Var)RT.var("hs-ops.utils", "vectorify");
        vectorifyMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "x")) })),
                                RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/utils.clj"));
        loadYamlVar = (Var)RT.var("hs-ops.utils", "load-yaml");
        loadYamlMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "path")) })),
                                RT.keyword((String)null, "line"), 15, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/utils.clj"));
    }
    /**
     * Rethrows any Throwable unchanged, so load() passes a failure on without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
