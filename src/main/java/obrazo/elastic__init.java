/*
 * Loads the obrazo.elastic namespace when the class is initialized, in the same order as the other
 * loaders: constants in __init0, then in-ns, the loading function and the transaction, all under
 * pushed thread bindings. ctx is bound to a data map rather than a function, and request receives
 * a function object.
 */
package obrazo;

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

/**
 * Loads obrazo.elastic. It binds ctx to a constant map, then binds the request function.
 */
public class elastic__init{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static AFn const__11;
public static Var const__12;
public static AFn const__16;
static{
// Fills the constants that load reads, so it must come first.
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("obrazo.elastic__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

/**
 * The erased cast lets any throwable, checked or not, escape unwrapped.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
throw (T) cause;
}
public static void load() {
try {
IFn loadLibrary = (IFn) const__0.getRawRoot();
loadLibrary.invoke(const__1);
IFn handlerFn = (IFn)new elastic$loading__6737__auto____138();
handlerFn.invoke();
Symbol namespaceName = (Symbol) const__1;
Symbol clojureCoreSymbol = (Symbol) const__2;
if (!namespaceName.equals(clojureCoreSymbol)) {
Callable transactionCallable = new elastic$fn__140();
LockingTransaction.runInTransaction(transactionCallable);
}
Var ctxVar = const__3;
AFn ctxMetadata = const__9;
ctxVar.setMeta((IPersistentMap) ctxMetadata);
// The root is the constant map built in __init0 with a single :url entry; persistent maps are
// immutable, so callers can replace ctx only by rebinding the var, not by changing the map.
ctxVar.bindRoot(const__11);
Var requestVar = const__12;
AFn requestMetadata = const__16;
requestVar.setMeta((IPersistentMap) requestMetadata);
requestVar.bindRoot(new elastic$request());
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "obrazo.elastic")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("obrazo.elastic", "ctx")));
const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/elastic.clj")))));
const__11 = ((AFn)(RT.map(RT.keyword(null, "url"), ((Object)("http://localhost:9200")))));
const__12 = ((Var)(RT.var("obrazo.elastic", "request")));
// request's arglist is [ctx {method :method, url :url, body :body}]: the second argument is a map
// destructured by those keys, and inside request the first parameter named ctx shadows the ctx
// var.
const__16 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "ctx"), RT.map(Symbol.intern(null, "method"), RT.keyword(null, "method"), Symbol.intern(null, "url"), RT.keyword(null, "url"), Symbol.intern(null, "body"), RT.keyword(null, "body")))})), RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/elastic.clj")))));
}
}
