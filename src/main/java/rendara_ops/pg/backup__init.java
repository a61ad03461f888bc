/*
 * Loads the Clojure namespace rendara-ops.pg.backup into the runtime. __init0 first fills every
 * static field with a resolved Var, symbol, keyword or metadata map. load then switches to the
 * namespace and runs its setup. It then gives each var its metadata and root value, in a fixed
 * order, and adds methods to the apply-state and child-resources multimethods. The static
 * initializer must call __init0 before load, because load reads only these fields and they are
 * null until then.
 */
package rendara_ops.pg;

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
 * Loads namespace rendara-ops.pg.backup from its static initializer, so it runs once per class
 * loader. If load throws, the class fails with ExceptionInInitializerError and stays unusable in
 * that loader.
 */
public class backup__init {
    /**
     * Holds clojure.core/in-ns. load calls it first, with const__1, so the vars that follow belong
     * to this namespace.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Source-position metadata (line, column, file) attached to the kind var. Each later map of
     * this shape does the same for the var it sits next to.
     */
    public static AFn const__9;
    public static AFn const__10;
    public static Var const__11;
    public static AFn const__13;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__22;
    public static Keyword const__25;
    public static Keyword const__33;
    public static Keyword const__39;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__46;
    public static Var const__47;
    public static AFn const__50;
    public static Var const__51;
    public static AFn const__54;
    public static Var const__55;
    public static AFn const__58;
    public static Var const__59;
    public static Var const__60;
    public static AFn const__63;
    public static Var const__64;
    public static AFn const__67;
    public static Var const__68;
    public static AFn const__71;
    public static Var const__72;
    public static AFn const__75;
    public static Var const__76;

