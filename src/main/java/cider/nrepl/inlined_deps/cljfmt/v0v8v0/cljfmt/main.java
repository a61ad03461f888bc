/*
 * Exposes a JVM class whose static main and instance equals, toString, hashCode and clone each
 * fetch a function from a var in a Clojure namespace and call it, passing the instance first for
 * the object methods. Initialization interns all five vars before loading the namespace, so the
 * vars exist even if the namespace never defines them. An unbound var or one holding nil makes
 * each object method fall back to the Object behavior and makes main throw.
 */
package cider.nrepl.inlined_deps.cljfmt.v0v8v0.cljfmt;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class main {
   private static final Var mainVar;
   private static final Var equalsVar;
   private static final Var toStringVar;
   private static final Var hashCodeVar;
   private static final Var cloneVar;

   public boolean equals(Object other) {
      Var v = equalsVar;
      // An interned but undefined var stays unbound, so isBound is checked before get; a var bound
      // to nil reaches the null test below.
      Object bound = equalsVar.isBound() ? v.get() : null;
      Object f = bound;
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
      // Any returned Number is narrowed to an int, so a long of 4294967297 yields 1.
      return f != null ? ((Number)((IFn)f).invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() throws CloneNotSupportedException {
      Var v = cloneVar;
      Object bound = cloneVar.isBound() ? v.get() : null;
      Object f = bound;
      return f != null ? ((IFn)f).invoke(this) : super.clone();
   }

   static {
      Var interned = Var.internPrivate("cider.nrepl.inlined-deps.cljfmt.v0v8v0.cljfmt.main", "-main");
      mainVar = interned;
      interned = Var.internPrivate("cider.nrepl.inlined-deps.cljfmt.v0v8v0.cljfmt.main", "-equals");
      equalsVar = interned;
      interned = Var.internPrivate("cider.nrepl.inlined-deps.cljfmt.v0v8v0.cljfmt.main", "-toString");
      toStringVar = interned;
      interned = Var.internPrivate("cider.nrepl.inlined-deps.cljfmt.v0v8v0.cljfmt.main", "-hashCode");
      hashCodeVar = interned;
      interned = Var.internPrivate("cider.nrepl.inlined-deps.cljfmt.v0v8v0.cljfmt.main", "-clone");
      cloneVar = interned;

      try {
         // Runs only after every var is interned; any throwable from loading is rethrown
         // unchanged, which fails this class's initialization.
         Util.loadWithClass("/cider/nrepl/inlined_deps/cljfmt/v0v8v0/cljfmt/main", main.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void main(String[] args) {
      Var v = mainVar;
      Object bound = mainVar.isBound() ? v.get() : null;
      Object f = bound;
      if (f != null) {
         ((IFn)f).applyTo(RT.seq(args));
      } else {
         throw new UnsupportedOperationException("cider.nrepl.inlined-deps.cljfmt.v0v8v0.cljfmt.main/-main not defined");
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
