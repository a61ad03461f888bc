/*
 * Loads syribex.ingress. The static block fills the constants, pushes namespace and loader
 * bindings, runs load and pops them. load switches into the namespace, runs its loading step and a
 * transaction, then registers a function as the eval-component method for the :ingress dispatch
 * value. Adding a method for the same value again replaces the earlier one.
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

public class ingress__init {

    public final static Var inNs = (Var) RT.var("clojure.core", "in-ns");
    public final static AFn nsSymbol = (AFn) Symbol.intern(null, "syribex.ingress");

    static {
        initConstants();
        Compiler.pushNSandLoader(RT.classForName("syribex.ingress__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
            ((IFn) new ingress$loading__6737__auto____161()).invoke();
            // Always true here, since syribex.ingress is not clojure.core.
            if (!((Symbol) (nsSymbol)).equals(coreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new ingress$fn__163());
            }
            ((MultiFn) evalComponentVar.getRawRoot()).addMethod((Object) ingressKeyword, (IFn) new ingress$fn__166());
        } catch (Throwable t) {
            // Any failure, including the MultiFn cast, propagates unwrapped through sneakyThrow.
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // load casts this var's root to MultiFn, so syribex.methods must already have defined
        // eval-component; otherwise the cast throws ClassCastException.
        evalComponentVar = (Var) RT.var("syribex.methods", "eval-component");
        // Lowercase :ingress, a different keyword from the :Ingress kind registered on
        // render-resource in syribex.k8s.
        ingressKeyword = (Keyword) RT.keyword(null, "ingress");
    }

    public static AFn coreSymbol;
    public static Var evalComponentVar;
    public static Keyword ingressKeyword;
}
