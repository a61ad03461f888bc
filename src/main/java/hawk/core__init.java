/*
 * Registers the hawk.core Clojure namespace the first time this class is initialized. The static
 * block fills the const__ fields, pushes namespace and class-loader thread bindings through
 * Clojure's Compiler, runs load, and pops the bindings even if load throws. load switches to
 * hawk.core with in-ns, runs a loading function, then runs a function inside an STM transaction.
 * After that it gives each of fourteen Vars a metadata map and binds its root to a function
 * object. Vars and metadata live in public static fields, so __init0 must run before load, or
 * every dereference would hit null.
 */
package hawk;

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

/**
 * Holds no instance state; every field is static and assigned once by __init0, while the Var
 * objects they point to are changed later by load.
 */
public class core__init {
    /**
     * The clojure.core/in-ns Var; load invokes its root with const__1 to make hawk.core the
     * current namespace.
     */
    public static Var const__0;
    /**
     * Symbol for this namespace, used both as the in-ns argument and in the comparison that guards
     * the transactional step.
     */
    public static AFn const__1;
    /**
     * Symbol for clojure.core, compared against const__1 so the transactional step would be
     * skipped only for clojure.core itself.
     */
    public static AFn const__2;
    /**
     * From here each Var field is paired with the AFn after it, which holds the metadata map load
     * attaches to that Var before binding its root.
     */
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    public static Var const__60;
    public static AFn const__63;

