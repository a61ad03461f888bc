/*
 * Loads the namespace rendara-ops.pg.manager when the class is initialized. load binds kind to the
 * PgManager symbol and binds should-create-backup?, a one-argument function of inst. It then adds
 * three run-loop methods keyed by the pairs of kind with :backup, :rotation and :storage. Each
 * pair reads kind's root at registration time, so kind must be bound first, and a run-loop call
 * reaches one of these methods only when its dispatch value equals such a pair.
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
 * Loads namespace rendara-ops.pg.manager. It binds the PgManager kind and should-create-backup?,
 * then registers three run-loop stages for that kind.
 */
public class manager__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static AFn const__10;
public static Var const__11;
public static AFn const__15;
public static Var const__16;
public static Keyword const__17;
public static Keyword const__18;
public static Keyword const__19;


public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "rendara-ops.pg.manager")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("rendara-ops.pg.manager", "kind")));
const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(11),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/manager.clj")));
// This kind lives in namespace k8s.rendara.pg.v01, while the other kinds use v1. A symbol matches
// only when both its namespace and its name are equal, so changing either one re-keys every method
// below.
const__10 = ((AFn)(Symbol.intern("k8s.rendara.pg.v01", "PgManager")));
const__11 = ((Var)(RT.var("rendara-ops.pg.manager", "should-create-backup?")));
// Metadata for should-create-backup?, documenting a single parameter inst.
const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inst"))}))),RT.keyword(null, "line"), Integer.valueOf(41),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "rendara_ops/pg/manager.clj")));
const__16 = ((Var)(RT.var("rendara-ops.utils", "run-loop")));
// The three stage keywords; each is paired with the kind symbol to form a distinct run-loop
// dispatch value.
const__17 = ((Keyword)(RT.keyword(null, "backup")));
const__18 = ((Keyword)(RT.keyword(null, "rotation")));
const__19 = ((Keyword)(RT.keyword(null, "storage")));
}
static{
	__init0();
	Compiler.pushNSandLoader(RT.classForName("rendara_ops.pg.manager__init").getClassLoader());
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
((IFn)new manager$loading__6737__auto____6351()).invoke();
// Taken here, since the namespace is not clojure.core.
if(!((Symbol)const__1).equals(const__2))
{
LockingTransaction.runInTransaction(new manager$fn__6433());
}
manager__init.const__3.setMeta((IPersistentMap)const__9);
manager__init.const__3.bindRoot(const__10);
manager__init.const__11.setMeta((IPersistentMap)const__15);
// should-create-backup? is bound before the three stage methods are added below it.
manager__init.const__11.bindRoot(new manager$should_create_backup_QMARK_());
((MultiFn)(const__16.getRawRoot())).addMethod(Tuple.create(manager__init.const__3.getRawRoot(), const__17), new manager$fn__6438());
((MultiFn)(const__16.getRawRoot())).addMethod(Tuple.create(manager__init.const__3.getRawRoot(), const__18), new manager$fn__6446());
((MultiFn)(const__16.getRawRoot())).addMethod(Tuple.create(manager__init.const__3.getRawRoot(), const__19), new manager$fn__6455());
}
catch (Throwable t){throw Util.sneakyThrow(t);}
}
}
