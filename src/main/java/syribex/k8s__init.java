/*
 * Loads syribex.k8s, which binds base64 helper functions, gen-secret-from-file and compile, and
 * registers methods on two multimethods. The first is render-resource in this namespace, keyed by
 * resource kind keywords such as :Service or :ConfigMap plus :default. The second is
 * apply-compiler in syribex.methods, keyed by :k8s and :k8sop. The static block fills constants,
 * pushes namespace and loader bindings, runs load and always pops them. Inside load each var gets
 * its metadata before its root, and every addMethod cast needs its var's root to already be a
 * MultiFn.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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

public class k8s__init {

    public final static Var inNs = (Var) RT.var("clojure.core", "in-ns");
    public final static AFn nsSymbol = (AFn) Symbol.intern(null, "syribex.k8s");

    static {
        initConstants();
        Compiler.pushNSandLoader(RT.classForName("syribex.k8s__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Statements run top to bottom, and nothing is undone on failure, so an exception part-way
     * leaves the earlier bindings and methods in place.
     */
    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
            ((IFn) new k8s$loading__6737__auto____269()).invoke();
            // Always true, since syribex.k8s is not clojure.core.
            if (!((Symbol) (nsSymbol)).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new k8s$fn__271());
            }
            {
                // base64-decode and base64-encode get metadata with arglists [b64] and [txt]
                // before their function roots are bound.
                Var R = base64DecodeVar;
                R.setMeta((IPersistentMap) base64DecodeMeta);
                R.bindRoot(new k8s$base64_decode());
            }
            {
                Var R = base64EncodeVar;
                R.setMeta((IPersistentMap) base64EncodeMeta);
                R.bindRoot(new k8s$base64_encode());
            }
            ((IFn) new k8s$fn__275()).invoke();
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) serviceKeyword, (IFn) new k8s$fn__288());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) deploymentKeyword, (IFn) new k8s$fn__290());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) statefulSetKeyword, (IFn) new k8s$fn__292());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) clusterIssuerKeyword, (IFn) new k8s$fn__294());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) pvcKeyword, (IFn) new k8s$fn__296());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) clusterRoleKeyword, (IFn) new k8s$fn__298());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) serviceAccountKeyword, (IFn) new k8s$fn__300());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) clusterRoleBindingKeyword, (IFn) new k8s$fn__302());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) ingressKeyword, (IFn) new k8s$fn__304());
            {
                // gen-secret-from-file, with arglist [path], is bound after the nine
                // render-resource methods above and before the :Secret one.
                Var R = genSecretFromFileVar;
                R.setMeta((IPersistentMap) genSecretMeta);
                R.bindRoot(new k8s$gen_secret_from_file());
            }
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) secretKeyword, (IFn) new k8s$fn__308());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) configMapKeyword, (IFn) new k8s$fn__328());
            ((MultiFn) renderResourceVar.getRawRoot()).addMethod((Object) defaultKeyword, (IFn) new k8s$fn__330());
            {
                // compile shadows clojure.core/compile, so the namespace mapping is re-pointed to the local var
                Var R = compileVar;
                // refer returns the var now mapped to compile in this namespace, and the metadata
                // and root are set on that returned var S rather than on R directly.
                Var S = (Var) R.ns.refer(R.sym, R);
                S.setMeta((IPersistentMap) compileMeta);
                S.bindRoot(new k8s$compile());
            }
            ((MultiFn) applyCompilerVar.getRawRoot()).addMethod((Object) k8sKeyword, (IFn) new k8s$fn__354());
            ((MultiFn) applyCompilerVar.getRawRoot()).addMethod((Object) k8sopKeyword, (IFn) new k8s$fn__356());
        } catch (Throwable t) {
            // Failures, including a ClassCastException from a MultiFn cast, are rethrown
            // unwrapped.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * RT.var interns a var when it is absent, so this runs even before syribex.methods is loaded.
     * The MultiFn casts on render-resource and apply-compiler are only checked later, in load.
     */
    public static void initConstants() {
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        base64DecodeVar = (Var) RT.var("syribex.k8s", "base64-decode");
        base64DecodeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((AFn) Tuple.create(Symbol.intern(null, "b64")))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/k8s.clj");
        base64EncodeVar = (Var) RT.var("syribex.k8s", "base64-encode");
        base64EncodeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((AFn) Tuple.create(Symbol.intern(null, "txt")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/k8s.clj");
        // load casts this root to MultiFn for every render-resource registration, so a multimethod
        // must already be bound to it before the first addMethod, or ClassCastException is thrown.
        renderResourceVar = (Var) RT.var("syribex.k8s", "render-resource");
        // Keywords are case-sensitive, so :Service only matches a dispatch value spelled exactly
        // that way.
        serviceKeyword = (Keyword) RT.keyword(null, "Service");
        deploymentKeyword = (Keyword) RT.keyword(null, "Deployment");
        statefulSetKeyword = (Keyword) RT.keyword(null, "StatefulSet");
        clusterIssuerKeyword = (Keyword) RT.keyword(null, "ClusterIssuer");
        pvcKeyword = (Keyword) RT.keyword(null, "PersistentVolumeClaim");
        clusterRoleKeyword = (Keyword) RT.keyword(null, "ClusterRole");
        serviceAccountKeyword = (Keyword) RT.keyword(null, "ServiceAccount");
        clusterRoleBindingKeyword = (Keyword) RT.keyword(null, "ClusterRoleBinding");
        ingressKeyword = (Keyword) RT.keyword(null, "Ingress");
        genSecretFromFileVar = (Var) RT.var("syribex.k8s", "gen-secret-from-file");
        genSecretMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((AFn) Tuple.create(Symbol.intern(null, "path")))), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/k8s.clj");
        secretKeyword = (Keyword) RT.keyword(null, "Secret");
        configMapKeyword = (Keyword) RT.keyword(null, "ConfigMap");
        // :default is the fallback dispatch value a Clojure multimethod uses when no other method
        // matches, unless its defmulti named another one.
        defaultKeyword = (Keyword) RT.keyword(null, "default");
        compileVar = (Var) RT.var("syribex.k8s", "compile");
        // compile takes five arguments: ztx, cfg, k, data and filename.
        compileMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((AFn) Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "cfg"), Symbol.intern(null, "k"), Symbol.intern(null, "data"), Symbol.intern(null, "filename")))), RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/k8s.clj");
        // apply-compiler belongs to syribex.methods, so that namespace must bind a MultiFn to it
        // before this load registers the :k8s and :k8sop methods.
        applyCompilerVar = (Var) RT.var("syribex.methods", "apply-compiler");
        k8sKeyword = (Keyword) RT.keyword(null, "k8s");
        k8sopKeyword = (Keyword) RT.keyword(null, "k8sop");
    }

    /**
     * These fields are public, static and non-final, and stay null until initConstants runs.
     */
    public static AFn coreSymbol;
    public static Var base64DecodeVar;
    public static AFn base64DecodeMeta;
    public static Var base64EncodeVar;
    public static AFn base64EncodeMeta;
    public static Var renderResourceVar;
    public static Keyword serviceKeyword;
    public static Keyword deploymentKeyword;
    public static Keyword statefulSetKeyword;
    public static Keyword clusterIssuerKeyword;
    public static Keyword pvcKeyword;
    public static Keyword clusterRoleKeyword;
    public static Keyword serviceAccountKeyword;
    public static Keyword clusterRoleBindingKeyword;
    public static Keyword ingressKeyword;
    public static Var genSecretFromFileVar;
    public static AFn genSecretMeta;
    public static Keyword secretKeyword;
    public static Keyword configMapKeyword;
    public static Keyword defaultKeyword;
    public static Var compileVar;
    public static AFn compileMeta;
    public static Var applyCompilerVar;
    public static Keyword k8sKeyword;
    public static Keyword k8sopKeyword;
}
