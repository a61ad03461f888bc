/*
 * Sets up the namespace syribex.postgres. It binds default-config to a constant settings map and
 * adds a :postgres method to eval-component. The static block fills the constants, then runs load
 * inside pushed thread bindings, which are popped even on failure.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Binds default-config and adds the :postgres method to syribex.methods/eval-component, which
 * must already hold a MultiFn.
 */
public class postgres__init {
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn coreNs;
    public static Var defaultConfigVar;
    public static AFn defaultConfigMeta;
    /**
     * Built once in initConstants and bound as default-config's root unchanged. Every reader
     * shares this one persistent map, which cannot be modified in place.
     */
    public static AFn defaultConfigValue;
    public static Var evalComponentVar;
    public static Keyword postgresKeyword;

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsName);
            ((IFn)(new postgres$loading__6737__auto____265())).invoke();
            // Always true, because nsName is syribex.postgres.
            if(!((Symbol)nsName).equals(coreNs))
                LockingTransaction.runInTransaction((Callable) (new postgres$fn__370()));
            Var var;
            (var = defaultConfigVar).setMeta((IPersistentMap)defaultConfigMeta);
            // default-config is bound before the :postgres method is added.
            var.bindRoot(defaultConfigValue);
            ((MultiFn)evalComponentVar.getRawRoot()).addMethod(postgresKeyword, (IFn)(new postgres$fn__373()));
        }
        catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }

    public static void initConstants() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        nsName = ((AFn)Symbol.intern(null, "syribex.postgres"));
        coreNs = ((AFn)Symbol.intern(null, "clojure.core"));
        defaultConfigVar = ((Var)RT.var("syribex.postgres", "default-config"));
        defaultConfigMeta = ((AFn)RT.map(RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/postgres.clj"));
        // All 15 values are strings, including numbers such as "500" and flags such as "on". Some
        // keep single quotes inside the string, such as "'2GB'". With more than eight pairs,
        // RT.map builds a hash map, so iteration order need not follow this listing. A repeated
        // key would make it throw and fail class initialization.
        defaultConfigValue = ((AFn)RT.map(RT.keyword(null, "pg_stat_statements.max"), "500", RT.keyword(null, "track_io_timing"), "on", RT.keyword(null, "max_replication_slots"), "30", RT.keyword(null, "pg_stat_statements.track_utility"), "true", RT.keyword(null, "shared_buffers"), "'2GB'", RT.keyword(null, "max_wal_senders"), "30", RT.keyword(null, "shared_preload_libraries"), "'pg_stat_statements'", RT.keyword(null, "max_worker_processes"), "128", RT.keyword(null, "pg_stat_statements.track"), "top", RT.keyword(null, "pg_stat_statements.save"), "false", RT.keyword(null, "max_wal_size"), "'4GB'", RT.keyword(null, "wal_level"), "logical", RT.keyword(null, "wal_log_hints"), "on", RT.keyword(null, "synchronous_commit"), "off", RT.keyword(null, "listen_addresses"), "'*'"));
        evalComponentVar = ((Var)RT.var("syribex.methods", "eval-component"));
        postgresKeyword = ((Keyword)RT.keyword(null, "postgres"));
    }

    static {
        initConstants();
        Compiler.pushNSandLoader(RT.classForName("syribex.postgres__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
