/*
 * Defines the vars of the Clojure namespace syribex.methods from Java. A static initializer fills
 * the public static fields with interned vars, keywords and metadata maps, then runs load inside
 * pushed thread bindings. load switches the current namespace with in-ns and runs several helper
 * function objects. It binds ten plain function vars, including deep-merge, build and read-config,
 * and adds methods by dispatch keyword to three multimethods: eval-component, apply-formatter and
 * apply-compiler. Any failure in these steps surfaces as a failed initialization of this class.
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

/**
 * Loads the syribex.methods namespace when this class is initialized. Constants are built first,
 * then each var gets its metadata and root, and multimethod implementations are registered. Other
 * namespaces cast syribex.methods/eval-component to MultiFn, so this class must be initialized
 * before theirs.
 */
public class methods__init {
    /**
     * initConstants sets these once and load only reads them. Each Var field is an interned
     * handle. Each *Meta map holds the arglists and source position for the Var with the same
     * prefix, plus a doc string for some of them. The Keyword fields are multimethod dispatch
     * values.
     */
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn coreNs;
    public static Var deepMergeVar;
    public static AFn deepMergeMeta;
    public static Var evalComponentVar;
    /**
     * Used on two multimethods, eval-component and apply-compiler, as the dispatch value of a
     * registered method.
     */
    public static Keyword defaultKeyword;
    public static Var evalComponentsVar;
    public static AFn evalComponentsMeta;
    public static Var discoveryRecurVar;
    public static AFn discoveryRecurMeta;
    public static Var discoveryVar;
    public static AFn discoveryMeta;
    public static Var applyFormatterVar;
    public static Keyword yamlKeyword;
    public static Keyword pgConfKeyword;
    public static Keyword cliOptsKeyword;
    public static Var evalFormattersVar;
    public static AFn evalFormattersMeta;
    public static Var applyCompilerVar;
    public static Var doCompileVar;
    public static AFn doCompileMeta;
    public static Var buildVar;
    public static AFn buildMeta;
    public static Var readConfigVar;
    public static AFn readConfigMeta;
    public static Var dumpJsonVar;
    public static AFn dumpJsonMeta;
    public static Var dumpFileVar;
    public static AFn dumpFileMeta;

