/*
 * Routes main and the Object methods of a JVM class to Clojure functions stored in vars of the
 * namespace named below, with the instance as first argument. The static block must intern the
 * vars first and only then load the namespace, whose definitions bind those same vars. Each call
 * re-reads its var, and an absent function means the Object default or, for main, an
 * UnsupportedOperationException.
 */
package rendara_ops.pg;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class backup {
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
      return f != null ? ((Number)((IFn)f).invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() throws CloneNotSupportedException {
      Object f = cloneVar.isBound() ? cloneVar.get() : null;
      // Without a clone function, Object.clone runs and throws CloneNotSupportedException, since
      // this class does not implement Cloneable.
      return f != null ? ((IFn)f).invoke(this) : super.clone();
   }

   static {
      mainVar = Var.internPrivate("rendara-ops.pg.backup", "-main");
      equalsVar = Var.internPrivate("rendara-ops.pg.backup", "-equals");
      toStringVar = Var.internPrivate("rendara-ops.pg.backup", "-toString");
      hashCodeVar = Var.internPrivate("rendara-ops.pg.backup", "-hashCode");
      cloneVar = Var.internPrivate("rendara-ops.pg.backup", "-clone");

      try {
         // Loads the namespace code found under this resource path, passing this class to the
         // loader; a failure here aborts class initialization.
         Util.loadWithClass("/rendara_ops/pg/backup", backup.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void main(String[] args) {
      Object f = mainVar.isBound() ? mainVar.get() : null;
      if (f != null) {
         ((IFn)f).applyTo(RT.seq(args));
      } else {
         throw new UnsupportedOperationException("rendara-ops.pg.backup/-main not defined");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The declared RuntimeException return type lets the static block write throw
      // rethrow(thrown) as a complete statement, although this line always throws first.
      throw (T) throwable;
   }
}
