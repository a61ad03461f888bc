/*
 * Loads the Clojure namespace rendara-ops.pg.config. __init0 resolves the vars, symbols, keywords
 * and constant maps, including a large map of PostgreSQL settings. load then binds
 * load-config-file, kind, default-config, reset-all-configs, get-auto-configs and changes, and
 * registers one method on rendara-ops.utils/run-loop. default-config is bound twice: first to the
 * settings map, then to a function that load calls once with a fixed argument. Because the fields
 * are filled by __init0, it must run before load.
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
 * Loads namespace rendara-ops.pg.config from its static initializer, once per class loader. A throw
 * from load makes the class unusable in that loader.
 */
public class config__init {
    /**
     * clojure.core/in-ns, called first in load with const__1 to make this namespace current.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__14;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__18;
    public static AFn const__62;
    public static Var const__63;
    public static AFn const__66;
    public static AFn const__69;
    public static AFn const__76;
    public static Var const__77;
    public static AFn const__80;
    public static Var const__81;
    public static AFn const__84;
    public static Var const__85;
    public static Keyword const__86;

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Namespace symbol, also compared with const__2 in load.
        const__1 = (AFn)Symbol.intern((String)null, "rendara-ops.pg.config");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("rendara-ops.pg.config", "load-config-file");
        // Metadata for load-config-file, which takes one path argument.
        const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "path")))), RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/config.clj");
        const__12 = (Var)RT.var("rendara-ops.pg.config", "kind");
        const__14 = (AFn)RT.map(RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/config.clj");
        // kind's value is the namespaced symbol k8s.rendara.pg.v1/PgConfig. It becomes the first
        // element of the run-loop dispatch tuple.
        const__15 = (AFn)Symbol.intern("k8s.rendara.pg.v1", "PgConfig");
        const__16 = (Var)RT.var("rendara-ops.pg.config", "default-config");
        const__18 = (AFn)RT.map(RT.keyword((String)null, "line"), 28, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/config.clj");
        // Every value in this settings map is a string, even numbers such as "5432" and sizes such
        // as "4GB". Single quotes are part of some values themselves (for example "'Etc/UTC'"),
        // while others such as "on" or "logical" have none.
        const__62 = (AFn)RT.map(RT.keyword((String)null, "track_counts"), "on", RT.keyword((String)null, "default_text_search_config"), "'pg_catalog.english'", RT.keyword((String)null, "timezone"), "'Etc/UTC'", RT.keyword((String)null, "track_io_timing"), "on", RT.keyword((String)null, "archive_mode"), "on", RT.keyword((String)null, "log_timezone"), "'Etc/UTC'", RT.keyword((String)null, "autovacuum_max_workers"), "4", RT.keyword((String)null, "update_process_title"), "on", RT.keyword((String)null, "archive_timeout"), "60", RT.keyword((String)null, "hot_standby"), "on", RT.keyword((String)null, "max_replication_slots"), "10", RT.keyword((String)null, "min_wal_size"), "80MB", RT.keyword((String)null, "autovacuum_vacuum_threshold"), "20", RT.keyword((String)null, "lc_numeric"), "'C'", RT.keyword((String)null, "autovacuum"), "on", RT.keyword((String)null, "max_parallel_workers_per_gather"), "9", RT.keyword((String)null, "max_parallel_maintenance_workers"), "9", RT.keyword((String)null, "port"), "5432", RT.keyword((String)null, "datestyle"), "'iso, mdy'", RT.keyword((String)null, "shared_buffers"), "4GB", RT.keyword((String)null, "autovacuum_vacuum_scale_factor"), "0.02", RT.keyword((String)null, "effective_cache_size"), "40GB", RT.keyword((String)null, "max_parallel_workers"), "17", RT.keyword((String)null, "max_wal_senders"), "30", RT.keyword((String)null, "shared_preload_libraries"), "'pg_stat_statements'", RT.keyword((String)null, "cluster_name"), "'sandboxdevbox'", RT.keyword((String)null, "autovacuum_analyze_scale_factor"), "0.01", RT.keyword((String)null, "lc_monetary"), "'C'", RT.keyword((String)null, "lc_messages"), "'C'", RT.keyword((String)null, "autovacuum_analyze_threshold"), "20", RT.keyword((String)null, "lc_time"), "'C'", RT.keyword((String)null, "max_worker_processes"), "17", RT.keyword((String)null, "pg_stat_statements.track"), "all", RT.keyword((String)null, "parallel_leader_participation"), "on", RT.keyword((String)null, "track_activities"), "on", RT.keyword((String)null, "dynamic_shared_memory_type"), "posix", RT.keyword((String)null, "max_wal_size"), "4GB", RT.keyword((String)null, "work_mem"), "10MB", RT.keyword((String)null, "max_connections"), "200", RT.keyword((String)null, "wal_level"), "logical", RT.keyword((String)null, "wal_log_hints"), "on", RT.keyword((String)null, "listen_addresses"), "'*'", RT.keyword((String)null, "archive_command"), "'wal-g wal-push %p'");
        const__63 = (Var)RT.var("rendara-ops.pg.config", "reset-all-configs");
        const__66 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "res")))), RT.keyword((String)null, "line"), 80, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/config.clj");
        // Arglists metadata: the function takes one map and pulls cpu and mem out of its :spec
        // entry.
        const__69 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.map(Symbol.intern((String)null, "cpu"), RT.keyword((String)null, "cpu"), Symbol.intern((String)null, "mem"), RT.keyword((String)null, "memory")), RT.keyword((String)null, "spec"))))), RT.keyword((String)null, "line"), 83, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/config.clj");
        // The fixed argument for the single default-config call: with the destructuring above, cpu
        // binds to 2 and mem to 1, both as longs.
        const__76 = (AFn)RT.map(RT.keyword((String)null, "spec"), RT.map(RT.keyword((String)null, "memory"), 1L, RT.keyword((String)null, "cpu"), 2L));
        const__77 = (Var)RT.var("rendara-ops.pg.config", "get-auto-configs");
        // get-auto-configs takes one conn argument.
        const__80 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "conn")))), RT.keyword((String)null, "line"), 89, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/config.clj");
        const__81 = (Var)RT.var("rendara-ops.pg.config", "changes");
        // changes takes auto and cfg.
        const__84 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "auto"), Symbol.intern((String)null, "cfg")))), RT.keyword((String)null, "line"), 95, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "rendara_ops/pg/config.clj");
        // Refers to a var in rendara-ops.utils. That namespace must already have made its root a
        // MultiFn before line 252, or the cast there throws.
        const__85 = (Var)RT.var("rendara-ops.utils", "run-loop");
        // An unqualified :status keyword, the second element of the run-loop dispatch tuple.
        const__86 = (Keyword)RT.keyword((String)null, "status");
    }
    public static void load() {
       try {
           ((IFn)const__0.getRawRoot()).invoke(const__1);
           ((IFn)new config$loading__6737__auto____5590()).invoke();
           // The two symbols never match, so the setup transaction always runs for this namespace.
           if (!((Symbol)const__1).equals(const__2)) {
               LockingTransaction.runInTransaction((Callable)new config$fn__6155());
           }
           // Each var gets its metadata and then its root, in this order, on one reused local.
           Var cr = const__3;
           cr.setMeta((IPersistentMap)const__11);
           cr.bindRoot(new config$load_config_file());
           cr = const__12;
           cr.setMeta((IPersistentMap)const__14);
           cr.bindRoot(const__15);
           cr = const__16;
           cr.setMeta((IPersistentMap)const__18);
           // default-config's first root is the settings map; that map stays reachable afterwards
           // through the const__62 field.
           cr.bindRoot(const__62);
           cr = const__63;
           cr.setMeta((IPersistentMap)const__66);
           // reset-all-configs is bound before default-config is replaced, so it exists when the
           // default-config call below runs.
           cr.bindRoot(new config$reset_all_configs());
           // default-config is rebound from the static settings map to a function, which is then called once
           const__16.setMeta((IPersistentMap)const__69);
           // The return value of the call that follows is discarded; it matters only for what the
           // call itself does, and a throw from it aborts load.
           const__16.bindRoot(new config$default_config());
           ((IFn)const__16.getRawRoot()).invoke(const__76);
           cr = const__77;
           cr.setMeta((IPersistentMap)const__80);
           cr.bindRoot(new config$get_auto_configs());
           // After changes is bound, run-loop gets a method whose dispatch value is a two-element
           // tuple: kind's current root and :status. Only a dispatch result equal to that pair
           // selects it, and run-loop's root must already be a MultiFn.
           cr = const__81;
           cr.setMeta((IPersistentMap)const__84);
           cr.bindRoot(new config$changes());
           ((MultiFn)const__85.getRawRoot()).addMethod(Tuple.create(const__12.getRawRoot(), const__86), (IFn)new config$fn__6180());
       } catch(Throwable t$) {throw Util.sneakyThrow(t$);}
    }
    static {
        // Fills the fields first; load reads them and would find null otherwise.
        __init0();
        // Makes this namespace and this class's loader the thread's current bindings while load
        // runs.
        Compiler.pushNSandLoader(RT.classForName("rendara_ops.pg.config__init").getClassLoader());
        try {
            load();
        } finally {
            // Removes those bindings whether load returns or throws.
            Var.popThreadBindings();
        }
    }
}
