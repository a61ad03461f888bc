/*
 * Loads the zen.ops.resource namespace on class initialization and defines its functions do-expand
 * and do-format. __init0 fills the constants before load runs. load first enters the namespace the
 * same way the core loader does. It then gives do-expand declared-only metadata, so do-format can
 * refer to it. Finally it binds do-format, then do-expand, to their function objects, each
 * preceded by a setup function call.
 */
package zen.ops;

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

public class resource__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__10;
    public static Var const__11;
    public static AFn const__15;
    public static AFn const__18;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    public static void load() {
        Var currentVar = const__0;

        try {
            ((IFn)currentVar.getRawRoot()).invoke(const__1);
            Object initFn = new resource$loading__6737__auto____4951();
            ((IFn)initFn).invoke();
            // The transaction step is skipped only when the namespace being loaded is
            // clojure.core; here the two symbols differ, so it runs.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new resource$fn__4953()));
            }

            // do-expand is declared before do-format so it can be referenced there
            const__3.setMeta((IPersistentMap)const__10);
            initFn = new resource$fn__4955();
            ((IFn)initFn).invoke();
            // The same local is reused for each var in turn. Metadata is set before bindRoot, so
            // do-format's arglists (ztx node) and source position are in place when its function
            // is bound.
            currentVar = const__11;
            currentVar.setMeta((IPersistentMap)const__15);
            currentVar.bindRoot(new resource$do_format());
            initFn = new resource$fn__4966();
            ((IFn)initFn).invoke();
            currentVar = const__3;
            currentVar.setMeta((IPersistentMap)const__18);
            currentVar.bindRoot(new resource$do_expand());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zen.ops.resource__init").getClassLoader());

        try {
            load();
        } finally {
            // Popping in finally keeps the bindings pushed above balanced even when load throws.
            Var.popThreadBindings();
        }

    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "zen.ops.resource");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("zen.ops.resource", "do-expand");
        const__10 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "zen/ops/resource.clj"});
        const__11 = (Var)RT.var("zen.ops.resource", "do-format");
        const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "node")))), RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "zen/ops/resource.clj"});
        const__18 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ztx"), Symbol.intern((String)null, "resource")))), RT.keyword((String)null, "line"), 20, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "zen/ops/resource.clj"});
    }
}
