/*
 * Connects a JVM class to a Clojure namespace: the static block interns vars for main, equals,
 * toString, hashCode and clone, then loads the namespace, which may bind them. Each of these
 * methods reads its var on every call and runs the bound function, so the class itself holds no
 * state beyond the five var references. Unbound vars leave the Object methods at their defaults
 * and make main fail.
 */
package rendara_ops.pg;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class user {
   private static final Var mainVar;
   private static final Var equalsVar;
   private static final Var toStringVar;
   private static final Var hashCodeVar;
   private static final Var cloneVar;

   public boolean equals(Object other) {
      // The function gets this object and the other one and must return a Boolean; with no
      // function, equality is identity as in Object.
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
      return f != null ? ((IFn)f).invoke(this) : super.clone();
   }

   static {
      mainVar = Var.internPrivate("rendara-ops.pg.user", "-main");
      equalsVar = Var.internPrivate("rendara-ops.pg.user", "-equals");
      toStringVar = Var.internPrivate("rendara-ops.pg.user", "-toString");
      hashCodeVar = Var.internPrivate("rendara-ops.pg.user", "-hashCode");
      cloneVar = Var.internPrivate("rendara-ops.pg.user", "-clone");

      try {
         // A failure while loading is rethrown as is and stops class initialization, so the class
         // cannot be used afterwards.
         Util.loadWithClass("/rendara_ops/pg/user", user.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void main(String[] args) {
      Object f = mainVar.isBound() ? mainVar.get() : null;
      if (f != null) {
         ((IFn)f).applyTo(RT.seq(args));
      } else {
         throw new UnsupportedOperationException("rendara-ops.pg.user/-main not defined");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
