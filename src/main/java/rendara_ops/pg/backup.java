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
      Var v = equalsVar;
      Object bound = equalsVar.isBound() ? v.get() : null;
      Object f = bound;
      // The bound function must return a Boolean. Null or any other type fails at this cast.
      return f != null ? (Boolean)((IFn)f).invoke(this, other) : super.equals(other);
   }

   public String toString() {
      Var v = toStringVar;
      Object bound = toStringVar.isBound() ? v.get() : null;
      Object f = bound;
      return f != null ? (String)((IFn)f).invoke(this) : super.toString();
   }

   public int hashCode() {
      Var v = hashCodeVar;
      Object bound = hashCodeVar.isBound() ? v.get() : null;
      Object f = bound;
      return f != null ? ((Number)((IFn)f).invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() throws CloneNotSupportedException {
      Var v = cloneVar;
      Object bound = cloneVar.isBound() ? v.get() : null;
      Object f = bound;
      return f != null ? ((IFn)f).invoke(this) : super.clone();
   }

   static {
      // Every Var is interned unbound before loading, so the fields never hold null. The namespace
      // binds only the functions it defines.
      Var interned = Var.internPrivate("rendara-ops.pg.backup", "-main");
      mainVar = interned;
      interned = Var.internPrivate("rendara-ops.pg.backup", "-equals");
      equalsVar = interned;
      interned = Var.internPrivate("rendara-ops.pg.backup", "-toString");
      toStringVar = interned;
      interned = Var.internPrivate("rendara-ops.pg.backup", "-hashCode");
      hashCodeVar = interned;
      interned = Var.internPrivate("rendara-ops.pg.backup", "-clone");
      cloneVar = interned;

      try {
         // A load failure surfaces here, during class initialization, so a namespace that fails to
         // load leaves this class unable to initialize.
         Util.loadWithClass("/rendara_ops/pg/backup", backup.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void main(String[] args) {
      Var v = mainVar;
      // The Var is read on every call, so redefining -main takes effect without reloading the
      // class.
      Object bound = mainVar.isBound() ? v.get() : null;
      Object f = bound;
      if (f != null) {
         ((IFn)f).applyTo(RT.seq(args));
      } else {
         throw new UnsupportedOperationException("rendara-ops.pg.backup/-main not defined");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
