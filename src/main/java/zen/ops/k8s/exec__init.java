/*
 * Sets up the Clojure namespace zen.ops.k8s.exec when this class is loaded. The static block first
 * fills every const field with interned vars, symbols and metadata maps. It then calls load inside
 * pushed thread bindings for the namespace and class loader. load switches into the namespace,
 * runs its setup functions, and gives each var its metadata and then its root function object. Any
 * failure during loading is rethrown unchecked.
 */
package zen.ops.k8s;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class exec__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
public static AFn const__27;

static{
// This must run before load, because load reads the const fields and they are still null until
// now.
__init0();
// The finally pops the bindings pushed here even when load throws, so this thread's bindings stay
// balanced.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("zen.ops.k8s.exec__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

public static void load(){
try {
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new exec$loading__6737__auto____3214()).invoke();
// The transaction is skipped only for clojure.core itself; const__1 and const__2 are always
// different symbols here, so it always runs.
if (!((Symbol)const__1).equals(const__2)) {
LockingTransaction.runInTransaction((Callable)new exec$fn__3216());
}
((IFn)new exec$fn__3218()).invoke();
Var const__3 = exec__init.const__3;
// Metadata is attached before the root is bound, so the var carries its arglists and source
// position as soon as it holds a function.
const__3.setMeta((IPersistentMap)const__11);
const__3.bindRoot(new exec$get_client());
Var const__12 = exec__init.const__12;
const__12.setMeta((IPersistentMap)const__15);
const__12.bindRoot(new exec$ws_listener());
Var const__16 = exec__init.const__16;
const__16.setMeta((IPersistentMap)const__19);
const__16.bindRoot(new exec$url_encode());
Var const__20 = exec__init.const__20;
const__20.setMeta((IPersistentMap)const__23);
const__20.bindRoot(new exec$query_string());
Var const__24 = exec__init.const__24;
const__24.setMeta((IPersistentMap)const__27);
const__24.bindRoot(new exec$exec());
} catch (Throwable thrown) {
// Any Throwable, checked or not, leaves load unchanged, even though load declares no exceptions.
throw rethrow$(thrown);
}
}

public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
// A null namespace argument makes an unqualified symbol.
const__1 = ((AFn)(Symbol.intern((String)null, "zen.ops.k8s.exec")));
const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
const__3 = ((Var)(RT.var("zen.ops.k8s.exec", "get-client")));
const__11 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), Integer.valueOf(24), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/k8s/exec.clj")));
const__12 = ((Var)(RT.var("zen.ops.k8s.exec", "ws-listener")));
const__15 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "p"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "line"), Integer.valueOf(39), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/k8s/exec.clj")));
const__16 = ((Var)(RT.var("zen.ops.k8s.exec", "url-encode")));
const__19 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "x"))})), RT.keyword((String)null, "line"), Integer.valueOf(61), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/k8s/exec.clj")));
const__20 = ((Var)(RT.var("zen.ops.k8s.exec", "query-string")));
const__23 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "params"))})), RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/k8s/exec.clj")));
const__24 = ((Var)(RT.var("zen.ops.k8s.exec", "exec")));
// exec takes three arguments: ztx, conn and opts.
const__27 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "conn"), Symbol.intern((String)null, "opts"))})), RT.keyword((String)null, "line"), Integer.valueOf(75), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "zen/ops/k8s/exec.clj")));
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
// The cast to T is erased at runtime, so the original throwable propagates as it is; the
// RuntimeException return type only lets callers write throw rethrow$(...).
throw (T)thrown;
}
}