    /**
     * Only builds constants; it binds no var and runs no namespace code, so calling it alone
     * changes nothing visible.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Namespace symbol, used both for in-ns and for the comparison against const__2 in load.
        const__1 = (AFn)Symbol.intern((String)null, "rendara-ops.pg.backup");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("rendara-ops.pg.backup", "kind");
        const__9 = (AFn)RT.map(RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        // kind's value is a namespaced symbol, not a string. At the end of load the same symbol is
        // the dispatch value for the child-resources method.
        const__10 = (AFn)Symbol.intern("k8s.rendara.pg.v01", "PgBackup");
        const__11 = (Var)RT.var("rendara-ops.pg.backup", "rotation-kind");
        const__13 = (AFn)RT.map(RT.keyword((String)null, "line"), 14, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__14 = (AFn)Symbol.intern("k8s.rendara.pg.v01", "PgBackupRotation");
        const__15 = (Var)RT.var("rendara-ops.pg.backup", "bash");
        // The arglists entry [ztx ctx inst cmd] is documentation metadata only; the arity that is
        // actually accepted comes from the function object bound to bash in load.
        const__19 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "inst"), Symbol.intern((String)null, "cmd")))), RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__20 = (Var)RT.var("rendara-ops.pg.backup", "fsm");
        const__22 = (AFn)RT.map(RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        // These three namespaced keywords are the :action values used in the fsm map. load
        // registers apply-state methods under the same three keywords: init-backup here, then
        // check-progress and skip.
        const__25 = (Keyword)RT.keyword("rendara-ops.pg.backup", "init-backup");
        const__33 = (Keyword)RT.keyword("rendara-ops.pg.backup", "check-progress");
        // In the fsm map, :state/init leads on :ok to :state/progress and on :fail to
        // :state/error. :state/progress leads on :finished to :state/success, on :wait back to
        // itself, and on :fail to :state/error. Both error and success carry only ::skip and no
        // :res-states, so no transition leaves them. Example: init → ok → progress → wait →
        // progress → finished → success.
        const__39 = (Keyword)RT.keyword("rendara-ops.pg.backup", "skip");
        // state machine: each state maps to its action and the states its results lead to
        const__42 = (AFn)RT.map(RT.keyword("state", "init"), RT.map(RT.keyword((String)null, "action"), RT.keyword("rendara-ops.pg.backup", "init-backup"), RT.keyword((String)null, "res-states"), RT.map(RT.keyword((String)null, "ok"), RT.keyword("state", "progress"), RT.keyword((String)null, "fail"), RT.keyword("state", "error"))), RT.keyword("state", "progress"), RT.map(RT.keyword((String)null, "action"), RT.keyword("rendara-ops.pg.backup", "check-progress"), RT.keyword((String)null, "res-states"), RT.map(RT.keyword((String)null, "finished"), RT.keyword("state", "success"), RT.keyword((String)null, "wait"), RT.keyword("state", "progress"), RT.keyword((String)null, "fail"), RT.keyword("state", "error"))), RT.keyword("state", "error"), RT.map(RT.keyword((String)null, "action"), RT.keyword("rendara-ops.pg.backup", "skip")), RT.keyword("state", "success"), RT.map(RT.keyword((String)null, "action"), RT.keyword("rendara-ops.pg.backup", "skip")));
        // add-event's metadata destructures its fourth argument as a map with keys type, message,
        // reason and action.
        const__43 = (Var)RT.var("rendara-ops.pg.backup", "add-event");
        const__46 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "inst"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "type"), Symbol.intern((String)null, "message"), Symbol.intern((String)null, "reason"), Symbol.intern((String)null, "action")))))), RT.keyword((String)null, "line"), 42, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__47 = (Var)RT.var("rendara-ops.pg.backup", "backup-name");
        const__50 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "inst")))), RT.keyword((String)null, "line"), 62, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__51 = (Var)RT.var("rendara-ops.pg.backup", "init-cmd");
        const__54 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "nm"), Symbol.intern((String)null, "kind"), Symbol.intern((String)null, "cmd'")))), RT.keyword((String)null, "line"), 66, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__55 = (Var)RT.var("rendara-ops.pg.backup", "already-running");
        const__58 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "inst")))), RT.keyword((String)null, "line"), 76, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__59 = (Var)RT.var("rendara-ops.pg.backup", "apply-state");
        const__60 = (Var)RT.var("rendara-ops.pg.backup", "parse-ls-out");
        const__63 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "out")))), RT.keyword((String)null, "line"), 112, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__64 = (Var)RT.var("rendara-ops.pg.backup", "duration-sec");
        const__67 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "start"), Symbol.intern((String)null, "end")))), RT.keyword((String)null, "line"), 144, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__68 = (Var)RT.var("rendara-ops.pg.backup", "create-run-loop!");
        const__71 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "crd-template")))), RT.keyword((String)null, "line"), 222, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        const__72 = (Var)RT.var("rendara-ops.pg.backup", "resources");
        const__75 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "res")))), RT.keyword((String)null, "line"), 252, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/backup.clj");
        // A var owned by rendara-ops.utils, not by this namespace. Its root must already be a
        // MultiFn when load registers the PgBackup method on it, or the cast throws
        // ClassCastException.
        const__76 = (Var)RT.var("rendara-ops.utils", "child-resources");
    }
    public static void load() {
       // Any Throwable from the steps below is rethrown unchanged and unchecked by
       // Util.sneakyThrow, so it is not wrapped at this level.
       try {
           ((IFn)const__0.getRawRoot()).invoke(const__1);
           ((IFn)new backup$loading__6737__auto____6353()).invoke();
           // const__1 and const__2 are symbols with different names, so this test is always true
           // and the setup transaction always runs.
           if (!((Symbol)const__1).equals(const__2)) {
               LockingTransaction.runInTransaction((Callable)new backup$fn__6355());
           }
           // One local is reused for every var. Each var gets setMeta before bindRoot, so its
           // metadata is in place by the time the value is visible.
           Var cr = const__3;
           cr.setMeta((IPersistentMap)const__9);
           cr.bindRoot(const__10);
           cr = const__11;
           cr.setMeta((IPersistentMap)const__13);
           cr.bindRoot(const__14);
           cr = const__15;
           cr.setMeta((IPersistentMap)const__19);
           cr.bindRoot(new backup$bash());
           cr = const__20;
           cr.setMeta((IPersistentMap)const__22);
           // fsm's root is the constant state map itself, built once in __init0.
           cr.bindRoot(const__42);
           cr = const__43;
           cr.setMeta((IPersistentMap)const__46);
           cr.bindRoot(new backup$add_event());
           ((IFn)new backup$fn__6361()).invoke();
           cr = const__47;
           cr.setMeta((IPersistentMap)const__50);
           cr.bindRoot(new backup$backup_name());
           cr = const__51;
           cr.setMeta((IPersistentMap)const__54);
           cr.bindRoot(new backup$init_cmd());
           // Once already-running is bound, a method keyed by ::init-backup is added to
           // apply-state's root. That root must already be a MultiFn at this point, or the cast
           // fails and the whole load aborts.
           cr = const__55;
           cr.setMeta((IPersistentMap)const__58);
           cr.bindRoot(new backup$already_running());
           ((MultiFn)const__59.getRawRoot()).addMethod(const__25, (IFn)new backup$fn__6374());
           cr = const__60;
           cr.setMeta((IPersistentMap)const__63);
           cr.bindRoot(new backup$parse_ls_out());
           // duration-sec takes start and end; it is bound before the check-progress and skip
           // methods are added to apply-state.
           cr = const__64;
           cr.setMeta((IPersistentMap)const__67);
           cr.bindRoot(new backup$duration_sec());
           ((MultiFn)const__59.getRawRoot()).addMethod(const__33, (IFn)new backup$fn__6400());
           ((MultiFn)const__59.getRawRoot()).addMethod(const__39, (IFn)new backup$fn__6407());
           // create-run-loop! takes a single crd-template argument.
           cr = const__68;
           cr.setMeta((IPersistentMap)const__71);
           cr.bindRoot(new backup$create_run_loop_BANG_());
           ((IFn)new backup$fn__6422()).invoke();
           // After resources is bound, child-resources gets a method keyed by kind's current root,
           // the PgBackup symbol. kind therefore has to be bound earlier in load, which it is, as
           // the first var.
           cr = const__72;
           cr.setMeta((IPersistentMap)const__75);
           cr.bindRoot(new backup$resources());
           ((MultiFn)const__76.getRawRoot()).addMethod(const__3.getRawRoot(), (IFn)new backup$fn__6431());
       } catch(Throwable t$) {throw Util.sneakyThrow(t$);}
    }
    static {
        // Must come first: load dereferences the const__ fields, and they would still be null
        // without this call.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's loader, so code
        // run by load resolves against them.
        Compiler.pushNSandLoader(RT.classForName("rendara_ops.pg.backup__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the initializing thread is
            // not left with them in place.
            Var.popThreadBindings();
        }
    }
}
