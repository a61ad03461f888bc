/*
 * Wraps a Clojure namespace in a JVM class so that program start and the standard Object methods
 * run functions from that namespace's vars. Each method reads its var when called, hands the
 * instance (and, for equals, the other object) to the function, and casts the result to the Java
 * return type. Vars are interned before the namespace loads, and unbound or nil vars select the
 * Object default or make main throw.
 */
package rendara_ops.pg;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class instance {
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
      // The function must return a String; other values fail the cast, while a null result is
      // returned as null.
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
      mainVar = Var.internPrivate("rendara-ops.pg.instance", "-main");
      equalsVar = Var.internPrivate("rendara-ops.pg.instance", "-equals");
      toStringVar = Var.internPrivate("rendara-ops.pg.instance", "-toString");
      hashCodeVar = Var.internPrivate("rendara-ops.pg.instance", "-hashCode");
      cloneVar = Var.internPrivate("rendara-ops.pg.instance", "-clone");

      try {
         Util.loadWithClass("/rendara_ops/pg/instance", instance.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void main(String[] args) {
      Object f = mainVar.isBound() ? mainVar.get() : null;
      if (f != null) {
         ((IFn)f).applyTo(RT.seq(args));
      } else {
         // Reached when the var is unbound or holds nil, for example when the namespace defines no
         // -main.
         throw new UnsupportedOperationException("rendara-ops.pg.instance/-main not defined");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
