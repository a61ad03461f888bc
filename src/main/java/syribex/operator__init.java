/*
 * Sets up the namespace syribex.operator. It binds a nested map to db, binds the functions
 * apply-resources and apply-all, and adds a :Rendara method to the reconcile multimethod. It also
 * binds ztx to whatever zen.core/new-context returns. The static block runs initConstants, then
 * load inside thread bindings that it pops afterward. ztx is created last, once per class
 * initialization, and every thread without its own binding shares that single value.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads syribex.operator. It calls zen.core/new-context while loading, so zen.core must already
 * be loaded when this class initializes.
 */
public class operator__init {
    /**
     * initConstants sets these fields. clusterKeyword through rendaraKeyword are the nested keys
     * of db's root, outermost first. rendaraTypeKeyword is the dispatch value registered on
     * reconcile.
     */
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn coreNs;
    public static Var dbVar;
    public static AFn dbMeta;
    public static Keyword clusterKeyword;
    public static Keyword stagingKeyword;
    public static Keyword deploymentKeyword;
    public static Keyword rendaraKeyword;
    public static Var applyResourcesVar;
    public static AFn applyResourcesMeta;
    public static Var reconcileVar;
    public static Keyword rendaraTypeKeyword;
    public static Var applyAllVar;
    public static AFn applyAllMeta;
    public static Var ztxVar;
    public static AFn ztxMeta;
    public static Var newContextVar;

    /**
     * Reads every field, so it runs only after initConstants. A failure anywhere, including inside
     * new-context, is rethrown unwrapped by the catch.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsName);
            ((IFn)(new operator$loading__6737__auto____138())).invoke();
            // Always true here, because nsName is syribex.operator, so the transaction runs.
            if(!((Symbol)nsName).equals(coreNs))
                LockingTransaction.runInTransaction((Callable) (new operator$fn__140()));
            Var var;
            (var = dbVar).setMeta((IPersistentMap)dbMeta);
            // db starts as {:cluster {:staging {:Deployment {:rendara {}}}}}. Keywords are
            // case-sensitive, so :Deployment and :deployment are different keys. mapUniqueKeys
            // does no duplicate check, which holds because each level has a single key.
            var.bindRoot(RT.mapUniqueKeys(clusterKeyword, RT.mapUniqueKeys(stagingKeyword, RT.mapUniqueKeys(deploymentKeyword, RT.mapUniqueKeys(rendaraKeyword, PersistentArrayMap.EMPTY)))));
            (var = applyResourcesVar).setMeta((IPersistentMap)applyResourcesMeta);
            // The call after this must leave reconcile's root holding a MultiFn before the :Rendara
            // method is added. :Rendara is a different key from the :rendara used in db.
            var.bindRoot(new operator$apply_resources());
            ((IFn)(new operator$fn__146())).invoke();
            ((MultiFn)reconcileVar.getRawRoot()).addMethod(rendaraTypeKeyword, (IFn)(new operator$fn__153()));
            (var = applyAllVar).setMeta((IPersistentMap)applyAllMeta);
            // apply-all is bound before ztx, so new-context runs after every other var in this
            // load has been set.
            var.bindRoot(new operator$apply_all());
            (var = ztxVar).setMeta((IPersistentMap)ztxMeta);
            // Calls new-context once, with no arguments, and stores the result as the root. If
            // zen.core has not been loaded, the root is unbound and invoking it throws.
            var.bindRoot(((IFn)newContextVar.getRawRoot()).invoke());
        }
        catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * RT.var creates zen.core/new-context unbound when zen.core is not loaded yet. This step still
     * succeeds, and the problem shows up only when load calls it.
     */
    public static void initConstants() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        nsName = ((AFn)Symbol.intern(null, "syribex.operator"));
        coreNs = ((AFn)Symbol.intern(null, "clojure.core"));
        dbVar = ((Var)RT.var("syribex.operator", "db"));
        // The metadata for db and ztx holds only :line, :column and :file, with no :arglists.
        dbMeta = ((AFn)RT.map(RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/operator.clj"));
        clusterKeyword = ((Keyword)RT.keyword(null, "cluster"));
        stagingKeyword = ((Keyword)RT.keyword(null, "staging"));
        deploymentKeyword = ((Keyword)RT.keyword(null, "Deployment"));
        rendaraKeyword = ((Keyword)RT.keyword(null, "rendara"));
        applyResourcesVar = ((Var)RT.var("syribex.operator", "apply-resources"));
        applyResourcesMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "resources"))})), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/operator.clj"));
        reconcileVar = ((Var)RT.var("syribex.operator", "reconcile"));
        rendaraTypeKeyword = ((Keyword)RT.keyword(null, "Rendara"));
        applyAllVar = ((Var)RT.var("syribex.operator", "apply-all"));
        applyAllMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "store"))})), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/operator.clj"));
        ztxVar = ((Var)RT.var("syribex.operator", "ztx"));
        ztxMeta = ((AFn)RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/operator.clj"));
        newContextVar = ((Var)RT.var("zen.core", "new-context"));
    }

    static {
        initConstants();
        // Binds *ns* for the in-ns call in load. The finally block pops the bindings even if load
        // fails.
        Compiler.pushNSandLoader(RT.classForName("syribex.operator__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
