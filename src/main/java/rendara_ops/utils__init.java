/*
 * Sets up the rendara-ops.utils namespace when the class is initialized. The static block fills
 * the static fields with interned vars, symbols, one keyword and metadata maps, then calls load
 * under pushed namespace and loader bindings. load switches to the namespace, runs several
 * no-argument function objects and one transaction, and then, for each plain var, sets its
 * metadata and binds its root to a function object. exec instead takes the current root of
 * zen.ops.k8s.core/exec, and four vars that must already hold multimethods get a method under
 * :default rather than a root. Both init methods must finish before load, since load reads fields
 * set by each.
 */
package rendara_ops;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

// Loader for the rendara-ops.utils namespace: interns its vars and binds their roots.
public class utils__init {
    /**
     * The var for clojure.core/in-ns. Its root is invoked first in load, which makes
     * rendara-ops.utils the current namespace before anything else is defined.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    /**
     * Used only in the guard around the transaction in load, where it is compared with nsSymbol.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Most Var fields pair with the AFn field after them, and load applies that map with setMeta
     * just before bindRoot. inNsVar, k8sExecVar, childResourcesVar, runLoopVar, finalizeVar and
     * reconcileVar have no map of their own.
     */
    public static Var zenToSchemaVar;
    public static AFn zenToSchemaMeta;
    public static Var execVar;
    public static AFn execMeta;
    /**
     * A var of another namespace, read once in load to give exec its root. Later changes to this
     * var's root do not reach exec.
     */
    public static Var k8sExecVar;
    public static Var zenToCrdVar;
    public static AFn zenToCrdMeta;
    public static Var initCrdVar;
    public static AFn initCrdMeta;
    public static Var readEnvVar;
    public static AFn readEnvMeta;
    public static Var resourceStrVar;
    public static AFn resourceStrMeta;
    public static Var patchStatusVar;
    public static AFn patchStatusMeta;
    public static Var doPatchVar;
    public static AFn doPatchMeta;
    public static Var md5Var;
    public static AFn md5Meta;
    public static Var mkRefVar;
    public static AFn mkRefMeta;
    public static Var doApplyVar;
    public static AFn doApplyMeta;
    public static Var normalizeResourceVar;
    public static AFn normalizeResourceMeta;
    public static Var doReadVar;
    public static AFn doReadMeta;
    public static Var doReadAllVar;
    public static AFn doReadAllMeta;
    public static Var labelsFilterVar;
    public static AFn labelsFilterMeta;
    public static Var doListVar;
    public static AFn doListMeta;
    public static Var doListAllVar;
    public static AFn doListAllMeta;
    public static Var doDeleteVar;
    public static AFn doDeleteMeta;
    public static Var doDeleteAllVar;
    public static AFn doDeleteAllMeta;
    public static Var findFreePortVar;
    public static AFn findFreePortMeta;
    public static Var proxyServiceVar;
    public static AFn proxyServiceMeta;
    public static Var closeProxiesVar;
    public static AFn closeProxiesMeta;
    public static Var childResourcesVar;
    /**
     * The :default keyword, used as the dispatch value for all four addMethod calls in load.
     */
    public static Keyword defaultKeyword;
    public static Var runLoopVar;
    public static Var processLoopsVar;
    public static AFn processLoopsMeta;
    /**
     * finalize and reconcile, like child-resources and run-loop, get no metadata here. load only
     * adds a method to each of their existing MultiFn roots.
     */
    public static Var finalizeVar;
    public static Var reconcileVar;
    public static Var stripNilsVar;
    public static AFn stripNilsMeta;

    static
    {
        // Both init methods must run before load, which dereferences fields filled by each.
        // __init1 sets processLoopsMeta and the finalize, reconcile and strip-nils vars.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and the loader, taken from this class's
        // own loader. The push is needed because in-ns sets the namespace binding, which must be
        // thread-bound. Each push has to be matched by the pop in the finally block.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.utils__init").getClassLoader());
        try
        {
            load();
        }
        finally
        {
            // Runs even when load throws, restoring the caller's bindings. Any failure that is not
            // an Error then leaves the static block as ExceptionInInitializerError, and the class
            // stays unusable.
            Var.popThreadBindings();
        }
    }