    static {
        // __init0 has to come first: load reads every const__ field, and without it the first
        // getRawRoot would throw NullPointerException on a null Var.
        __init0();
        // Pushes thread bindings for the current namespace and class loader, taking the loader
        // from this class itself; they stay on this thread's binding stack until popped.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("hawk.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs whether load returns or throws, so a failed load does not leave the pushed
            // bindings on the thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Steps run in a fixed order: namespace switch, loading function, transactional step, then the
     * Var bindings in source order. Any Throwable, checked or not, is rethrown unchanged through
     * rethrow$, so it escapes the static initializer, where the JVM wraps it in
     * ExceptionInInitializerError unless it is already an Error.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new core$loading__6737__auto____140()).invoke();
            // const__1 is hawk.core and const__2 is clojure.core, so this test is always true and
            // the transaction always runs; runInTransaction may retry the Callable if the
            // transaction conflicts.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new core$fn__142());
            }
            // Each block copies a Var into a local, sets its metadata, then binds its root.
            // Metadata comes first, so the Var already carries its arglists and source position
            // when it becomes callable.
            Var const__3 = core__init.const__3;
            const__3.setMeta((IPersistentMap) const__11);
            const__3.bindRoot(new core$catch_errors());
            Var const__12 = core__init.const__12;
            const__12.setMeta((IPersistentMap) const__15);
            const__12.bindRoot(new core$extract_paths_by_type());
            Var const__16 = core__init.const__16;
            const__16.setMeta((IPersistentMap) const__19);
            const__16.bindRoot(new core$process_paths());
            Var const__20 = core__init.const__20;
            const__20.setMeta((IPersistentMap) const__23);
            const__20.bindRoot(new core$process_context());
            Var const__24 = core__init.const__24;
            const__24.setMeta((IPersistentMap) const__27);
            const__24.bindRoot(new core$process_handler());
            Var const__28 = core__init.const__28;
            const__28.setMeta((IPersistentMap) const__31);
            const__28.bindRoot(new core$remove_duplicate_paths());
            Var const__32 = core__init.const__32;
            const__32.setMeta((IPersistentMap) const__35);
            const__32.bindRoot(new core$remove_children_paths());
            Var const__36 = core__init.const__36;
            const__36.setMeta((IPersistentMap) const__39);
            const__36.bindRoot(new core$watch_BANG_());
            Var const__40 = core__init.const__40;
            const__40.setMeta((IPersistentMap) const__43);
            const__40.bindRoot(new core$stop_BANG_());
            Var const__44 = core__init.const__44;
            const__44.setMeta((IPersistentMap) const__47);
            const__44.bindRoot(new core$file_QMARK_());
            Var const__48 = core__init.const__48;
            const__48.setMeta((IPersistentMap) const__51);
            const__48.bindRoot(new core$directory_QMARK_());
            Var const__52 = core__init.const__52;
            const__52.setMeta((IPersistentMap) const__55);
            const__52.bindRoot(new core$created_QMARK_());
            Var const__56 = core__init.const__56;
            const__56.setMeta((IPersistentMap) const__59);
            const__56.bindRoot(new core$modified_QMARK_());
            Var const__60 = core__init.const__60;
            const__60.setMeta((IPersistentMap) const__63);
            const__60.bindRoot(new core$deleted_QMARK_());
        } catch (Throwable undeclared$) {
            // rethrow$ never actually returns; the throw keyword only lets javac see the catch
            // block end abruptly.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Interns every Var and builds every metadata map; RT.var creates a Var in the named namespace
     * if it does not exist yet, so the Vars exist before load binds them. Each map records
     * :arglists as a list of argument vectors, plus :line, :column and :file for the position in
     * hawk/core.clj.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "hawk.core");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("hawk.core", "catch-errors");
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"))})),
                RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__12 = (Var) RT.var("hawk.core", "extract-paths-by-type");
        // The argument vector holds the destructuring map {:keys [paths] :as spec}, so the
        // recorded arglist shows one map argument, with paths pulled out and the whole map kept as
        // spec.
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "paths")), RT.keyword(null, "as"), Symbol.intern(null, "spec")))})),
                RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__16 = (Var) RT.var("hawk.core", "process-paths");
        // Same shape as above, but naming both files and directories from the single map argument.
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "files"), Symbol.intern(null, "directories")), RT.keyword(null, "as"),
                Symbol.intern(null, "spec")))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "hawk/core.clj");
        const__20 = (Var) RT.var("hawk.core", "process-context");
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "spec"))})),
                RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__24 = (Var) RT.var("hawk.core", "process-handler");
        const__27 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "files"), Symbol.intern(null, "paths")), RT.keyword(null, "as"),
                Symbol.intern(null, "spec")))})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "hawk/core.clj");
        const__28 = (Var) RT.var("hawk.core", "remove-duplicate-paths");
        const__31 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "paths"))})),
                RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__32 = (Var) RT.var("hawk.core", "remove-children-paths");
        const__35 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "paths"))})),
                RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        // The arglist [opts & groups] records a variadic function: one required argument followed
        // by any number of groups.
        const__36 = (Var) RT.var("hawk.core", "watch!");
        const__39 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "opts"),
                Symbol.intern(null, "&"), Symbol.intern(null, "groups"))})), RT.keyword(null, "line"), 59,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__40 = (Var) RT.var("hawk.core", "stop!");
        const__43 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "watch"))})),
                RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__44 = (Var) RT.var("hawk.core", "file?");
        // file? and directory? record the same arglist shape [_ {:keys [file]}]: the first
        // argument goes unnamed, and only :file is taken from the second.
        const__47 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file"))))})),
                RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__48 = (Var) RT.var("hawk.core", "directory?");
        const__51 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file"))))})),
                RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__52 = (Var) RT.var("hawk.core", "created?");
        // created?, modified? and deleted? share the shape [_ {:keys [kind]}], naming only :kind
        // of their second argument.
        const__55 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "kind"))))})),
                RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__56 = (Var) RT.var("hawk.core", "modified?");
        const__59 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "kind"))))})),
                RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
        const__60 = (Var) RT.var("hawk.core", "deleted?");
        const__63 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"),
                RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "kind"))))})),
                RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hawk/core.clj");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable escapes without a throws
        // clause; the RuntimeException return type exists only so callers can write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
