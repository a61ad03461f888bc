/*
 * Bridges a JVM class to Clojure functions held in vars of the namespace named in the static
 * block: main and the four Object methods each read their var at call time and invoke whatever
 * function it holds. Because the var is read on each call, redefining the function takes effect
 * without reloading the class. Missing functions fall back to Object behavior, except main, which
 * throws.
 */
package rendara_ops;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
   private static final Var mainVar;
   private static final Var equalsVar;
   private static final Var toStringVar;
   private static final Var hashCodeVar;
   private static final Var cloneVar;

   public boolean equals(Object other) {
      Object f = equalsVar.isBound() ? equalsVar.get() : null;
      // The function must return a Boolean; any other result fails the cast, and a null result
      // fails when unboxed.
      return f != null ? (Boolean)((IFn)f).invoke(this, other) : super.equals(other);
   }

   public String toString() {
      Object f = toStringVar.isBound() ? toStringVar.get() : null;
      return f != null ? (String)((IFn)f).invoke(this) : super.toString();
   }

   public int hashCode() {
      Object f = hashCodeVar.isBound() ? hashCodeVar.get() : null;
      return f != null ? ((Number)((IFn)f).invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() throws CloneNotSupportedException {
      Object f = cloneVar.isBound() ? cloneVar.get() : null;
      return f != null ? ((IFn)f).invoke(this) : super.clone();
   }

   static {
      mainVar = Var.internPrivate("rendara-ops.core", "-main");
      equalsVar = Var.internPrivate("rendara-ops.core", "-equals");
      toStringVar = Var.internPrivate("rendara-ops.core", "-toString");
      hashCodeVar = Var.internPrivate("rendara-ops.core", "-hashCode");
      cloneVar = Var.internPrivate("rendara-ops.core", "-clone");

      try {
         Util.loadWithClass("/rendara_ops/core", core.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void main(String[] args) {
      Object f = mainVar.isBound() ? mainVar.get() : null;
      // args become a sequence spread as separate arguments, so {"a", "b"} calls the function with
      // "a" and "b"; an empty array gives a call with none.
      if (f != null) {
         ((IFn)f).applyTo(RT.seq(args));
      } else {
         throw new UnsupportedOperationException("rendara-ops.core/-main not defined");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
