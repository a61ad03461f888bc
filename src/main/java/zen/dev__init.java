/*
 * Loads the zen.dev namespace on class initialization and defines five Vars: make-ns-name,
 * reload-ns, handle-updates, watch and stop. Each Var is bound to a new instance of its dev$
 * function class. __init0 must run first because load reads the const fields it fills. The static
 * block pushes namespace and loader bindings around load and pops them in a finally, so a failed
 * load leaves no stray bindings. Each Var receives its metadata map, holding :arglists and the
 * :line, :column and :file source position, before its root is bound.
 */
package zen;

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

public class dev__init {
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

    public static void load() {
        try {
            ((IFn)(const__0).getRawRoot()).invoke(const__1);
            ((IFn)(new dev$loading__6737__auto____138())).invoke();
            // The transaction step is skipped only for clojure.core; for zen.dev, the dev$fn__240
            // callable runs inside an STM transaction.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new dev$fn__240()));
            }

            ((Var)const__3).setMeta((IPersistentMap)const__11);
            ((Var)const__3).bindRoot(new dev$make_ns_name());
            ((Var)const__12).setMeta((IPersistentMap)const__15);
            ((Var)const__12).bindRoot(new dev$reload_ns());
            ((Var)const__16).setMeta((IPersistentMap)const__19);
            ((Var)const__16).bindRoot(new dev$handle_updates());
            ((Var)const__20).setMeta((IPersistentMap)const__23);
            ((Var)const__20).bindRoot(new dev$watch());
            ((Var)const__24).setMeta((IPersistentMap)const__27);
            ((Var)const__24).bindRoot(new dev$stop());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = (AFn)Symbol.intern(null, "zen.dev");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = ((Var)RT.var("zen.dev", "make-ns-name"));
        // The :arglists value is a list of argument vectors, and here there is a single vector
        // [paths filename]. That records one documented arity taking those two arguments.
        const__11 = (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(
                        Symbol.intern(null, "paths"),
                        Symbol.intern(null, "filename")))),
                RT.keyword(null, "line"),
                7,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "zen/dev.clj");
        const__12 = ((Var)RT.var("zen.dev", "reload-ns"));
        const__15 = (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(
                        Symbol.intern(null, "ztx"),
                        Symbol.intern(null, "ns-sym")))),
                RT.keyword(null, "line"),
                17,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "zen/dev.clj");
        const__16 = ((Var)RT.var("zen.dev", "handle-updates"));
        // The fourth entry in this argument vector is a map pattern that binds file and kind from
        // the :file and :kind keys. handle-updates is therefore documented as taking ztx, paths,
        // htx and an event map such as {:file f :kind k}.
        const__19 = (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(
                        Symbol.intern(null, "ztx"),
                        Symbol.intern(null, "paths"),
                        Symbol.intern(null, "htx"),
                        RT.map(
                            Symbol.intern(null, "file"), RT.keyword(null, "file"),
                            Symbol.intern(null, "kind"), RT.keyword(null, "kind"))))),
                RT.keyword(null, "line"),
                30,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "zen/dev.clj");
        const__20 = ((Var)RT.var("zen.dev", "watch"));
        const__23 = (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(
                        Symbol.intern(null, "ztx")))),
                RT.keyword(null, "line"),
                46,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "zen/dev.clj");
        const__24 = ((Var)RT.var("zen.dev", "stop"));
        const__27 = (AFn)
            RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(Tuple.create(
                        Symbol.intern(null, "ztx")))),
                RT.keyword(null, "line"),
                53,
                RT.keyword(null, "column"),
                1,
                RT.keyword(null, "file"),
                "zen/dev.clj");
    }

    /**
     * The unchecked cast to T lets any Throwable from load propagate unwrapped, whether it is
     * checked or not; the declared return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zen.dev__init").getClassLoader());

        try {
            load();
        } finally {
            // This pops the bindings pushed by pushNSandLoader and runs even when load throws,
            // which keeps the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
