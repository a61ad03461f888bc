/*
 * Lets Java callers use a Clojure namespace as a class: main and equals, toString, hashCode and
 * clone each invoke the function bound to the matching var, or keep Object's behavior when none is
 * bound. The vars are interned in the static block before the namespace loads, so lookups never
 * fail for lack of a var, only for lack of a binding. Main alone has no fallback and throws.
 */
package rendara_ops.pg;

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
      return f != null ? (Boolean)((IFn)f).invoke(this, other) : super.equals(other);
   }

   public String toString() {
      Object f = toStringVar.isBound() ? toStringVar.get() : null;
      return f != null ? (String)((IFn)f).invoke(this) : super.toString();
   }

   public int hashCode() {
      Object f = hashCodeVar.isBound() ? hashCodeVar.get() : null;
      // Only Number results are accepted; the value is cut to 32 bits, so 4294967297L becomes 1.
      return f != null ? ((Number)((IFn)f).invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() throws CloneNotSupportedException {
      Object f = cloneVar.isBound() ? cloneVar.get() : null;
      return f != null ? ((IFn)f).invoke(this) : super.clone();
   }

   static {
      mainVar = Var.internPrivate("rendara-ops.pg.core", "-main");
      equalsVar = Var.internPrivate("rendara-ops.pg.core", "-equals");
      toStringVar = Var.internPrivate("rendara-ops.pg.core", "-toString");
      hashCodeVar = Var.internPrivate("rendara-ops.pg.core", "-hashCode");
      cloneVar = Var.internPrivate("rendara-ops.pg.core", "-clone");

      try {
         Util.loadWithClass("/rendara_ops/pg/core", core.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void main(String[] args) {
      // A var bound to nil is treated like an unbound one and leads to the exception below.
      Object f = mainVar.isBound() ? mainVar.get() : null;
      if (f != null) {
         ((IFn)f).applyTo(RT.seq(args));
      } else {
         throw new UnsupportedOperationException("rendara-ops.pg.core/-main not defined");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // Any throwable passes through unwrapped, so a checked exception from loading surfaces as
      // itself rather than inside another exception.
      throw (T) throwable;
   }
}
