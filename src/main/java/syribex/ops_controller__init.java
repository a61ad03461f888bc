/*
 * Runs in the namespace syribex.ops-controller, but binds no vars of its own. It registers two
 * methods on other namespaces' multimethods: :rendara-ops on eval-component and :PgManager on
 * render-resource. The static block sets the constants, runs load with *ns* thread-bound for
 * in-ns, and pops the bindings afterward.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Adds methods to multimethods owned by syribex.methods and syribex.k8s. Both must be loaded
 * first; otherwise their roots are not MultiFn and the casts in load throw.
 */
public class ops_controller__init {
    public static Var inNsVar;
    public static AFn nsName;
    public static AFn coreNs;
    public static Var evalComponentVar;
    public static Keyword rendaraOpsKeyword;
    public static Var renderResourceVar;
    public static Keyword pgManagerKeyword;

    /**
     * If either dispatch value is already registered, addMethod replaces that method, so the
     * namespace loaded last wins.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsName);
            ((IFn)(new ops_controller$loading__6737__auto____267())).invoke();
            // Always true, because nsName is syribex.ops-controller.
            if(!((Symbol)nsName).equals(coreNs))
                LockingTransaction.runInTransaction((Callable) (new ops_controller$fn__358()));
            ((MultiFn)evalComponentVar.getRawRoot()).addMethod(rendaraOpsKeyword, (IFn)(new ops_controller$fn__362()));
            ((MultiFn)renderResourceVar.getRawRoot()).addMethod(pgManagerKeyword, (IFn)(new ops_controller$fn__368()));
        }
        catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }

    public static void initConstants() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        nsName = ((AFn)Symbol.intern(null, "syribex.ops-controller"));
        coreNs = ((AFn)Symbol.intern(null, "clojure.core"));
        evalComponentVar = ((Var)RT.var("syribex.methods", "eval-component"));
        rendaraOpsKeyword = ((Keyword)RT.keyword(null, "rendara-ops"));
        // Interned unbound if syribex.k8s is not loaded yet; the MultiFn cast in load then throws
        // ClassCastException.
        renderResourceVar = ((Var)RT.var("syribex.k8s", "render-resource"));
        pgManagerKeyword = ((Keyword)RT.keyword(null, "PgManager"));
    }

    static {
        initConstants();
        Compiler.pushNSandLoader(RT.classForName("syribex.ops_controller__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
