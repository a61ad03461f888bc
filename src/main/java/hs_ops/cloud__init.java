/*
 * Registers the hs-ops.cloud Clojure namespace on first class initialization, in the same
 * sequence: fill the fields, push namespace and loader bindings, run load, pop the bindings. load
 * switches to hs-ops.cloud, runs a loading function and a transactional step, and invokes two
 * further function objects at fixed points. It binds cloud-projects to a constant vector rather
 * than a function and binds the remaining Vars to function objects. reconcile gets declaration
 * metadata early but receives its root only near the end, so the Vars bound in between exist
 * alongside an interned but unbound reconcile.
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

public class cloud__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Metadata for cloud-projects holds only source position and no :arglists, matching a root
     * that is data rather than a function.
     */
    public static AFn const__9;
    /**
     * Root value for cloud-projects: a three-element vector of maps, each with a :project string
     * and a :zen-entry string.
     */
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    /**
     * Declaration metadata for reconcile: :declared true and source position, with no :arglists.
     */
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    /**
     * Has no Var field of its own; it is the full metadata, with an env arglist, that replaces
     * reconcile's declaration map once the function is bound.
     */
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    public static Var const__60;
    public static AFn const__63;

    static {
        // Must precede load, which dereferences every const__ field; otherwise the first Var
        // access would throw NullPointerException.
        __init0();
        // Binds the current namespace and a class loader, taken from this class, on this thread
        // until the finally block pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.cloud__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops in every case, so an exception from load does not leave bindings behind on the
            // thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Order matters here: namespace switch, loading function, transactional step, and the first
     * extra function all run before any Var of this namespace gets its root in this load. Every
     * Throwable is rethrown as is via rethrow$.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new cloud$loading__6737__auto____138()).invoke();
            // The two symbols are hs-ops.cloud and clojure.core, so the test is always true and
            // the transaction always runs, possibly more than once if it is retried.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new cloud$fn__410());
            }
            ((IFn) new cloud$fn__412()).invoke();
            Var const__3 = cloud__init.const__3;
            const__3.setMeta((IPersistentMap) const__9);
            // cloud-projects gets the vector itself as its root, so dereferencing the Var yields
            // the three maps directly instead of a function.
            const__3.bindRoot(const__15);
            Var const__16 = cloud__init.const__16;
            const__16.setMeta((IPersistentMap) const__20);
            const__16.bindRoot(new cloud$read_env());
            Var const__21 = cloud__init.const__21;
            const__21.setMeta((IPersistentMap) const__24);
            const__21.bindRoot(new cloud$get_projects());
            Var const__25 = cloud__init.const__25;
            const__25.setMeta((IPersistentMap) const__28);
            const__25.bindRoot(new cloud$cluster_summary());
            Var const__29 = cloud__init.const__29;
            const__29.setMeta((IPersistentMap) const__32);
            const__29.bindRoot(new cloud$get_clusters());
            Var const__33 = cloud__init.const__33;
            const__33.setMeta((IPersistentMap) const__36);
            const__33.bindRoot(new cloud$init_cluster_controller());
            // Forward declaration of reconcile; its root is bound further down.
            cloud__init.const__37.setMeta((IPersistentMap) const__40);
            Var const__41 = cloud__init.const__41;
            const__41.setMeta((IPersistentMap) const__44);
            const__41.bindRoot(new cloud$read_secret());
            Var const__45 = cloud__init.const__45;
            const__45.setMeta((IPersistentMap) const__48);
            const__45.bindRoot(new cloud$token_for_account());
            Var const__49 = cloud__init.const__49;
            const__49.setMeta((IPersistentMap) const__52);
            const__49.bindRoot(new cloud$init_ctx());
            // Replaces the :declared metadata with the arglist version, then binds the function;
            // read-secret, token-for-account and init-ctx were bound between the declaration and
            // this point.
            Var const__37 = cloud__init.const__37;
            const__37.setMeta((IPersistentMap) const__55);
            const__37.bindRoot(new cloud$reconcile());
            ((IFn) new cloud$fn__465()).invoke();
            Var const__56 = cloud__init.const__56;
            const__56.setMeta((IPersistentMap) const__59);
            const__56.bindRoot(new cloud$start());
            Var const__60 = cloud__init.const__60;
            const__60.setMeta((IPersistentMap) const__63);
            const__60.bindRoot(new cloud$_main());
        } catch (Throwable undeclared$) {
            // Rethrows checked and unchecked throwables alike without wrapping; the throw only
            // satisfies javac, since rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Interns each Var in hs-ops.cloud and builds each metadata map and the cloud-projects vector.
     * reconcile's Var is interned here once, and load later gives it two successive metadata maps.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "hs-ops.cloud");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("hs-ops.cloud", "cloud-projects");
        const__9 = (AFn) RT.map(RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__15 = (AFn) Tuple.create(RT.map(RT.keyword(null, "project"), "sample-project-000001",
                RT.keyword(null, "zen-entry"), "ronin.ops"),
                RT.map(RT.keyword(null, "project"), "sample-project-000002", RT.keyword(null, "zen-entry"), "actimi.ops"),
                RT.map(RT.keyword(null, "project"), "sample-project-000003", RT.keyword(null, "zen-entry"),
                "metabolic.ops"));
        const__16 = (Var) RT.var("hs-ops.cloud", "read-env");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "override"))})),
                RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__21 = (Var) RT.var("hs-ops.cloud", "get-projects");
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),
                Symbol.intern(null, "t"))})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "hs_ops/cloud.clj");
        const__25 = (Var) RT.var("hs-ops.cloud", "cluster-summary");
        const__28 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "cluster"))})),
                RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__29 = (Var) RT.var("hs-ops.cloud", "get-clusters");
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),
                Symbol.intern(null, "t"), Symbol.intern(null, "projects"))})), RT.keyword(null, "line"), 47,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hs_ops/cloud.clj");
        const__33 = (Var) RT.var("hs-ops.cloud", "init-cluster-controller");
        // This arglist destructures with explicit symbol-to-keyword pairs instead of :keys, naming
        // ns, gh-secret, gcr-secret, gcp-creds and zen-entry from one map argument.
        const__36 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null, "ns"),
                RT.keyword(null, "ns"), Symbol.intern(null, "gh-secret"), RT.keyword(null, "gh-secret"),
                Symbol.intern(null, "gcr-secret"), RT.keyword(null, "gcr-secret"), Symbol.intern(null, "gcp-creds"),
                RT.keyword(null, "gcp-creds"), Symbol.intern(null, "zen-entry"), RT.keyword(null, "zen-entry")))})),
                RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__37 = (Var) RT.var("hs-ops.cloud", "reconcile");
        // :declared true marks a forward declaration; its :line differs from the one in const__55,
        // so the Var's final metadata points at the definition rather than the declaration.
        const__40 = (AFn) RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 135,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hs_ops/cloud.clj");
        const__41 = (Var) RT.var("hs-ops.cloud", "read-secret");
        const__44 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ktx"),
                Symbol.intern(null, "conn"), Symbol.intern(null, "nm"))})), RT.keyword(null, "line"), 138,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "hs_ops/cloud.clj");
        const__45 = (Var) RT.var("hs-ops.cloud", "token-for-account");
        const__48 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"))})),
                RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__49 = (Var) RT.var("hs-ops.cloud", "init-ctx");
        const__52 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"))})),
                RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__55 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "env"))})),
                RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__56 = (Var) RT.var("hs-ops.cloud", "start");
        // start's arglist binds port from the :PORT key of its single map argument and keeps the
        // whole map as env.
        const__59 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null, "port"),
                RT.keyword(null, "PORT"), RT.keyword(null, "as"), Symbol.intern(null, "env")))})),
                RT.keyword(null, "line"), 193, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "hs_ops/cloud.clj");
        const__60 = (Var) RT.var("hs-ops.cloud", "-main");
        // -main takes only rest arguments, bound to _, so any number of command-line arguments is
        // accepted and none is named.
        const__63 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"),
                Symbol.intern(null, "_"))})), RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "hs_ops/cloud.clj");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave callers that declare no throws clause; the
        // declared return type is never produced.
        throw (T) thrown;
    }
}