    /**
     * Must run after initConstants, because every field it reads is null before that. The static
     * block calls it with *ns* already thread-bound, which the in-ns call needs. Steps run in the
     * written order, and each MultiFn cast expects that var's root to be a multimethod at that
     * point.
     */
    public static void load() {
        // Anything thrown below, checked or unchecked, reaches the catch, which rethrows it
        // without wrapping.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsName);
            ((IFn)(new methods$loading__6737__auto____140())).invoke();
            // nsName is syribex.methods, as set in initConstants, so this comparison with
            // clojure.core is true and the transaction always runs.
            if(!((Symbol)nsName).equals(coreNs))
                LockingTransaction.runInTransaction((Callable) (new methods$fn__142()));
            // setMeta replaces the var's whole metadata map. bindRoot then installs a new function
            // object as the root, which every thread without its own binding sees.
            Var var;
            (var = deepMergeVar).setMeta((IPersistentMap)deepMergeMeta);
            // After this binding, fn__166 runs and two methods go onto eval-component: one for the
            // nil dispatch value and one for :default. These are separate keys, so a dispatch that
            // yields nil reaches the first method, not the second. Each cast throws
            // ClassCastException if the root is not a MultiFn by then.
            var.bindRoot(new methods$deep_merge());
            ((IFn)(new methods$fn__166())).invoke();
            ((MultiFn)evalComponentVar.getRawRoot()).addMethod(null, (IFn)(new methods$fn__177()));
            ((MultiFn)evalComponentVar.getRawRoot()).addMethod(defaultKeyword, (IFn)(new methods$fn__183()));
            (var = evalComponentsVar).setMeta((IPersistentMap)evalComponentsMeta);
            var.bindRoot(new methods$eval_components());
            (var = discoveryRecurVar).setMeta((IPersistentMap)discoveryRecurMeta);
            var.bindRoot(new methods$discovery_recur());
            (var = discoveryVar).setMeta((IPersistentMap)discoveryMeta);
            // Next, fn__211 and fn__217 run, then apply-formatter receives methods keyed :yaml,
            // :pg-conf and :cli-opts. Adding a method for a dispatch value already present
            // replaces the earlier method.
            var.bindRoot(new methods$discovery());
            ((IFn)(new methods$fn__211())).invoke();
            ((IFn)(new methods$fn__217())).invoke();
            ((MultiFn)applyFormatterVar.getRawRoot()).addMethod(yamlKeyword, (IFn)(new methods$fn__223()));
            ((MultiFn)applyFormatterVar.getRawRoot()).addMethod(pgConfKeyword, (IFn)(new methods$fn__225()));
            ((MultiFn)applyFormatterVar.getRawRoot()).addMethod(cliOptsKeyword, (IFn)(new methods$fn__233()));
            (var = evalFormattersVar).setMeta((IPersistentMap)evalFormattersMeta);
            // apply-compiler gets a single method from this class, under :default.
            var.bindRoot(new methods$eval_formatters());
            ((MultiFn)applyCompilerVar.getRawRoot()).addMethod(defaultKeyword, (IFn)(new methods$fn__245()));
            (var = doCompileVar).setMeta((IPersistentMap)doCompileMeta);
            var.bindRoot(new methods$do_compile());
            (var = buildVar).setMeta((IPersistentMap)buildMeta);
            var.bindRoot(new methods$build());
            (var = readConfigVar).setMeta((IPersistentMap)readConfigMeta);
            var.bindRoot(new methods$read_config());
            (var = dumpJsonVar).setMeta((IPersistentMap)dumpJsonMeta);
            var.bindRoot(new methods$dump_json());
            (var = dumpFileVar).setMeta((IPersistentMap)dumpFileMeta);
            var.bindRoot(new methods$dump_file());
        }
        catch (Throwable e) {
            // sneakyThrow rethrows e as it is, so a checked exception escapes a method with no
            // throws clause. When it leaves the static block, the JVM wraps any non-Error in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * RT.var interns each var, creating it unbound in its namespace if it is absent, so no other
     * namespace is loaded here. Symbol.intern and RT.keyword also intern, so equal names give
     * equal or identical objects.
     */
    public static void initConstants() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        nsName = ((AFn)Symbol.intern(null, "syribex.methods"));
        coreNs = ((AFn)Symbol.intern(null, "clojure.core"));
        deepMergeVar = ((Var)RT.var("syribex.methods", "deep-merge"));
        // The arglists list two arities, [a b & more] and [a b]. For example, a call with three
        // maps matches the variadic arity, with more holding the third map.
        deepMergeMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"), Symbol.intern(null, "&"), Symbol.intern(null, "more")), Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"))})), RT.keyword(null, "doc"), "efficient deep merge", RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        evalComponentVar = ((Var)RT.var("syribex.methods", "eval-component"));
        defaultKeyword = ((Keyword)RT.keyword(null, "default"));
        evalComponentsVar = ((Var)RT.var("syribex.methods", "eval-components"));
        // The declared arglist [ztx config path opts & [world]] marks world as an optional fifth
        // argument. The doc string is stored verbatim, including its newlines and indentation.
        evalComponentsMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "config"), Symbol.intern(null, "path"), Symbol.intern(null, "opts"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "world")))})), RT.keyword(null, "doc"), "Eval config and build the world.\n  Params:\n  * ztx - Atom with zen context\n  * config - global config structure\n  * path - path to current node in config e.g.: [:comp-a :nested-comp-a2]\n  * opts - the config of component\n  * world - current world", RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        discoveryRecurVar = ((Var)RT.var("syribex.methods", "discovery-recur"));
        discoveryRecurMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "world"), Symbol.intern(null, "path"), Symbol.intern(null, "node"))})), RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        discoveryVar = ((Var)RT.var("syribex.methods", "discovery"));
        discoveryMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "config"), Symbol.intern(null, "world"))})), RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        applyFormatterVar = ((Var)RT.var("syribex.methods", "apply-formatter"));
        yamlKeyword = ((Keyword)RT.keyword(null, "yaml"));
        pgConfKeyword = ((Keyword)RT.keyword(null, "pg-conf"));
        cliOptsKeyword = ((Keyword)RT.keyword(null, "cli-opts"));
        evalFormattersVar = ((Var)RT.var("syribex.methods", "eval-formatters"));
        evalFormattersMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})), RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        applyCompilerVar = ((Var)RT.var("syribex.methods", "apply-compiler"));
        doCompileVar = ((Var)RT.var("syribex.methods", "do-compile"));
        doCompileMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "cfg"), Symbol.intern(null, "world"))})), RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        buildVar = ((Var)RT.var("syribex.methods", "build"));
        // This arglist destructures the second argument as a map: build takes its :build value and
        // config names the whole map. For example, {:build :x} gives build :x and config {:build
        // :x}.
        buildMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), RT.map(Symbol.intern(null, "build"), RT.keyword(null, "build"), RT.keyword(null, "as"), Symbol.intern(null, "config")))})), RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        readConfigVar = ((Var)RT.var("syribex.methods", "read-config"));
        readConfigMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config-file"))})), RT.keyword(null, "line"), 161, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        dumpJsonVar = ((Var)RT.var("syribex.methods", "dump-json"));
        // dump-json and dump-file declare the same arglist. out comes from the first argument's
        // :output key, followed by file and data.
        dumpJsonMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null, "out"), RT.keyword(null, "output")), Symbol.intern(null, "file"), Symbol.intern(null, "data"))})), RT.keyword(null, "line"), 167, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
        dumpFileVar = ((Var)RT.var("syribex.methods", "dump-file"));
        dumpFileMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create((java.util.List)Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null, "out"), RT.keyword(null, "output")), Symbol.intern(null, "file"), Symbol.intern(null, "data"))})), RT.keyword(null, "line"), 172, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/methods.clj"));
    }

    static {
        // Must come before load, which dereferences every field set here.
        initConstants();
        // Binds *ns* and the compiler's loader for this thread, using this class's own class
        // loader. in-ns inside load can set *ns* only while it is thread-bound.
        Compiler.pushNSandLoader(RT.classForName("syribex.methods__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws. It pops the pushed bindings, so *ns* returns to its
            // prior value after in-ns changed it.
            Var.popThreadBindings();
        }
    }
}
