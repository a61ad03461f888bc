/*
 * Loads the json-patch.diff namespace. __init0 fills static fields with the namespace vars and
 * their metadata maps. load then switches to the namespace and binds each var's root to its
 * function object. The vars are primitive?, push-path, pop-path, add-op, *diff, mk-reduce,
 * all-keys, all-idx and the entry point diff, which takes a and b. *diff receives metadata before
 * the helpers are bound but gets its root only after them.
 */
package json_patch;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class diff__init{
/**
 * Fields are written by __init0 and read by load. const__24 (*diff) is given two metadata maps in
 * turn: const__27 first and const__42 later.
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
public static AFn const__42;
public static Var const__43;
public static AFn const__46;
/**
 * After in-ns and the loading function, the vars are bound in a fixed order, and *diff's root is
 * set between all-idx and diff.
 */
public static void load() {
                    try {
                    ((IFn)diff__init.const__0.getRawRoot()).invoke(diff__init.const__1);
                    (new diff$loading__6737__auto____138()).invoke();
                    // The namespace symbol json-patch.diff differs from clojure.core, so this
                    // branch runs and the function executes inside an STM transaction.
                    if(!((Symbol)diff__init.const__1).equals(diff__init.const__2)) {
                        LockingTransaction.runInTransaction(new diff$fn__140());
                    }
                    Var v = diff__init.const__3;
                    v.setMeta((IPersistentMap)diff__init.const__11);
                    v.bindRoot(new diff$primitive_QMARK_());
                    v = diff__init.const__12;
                    v.setMeta((IPersistentMap)diff__init.const__15);
                    v.bindRoot(new diff$push_path());
                    v = diff__init.const__16;
                    v.setMeta((IPersistentMap)diff__init.const__19);
                    v.bindRoot(new diff$pop_path());
                    v = diff__init.const__20;
                    v.setMeta((IPersistentMap)diff__init.const__23);
                    v.bindRoot(new diff$add_op());
                    // *diff gets only the metadata {:declared true} here and no root, like a
                    // forward declaration. The var exists while the helpers below are bound, but
                    // invoking it in the meantime would throw because it is still unbound.
                    diff__init.const__24.setMeta((IPersistentMap)diff__init.const__27);
                    v = diff__init.const__28;
                    v.setMeta((IPersistentMap)diff__init.const__31);
                    v.bindRoot(new diff$mk_reduce());
                    v = diff__init.const__32;
                    v.setMeta((IPersistentMap)diff__init.const__35);
                    v.bindRoot(new diff$all_keys());
                    v = diff__init.const__36;
                    v.setMeta((IPersistentMap)diff__init.const__39);
                    v.bindRoot(new diff$all_idx());
                    // setMeta replaces the declared-only map with one holding arglists [ctx a b],
                    // and bindRoot then gives *diff its function.
                    v = diff__init.const__24;
                    v.setMeta((IPersistentMap)diff__init.const__42);
                    v.bindRoot(new diff$_STAR_diff());
                    v = diff__init.const__43;
                    v.setMeta((IPersistentMap)diff__init.const__46);
                    // diff is bound last, after *diff has its root.
                    v.bindRoot(new diff$diff());
                    } catch (Throwable t) {
                        throw rethrow$(t);
                    }
                }
/**
 * Interns each json-patch.diff var, creating the namespace if needed, and builds the metadata maps
 * that load attaches to them.
 */
public static void __init0() {
                    const__0 = (Var)RT.var("clojure.core", "in-ns");
                    const__1 = (AFn)Symbol.intern((String)null, "json-patch.diff");
                    const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
                    const__3 = (Var)RT.var("json-patch.diff", "primitive?");
                    // The single vector [x] means primitive? has one arity, taking one argument.
                    const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "x"))})), RT.keyword((String)null, "line"), Integer.valueOf(5), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__12 = (Var)RT.var("json-patch.diff", "push-path");
                    const__15 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "k"))})), RT.keyword((String)null, "line"), Integer.valueOf(8), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__16 = (Var)RT.var("json-patch.diff", "pop-path");
                    const__19 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"))})), RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__20 = (Var)RT.var("json-patch.diff", "add-op");
                    const__23 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "op"))})), RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__24 = (Var)RT.var("json-patch.diff", "*diff");
                    // This map has :declared true and no :arglists, so until load replaces it,
                    // arglist lookups on *diff find none.
                    const__27 = (AFn)RT.map(RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__28 = (Var)RT.var("json-patch.diff", "mk-reduce");
                    const__31 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "a"), Symbol.intern((String)null, "b"))})), RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__32 = (Var)RT.var("json-patch.diff", "all-keys");
                    const__35 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "a"), Symbol.intern((String)null, "b"))})), RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__36 = (Var)RT.var("json-patch.diff", "all-idx");
                    const__39 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "a"), Symbol.intern((String)null, "b"))})), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__42 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "a"), Symbol.intern((String)null, "b"))})), RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                    const__43 = (Var)RT.var("json-patch.diff", "diff");
                    const__46 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "a"), Symbol.intern((String)null, "b"))})), RT.keyword((String)null, "line"), Integer.valueOf(61), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "json_patch/diff.clj");
                }
// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    // Erasure makes the cast a no-op, so the original Throwable is thrown as is.
                    throw (T) thrown;
                }
static {
                                    // The constants must exist before load reads them.
                                    __init0();
                                    // Pushes thread bindings for the current namespace and this
                                    // class's loader, so load's in-ns affects only this thread.
                                    Compiler.pushNSandLoader(RT.classForName("json_patch.diff__init").getClassLoader());
                                    try {
                                    load();
                                    } finally {
                                    // Runs even when load throws, so the caller's bindings always
                                    // come back.
                                    Var.popThreadBindings();
                                    }
                                }
}
