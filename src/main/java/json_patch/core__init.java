/*
 * Loads the json-patch.core namespace into the Clojure runtime. __init0 interns every var, keyword
 * and metadata map the namespace needs into static fields. load then switches to the namespace and
 * gives each var its metadata and root function. Plain functions are bound to to-json, the starred
 * map helpers, add-error, set-doc, do-remove, do-add and json-patch. validate and do-patch are
 * multimethods that receive one method per operation keyword. The static initializer runs __init0
 * before load because load reads the fields __init0 writes.
 */
package json_patch;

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
import clojure.lang.Var;

import java.util.Arrays;

public class core__init{
/**
 * Fields are written by __init0 and read by load. Most Var fields are followed by an AFn field
 * holding that var's metadata, for example const__3 (to-json) with const__11. The Keyword fields
 * are dispatch values for the validate and do-patch multimethods.
 */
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
public static AFn const__31;
public static Var const__32;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static Keyword const__41;
public static Var const__42;
public static Keyword const__43;
public static Var const__44;
public static AFn const__47;
public static Keyword const__48;
public static Keyword const__49;
public static Var const__50;
public static AFn const__53;
public static Keyword const__54;
public static Keyword const__55;
public static Keyword const__56;
public static Keyword const__57;
public static Var const__58;
public static AFn const__61;
/**
 * Order matters: in-ns runs first so that the loading function and everything after it run with
 * the current namespace set to json-patch.core. json-patch is bound at the very end, after every
 * helper var and multimethod method. Any Throwable, checked or not, leaves through rethrow$
 * unchanged.
 */
public static void load() {
                    try {
                    ((IFn)core__init.const__0.getRawRoot()).invoke(core__init.const__1);
                    (new core$loading__6737__auto____138()).invoke();
                    // const__1 is the symbol json-patch.core and const__2 is clojure.core, so the
                    // test is true here and the function runs inside an STM transaction, which
                    // runInTransaction retries if it conflicts.
                    if(!((Symbol)core__init.const__1).equals(core__init.const__2)) {
                        LockingTransaction.runInTransaction(new core$fn__172());
                    }
                    Var v = core__init.const__3;
                    v.setMeta((IPersistentMap)core__init.const__11);
                    v.bindRoot(new core$to_json());
                    v = core__init.const__12;
                    v.setMeta((IPersistentMap)core__init.const__15);
                    v.bindRoot(new core$_STAR_contains_QMARK_());
                    v = core__init.const__16;
                    v.setMeta((IPersistentMap)core__init.const__19);
                    v.bindRoot(new core$_STAR_get());
                    v = core__init.const__20;
                    v.setMeta((IPersistentMap)core__init.const__23);
                    v.bindRoot(new core$_STAR_get_in());
                    v = core__init.const__24;
                    v.setMeta((IPersistentMap)core__init.const__27);
                    v.bindRoot(new core$_STAR_assoc());
                    v = core__init.const__28;
                    v.setMeta((IPersistentMap)core__init.const__31);
                    v.bindRoot(new core$_STAR_assoc_in());
                    v = core__init.const__32;
                    v.setMeta((IPersistentMap)core__init.const__35);
                    v.bindRoot(new core$add_error());
                    v = core__init.const__36;
                    v.setMeta((IPersistentMap)core__init.const__39);
                    // The casts on the registrations below need the roots of validate and do-patch
                    // to be MultiFn instances by the time they run; any other root makes them
                    // throw ClassCastException.
                    v.bindRoot(new core$set_doc());
                    (new core$fn__193()).invoke();
                    (new core$fn__201()).invoke();
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__41, (IFn)new core$fn__210());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__41, (IFn)new core$fn__215());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__43, (IFn)new core$fn__221());
                    // Each dispatch keyword is registered on both multimethods. By the end of
                    // load, validate and do-patch each have one method for each of :test,
                    // :add-if-null, :remove, :replace, :add, :move, :copy and :default.
                    // Registering a key again would replace its method, since addMethod keys
                    // methods by dispatch value.
                    v = core__init.const__44;
                    v.setMeta((IPersistentMap)core__init.const__47);
                    v.bindRoot(new core$do_remove());
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__48, (IFn)new core$fn__230());
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__43, (IFn)new core$fn__234());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__48, (IFn)new core$fn__239());
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__49, (IFn)new core$fn__246());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__49, (IFn)new core$fn__251());
                    // do-add takes obj, k and v, one argument more than do-remove, which takes obj
                    // and k.
                    v = core__init.const__50;
                    v.setMeta((IPersistentMap)core__init.const__53);
                    v.bindRoot(new core$do_add());
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__54, (IFn)new core$fn__260());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__54, (IFn)new core$fn__264());
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__55, (IFn)new core$fn__270());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__55, (IFn)new core$fn__275());
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__56, (IFn)new core$fn__280());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__56, (IFn)new core$fn__285());
                    ((MultiFn)core__init.const__42.getRawRoot()).addMethod(core__init.const__57, (IFn)new core$fn__290());
                    ((MultiFn)core__init.const__40.getRawRoot()).addMethod(core__init.const__57, (IFn)new core$fn__293());
                    // json-patch takes obj and patches and is bound last, so every helper var and
                    // every validate and do-patch method set up in this method is already in place
                    // when its var gets a root.
                    v = core__init.const__58;
                    v.setMeta((IPersistentMap)core__init.const__61);
                    v.bindRoot(new core$json_patch());
                    } catch (Throwable t) {
                        // rethrow$ never returns; the throw keyword only lets the catch block end
                        // without a return value under Java's flow rules.
                        throw rethrow$(t);
                    }
                }