    /**
     * Defines the namespace contents in a fixed order. Because it is public and static, a second
     * call repeats every step, rebinding each root and replacing each :default method.
     */
    public static void load()
    {
        try
        {
            ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
            ((IFn)(new utils$loading__6737__auto____4949())).invoke();
            // nsSymbol is always rendara-ops.utils, so this check never skips the transaction here.
            if(!((nsSymbol).equals(clojureCoreSymbol)))
            {
                // runInTransaction runs the function object's call inside an STM transaction and
                // retries it on conflict, so its body may run more than once.
                LockingTransaction.runInTransaction((Callable)(new utils$fn__5171()));
            }
            // setMeta replaces the var's whole metadata with this map plus :ns and :name. The
            // arglists and source position reported for zen-to-schema therefore come only from
            // here.
            zenToSchemaVar.setMeta((IPersistentMap)(zenToSchemaMeta));
            zenToSchemaVar.bindRoot((new utils$zen_to_schema()));
            execVar.setMeta((IPersistentMap)(execMeta));
            // Binds exec to the value that zen.ops.k8s.core/exec holds right now, not to that var.
            // If that var has no root yet, exec receives the unbound placeholder, and calls to
            // exec fail with an IllegalStateException.
            execVar.bindRoot(((k8sExecVar.getRawRoot())));
            zenToCrdVar.setMeta((IPersistentMap)(zenToCrdMeta));
            zenToCrdVar.bindRoot((new utils$zen_to_crd()));
            initCrdVar.setMeta((IPersistentMap)(initCrdMeta));
            initCrdVar.bindRoot((new utils$init_crd()));
            readEnvVar.setMeta((IPersistentMap)(readEnvMeta));
            readEnvVar.bindRoot((new utils$read_env()));
            resourceStrVar.setMeta((IPersistentMap)(resourceStrMeta));
            resourceStrVar.bindRoot((new utils$resource_str()));
            patchStatusVar.setMeta((IPersistentMap)(patchStatusMeta));
            patchStatusVar.bindRoot((new utils$patch_status()));
            doPatchVar.setMeta((IPersistentMap)(doPatchMeta));
            // Each bindRoot installs a new function object as the root. Code that calls through
            // the var sees the new function at once; code that captured the old value keeps the
            // old function.
            doPatchVar.bindRoot((new utils$do_patch()));
            md5Var.setMeta((IPersistentMap)(md5Meta));
            md5Var.bindRoot((new utils$md5()));
            mkRefVar.setMeta((IPersistentMap)(mkRefMeta));
            mkRefVar.bindRoot((new utils$mk_ref()));
            doApplyVar.setMeta((IPersistentMap)(doApplyMeta));
            doApplyVar.bindRoot((new utils$do_apply()));
            normalizeResourceVar.setMeta((IPersistentMap)(normalizeResourceMeta));
            normalizeResourceVar.bindRoot((new utils$normalize_resource()));
            doReadVar.setMeta((IPersistentMap)(doReadMeta));
            doReadVar.bindRoot((new utils$do_read()));
            doReadAllVar.setMeta((IPersistentMap)(doReadAllMeta));
            doReadAllVar.bindRoot((new utils$do_read_all()));
            labelsFilterVar.setMeta((IPersistentMap)(labelsFilterMeta));
            labelsFilterVar.bindRoot((new utils$labels_filter()));
            doListVar.setMeta((IPersistentMap)(doListMeta));
            doListVar.bindRoot((new utils$do_list()));
            doListAllVar.setMeta((IPersistentMap)(doListAllMeta));
            doListAllVar.bindRoot((new utils$do_list_all()));
            doDeleteVar.setMeta((IPersistentMap)(doDeleteMeta));
            doDeleteVar.bindRoot((new utils$do_delete()));
            doDeleteAllVar.setMeta((IPersistentMap)(doDeleteAllMeta));
            doDeleteAllVar.bindRoot((new utils$do_delete_all()));
            findFreePortVar.setMeta((IPersistentMap)(findFreePortMeta));
            findFreePortVar.bindRoot((new utils$find_free_port()));
            proxyServiceVar.setMeta((IPersistentMap)(proxyServiceMeta));
            proxyServiceVar.bindRoot((new utils$proxy_service()));
            closeProxiesVar.setMeta((IPersistentMap)(closeProxiesMeta));
            // After close-proxies, three function objects are invoked only for their effects. They
            // run before the casts that follow, which need child-resources and run-loop to already
            // hold MultiFn roots; otherwise a ClassCastException aborts the load.
            closeProxiesVar.bindRoot((new utils$close_proxies()));
            ((IFn)(new utils$fn__5264())).invoke();
            ((IFn)(new utils$fn__5270())).invoke();
            ((IFn)(new utils$fn__5276())).invoke();
            ((MultiFn)(childResourcesVar.getRawRoot())).addMethod(defaultKeyword,(new utils$fn__5282()));
            ((MultiFn)(runLoopVar.getRawRoot())).addMethod(defaultKeyword,(new utils$fn__5284()));
            // addMethod replaces any method already under :default and resets the dispatch cache.
            // With Clojure's usual default dispatch value, those methods handle any dispatch value
            // that has no method of its own.
            processLoopsVar.setMeta((IPersistentMap)(processLoopsMeta));
            processLoopsVar.bindRoot((new utils$process_loops()));
            ((IFn)(new utils$fn__5295())).invoke();
            ((MultiFn)(finalizeVar.getRawRoot())).addMethod(defaultKeyword,(new utils$fn__5301()));
            ((MultiFn)(reconcileVar.getRawRoot())).addMethod(defaultKeyword,(new utils$fn__5305()));
            // The finalize and reconcile casts just before this line have the same MultiFn
            // requirement. strip-nils is the last definition, so a failure anywhere earlier leaves
            // it without a root from this load.
            stripNilsVar.setMeta((IPersistentMap)(stripNilsMeta));
            stripNilsVar.bindRoot((new utils$strip_nils()));
        }
        catch(Throwable t)
        {
            // sneakyThrow rethrows t unchanged, checked or not, even though load declares no
            // checked exceptions. It never returns; the throw keyword only satisfies Java's flow
            // rules.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Interns each var by namespace and name, creating it if absent, and builds the metadata maps.
     * The line, column and file entries point into rendara_ops/utils.clj. For example,
     * zen-to-schema is recorded at line 14, column 1.
     */
    public static void __init0()
    {
        // RT.var finds or creates both the namespace and the var, so every lookup in this method
        // succeeds even before the named namespace is loaded. Such a var simply has no root yet.
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        // A symbol with no namespace part, naming the namespace that load switches to.
        nsSymbol = ((AFn)(Symbol.intern((String)null, "rendara-ops.utils")));
        clojureCoreSymbol = ((AFn)(Symbol.intern((String)null, "clojure.core")));
        zenToSchemaVar = ((Var)(RT.var("rendara-ops.utils", "zen-to-schema")));
        // arglists is a list holding one vector, so zen-to-schema documents a single arity taking
        // zen-res. This metadata is descriptive only and does not limit the arities of the
        // function bound later.
        zenToSchemaMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "zen-res"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(14),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        execVar = ((Var)(RT.var("rendara-ops.utils", "exec")));
        // exec's map has no arglists entry, so its metadata gives only the source position.
        execMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "line")),(Object)(39),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        // Finds or creates a var in zen.ops.k8s.core, not in this namespace. It only gets a usable
        // root once that namespace defines it.
        k8sExecVar = ((Var)(RT.var("zen.ops.k8s.core", "exec")));
        zenToCrdVar = ((Var)(RT.var("rendara-ops.utils", "zen-to-crd")));
        zenToCrdMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "zen-res"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(41),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        initCrdVar = ((Var)(RT.var("rendara-ops.utils", "init-crd")));
        initCrdMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "conn")),(Object)(Symbol.intern((String)null, "symbol-name"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(62),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        readEnvVar = ((Var)(RT.var("rendara-ops.utils", "read-env")));
        readEnvMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "override"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(70),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        resourceStrVar = ((Var)(RT.var("rendara-ops.utils", "resource-str")));
        // A map inside the vector records a destructured argument. resource-str takes one map,
        // binding tp from its :k8s/type key and metadata from :metadata.
        resourceStrMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(RT.map((Object)(Symbol.intern((String)null, "tp")),(Object)(RT.keyword((String)"k8s", "type")),(Object)(Symbol.intern((String)null, "metadata")),(Object)(RT.keyword((String)null, "metadata"))))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(78),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        patchStatusVar = ((Var)(RT.var("rendara-ops.utils", "patch-status")));
        // patch-status takes four arguments: ztx, ctx, a map destructured as in resource-str and
        // also bound whole as resource through its :as entry, and then status.
        patchStatusMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(RT.map((Object)(Symbol.intern((String)null, "tp")),(Object)(RT.keyword((String)"k8s", "type")),(Object)(Symbol.intern((String)null, "metadata")),(Object)(RT.keyword((String)null, "metadata")),(Object)(RT.keyword((String)null, "as")),(Object)(Symbol.intern((String)null, "resource")))),(Object)(Symbol.intern((String)null, "status"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(81),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doPatchVar = ((Var)(RT.var("rendara-ops.utils", "do-patch")));
        doPatchMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(RT.map((Object)(Symbol.intern((String)null, "tp")),(Object)(RT.keyword((String)"k8s", "type")),(Object)(Symbol.intern((String)null, "metadata")),(Object)(RT.keyword((String)null, "metadata")),(Object)(RT.keyword((String)null, "as")),(Object)(Symbol.intern((String)null, "resource"))))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(94),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        md5Var = ((Var)(RT.var("rendara-ops.utils", "md5")));
        md5Meta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "s"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(99),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        mkRefVar = ((Var)(RT.var("rendara-ops.utils", "mk-ref")));
        mkRefMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "res"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(104),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doApplyVar = ((Var)(RT.var("rendara-ops.utils", "do-apply")));
        // do-apply lists ztx, ctx and resources, then & followed by a vector holding a map. The
        // first optional extra argument is read as a map whose :owner value binds owner; for
        // example, a call with a fourth argument {:owner x} binds owner to x.
        doApplyMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(Symbol.intern((String)null, "resources")),(Object)(Symbol.intern((String)null, "&")),(Object)((Tuple.create((Object)(RT.map((Object)(Symbol.intern((String)null, "owner")),(Object)(RT.keyword((String)null, "owner")))))))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(110),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        normalizeResourceVar = ((Var)(RT.var("rendara-ops.utils", "normalize-resource")));
        normalizeResourceMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "res")),(Object)(Symbol.intern((String)null, "tp"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(120),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doReadVar = ((Var)(RT.var("rendara-ops.utils", "do-read")));
        doReadMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(Symbol.intern((String)null, "resource"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(125),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doReadAllVar = ((Var)(RT.var("rendara-ops.utils", "do-read-all")));
        doReadAllMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(Symbol.intern((String)null, "resource"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(134),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        labelsFilterVar = ((Var)(RT.var("rendara-ops.utils", "labels-filter")));
        labelsFilterMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "lbls"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(143),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doListVar = ((Var)(RT.var("rendara-ops.utils", "do-list")));
        // do-list's map argument pulls :namespace into ns, :k8s/type into tp and :labels into
        // lbls. do-list-all takes the same shape without :namespace.
        doListMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(RT.map((Object)(Symbol.intern((String)null, "ns")),(Object)(RT.keyword((String)null, "namespace")),(Object)(Symbol.intern((String)null, "tp")),(Object)(RT.keyword((String)"k8s", "type")),(Object)(Symbol.intern((String)null, "lbls")),(Object)(RT.keyword((String)null, "labels"))))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(148),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doListAllVar = ((Var)(RT.var("rendara-ops.utils", "do-list-all")));
        doListAllMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(RT.map((Object)(Symbol.intern((String)null, "tp")),(Object)(RT.keyword((String)"k8s", "type")),(Object)(Symbol.intern((String)null, "lbls")),(Object)(RT.keyword((String)null, "labels"))))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(156),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doDeleteVar = ((Var)(RT.var("rendara-ops.utils", "do-delete")));
        doDeleteMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(Symbol.intern((String)null, "res"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(164),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        doDeleteAllVar = ((Var)(RT.var("rendara-ops.utils", "do-delete-all")));
        doDeleteAllMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(Symbol.intern((String)null, "res"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(170),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        findFreePortVar = ((Var)(RT.var("rendara-ops.utils", "find-free-port")));
        // Tuple.create with no arguments gives an empty vector, so find-free-port documents a
        // zero-argument arity.
        findFreePortMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create())})))),(Object)(RT.keyword((String)null, "line")),(Object)(176),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        proxyServiceVar = ((Var)(RT.var("rendara-ops.utils", "proxy-service")));
        // proxy-service takes ztx and a map, binding ns, nm and port from its :namespace, :name
        // and :port keys.
        proxyServiceMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx")),(Object)(RT.map((Object)(Symbol.intern((String)null, "ns")),(Object)(RT.keyword((String)null, "namespace")),(Object)(Symbol.intern((String)null, "nm")),(Object)(RT.keyword((String)null, "name")),(Object)(Symbol.intern((String)null, "port")),(Object)(RT.keyword((String)null, "port"))))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(181),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        closeProxiesVar = ((Var)(RT.var("rendara-ops.utils", "close-proxies")));
        closeProxiesMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "ztx"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(196),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        childResourcesVar = ((Var)(RT.var("rendara-ops.utils", "child-resources")));
        defaultKeyword = ((Keyword)(RT.keyword((String)null, "default")));
        runLoopVar = ((Var)(RT.var("rendara-ops.utils", "run-loop")));
        // processLoopsVar is interned here, but its metadata map is built in __init1, which must
        // also finish before load can bind process-loops.
        processLoopsVar = ((Var)(RT.var("rendara-ops.utils", "process-loops")));
    }

    public static void __init1()
    {
        // process-loops documents one arity of six arguments: acc first, then ztx, ctx, crd,
        // resource and loops.
        processLoopsMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "acc")),(Object)(Symbol.intern((String)null, "ztx")),(Object)(Symbol.intern((String)null, "ctx")),(Object)(Symbol.intern((String)null, "crd")),(Object)(Symbol.intern((String)null, "resource")),(Object)(Symbol.intern((String)null, "loops"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(216),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
        finalizeVar = ((Var)(RT.var("rendara-ops.utils", "finalize")));
        reconcileVar = ((Var)(RT.var("rendara-ops.utils", "reconcile")));
        stripNilsVar = ((Var)(RT.var("rendara-ops.utils", "strip-nils")));
        // strip-nils documents one argument, x. This is the last field set by either init method,
        // and load binds strip-nils after every other definition.
        stripNilsMeta = ((AFn)(RT.map((Object)(RT.keyword((String)null, "arglists")),(Object)((PersistentList.create(Arrays.asList(new Object[]{(Tuple.create((Object)(Symbol.intern((String)null, "x"))))})))),(Object)(RT.keyword((String)null, "line")),(Object)(270),(Object)(RT.keyword((String)null, "column")),(Object)(1),(Object)(RT.keyword((String)null, "file")),(Object)("rendara_ops/utils.clj"))));
    }

}
