/*
 * Sets up the syribex.kubernetes.gcp namespace when the class is initialized. It binds
 * read-config, which takes a config-file argument, and adds a method for the :kubernetes dispatch
 * value to the eval-component multimethod of syribex.methods. That multimethod belongs to another
 * namespace, so its var must already hold a MultiFn when load runs.
 */
package syribex.kubernetes;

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

/**
 * Loader for the syribex.kubernetes.gcp namespace. Its static initializer fills the constants,
 * then load defines read-config and adds one method to the eval-component multimethod.
 */
public class gcp__init{
/**
 * const__3 and const__11 are read-config and its metadata; const__12 and const__13 are the
 * eval-component var and the :kubernetes key.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static Keyword const__13;
public static void load() {
                    try {
                    ((IFn)gcp__init.const__0.getRawRoot()).invoke(gcp__init.const__1);
                    (new gcp$loading__6737__auto____142()).invoke();
                    // The symbol syribex.kubernetes.gcp differs from clojure.core, so this
                    // function always runs, inside an STM transaction.
                    if(!((Symbol)gcp__init.const__1).equals(gcp__init.const__2)) {
                        LockingTransaction.runInTransaction(new gcp$fn__144());
                    }
                    Var v = gcp__init.const__3;
                    v.setMeta((IPersistentMap)gcp__init.const__11);
                    // Once read-config is bound, the :kubernetes method is added. addMethod keys
                    // methods by dispatch value, so it replaces any method eval-component already
                    // had for :kubernetes.
                    v.bindRoot(new gcp$read_config());
                    ((MultiFn)gcp__init.const__12.getRawRoot()).addMethod(gcp__init.const__13, (IFn)new gcp$fn__148());
                    } catch (Throwable t) {
                        throw rethrow$(t);
                    }
                }
public static void __init0() {
                    const__0 = (Var)RT.var("clojure.core", "in-ns");
                    const__1 = (AFn)Symbol.intern((String)null, "syribex.kubernetes.gcp");
                    const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
                    const__3 = (Var)RT.var("syribex.kubernetes.gcp", "read-config");
                    const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "config-file"))})), RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "syribex/kubernetes/gcp.clj");
                    // RT.var interns syribex.methods/eval-component if it is absent, but interning
                    // alone leaves it unbound, and the MultiFn cast in load then throws.
                    const__12 = (Var)RT.var("syribex.methods", "eval-component");
                    const__13 = (Keyword)RT.keyword((String)null, "kubernetes");
                }
// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
static {
                                    // Constants are filled first because load reads them.
                                    __init0();
                                    Compiler.pushNSandLoader(RT.classForName("syribex.kubernetes.gcp__init").getClassLoader());
                                    try {
                                    load();
                                    } finally {
                                    // Restores the bindings pushed above even if load throws.
                                    Var.popThreadBindings();
                                    }
                                }
}
