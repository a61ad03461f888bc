/*
 * Loads the hs-ops.res.init-file namespace when the class initializes. __init0 resolves three Vars
 * with their metadata plus the format multimethod, and the static block wraps load() in pushed
 * namespace and loader bindings. After switching into the namespace with in-ns and running its
 * loading step, load() binds deduce-type, update-acc and init2zen in that order, then adds one
 * method to zen.ops.resource/format under hs-ops.res/ini. A Throwable from any step is rethrown as
 * is, so the static initializer ends with it and the later steps are skipped.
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

public class init_file__init {
    public static Var inNsVar;
    public static AFn initFileNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var deduceTypeVar;
    public static AFn deduceTypeMeta;
    public static Var updateAccVar;
    public static AFn updateAccMeta;
    public static Var init2zenVar;
    public static AFn init2zenMeta;
    public static Var formatVar;
    public static AFn iniKey;

    static {
        __init0();
        // Pushes thread bindings for the current namespace and class loader, so that in-ns in
        // load() changes only this thread's binding, which the finally block then pops.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.res.init_file__init")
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
                    .invoke(initFileNsSymbol);
            ((clojure.lang.IFn)(new init_file$loading__6737__auto____5020()))
                    .invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol)initFileNsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)(new init_file$fn__5022()));
            }
            // Each Var gets its metadata first, then its function as root value. RT.var returns
            // the same Var object for the same name, so loading again replaces both.
            final Var deduceTypeVar = init_file__init.deduceTypeVar;
            deduceTypeVar.setMeta((IPersistentMap)deduceTypeMeta);
            deduceTypeVar.bindRoot(new init_file$deduce_type());
            final Var updateAccVar = init_file__init.updateAccVar;
            updateAccVar.setMeta((IPersistentMap)updateAccMeta);
            updateAccVar.bindRoot(new init_file$update_acc());
            final Var init2zenVar = init_file__init.init2zenVar;
            init2zenVar.setMeta((IPersistentMap)init2zenMeta);
            init2zenVar.bindRoot(new init_file$init2zen());
            ((MultiFn)formatVar.getRawRoot()).addMethod((Object)iniKey, (IFn)(new init_file$fn__5037()));
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets every static field that load() reads. RT.var creates the Var if needed, and
     * Symbol.intern with a null namespace gives an unqualified symbol.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        initFileNsSymbol = (AFn)Symbol.intern((String)null, "hs-ops.res.init-file");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        deduceTypeVar = (Var)RT.var("hs-ops.res.init-file", "deduce-type");
        deduceTypeMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "s")) })),
                                RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/res/init_file.clj"));
        updateAccVar = (Var)RT.var("hs-ops.res.init-file", "update-acc");
        updateAccMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(
                                        Symbol.intern((String)null, "acc"),
                                        Symbol.intern((String)null, "section"),
                                        Symbol.intern((String)null, "k"),
                                        Symbol.intern((String)null, "v"),
                                        Symbol.intern((String)null, "comment")) })),
                                RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/res/init_file.clj"));
        init2zenVar = (Var)RT.var("hs-ops.res.init-file", "init2zen");
        init2zenMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "path")) })),
                                RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/res/init_file.clj"));
        formatVar = (Var)RT.var("zen.ops.resource", "format");
        // This is the qualified symbol hs-ops.res/ini, used as the format dispatch value. Adding a
        // method under the same value again replaces the earlier one.
        iniKey = (AFn)Symbol.intern("hs-ops.res", "ini");
    }
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
