/*
 * Sets up the org.httpkit.encode namespace when the class is initialized. It switches to the
 * namespace, runs its loading function, then gives base64-encode its arglists metadata, binds a
 * function object as its root and marks the var as a macro. The static block fills the fields
 * before load reads them and pops the loading bindings even if load fails.
 */
package org.httpkit;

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

public class encode__init
{
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__11;
    
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The unchecked, erased cast lets any throwable pass through unchanged without being declared
    // or wrapped.
    throw (T)throwable;
  }
  
  static {
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("org.httpkit.encode__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }
  
  public static void load() {
    try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)new encode$loading__6737__auto____2523()).invoke();
      // org.httpkit.encode is not clojure.core, so the function object always runs inside an STM
      // transaction.
      if (!((Symbol)const__1).equals(const__2))
        LockingTransaction.runInTransaction((Callable)new encode$fn__2525()); 
      Var v = const__3;
      v.setMeta((IPersistentMap)const__11);
      v.bindRoot(new encode$base64_encode());
      ((Var)const__3).setMacro();
      Var r = const__3;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  public static void __init0() {
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)Symbol.intern(null, "org.httpkit.encode");
    const__2 = (AFn)Symbol.intern(null, "clojure.core");
    const__3 = (Var)RT.var("org.httpkit.encode", "base64-encode");
    // Gives base64-encode a single arity with one parameter, bs.
    const__11 = 
      (AFn)RT.map( new Object[] { RT.keyword(null, "arglists"), 
          PersistentList.create(Arrays.asList(new Object[] {
              
              Tuple.create(Symbol.intern(null, "bs"))
              })), RT.keyword(null, "line"), Integer.valueOf(3), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "org/httpkit/encode.clj" });
  }
}
