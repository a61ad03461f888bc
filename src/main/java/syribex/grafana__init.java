/*
 * Loads the syribex.grafana namespace when the class is initialized. The static block fills the
 * constant fields, pushes namespace and class-loader thread bindings, runs load, and then pops the
 * bindings again. load switches into the namespace, runs its loading step and a transaction, then
 * gives each var its source-position metadata and its root value in a fixed order. Apart from host
 * and generate, the roots are literal strings, a port number or maps. initConstants and load share
 * state only through the public static fields declared at the end.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class grafana__init {

    public final static Var inNs = (Var) RT.var("clojure.core", "in-ns");
    public final static AFn nsSymbol = (AFn) Symbol.intern(null, "syribex.grafana");

    static {
        // initConstants has to run before load, because every var, metadata map and value that
        // load touches is read from the static fields it fills; in the reverse order load would
        // hit nulls.
        initConstants();
        // With these bindings pushed, the in-ns call inside load changes the current namespace
        // only in this thread's binding; the finally block pops them even when load throws, so the
        // caller is not left in syribex.grafana.
        Compiler.pushNSandLoader(RT.classForName("syribex.grafana__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
            ((IFn) new grafana$loading__6737__auto____138()).invoke();
            // nsSymbol is syribex.grafana, which never equals clojure.core, so the transaction
            // always runs.
            if (!((Symbol) (nsSymbol)).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new grafana$fn__140());
            }
            {
                // vars has to be bound before host, since host's root is read from vars' root;
                // bound any later, that read would not return the map.
                Var R = varsVar;
                R.setMeta((IPersistentMap) varsMeta);
                R.bindRoot(varsValue);
            }
            {
                Var R = hostVar;
                R.setMeta((IPersistentMap) hostMeta);
                // get-in walks hostPath [:grafana :host] through the vars map: :grafana gives the
                // inner map, and its :host entry becomes host's root; a key missing at either step
                // yields nil.
                R.bindRoot(((IFn) getInVar.getRawRoot()).invoke(varsVar.getRawRoot(), hostPath));
            }
            {
                Var R = pvcVar;
                R.setMeta((IPersistentMap) pvcMeta);
                R.bindRoot("grafana-data");
            }
            {
                Var R = configNameVar;
                R.setMeta((IPersistentMap) configNameMeta);
                R.bindRoot("grafana-config");
            }
            {
                Var R = configPathVar;
                R.setMeta((IPersistentMap) configPathMeta);
                R.bindRoot("/etc/grafana");
            }
            {
                Var R = servicePortVar;
                R.setMeta((IPersistentMap) servicePortMeta);
                // servicePort holds a boxed Long 3000, so this root is a Long, not an int.
                R.bindRoot(servicePort);
            }
            {
                Var R = imageVar;
                R.setMeta((IPersistentMap) imageMeta);
                R.bindRoot("grafana/grafana:8.2.4");
            }
            {
                Var R = serviceNameVar;
                R.setMeta((IPersistentMap) serviceNameMeta);
                R.bindRoot("grafana");
            }
            {
                Var R = labelsVar;
                R.setMeta((IPersistentMap) labelsMeta);
                R.bindRoot(labelsValue);
            }
            {
                Var R = generateVar;
                R.setMeta((IPersistentMap) generateMeta);
                // generate is bound last, and its metadata declares a single arglist, [vars].
                R.bindRoot(new grafana$generate());
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping or
            // declaring it.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * RT.var interns each var in its namespace if it does not exist yet, so load can set metadata
     * and roots on it; each metadata map records :line, :column and :file of the definition.
     */
    public static void initConstants() {
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        varsVar = (Var) RT.var("syribex.grafana", "vars");
        varsMeta = (AFn) RT.map(RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        // The vars map holds, under :grafana, a :volume map with :size and the :host string that
        // host later extracts.
        varsValue = (AFn) RT.map(RT.keyword(null, "grafana"), RT.map(RT.keyword(null, "volume"), RT.map(RT.keyword(null, "size"), "10Gi"), RT.keyword(null, "host"), "grafana.infra.example"));
        hostVar = (Var) RT.var("syribex.grafana", "host");
        hostMeta = (AFn) RT.map(RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        getInVar = (Var) RT.var("clojure.core", "get-in");
        // A two-element vector used as the key path for get-in.
        hostPath = (AFn) Tuple.create(RT.keyword(null, "grafana"), RT.keyword(null, "host"));
        pvcVar = (Var) RT.var("syribex.grafana", "pvc");
        pvcMeta = (AFn) RT.map(RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        configNameVar = (Var) RT.var("syribex.grafana", "config-name");
        configNameMeta = (AFn) RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        configPathVar = (Var) RT.var("syribex.grafana", "config-path");
        configPathMeta = (AFn) RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        servicePortVar = (Var) RT.var("syribex.grafana", "service-port");
        servicePortMeta = (AFn) RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        servicePort = (3000L);
        imageVar = (Var) RT.var("syribex.grafana", "image");
        imageMeta = (AFn) RT.map(RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        serviceNameVar = (Var) RT.var("syribex.grafana", "service-name");
        serviceNameMeta = (AFn) RT.map(RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        labelsVar = (Var) RT.var("syribex.grafana", "labels");
        labelsMeta = (AFn) RT.map(RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
        labelsValue = (AFn) RT.map(RT.keyword(null, "app"), "grafana", RT.keyword(null, "env"), "monitoring");
        generateVar = (Var) RT.var("syribex.grafana", "generate");
        generateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((AFn) Tuple.create(Symbol.intern(null, "vars")))), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/grafana.clj");
    }

    /**
     * These fields are public, static and non-final; they stay null until initConstants runs,
     * which the static initializer does before load.
     */
    public static AFn coreSymbol;
    public static Var varsVar;
    public static AFn varsMeta;
    public static AFn varsValue;
    public static Var hostVar;
    public static AFn hostMeta;
    public static Var getInVar;
    public static AFn hostPath;
    public static Var pvcVar;
    public static AFn pvcMeta;
    public static Var configNameVar;
    public static AFn configNameMeta;
    public static Var configPathVar;
    public static AFn configPathMeta;
    public static Var servicePortVar;
    public static AFn servicePortMeta;
    public static Object servicePort;
    public static Var imageVar;
    public static AFn imageMeta;
    public static Var serviceNameVar;
    public static AFn serviceNameMeta;
    public static Var labelsVar;
    public static AFn labelsMeta;
    public static AFn labelsValue;
    public static Var generateVar;
    public static AFn generateMeta;
}
