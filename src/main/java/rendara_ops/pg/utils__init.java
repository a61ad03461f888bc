/*
 * Loads the rendara-ops.pg.utils Clojure namespace when this class is initialized, by resolving
 * Vars, symbols, keywords and classes and then giving each Var its metadata and root value. The
 * static block calls initFirst and initSecond to fill the public static fields, pushes namespace
 * and class-loader thread bindings, and then calls load, which depends on those fields being set.
 * load switches to the namespace, registers the PostgreSQL JDBC driver, and binds formatters, a
 * shell command string and function objects. It also extends the clojure.java.jdbc protocols
 * ISQLParameter, IResultSetReadColumn and ISQLValue to date, timestamp, PostgreSQL array and
 * object, keyword, map and vector types, and any Throwable leaves load unwrapped.
 */
package rendara_ops.pg;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

/**
 * Every reference load needs is held in a public static field so the namespace body runs without
 * repeated lookups. These fields stay null until initFirst and initSecond have run in the static
 * block, so anything that reads them has to run after class initialization.
 */
public class utils__init {
    /**
     * Resolved clojure.core/in-ns. load calls its root with utilsNamespace so that
     * rendara-ops.pg.utils is the current namespace before any of its Vars is bound.
     */
    public static Var inNsVar;
    /**
     * Symbol naming the namespace, stored as AFn because Symbol extends AFn. load casts it back to
     * Symbol for the equality check that guards the registration transaction.
     */
    public static AFn utilsNamespace;
    /**
     * Compared with utilsNamespace so that the registration transaction is skipped only when the
     * namespace being loaded is clojure.core itself. The two symbols differ here, so the
     * transaction runs.
     */
    public static AFn clojureCoreNamespace;
    /**
     * Var and metadata fields come in pairs like this one. initFirst or initSecond fills both, and
     * load uses them together: the map goes to setMeta, then the value goes to bindRoot.
     */
    public static Var timeFmtVar;
    public static AFn timeFmtMeta;
    public static Var toDateVar;
    public static AFn toDateMeta;
    public static Var extendVar;
    /**
     * Classes looked up by name during initialization and passed to extend as the type that
     * receives the protocol methods. They are typed Object because extend takes them as plain
     * arguments.
     */
    public static Object dateClass;
    /**
     * Protocol Var from clojure.java.jdbc. load reads its root at each extend call and passes that
     * protocol value to extend.
     */
    public static Var isqlParameterVar;
    /**
     * Key of the method map passed to extend. When the protocol method is called, its
     * implementation is looked up under this name, so the keyword has to match the method the
     * protocol declares.
     */
    public static Keyword setParameterKeyword;
    public static Var parseIntRangeVar;
    public static AFn parseIntRangeMeta;
    public static Object sqlDateClass;
    /**
     * Protocol Var whose root is passed to extend four times in load, once each for java.sql.Date,
     * java.sql.Timestamp, PgArray and PGobject.
     */
    public static Var iresultSetReadColumnVar;
    public static Keyword resultSetReadColumnKeyword;
    public static Object timestampClass;
    public static Object pgArrayClass;
    public static Object pgObjectClass;
    public static Var toPgJsonVar;
    public static AFn toPgJsonMeta;
    public static Var toPgArrayVar;
    public static AFn toPgArrayMeta;
    public static Object keywordClass;
    /**
     * Protocol Var for converting Clojure values before they reach JDBC. load extends it to
     * Keyword, java.util.Date, IPersistentMap and IPersistentVector.
     */
    public static Var isqlValueVar;
    public static Keyword sqlValueKeyword;
    public static Object persistentMapClass;
    public static Object persistentVectorClass;
    public static Var envVar;
    public static AFn envMeta;
    public static Var databaseUrlVar;
    public static AFn databaseUrlMeta;
    public static Var connectionVar;
    public static AFn connectionMeta;
    public static Var queryVar;
    public static AFn queryMeta;
    public static Var queryFirstVar;
    public static AFn queryFirstMeta;
    public static Var queryValueVar;
    public static AFn queryValueMeta;
    public static Var execVar;
    public static AFn execMeta;
    public static Var execBangVar;
    public static AFn execBangMeta;
    public static Var retryConnectionVar;
    public static AFn retryConnectionMeta;
    public static Var closeConnectionVar;
    public static AFn closeConnectionMeta;
    public static Var withConnectionVar;
    public static AFn withConnectionMeta;
    public static Var withRetryConnectionVar;
    public static AFn withRetryConnectionMeta;
    public static Var dbSpecFromEnvVar;
    public static AFn dbSpecFromEnvMeta;
    public static Var escapeSqlVar;
    public static AFn escapeSqlMeta;
    public static Var svcConnectionVar;
    public static AFn svcConnectionMeta;
    public static Var bashOnMasterVar;
    public static AFn bashOnMasterMeta;
    public static Var restartPgVar;
    public static AFn restartPgMeta;
    public static Var restartMasterVar;
    public static AFn restartMasterMeta;
    public static Var withConnVar;
    public static AFn withConnMeta;
    public static Var nowVar;
    public static AFn nowMeta;
    public static Var todayAtVar;
    public static AFn todayAtMeta;
    public static Var fmtVar;
    public static AFn fmtMeta;
    public static Var parseTimeVar;
    public static AFn parseTimeMeta;
    public static Var formatDateVar;
    public static AFn formatDateMeta;
    static {
        // initSecond reads nothing that initFirst sets, so the order of these two calls is free.
        // Both must finish before load, because load dereferences the fields they assign and would
        // throw a NullPointerException on any that is still null.
        initFirst();
        initSecond();
        // Pushes thread bindings for the current namespace and for this class's loader, so that
        // code run during load resolves classes through the loader that loaded this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.pg.utils__init").getClassLoader());
        // Popping in finally keeps the initializing thread's bindings balanced even when load
        // throws. Without it, a failed load would leave the pushed bindings on that thread.
        try {load();} finally{Var.popThreadBindings();}
    }
    /**
     * Runs the namespace body in a fixed order: namespace switch, the Loading step, namespace
     * registration, driver registration, then Var bindings and protocol extensions in source
     * order. All steps sit inside one try, so any Throwable, checked or not, leaves through
     * rethrow unchanged. Calling load a second time would rebind every root and repeat every
     * extend.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke((Object) utilsNamespace);
            ((IFn) new Loading()).invoke();
            // Symbol equality compares both the namespace part and the name. rendara-ops.pg.utils
            // and clojure.core differ, so the negated test is true and the transaction runs.
            if (!((Symbol) utilsNamespace).equals(clojureCoreNamespace)) {
                // runInTransaction runs InitTransaction inside a Clojure STM transaction, which
                // may rerun its body if it conflicts with another transaction.
                LockingTransaction.runInTransaction(new InitTransaction());
            }
            // registers the PostgreSQL JDBC driver
            Class.forName("org.postgresql.Driver");
            // Attaching UTC gives the formatter a zone, which is what lets it format an Instant:
            // the zone supplies the date and time fields an Instant lacks. No offset is printed,
            // so an Instant 45 seconds after a UTC midnight formats as a string ending in
            // T00:00:45.
            Var timeFmt = timeFmtVar;
            // setMeta replaces the Var's metadata with the map built in initFirst, which holds
            // :line, :column and :file for the definition.
            timeFmt.setMeta((IPersistentMap) timeFmtMeta);
            timeFmt.bindRoot(((DateTimeFormatter) DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")).withZone((ZoneId) ZoneOffset.UTC));
            Var toDate = toDateVar;
            toDate.setMeta((IPersistentMap) toDateMeta);
            // The metadata of to-date carries :private true, so code in other namespaces cannot
            // refer to it by symbol. It is still reachable through the Var object held in
            // toDateVar.
            toDate.bindRoot(new ToDate());
            ((IFn) extendVar.getRawRoot()).invoke(dateClass, isqlParameterVar.getRawRoot(),
                    RT.mapUniqueKeys(setParameterKeyword, new DateSetParameter()));
            Var parseIntRange = parseIntRangeVar;
            parseIntRange.setMeta((IPersistentMap) parseIntRangeMeta);
            // The extend calls around this binding receive newly built function instances rather
            // than Var lookups, so where parse-int-range is bound in this sequence does not affect
            // them.
            parseIntRange.bindRoot(new ParseIntRange());
            ((IFn) extendVar.getRawRoot()).invoke(sqlDateClass, iresultSetReadColumnVar.getRawRoot(),
                    RT.mapUniqueKeys(resultSetReadColumnKeyword, new SqlDateReadColumn()));
            ((IFn) extendVar.getRawRoot()).invoke(timestampClass, iresultSetReadColumnVar.getRawRoot(),
                    RT.mapUniqueKeys(resultSetReadColumnKeyword, new TimestampReadColumn()));
            ((IFn) extendVar.getRawRoot()).invoke(pgArrayClass, iresultSetReadColumnVar.getRawRoot(),
                    RT.mapUniqueKeys(resultSetReadColumnKeyword, new PgArrayReadColumn()));
            ((IFn) extendVar.getRawRoot()).invoke(pgObjectClass, iresultSetReadColumnVar.getRawRoot(),
                    RT.mapUniqueKeys(resultSetReadColumnKeyword, new PgObjectReadColumn()));
            ((IFn) extendVar.getRawRoot()).invoke(dateClass, isqlParameterVar.getRawRoot(),
                    RT.mapUniqueKeys(setParameterKeyword, new DateSetParameterAlt()));
            Var toPgJson = toPgJsonVar;
            toPgJson.setMeta((IPersistentMap) toPgJsonMeta);
            toPgJson.bindRoot(new ToPgJson());
            // The metadata of to-pg-array lists two arities. One takes a connection, a value and
            // an optional sql-type; the other takes only a value.
            Var toPgArray = toPgArrayVar;
            toPgArray.setMeta((IPersistentMap) toPgArrayMeta);
            toPgArray.bindRoot(new ToPgArray());
            ((IFn) extendVar.getRawRoot()).invoke(keywordClass, isqlValueVar.getRawRoot(),
                    RT.mapUniqueKeys(sqlValueKeyword, new KeywordSqlValue()));
            ((IFn) extendVar.getRawRoot()).invoke(dateClass, isqlValueVar.getRawRoot(),
                    RT.mapUniqueKeys(sqlValueKeyword, new DateSqlValue()));
            ((IFn) extendVar.getRawRoot()).invoke(persistentMapClass, isqlValueVar.getRawRoot(),
                    RT.mapUniqueKeys(sqlValueKeyword, new PersistentMapSqlValue()));
            ((IFn) extendVar.getRawRoot()).invoke(persistentVectorClass, isqlValueVar.getRawRoot(),
                    RT.mapUniqueKeys(sqlValueKeyword, new PersistentVectorSqlValue()));
            // From here on, each function Var gets a new instance as its root. Rebinding a root
            // later changes what callers see when they go through the Var, but not what is seen by
            // code already holding the instance.
            Var env = envVar;
            env.setMeta((IPersistentMap) envMeta);
            env.bindRoot(new Env());
            // The metadata of database-url shows a single map argument, destructured by the keys
            // :host, :port, :user, :database, :password and :params.
            Var databaseUrl = databaseUrlVar;
            databaseUrl.setMeta((IPersistentMap) databaseUrlMeta);
            databaseUrl.bindRoot(new DatabaseUrl());
            // The metadata of connection takes a db-spec and carries the doc string "open root
            // connection".
            Var connection = connectionVar;
            connection.setMeta((IPersistentMap) connectionMeta);
            connection.bindRoot(new Connection());
            // query, query-first, query-value, exec and exec! all record the same argument vector,
            // [conn q], in their metadata.
            Var query = queryVar;
            query.setMeta((IPersistentMap) queryMeta);
            query.bindRoot(new Query());
            Var queryFirst = queryFirstVar;
            queryFirst.setMeta((IPersistentMap) queryFirstMeta);
            queryFirst.bindRoot(new QueryFirst());
            Var queryValue = queryValueVar;
            queryValue.setMeta((IPersistentMap) queryValueMeta);
            queryValue.bindRoot(new QueryValue());
            Var exec = execVar;
            exec.setMeta((IPersistentMap) execMeta);
            exec.bindRoot(new Exec());
            Var execBang = execBangVar;
            execBang.setMeta((IPersistentMap) execBangMeta);
            execBang.bindRoot(new ExecBang());
            // retry-connection takes a db-spec plus two optional positional extras, max-retry and
            // timeout. Its doc string is the same as connection's.
            Var retryConnection = retryConnectionVar;
            retryConnection.setMeta((IPersistentMap) retryConnectionMeta);
            retryConnection.bindRoot(new RetryConnection());
            Var closeConnection = closeConnectionVar;
            closeConnection.setMeta((IPersistentMap) closeConnectionMeta);
            closeConnection.bindRoot(new CloseConnection());
            // with-connection records [db-spec f], and with-retry-connection, bound next, adds
            // optional max-retry and timeout after f.
            Var withConnection = withConnectionVar;
            withConnection.setMeta((IPersistentMap) withConnectionMeta);
            withConnection.bindRoot(new WithConnection());
            Var withRetryConnection = withRetryConnectionVar;
            withRetryConnection.setMeta((IPersistentMap) withRetryConnectionMeta);
            withRetryConnection.bindRoot(new WithRetryConnection());
            // db-spec-from-env records an empty argument vector, so it is called with no
            // arguments.
            Var dbSpecFromEnv = dbSpecFromEnvVar;
            dbSpecFromEnv.setMeta((IPersistentMap) dbSpecFromEnvMeta);
            dbSpecFromEnv.bindRoot(new DbSpecFromEnv());
            // escape-sql records two arguments, s and c.
            Var escapeSql = escapeSqlVar;
            escapeSql.setMeta((IPersistentMap) escapeSqlMeta);
            escapeSql.bindRoot(new EscapeSql());
            // svc-connection takes ztx, ctx and a map whose :name and :namespace values bind nm
            // and ns.
            Var svcConnection = svcConnectionVar;
            svcConnection.setMeta((IPersistentMap) svcConnectionMeta);
            svcConnection.bindRoot(new SvcConnection());
            // bash-on-master takes ztx, ctx, an instance map and a cmd. Its arglist destructures
            // the map down to two nested keys.
            Var bashOnMaster = bashOnMasterVar;
            bashOnMaster.setMeta((IPersistentMap) bashOnMasterMeta);
            bashOnMaster.bindRoot(new BashOnMaster());
            Var restartPg = restartPgVar;
            restartPg.setMeta((IPersistentMap) restartPgMeta);
            // Bound to a plain string, not a function: a shell command that reads the first line
            // of /data/postmaster.pid as a process id and sends SIGINT to that process. Callers
            // use it as a value, which is also why its metadata has no :arglists.
            restartPg.bindRoot("kill -INT `head -1 /data/postmaster.pid`");
            Var restartMaster = restartMasterVar;
            restartMaster.setMeta((IPersistentMap) restartMasterMeta);
            // restart-master records [ztx ctx inst].
            restartMaster.bindRoot(new RestartMaster());
            Var withConn = withConnVar;
            withConn.setMeta((IPersistentMap) withConnMeta);
            // with-conn takes ztx, ctx, inst and a callback, plus an optional errback.
            withConn.bindRoot(new WithConn());
            Var now = nowVar;
            now.setMeta((IPersistentMap) nowMeta);
            // now takes no arguments, and today-at, bound next, takes a single hms argument.
            now.bindRoot(new Now());
            Var todayAt = todayAtVar;
            todayAt.setMeta((IPersistentMap) todayAtMeta);
            todayAt.bindRoot(new TodayAt());
            Var fmt = fmtVar;
            fmt.setMeta((IPersistentMap) fmtMeta);
            // Unlike time-fmt, this pattern prints a literal Z and has no zone attached. It
            // formats values that already carry date and time fields, and when parsing it accepts
            // only the letter Z at that position, never a numeric offset.
            fmt.bindRoot(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            Var parseTime = parseTimeVar;
            parseTime.setMeta((IPersistentMap) parseTimeMeta);
            // parse-time records a single argument s, and format-date, bound next, records a
            // single argument x.
            parseTime.bindRoot(new ParseTime());
            Var formatDate = formatDateVar;
            formatDate.setMeta((IPersistentMap) formatDateMeta);
            formatDate.bindRoot(new FormatDate());
        } catch (Throwable t) {
            // rethrow is declared to return RuntimeException so that this throw statement
            // compiles. The call throws before returning, so the outer throw is never reached.
            throw rethrow(t);
        }
    }
    /**
     * Fills the fields for the namespace's definitions from time-fmt through escape-sql. RT.var
     * interns a Var that does not exist yet, so those lookups do not fail, whereas RT.classForName
     * throws if a named class cannot be loaded.
     */
    public static void initFirst() {
        inNsVar = (Var) RT.var(
                "clojure.core", "in-ns"
        );
        // Symbol.intern with a null namespace part gives an unqualified symbol, the form in-ns
        // expects for a namespace name.
        utilsNamespace = (AFn) Symbol.intern(null,
                "rendara-ops.pg.utils"
        );
        clojureCoreNamespace = (AFn) Symbol.intern(null,
                "clojure.core"
        );
        timeFmtVar = (Var) RT.var(
                "rendara-ops.pg.utils", "time-fmt"
        );
        // Metadata maps record where the definition sits in rendara_ops/pg/utils.clj through
        // :line, :column and :file. This one has no :arglists because time-fmt holds a formatter,
        // not a function.
        timeFmtMeta = (AFn) RT.map(
                RT.keyword(null, "line"),
                26,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        toDateVar = (Var) RT.var(
                "rendara-ops.pg.utils", "to-date"
        );
        // :arglists is a list of argument vectors, one per arity. to-date has a single arity
        // taking sql-time and is marked :private true.
        toDateMeta = (AFn) RT.map(
                RT.keyword(null, "private"),
                Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "sql-time"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                32,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        // extend is read through getRawRoot at each call in load, so whatever root
        // clojure.core/extend has at that moment is the one used.
        extendVar = (Var) RT.var(
                "clojure.core", "extend"
        );
        // java.util.Date is the target class of both the ISQLParameter and the ISQLValue
        // extensions in load.
        dateClass = RT.classForName(
                "java.util.Date"
        );
        // RT.var interns the Var without loading clojure.java.jdbc. extend in load therefore sees
        // a protocol value only if that namespace has been loaded by the time load runs.
        isqlParameterVar = (Var) RT.var(
                "clojure.java.jdbc", "ISQLParameter"
        );
        // Keywords are interned, so this is the same instance as any :set-parameter keyword
        // elsewhere, and method-map keys compare equal to it.
        setParameterKeyword = (Keyword) RT.keyword(null,
                "set-parameter"
        );
        parseIntRangeVar = (Var) RT.var(
                "rendara-ops.pg.utils", "parse-int-range"
        );
        // parse-int-range has no :private entry, so it is public. Its single arity takes s.
        parseIntRangeMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "s"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                40,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        // java.sql.Date and java.sql.Timestamp, resolved next, are the two JDBC time classes given
        // their own result-set-read-column in load.
        sqlDateClass = RT.classForName(
                "java.sql.Date"
        );
        // Protocol Var that load extends, with result-set-read-column as the method key.
        iresultSetReadColumnVar = (Var) RT.var(
                "clojure.java.jdbc", "IResultSetReadColumn"
        );
        resultSetReadColumnKeyword = (Keyword) RT.keyword(null,
                "result-set-read-column"
        );
        timestampClass = RT.classForName(
                "java.sql.Timestamp"
        );
        // Resolving the driver's PgArray and PGobject classes here means that a missing PostgreSQL
        // driver fails class initialization inside initFirst, before load reaches its
        // Class.forName call.
        pgArrayClass = RT.classForName(
                "org.postgresql.jdbc.PgArray"
        );
        pgObjectClass = RT.classForName(
                "org.postgresql.util.PGobject"
        );
        toPgJsonVar = (Var) RT.var(
                "rendara-ops.pg.utils", "to-pg-json"
        );
        // to-pg-json records a single arity taking value.
        toPgJsonMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "value"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                73,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        toPgArrayVar = (Var) RT.var(
                "rendara-ops.pg.utils", "to-pg-array"
        );
        // After &, the nested vector destructures the rest arguments by position. A call with a
        // connection and a value leaves sql-type nil; a call with three arguments binds the third
        // to sql-type.
        toPgArrayMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "conn"
                                                ),
                                                Symbol.intern(null,
                                                        "value"
                                                ),
                                                Symbol.intern(null,
                                                        "&"
                                                ),
                                                Tuple.create(
                                                        Symbol.intern(null,
                                                                "sql-type"
                                                        ))
                                        ),
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "value"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                78,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        // Keyword's class is resolved by name like the others, so that extend can target it for
        // ISQLValue.
        keywordClass = RT.classForName(
                "clojure.lang.Keyword"
        );
        isqlValueVar = (Var) RT.var(
                "clojure.java.jdbc", "ISQLValue"
        );
        // Method key for ISQLValue, shared by all four ISQLValue registrations in load.
        sqlValueKeyword = (Keyword) RT.keyword(null,
                "sql-value"
        );
        // Interfaces are resolved the same way as classes. extend accepts them, and dispatch then
        // covers every implementing class.
        persistentMapClass = RT.classForName(
                "clojure.lang.IPersistentMap"
        );
        persistentVectorClass = RT.classForName(
                "clojure.lang.IPersistentVector"
        );
        envVar = (Var) RT.var(
                "rendara-ops.pg.utils", "env"
        );
        // env records a single argument v.
        envMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "v"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                97,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        databaseUrlVar = (Var) RT.var(
                "rendara-ops.pg.utils", "database-url"
        );
        // The argument vector holds one map pattern that binds h, p, u, db, pwd and params from
        // :host, :port, :user, :database, :password and :params. Any key the map lacks binds nil.
        databaseUrlMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                RT.map(
                                                        Symbol.intern(null,
                                                                "h"
                                                        ),
                                                        RT.keyword(null,
                                                                "host"
                                                        ),
                                                        Symbol.intern(null,
                                                                "p"
                                                        ),
                                                        RT.keyword(null,
                                                                "port"
                                                        ),
                                                        Symbol.intern(null,
                                                                "u"
                                                        ),
                                                        RT.keyword(null,
                                                                "user"
                                                        ),
                                                        Symbol.intern(null,
                                                                "db"
                                                        ),
                                                        RT.keyword(null,
                                                                "database"
                                                        ),
                                                        Symbol.intern(null,
                                                                "pwd"
                                                        ),
                                                        RT.keyword(null,
                                                                "password"
                                                        ),
                                                        Symbol.intern(null,
                                                                "params"
                                                        ),
                                                        RT.keyword(null,
                                                                "params"
                                                        )
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                103,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        connectionVar = (Var) RT.var(
                "rendara-ops.pg.utils", "connection"
        );
        // Besides :arglists, this map carries a :doc entry, so tools that show documentation for
        // connection display it.
        connectionMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "db-spec"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "doc"),
                "open root connection",
                RT.keyword(null, "line"),
                112,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        queryVar = (Var) RT.var(
                "rendara-ops.pg.utils", "query"
        );
        // query, query-first, query-value, exec and exec! have metadata maps that differ only in
        // :line.
        queryMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "conn"
                                                ),
                                                Symbol.intern(null,
                                                        "q"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                118,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        queryFirstVar = (Var) RT.var(
                "rendara-ops.pg.utils", "query-first"
        );
        queryFirstMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "conn"
                                                ),
                                                Symbol.intern(null,
                                                        "q"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                121,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        queryValueVar = (Var) RT.var(
                "rendara-ops.pg.utils", "query-value"
        );
        queryValueMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "conn"
                                                ),
                                                Symbol.intern(null,
                                                        "q"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                124,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        execVar = (Var) RT.var(
                "rendara-ops.pg.utils", "exec"
        );
        execMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "conn"
                                                ),
                                                Symbol.intern(null,
                                                        "q"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                127,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        execBangVar = (Var) RT.var(
                "rendara-ops.pg.utils", "exec!"
        );
        execBangMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "conn"
                                                ),
                                                Symbol.intern(null,
                                                        "q"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                130,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        retryConnectionVar = (Var) RT.var(
                "rendara-ops.pg.utils", "retry-connection"
        );
        // Rest arguments destructure positionally. With db-spec and 3, max-retry is 3 and timeout
        // is nil; with db-spec alone, both are nil.
        retryConnectionMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "db-spec"
                                                ),
                                                Symbol.intern(null,
                                                        "&"
                                                ),
                                                Tuple.create(
                                                        Symbol.intern(null,
                                                                "max-retry"
                                                        ),
                                                        Symbol.intern(null,
                                                                "timeout"
                                                        ))
                                        )
                                }
                        )
                ),
                RT.keyword(null, "doc"),
                "open root connection",
                RT.keyword(null, "line"),
                133,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        closeConnectionVar = (Var) RT.var(
                "rendara-ops.pg.utils", "close-connection"
        );
        closeConnectionMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "conn"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                160,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        withConnectionVar = (Var) RT.var(
                "rendara-ops.pg.utils", "with-connection"
        );
        // with-connection takes exactly two arguments, db-spec and f.
        withConnectionMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "db-spec"
                                                ),
                                                Symbol.intern(null,
                                                        "f"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                163,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        withRetryConnectionVar = (Var) RT.var(
                "rendara-ops.pg.utils", "with-retry-connection"
        );
        // Same optional tail as retry-connection, but after two required arguments. For example,
        // db-spec, f, 5 and 1000 bind max-retry to 5 and timeout to 1000.
        withRetryConnectionMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "db-spec"
                                                ),
                                                Symbol.intern(null,
                                                        "f"
                                                ),
                                                Symbol.intern(null,
                                                        "&"
                                                ),
                                                Tuple.create(
                                                        Symbol.intern(null,
                                                                "max-retry"
                                                        ),
                                                        Symbol.intern(null,
                                                                "timeout"
                                                        ))
                                        )
                                }
                        )
                ),
                RT.keyword(null, "line"),
                168,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        dbSpecFromEnvVar = (Var) RT.var(
                "rendara-ops.pg.utils", "db-spec-from-env"
        );
        // Tuple.create with no elements is an empty argument vector, the arglist of a function
        // taking zero arguments.
        dbSpecFromEnvMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create()
                                }
                        )
                ),
                RT.keyword(null, "line"),
                173,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        escapeSqlVar = (Var) RT.var(
                "rendara-ops.pg.utils", "escape-sql"
        );
        // escape-sql records a single two-argument arity, s and c.
        escapeSqlMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "s"
                                                ),
                                                Symbol.intern(null,
                                                        "c"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                186,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
    }
    /**
     * Fills the fields for the definitions from svc-connection through format-date. It reads none
     * of the fields that initFirst sets.
     */
    public static void initSecond() {
        svcConnectionVar = (Var) RT.var(
                "rendara-ops.pg.utils", "svc-connection"
        );
        // The third argument is a map pattern that binds nm from :name and ns from :namespace. A
        // map lacking either key leaves that name nil.
        svcConnectionMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "ztx"
                                                ),
                                                Symbol.intern(null,
                                                        "ctx"
                                                ),
                                                RT.map(
                                                        Symbol.intern(null,
                                                                "nm"
                                                        ),
                                                        RT.keyword(null,
                                                                "name"
                                                        ),
                                                        Symbol.intern(null,
                                                                "ns"
                                                        ),
                                                        RT.keyword(null,
                                                                "namespace"
                                                        ))
                                        )
                                }
                        )
                ),
                RT.keyword(null, "line"),
                189,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        bashOnMasterVar = (Var) RT.var(
                "rendara-ops.pg.utils", "bash-on-master"
        );
        // The third argument is destructured at two levels: the :namespace of its :metadata map
        // binds ns, the :pg of its :spec map binds nm, and :as inst keeps the whole map. cmd is
        // the fourth argument.
        bashOnMasterMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "ztx"
                                                ),
                                                Symbol.intern(null,
                                                        "ctx"
                                                ),
                                                RT.map(
                                                        RT.map(
                                                                Symbol.intern(null,
                                                                        "ns"
                                                                ),
                                                                RT.keyword(null,
                                                                        "namespace"
                                                                )
                                                        ),
                                                        RT.keyword(null,
                                                                "metadata"
                                                        ),
                                                        RT.map(
                                                                Symbol.intern(null,
                                                                        "nm"
                                                                ),
                                                                RT.keyword(null,
                                                                        "pg"
                                                                )
                                                        ),
                                                        RT.keyword(null,
                                                                "spec"
                                                        ),
                                                        RT.keyword(null,
                                                                "as"
                                                        ),
                                                        Symbol.intern(null,
                                                                "inst"
                                                        )
                                                ),
                                                Symbol.intern(null,
                                                        "cmd"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                202,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        restartPgVar = (Var) RT.var(
                "rendara-ops.pg.utils", "restart-pg"
        );
        // restart-pg's metadata has only location keys because its root is a string, not a
        // function.
        restartPgMeta = (AFn) RT.map(
                RT.keyword(null, "line"),
                211,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        restartMasterVar = (Var) RT.var(
                "rendara-ops.pg.utils", "restart-master"
        );
        // restart-master records a single arity of three arguments: ztx, ctx and inst.
        restartMasterMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "ztx"
                                                ),
                                                Symbol.intern(null,
                                                        "ctx"
                                                ),
                                                Symbol.intern(null,
                                                        "inst"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                215,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        withConnVar = (Var) RT.var(
                "rendara-ops.pg.utils", "with-conn"
        );
        // errback follows & inside a nested vector, so it is optional: a call with exactly four
        // arguments leaves errback nil.
        withConnMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "ztx"
                                                ),
                                                Symbol.intern(null,
                                                        "ctx"
                                                ),
                                                Symbol.intern(null,
                                                        "inst"
                                                ),
                                                Symbol.intern(null,
                                                        "callback"
                                                ),
                                                Symbol.intern(null,
                                                        "&"
                                                ),
                                                Tuple.create(
                                                        Symbol.intern(null,
                                                                "errback"
                                                        ))
                                        )
                                }
                        )
                ),
                RT.keyword(null, "line"),
                221,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        nowVar = (Var) RT.var(
                "rendara-ops.pg.utils", "now"
        );
        // now records a single empty argument vector, so it is called with no arguments.
        nowMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create()
                                }
                        )
                ),
                RT.keyword(null, "line"),
                230,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        todayAtVar = (Var) RT.var(
                "rendara-ops.pg.utils", "today-at"
        );
        // today-at records one argument, hms.
        todayAtMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "hms"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                233,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        fmtVar = (Var) RT.var(
                "rendara-ops.pg.utils", "fmt"
        );
        // Like time-fmt's, this map has no :arglists because fmt holds a formatter value.
        fmtMeta = (AFn) RT.map(
                RT.keyword(null, "line"),
                238,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        parseTimeVar = (Var) RT.var(
                "rendara-ops.pg.utils", "parse-time"
        );
        // parse-time records one argument, s.
        parseTimeMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "s"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                240,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
        formatDateVar = (Var) RT.var(
                "rendara-ops.pg.utils", "format-date"
        );
        // format-date records one argument, x.
        formatDateMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(
                        Arrays.asList(
                                new Object[] {
                                        Tuple.create(
                                                Symbol.intern(null,
                                                        "x"
                                                ))
                                }
                        )
                ),
                RT.keyword(null, "line"),
                244,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "rendara_ops/pg/utils.clj"
        );
    }
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so no runtime check is emitted. T is inferred as
        // RuntimeException at the call site, which lets checked exceptions escape load without a
        // throws clause and without being wrapped.
        throw (T) t;
    }
}
