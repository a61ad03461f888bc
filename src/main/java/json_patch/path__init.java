/*
 * Loads the json-patch.path namespace into the Clojure runtime when this class is initialized. The
 * static block fills the constant fields in __init0, then runs load with namespace and loader
 * thread bindings pushed. load switches the current namespace with in-ns, runs the namespace's
 * loading function and transaction, and then gives each of five vars its metadata and a function
 * object as root. Each var's name and metadata exist only in the constants, so load and __init0
 * must be changed together.
 */
package json_patch;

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

public class path__init{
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
// Must run before load, which reads every const field; if the order were flipped, load would
// dereference null fields.
__init0();
// Pushes thread bindings for the current namespace and class loader; the finally below pops them
// even when load throws, so a failed load does not leave them on this thread.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("json_patch.path__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

/**
 * Throws cause unchanged: the cast to T is unchecked after erasure, so a checked exception escapes
 * without being wrapped, and the RuntimeException return type only lets callers write throw
 * rethrow(...).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
throw (T) cause;
}
public static void load() {
try {
// Root of clojure.core/in-ns, invoked with the namespace symbol so the later steps run with
// json-patch.path as the current namespace.
IFn loadLibrary = (IFn) const__0.getRawRoot();
loadLibrary.invoke(const__1);
IFn handlerFn = (IFn)new path$loading__6737__auto____140();
handlerFn.invoke();
Symbol namespaceName = (Symbol) const__1;
Symbol clojureCoreSymbol = (Symbol) const__2;
// const__1 and const__2 are fixed, different symbols, so this test is always true here and the
// transaction always runs.
if (!namespaceName.equals(clojureCoreSymbol)) {
Callable transactionCallable = new path$fn__142();
LockingTransaction.runInTransaction(transactionCallable);
}
Var unescapeVar = const__3;
AFn unescapeMetadata = const__11;
// Metadata is set before the root is bound, and the same pattern repeats for each var below; for
// unescape the map carries the arglists ([p]) and the source position built in __init0.
unescapeVar.setMeta((IPersistentMap) unescapeMetadata);
unescapeVar.bindRoot(new path$unescape());
Var pathErrorsVar = const__12;
AFn pathErrorsMetadata = const__15;
pathErrorsVar.setMeta((IPersistentMap) pathErrorsMetadata);
pathErrorsVar.bindRoot(new path$path_errors());
Var parsePathVar = const__16;
AFn parsePathMetadata = const__19;
parsePathVar.setMeta((IPersistentMap) parsePathMetadata);
parsePathVar.bindRoot(new path$parse_path());
Var pathStrVar = const__20;
AFn pathStrMetadata = const__23;
pathStrVar.setMeta((IPersistentMap) pathStrMetadata);
pathStrVar.bindRoot(new path$path_str());
Var butlastvVar = const__24;
AFn butlastvMetadata = const__27;
butlastvVar.setMeta((IPersistentMap) butlastvMetadata);
butlastvVar.bindRoot(new path$butlastv());
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "json-patch.path")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("json-patch.path", "unescape")));
const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "p"))})), RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("json_patch/path.clj")))));
const__12 = ((Var)(RT.var("json-patch.path", "path-errors")));
const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "line"), Integer.valueOf(9), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("json_patch/path.clj")))));
const__16 = ((Var)(RT.var("json-patch.path", "parse-path")));
const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("json_patch/path.clj")))));
const__20 = ((Var)(RT.var("json-patch.path", "path-str")));
const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "pth"))})), RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("json_patch/path.clj")))));
const__24 = ((Var)(RT.var("json-patch.path", "butlastv")));
const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "xs"))})), RT.keyword(null, "line"), Integer.valueOf(39), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("json_patch/path.clj")))));
}
}
