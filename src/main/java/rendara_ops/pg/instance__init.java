/*
 * Loads the namespace rendara-ops.pg.instance when the class is initialized. load first binds kind
 * to k8s.rendara.pg.v1/PgInstance and sets three shell-script strings: the restart command, the
 * supervisor loop and the pg_hba.conf writer. It also sets the initdb command line and binds the
 * helper functions bash, psql, db-not-inited?, get-pwd-hash, create-user, set-user-password,
 * with-connection and get-disk-usage. Between these bindings it adds one child-resources method
 * keyed by kind and four run-loop methods keyed by the pairs of kind with :initdb, :user, :stats
 * and :status. Each addition comes after the vars bound above it and after kind, whose raw root
 * forms every key.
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

/**
 * Loads namespace rendara-ops.pg.instance. It binds the PgInstance kind, the shell scripts and the
 * helper functions, then registers child-resources and run-loop methods for that kind.
 */
public class instance__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static AFn const__10;
public static Var const__11;
public static AFn const__13;
public static Var const__14;
public static AFn const__16;
public static Var const__17;
public static AFn const__21;
public static Var const__22;
public static Var const__23;
public static AFn const__26;
public static Var const__27;
public static AFn const__30;
public static Var const__31;
public static AFn const__33;
public static Var const__34;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static Keyword const__42;
public static Var const__43;
public static AFn const__46;
public static Var const__47;
public static AFn const__50;
public static Var const__51;
public static AFn const__54;
public static Keyword const__55;
public static Keyword const__56;
public static Var const__57;
public static AFn const__60;
public static Var const__61;
public static AFn const__64;
public static Keyword const__65;


