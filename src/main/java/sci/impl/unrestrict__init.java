/*
 * Loads the sci.impl.unrestrict namespace when the class is initialized. The static block fills
 * the constant fields through __init0, pushes namespace and class-loader bindings, runs load, and
 * pops those bindings in a finally. load switches into the namespace and replaces its metadata
 * with {:no-doc true}. It then defines the dynamic Var *unrestricted* with a root value of false.
 */
package sci.impl;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class unrestrict__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__12;

    public static void load() {
        try {
            ((IFn)(const__0).getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)(new unrestrict$loading__6737__auto____307())).invoke();
            // The transaction step is skipped only when the namespace symbol equals clojure.core;
            // here the symbol is sci.impl.unrestrict, so it runs.
            if (!((Symbol)const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable)(new unrestrict$fn__309()));
            }

            // The Var is marked dynamic so that a thread-local binding can override its false root
            // value.
            Var var = const__5.setDynamic(true);
            var.setMeta((IPersistentMap)const__12);
            var.bindRoot(Boolean.FALSE);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = (AFn)(
            (IObj) Symbol.intern(null, "sci.impl.unrestrict")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
        const__3 = (AFn)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE);
        const__4 = (AFn)Symbol.intern(null, "clojure.core");
        const__5 = ((Var)RT.var("sci.impl.unrestrict", "*unrestricted*"));
        const__12 = (AFn)
            RT.map(
                RT.keyword(null, "dynamic"),
                Boolean.TRUE,
                RT.keyword(null, "line"),
                4,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "sci/impl/unrestrict.cljc");
    }

    /**
     * Casting to the type parameter lets a checked Throwable escape without being declared or
     * wrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("sci.impl.unrestrict__init").getClassLoader());

        try {
            load();
        } finally {
            // This pop balances the bindings pushed before load, even when load throws.
            Var.popThreadBindings();
        }
    }
}
