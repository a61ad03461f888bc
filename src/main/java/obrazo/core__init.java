/*
 * Loads the obrazo.core namespace when the class is initialized: __init0 fills the constants, and
 * load switches into the namespace, runs its loading function and transaction, then binds vars in
 * source order. Most vars get a metadata map and a function object. fns instead gets a map built
 * from the current roots of md5 and htpasswd, so those two must be bound first. Between
 * resolve-vars and read-resources, load runs one more function and adds methods to post-process
 * keyed by :default, :Secret and :ConfigMap. Any throwable from these steps leaves through rethrow
 * unchanged and stops the remaining bindings.
 */
package obrazo;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads obrazo.core. It binds the helper functions, builds the fns lookup map and registers
 * three post-process methods, in the order below.
 */
public class core__init{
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
public static Var const__28;
public static AFn const__30;
public static AFn const__31;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static Keyword const__38;
public static Keyword const__39;
public static Keyword const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;
public static Var const__53;
public static AFn const__56;
public static Var const__57;
public static AFn const__60;
public static Var const__61;
public static AFn const__64;
public static Var const__65;
public static AFn const__68;
public static Var const__69;
public static AFn const__72;
public static Var const__73;
public static AFn const__76;
public static Var const__77;
public static AFn const__80;
static{
// Constants must exist before load reads them; a null field would make load fail on its first
// dereference.
__init0();
// Pushes namespace and loader thread bindings, which the finally pops whether load returns or
// throws.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("obrazo.core__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

/**
 * The erased cast lets checked throwables pass unwrapped, and the declared return type only serves
 * the throw rethrow(...) call form.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
throw (T) cause;
}
public static void load() {
try {
// Calls clojure.core/in-ns with obrazo.core so the following steps run in that namespace.
IFn loadLibrary = (IFn) const__0.getRawRoot();
loadLibrary.invoke(const__1);
IFn handlerFn = (IFn)new core$loading__6737__auto____138();
handlerFn.invoke();
Symbol namespaceName = (Symbol) const__1;
Symbol clojureCoreSymbol = (Symbol) const__2;
// Always true, since both operands are fixed, different symbols.
if (!namespaceName.equals(clojureCoreSymbol)) {
Callable transactionCallable = new core$fn__140();
LockingTransaction.runInTransaction(transactionCallable);
}
Var base64DecodeVar = const__3;
AFn base64DecodeMetadata = const__11;
base64DecodeVar.setMeta((IPersistentMap) base64DecodeMetadata);
base64DecodeVar.bindRoot(new core$base64_decode());
Var base64EncodeVar = const__12;
AFn base64EncodeMetadata = const__15;
base64EncodeVar.setMeta((IPersistentMap) base64EncodeMetadata);
base64EncodeVar.bindRoot(new core$base64_encode());
Var md5Var = const__16;
AFn md5Metadata = const__19;
md5Var.setMeta((IPersistentMap) md5Metadata);
// md5 must be bound here, before fns is built, so that its root is a function when fns reads it.
md5Var.bindRoot(new core$md5());
Var checkVarsVar = const__20;
AFn checkVarsMetadata = const__23;
checkVarsVar.setMeta((IPersistentMap) checkVarsMetadata);
checkVarsVar.bindRoot(new core$check_vars());
Var htpasswdVar = const__24;
AFn htpasswdMetadata = const__27;
htpasswdVar.setMeta((IPersistentMap) htpasswdMetadata);
htpasswdVar.bindRoot(new core$htpasswd());
Var fnsVar = const__28;
// Captures the current roots of md5 and htpasswd, keyed by the symbols md5 and htpasswd. Rebinding
// either var later leaves this map holding the old function, and reading them before their
// bindRoot calls above would store unbound placeholders. mapUniqueKeys expects distinct keys,
// which holds because the two symbols differ.
IPersistentMap plainMap = RT.mapUniqueKeys(const__31, const__16.getRawRoot(), const__32, const__24.getRawRoot());
// Only the source position, with no :arglists, since fns holds a map rather than a function.
IPersistentMap fnsMetadata = (IPersistentMap) const__30;
fnsVar.setMeta((IPersistentMap) fnsMetadata);
fnsVar.bindRoot(plainMap);
Var resolveVarsVar = const__33;
AFn resolveVarsMetadata = const__36;
resolveVarsVar.setMeta((IPersistentMap) resolveVarsMetadata);
resolveVarsVar.bindRoot(new core$resolve_vars());
// Runs after resolve-vars is bound and before the post-process casts, so whatever it sets up is in
// place before the methods are added.
IFn loadFn = (IFn)new core$fn__151();
loadFn.invoke();
// The cast needs post-process's root to already be a MultiFn; anything else throws
// ClassCastException, which rethrow passes on, leaving read-resources and every later var unbound.
MultiFn postProcessMulti = (MultiFn) const__37.getRawRoot();
Object defaultMethodDispatch = ((Keyword) const__38);
// addMethod replaces any method already stored under the same dispatch value, so running load
// again swaps these methods rather than adding copies.
postProcessMulti.addMethod(defaultMethodDispatch, new core$fn__157());
// Adding second method
MultiFn postProcessMulti2 = (MultiFn) const__37.getRawRoot();
// Dispatch values are keywords, so the dispatch function must yield keywords such as :Secret, not
// strings, for these methods to match.
Object secretMethodDispatch = ((Keyword) const__39);
postProcessMulti2.addMethod(secretMethodDispatch, new core$fn__159());
// Adding third method
MultiFn postProcessMulti3 = (MultiFn) const__37.getRawRoot();
Object configMapMethodDispatch = ((Keyword) const__40);
postProcessMulti3.addMethod(configMapMethodDispatch, new core$fn__169());
// From here on each var follows the same metadata-then-root pattern; the arities are in __init0,
// for example dump-resource takes [pth ress] and get-with-ns takes [nm api kind].
Var readResourcesVar = const__41;
AFn readResourcesMetadata = const__44;
readResourcesVar.setMeta((IPersistentMap) readResourcesMetadata);
readResourcesVar.bindRoot(new core$read_resources());
Var dumpResourceVar = const__45;
AFn dumpResourceMetadata = const__48;
dumpResourceVar.setMeta((IPersistentMap) dumpResourceMetadata);
dumpResourceVar.bindRoot(new core$dump_resource());
Var readYamlVar = const__49;
AFn readYamlMetadata = const__52;
readYamlVar.setMeta((IPersistentMap) readYamlMetadata);
readYamlVar.bindRoot(new core$read_yaml());
Var generateVar = const__53;
AFn generateMetadata = const__56;
generateVar.setMeta((IPersistentMap) generateMetadata);
generateVar.bindRoot(new core$generate());
Var decodeResourceVar = const__57;
AFn decodeResourceMetadata = const__60;
decodeResourceVar.setMeta((IPersistentMap) decodeResourceMetadata);
decodeResourceVar.bindRoot(new core$decode_resource());
Var clearResourceVar = const__61;
AFn clearResourceMetadata = const__64;
clearResourceVar.setMeta((IPersistentMap) clearResourceMetadata);
clearResourceVar.bindRoot(new core$clear_resource());
Var cleanupK8sVar = const__65;
AFn cleanupK8sMetadata = const__68;
cleanupK8sVar.setMeta((IPersistentMap) cleanupK8sMetadata);
cleanupK8sVar.bindRoot(new core$cleanup_k8s());
Var queryK8sVar = const__69;
AFn queryK8sMetadata = const__72;
queryK8sVar.setMeta((IPersistentMap) queryK8sMetadata);
queryK8sVar.bindRoot(new core$query_k8s());
Var getWithNsVar = const__73;
AFn getWithNsMetadata = const__76;
getWithNsVar.setMeta((IPersistentMap) getWithNsMetadata);
getWithNsVar.bindRoot(new core$get_with_ns());
Var itemsVar = const__77;
AFn itemsMetadata = const__80;
itemsVar.setMeta((IPersistentMap) itemsMetadata);
// Last binding; after it returns, the static block pops the thread bindings pushed before load.
itemsVar.bindRoot(new core$items());
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

/**
 * RT.var interns each Var in its namespace, creating it if absent, so repeated loads reuse the
 * same Var objects and bindRoot replaces their roots.
 */
public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "obrazo.core")));
const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
const__3 = ((Var)(RT.var("obrazo.core", "base64-decode")));
// Each metadata map holds :arglists as a list with one vector per arity, plus :line, :column and
// :file; here base64-decode has the single arity [b64].
const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "b64"))})), RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__12 = ((Var)(RT.var("obrazo.core", "base64-encode")));
const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "txt"))})), RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__16 = ((Var)(RT.var("obrazo.core", "md5")));
const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__20 = ((Var)(RT.var("obrazo.core", "check-vars")));
// Two-argument arity [vars resource], the same shape resolve-vars declares below.
const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "vars"), Symbol.intern(null, "resource"))})), RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__24 = ((Var)(RT.var("obrazo.core", "htpasswd")));
const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "user"), Symbol.intern(null, "password"))})), RT.keyword(null, "line"), Integer.valueOf(39), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__28 = ((Var)(RT.var("obrazo.core", "fns")));
const__30 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(42), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
// Plain symbols, not keywords, serve as the keys of the fns map, so lookups need symbol keys such
// as 'md5.
const__31 = ((AFn)(Symbol.intern(null, "md5")));
const__32 = ((AFn)(Symbol.intern(null, "htpasswd")));
const__33 = ((Var)(RT.var("obrazo.core", "resolve-vars")));
const__36 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "vars"), Symbol.intern(null, "resource"))})), RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__37 = ((Var)(RT.var("obrazo.core", "post-process")));
// Keyword dispatch values for post-process; matching is case-sensitive, so :secret would not
// select the :Secret method.
const__38 = ((Keyword)(RT.keyword(null, "default")));
const__39 = ((Keyword)(RT.keyword(null, "Secret")));
const__40 = ((Keyword)(RT.keyword(null, "ConfigMap")));
const__41 = ((Var)(RT.var("obrazo.core", "read-resources")));
const__44 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "line"), Integer.valueOf(72), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__45 = ((Var)(RT.var("obrazo.core", "dump-resource")));
const__48 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "pth"), Symbol.intern(null, "ress"))})), RT.keyword(null, "line"), Integer.valueOf(88), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__49 = ((Var)(RT.var("obrazo.core", "read-yaml")));
const__52 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "pth"))})), RT.keyword(null, "line"), Integer.valueOf(97), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__53 = ((Var)(RT.var("obrazo.core", "generate")));
const__56 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__57 = ((Var)(RT.var("obrazo.core", "decode-resource")));
const__60 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "line"), Integer.valueOf(118), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__61 = ((Var)(RT.var("obrazo.core", "clear-resource")));
const__64 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "line"), Integer.valueOf(128), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__65 = ((Var)(RT.var("obrazo.core", "cleanup-k8s")));
const__68 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "res"))})), RT.keyword(null, "line"), Integer.valueOf(135), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__69 = ((Var)(RT.var("obrazo.core", "query-k8s")));
const__72 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "line"), Integer.valueOf(141), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__73 = ((Var)(RT.var("obrazo.core", "get-with-ns")));
const__76 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "nm"), Symbol.intern(null, "api"), Symbol.intern(null, "kind"))})), RT.keyword(null, "line"), Integer.valueOf(150), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
const__77 = ((Var)(RT.var("obrazo.core", "items")));
const__80 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "rss"))})), RT.keyword(null, "line"), Integer.valueOf(153), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), ((Object)("obrazo/core.clj")))));
}
}