public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "rendara-ops.pg.instance")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("rendara-ops.pg.instance", "kind")));
// Each metadata map here records the definition's line, column and file; the ones with :arglists
// also record the parameter list that tools show, which does not change a function's real arity.
const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(12),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__10 = ((AFn)(Symbol.intern("k8s.rendara.pg.v1", "PgInstance")));
const__11 = ((Var)(RT.var("rendara-ops.pg.instance", "restart-pg")));
const__13 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(14),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__14 = ((Var)(RT.var("rendara-ops.pg.instance", "pg-supervisor-sh")));
const__16 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(16),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__17 = ((Var)(RT.var("rendara-ops.pg.instance", "resources")));
// Documents resources as taking two arguments, ztx and res.
const__21 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "res"))}))),RT.keyword(null, "line"), Integer.valueOf(41),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__22 = ((Var)(RT.var("rendara-ops.utils", "child-resources")));
const__23 = ((Var)(RT.var("rendara-ops.pg.instance", "bash")));
const__26 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "inst"),Symbol.intern(null, "cmd"))}))),RT.keyword(null, "line"), Integer.valueOf(90),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__27 = ((Var)(RT.var("rendara-ops.pg.instance", "psql")));
const__30 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "inst"),Symbol.intern(null, "q"))}))),RT.keyword(null, "line"), Integer.valueOf(99),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__31 = ((Var)(RT.var("rendara-ops.pg.instance", "pg-hba-init")));
const__33 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(106),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__34 = ((Var)(RT.var("rendara-ops.pg.instance", "initdb")));
const__36 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(114),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__37 = ((Var)(RT.var("rendara-ops.pg.instance", "db-not-inited?")));
const__40 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "inst"))}))),RT.keyword(null, "line"), Integer.valueOf(116),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__41 = ((Var)(RT.var("rendara-ops.utils", "run-loop")));
const__42 = ((Keyword)(RT.keyword(null, "initdb")));
const__43 = ((Var)(RT.var("rendara-ops.pg.instance", "get-pwd-hash")));
const__46 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "inst"),Symbol.intern(null, "user"))}))),RT.keyword(null, "line"), Integer.valueOf(136),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__47 = ((Var)(RT.var("rendara-ops.pg.instance", "create-user")));
const__50 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "inst"),Symbol.intern(null, "user"),Symbol.intern(null, "password"))}))),RT.keyword(null, "line"), Integer.valueOf(140),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__51 = ((Var)(RT.var("rendara-ops.pg.instance", "set-user-password")));
const__54 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "inst"),Symbol.intern(null, "user"),Symbol.intern(null, "password"))}))),RT.keyword(null, "line"), Integer.valueOf(144),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__55 = ((Keyword)(RT.keyword(null, "user")));
const__56 = ((Keyword)(RT.keyword(null, "stats")));
const__57 = ((Var)(RT.var("rendara-ops.pg.instance", "with-connection")));
const__60 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "inst"),Symbol.intern(null, "callback"),Symbol.intern(null, "errback"))}))),RT.keyword(null, "line"), Integer.valueOf(188),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__61 = ((Var)(RT.var("rendara-ops.pg.instance", "get-disk-usage")));
const__64 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"),Symbol.intern(null, "ctx"),Symbol.intern(null, "res"))}))),RT.keyword(null, "line"), Integer.valueOf(197),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/instance.clj")));
const__65 = ((Keyword)(RT.keyword(null, "status")));
}
static{
	__init0();
	// Matching pops happen in the finally block, even when load throws.
	Compiler.pushNSandLoader(RT.classForName("rendara_ops.pg.instance__init").getClassLoader());
	try {
		load();
	}
	 finally {
		Var.popThreadBindings();
	}
}
public static void load(){
try {
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new instance$loading__6737__auto____6310()).invoke();
// True here, since the namespace is not clojure.core, so the transaction always runs.
if(!((Symbol)const__1).equals(const__2))
{
LockingTransaction.runInTransaction(new instance$fn__6318());
}
instance__init.const__3.setMeta((IPersistentMap)const__9);
// kind must be bound before any addMethod call below, because each one reads its root to build the
// dispatch key.
instance__init.const__3.bindRoot(const__10);
instance__init.const__11.setMeta((IPersistentMap)const__13);
// Sends SIGINT to the process whose id is the first line of /data/postmaster.pid.
instance__init.const__11.bindRoot("kill -INT `head -1 /data/postmaster.pid`");
instance__init.const__14.setMeta((IPersistentMap)const__16);
// Traps SIGINT and SIGTERM so that on either signal it interrupts the postmaster, waits 10 seconds
// and exits with status 0. At start it removes a leftover pid file; the echo fallback lets the
// script go on when no such file exists. It then checks every 10 seconds and starts postgres in
// the background only when /data/.standby is absent, /data/postgresql.conf exists and no pid file
// exists. For example, while the .standby file is present the loop never starts postgres.
instance__init.const__14.bindRoot("\nfunction trap_sigterm() {\n  echo 'Terminate postgresql'\n  kill -INT `head -1 /data/postmaster.pid`\n  sleep 10\n  echo 'Adios'\n  exit 0\n}\n\ntrap 'trap_sigterm' SIGINT SIGTERM\n\nrm /data/postmaster.pid || echo 'ok'\n\nwhile true; do\n  if [ ! -f /data/.standby ] && [ -f /data/postgresql.conf ] && [ ! -f /data/postmaster.pid ]\n  then\n    postgres -D /data &\n  fi\n  sleep 10\ndone;\nEOF\n");
instance__init.const__17.setMeta((IPersistentMap)const__21);
// resources is bound before the child-resources method for this kind is added.
instance__init.const__17.bindRoot(new instance$resources());
((MultiFn)(const__22.getRawRoot())).addMethod(instance__init.const__3.getRawRoot(), new instance$fn__6322());
instance__init.const__23.setMeta((IPersistentMap)const__26);
instance__init.const__23.bindRoot(new instance$bash());
instance__init.const__27.setMeta((IPersistentMap)const__30);
instance__init.const__27.bindRoot(new instance$psql());
instance__init.const__31.setMeta((IPersistentMap)const__33);
// Writes /data/pg_hba.conf through a heredoc. Local socket connections and loopback connections
// over IPv4 and IPv6 get the trust method, which asks for no password. Every other host gets md5,
// and so does replication by user postgres from any IPv4 address.
instance__init.const__31.bindRoot("cat > /data/pg_hba.conf << EOF\nlocal all  all                trust\nhost  all  all 127.0.0.1/32   trust\nhost  all  all ::1/128        trust\nhost  all  all all            md5\nhost  replication postgres 0.0.0.0/0 md5\nEOF");
instance__init.const__34.setMeta((IPersistentMap)const__36);
// Creates the cluster in /data with data checksums, UTF-8 encoding and en_US.UTF-8 collation and
// ctype. Because of the echo fallback the command exits with status 0 even when initdb fails; the
// failure shows only as the text failed on output.
instance__init.const__34.bindRoot("initdb --data-checksums -E 'UTF-8' --lc-collate='en_US.UTF-8' --lc-ctype='en_US.UTF-8' -D /data || echo 'failed'");
instance__init.const__37.setMeta((IPersistentMap)const__40);
instance__init.const__37.bindRoot(new instance$db_not_inited_QMARK_());
((MultiFn)(const__41.getRawRoot())).addMethod(Tuple.create(instance__init.const__3.getRawRoot(), const__42), new instance$fn__6327());
instance__init.const__43.setMeta((IPersistentMap)const__46);
// get-pwd-hash takes ztx, ctx, inst and user; create-user and set-user-password also take a
// password, and all three are bound before the :user stage is added.
instance__init.const__43.bindRoot(new instance$get_pwd_hash());
instance__init.const__47.setMeta((IPersistentMap)const__50);
instance__init.const__47.bindRoot(new instance$create_user());
instance__init.const__51.setMeta((IPersistentMap)const__54);
instance__init.const__51.bindRoot(new instance$set_user_password());
((MultiFn)(const__41.getRawRoot())).addMethod(Tuple.create(instance__init.const__3.getRawRoot(), const__55), new instance$fn__6332());
((MultiFn)(const__41.getRawRoot())).addMethod(Tuple.create(instance__init.const__3.getRawRoot(), const__56), new instance$fn__6338());
instance__init.const__57.setMeta((IPersistentMap)const__60);
// with-connection takes ztx, ctx, inst plus a callback and an errback.
instance__init.const__57.bindRoot(new instance$with_connection());
instance__init.const__61.setMeta((IPersistentMap)const__64);
// get-disk-usage takes ztx, ctx and res, and is bound, like with-connection, before the :status
// stage is registered.
instance__init.const__61.bindRoot(new instance$get_disk_usage());
((MultiFn)(const__41.getRawRoot())).addMethod(Tuple.create(instance__init.const__3.getRawRoot(), const__65), new instance$fn__6344());
}
catch (Throwable t){throw Util.sneakyThrow(t);}
}
}