/**
 * RT.var interns the var in the named namespace and creates that namespace if it is absent. The
 * vars therefore exist, still unbound, before load gives them roots. Symbols are interned with a
 * null namespace part, so json-patch.core is an unqualified symbol.
 */
public static void __init0() {
                    const__0 = (Var)RT.var("clojure.core", "in-ns");
                    const__1 = (AFn)Symbol.intern((String)null, "json-patch.core");
                    const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
                    const__3 = (Var)RT.var("json-patch.core", "to-json");
                    // Arglists are a list of vectors, one vector per arity, and Tuple.create
                    // builds each vector. The single [x] here means to-json has one arity, taking
                    // one argument.
                    const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "x"))})), RT.keyword((String)null, "line"), Integer.valueOf(6), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__12 = (Var)RT.var("json-patch.core", "*contains?");
                    const__15 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"))})), RT.keyword((String)null, "line"), Integer.valueOf(9), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__16 = (Var)RT.var("json-patch.core", "*get");
                    const__19 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"))})), RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__20 = (Var)RT.var("json-patch.core", "*get-in");
                    const__23 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "ks"))})), RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__24 = (Var)RT.var("json-patch.core", "*assoc");
                    const__27 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v"))})), RT.keyword((String)null, "line"), Integer.valueOf(20), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__28 = (Var)RT.var("json-patch.core", "*assoc-in");
                    // The nested Tuple is a destructuring parameter. *assoc-in takes m, a vector
                    // bound as [k & ks], and v, so the first key and the remaining keys arrive
                    // together in one argument.
                    const__31 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Tuple.create(Symbol.intern((String)null, "k"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "ks")), Symbol.intern((String)null, "v"))})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__32 = (Var)RT.var("json-patch.core", "add-error");
                    // The arglist [ctx err & [pth]] makes pth optional: a call with two arguments
                    // leaves pth nil, and a call with three binds it to the third.
                    const__35 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "err"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "pth")))})), RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__36 = (Var)RT.var("json-patch.core", "set-doc");
                    const__39 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "doc"))})), RT.keyword((String)null, "line"), Integer.valueOf(35), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__40 = (Var)RT.var("json-patch.core", "validate");
                    // Keywords are interned, so each dispatch keyword is one shared instance used
                    // by both multimethods' addMethod calls.
                    const__41 = (Keyword)RT.keyword((String)null, "test");
                    const__42 = (Var)RT.var("json-patch.core", "do-patch");
                    const__43 = (Keyword)RT.keyword((String)null, "add-if-null");
                    const__44 = (Var)RT.var("json-patch.core", "do-remove");
                    const__47 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "k"))})), RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__48 = (Keyword)RT.keyword((String)null, "remove");
                    const__49 = (Keyword)RT.keyword((String)null, "replace");
                    const__50 = (Var)RT.var("json-patch.core", "do-add");
                    const__53 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v"))})), RT.keyword((String)null, "line"), Integer.valueOf(136), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                    const__54 = (Keyword)RT.keyword((String)null, "add");
                    const__55 = (Keyword)RT.keyword((String)null, "move");
                    const__56 = (Keyword)RT.keyword((String)null, "copy");
                    const__57 = (Keyword)RT.keyword((String)null, "default");
                    const__58 = (Var)RT.var("json-patch.core", "json-patch");
                    const__61 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "obj"), Symbol.intern((String)null, "patches"))})), RT.keyword((String)null, "line"), Integer.valueOf(239), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/core.clj");
                }
// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    // Because of generic erasure the cast to T checks nothing at runtime, so the
                    // original object is thrown unchanged. Callers let T be inferred as an
                    // unchecked type, so they need no throws clause.
                    throw (T) thrown;
                }
static {
                                    // __init0 must come before load, because load dereferences the
                                    // fields it fills; an unset field would make load fail with a
                                    // NullPointerException.
                                    __init0();
                                    // pushNSandLoader pushes thread bindings that include the
                                    // current namespace and this class's loader, so the in-ns call
                                    // inside load changes only this thread's binding.
                                    Compiler.pushNSandLoader(RT.classForName("json_patch.core__init").getClassLoader());
                                    try {
                                    load();
                                    } finally {
                                    // Popping in finally restores the caller's bindings even when
                                    // load throws, which keeps the thread-binding stack balanced.
                                    Var.popThreadBindings();
                                    }
                                }
}
