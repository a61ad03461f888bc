/*
 * Loads the hs-ops.res.sa namespace during class initialization, using the same sequence as the
 * other hs-ops init classes. __init0 interns the symbols and resolves the Vars import-rules,
 * to-str and export-rules with their metadata. load() switches into the namespace, runs its
 * loading step, binds those three Vars in order, and finally adds a method to
 * zen.ops.resource/expand under hs-ops.res/service-account. Because the multimethod method comes
 * last, a failure while binding any Var leaves it unregistered.
 */
package hs_ops.res;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class sa__init {
    public static Var inNsVar;
    public static AFn saNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var importRulesVar;
    public static AFn importRulesMeta;
    public static Var toStrVar;
    public static AFn toStrMeta;
    public static Var exportRulesVar;
    public static AFn exportRulesMeta;
    public static Var expandVar;
    public static AFn serviceAccountKey;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.res.sa__init")
                .getClassLoader());
        try {
            // load() runs between the push and the pop, so its in-ns call changes only the pushed
            // namespace binding.
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot())
                    .invoke(saNsSymbol);
            ((clojure.lang.IFn)(new sa$loading__6737__auto____5095()))
                    .invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol)saNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new sa$fn__5097()));
            }
            // Metadata is attached before the root is bound, so once the function is visible the
            // Var also carries its arglists, here ([rules]).
            final Var importRulesVar = sa__init.importRulesVar;
            importRulesVar.setMeta((IPersistentMap)importRulesMeta);
            importRulesVar.bindRoot(new sa$import_rules());
            final Var toStrVar = sa__init.toStrVar;
            toStrVar.setMeta((IPersistentMap)toStrMeta);
            toStrVar.bindRoot(new sa$to_str());
            final Var exportRulesVar = sa__init.exportRulesVar;
            exportRulesVar.setMeta((IPersistentMap)exportRulesMeta);
            exportRulesVar.bindRoot(new sa$export_rules());
            ((MultiFn)expandVar.getRawRoot()).addMethod((Object)serviceAccountKey, (IFn)(new sa$fn__5133()));
        } catch (final Throwable t) {
            // rethrow passes the original Throwable through without wrapping it, whatever its
            // type.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        saNsSymbol = (AFn)Symbol.intern((String)null, "hs-ops.res.sa");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        importRulesVar = (Var)RT.var("hs-ops.res.sa", "import-rules");
        importRulesMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "rules")) })),
                                RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/res/sa.clj"));
        toStrVar = (Var)RT.var("hs-ops.res.sa", "to-str");
        toStrMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "k")) })),
                                RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/res/sa.clj"));
        exportRulesVar = (Var)RT.var("hs-ops.res.sa", "export-rules");
        exportRulesMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "rules")) })),
                                RT.keyword((String)null, "line"), 34, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/res/sa.clj"));
        expandVar = (Var)RT.var("zen.ops.resource", "expand");
        // This is the dispatch value for the expand method: the qualified symbol
        // hs-ops.res/service-account.
        serviceAccountKey = (AFn)Symbol.intern("hs-ops.res", "service-account");
    }
    /**
     * Generic erasure lets a checked Throwable leave load() without being declared. The return
     * type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
