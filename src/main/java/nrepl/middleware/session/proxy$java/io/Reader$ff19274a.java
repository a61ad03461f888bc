/*
 * Routes java.io.Reader methods through a map of Clojure functions keyed by method name, so
 * reading behaviour can be supplied or swapped at run time. Each override looks up its name with
 * RT.get. If a function is found, it is called with this plus the boxed arguments and its result
 * is converted to the Java return type. Otherwise the Reader implementation runs. All read
 * overloads share the key "read", so one function must accept every arity they pass.
 */
package nrepl.middleware.session.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.CharBuffer;

public class Reader$ff19274a extends Reader
  implements IProxy
{
  /**
   * Volatile so that a map installed by init or update is visible to other threads without
   * locking. It stays null until init, and RT.get on null yields null, so every method takes its
   * fallback path until then.
   */
  private volatile IPersistentMap __clojureFnMap;

  /**
   * The given object becomes the lock that Reader synchronizes on; the no-argument constructor
   * uses the reader itself.
   */
  public Reader$ff19274a(Object lock)
  {
    super(lock);
  }

  public Reader$ff19274a() {
  }

  public void __initClojureFnMappings(IPersistentMap map) {
    this.__clojureFnMap = map; } 
  /**
   * Conses the new map onto the current one, so its entries replace same-named ones; init must run
   * first because the current map is dereferenced here.
   */
  public void __updateClojureFnMappings(IPersistentMap map) { this.__clojureFnMap = ((IPersistentMap)this.__clojureFnMap.cons(map)); } 
  public IPersistentMap __getClojureFnMappings() {
    return this.__clojureFnMap;
  }
  public Object clone() throws CloneNotSupportedException {
    Object fn = RT.get(this.__clojureFnMap, "clone");
    return fn != null ? ((IFn)fn).invoke(this) : super.clone();
  }

  public int read(char[] chars)
    throws IOException
  {
    Object fn = RT.get(this.__clojureFnMap, "read");
    return fn != null ? ((Number)((IFn)fn).invoke(this, chars)).intValue() : super.read(chars);
  }

  public boolean equals(Object other) {
    Object fn = RT.get(this.__clojureFnMap, "equals");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }

  public long transferTo(Writer writer) throws IOException {
    Object fn = RT.get(this.__clojureFnMap, "transferTo");
    return fn != null ? ((Number)((IFn)fn).invoke(this, writer)).longValue() : super.transferTo(writer);
  }

  public int read(CharBuffer buffer)
    throws IOException
  {
    Object fn = RT.get(this.__clojureFnMap, "read");
    return fn != null ? ((Number)((IFn)fn).invoke(this, buffer)).intValue() : super.read(buffer);
  }

  public void reset() throws IOException {
    Object fn = RT.get(this.__clojureFnMap, "reset");
    if (fn != null)
      ((IFn)fn).invoke(this);
    else
      super.reset();
  }

  public boolean ready() throws IOException {
    Object fn = RT.get(this.__clojureFnMap, "ready");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.ready();
  }

  public int hashCode() {
    Object fn = RT.get(this.__clojureFnMap, "hashCode");
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }

  public long skip(long n) throws IOException {
    Object fn = RT.get(this.__clojureFnMap, "skip");
    // The long is boxed with Numbers.num, and the function may return any Number, which is
    // narrowed with longValue.
    return fn != null ? ((Number)((IFn)fn).invoke(this, Numbers.num(n))).longValue() : super.skip(n);
  }

  public String toString() {
    Object fn = RT.get(this.__clojureFnMap, "toString");
    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }

  public int read() throws IOException {
    Object fn = RT.get(this.__clojureFnMap, "read");
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.read();
  }

  public void mark(int readAheadLimit) throws IOException {
    Object fn = RT.get(this.__clojureFnMap, "mark");
    if (fn != null)
      ((IFn)fn).invoke(this, Integer.valueOf(readAheadLimit));
    else
      super.mark(readAheadLimit);
  }

  public boolean markSupported() {
    Object fn = RT.get(this.__clojureFnMap, "markSupported");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.markSupported();
  }

  /**
   * Reader declares close abstract, so without a "close" function there is nothing to fall back to
   * and the call throws UnsupportedOperationException.
   */
  public void close() {
    Object fn = RT.get(this.__clojureFnMap, "close");
    if (fn != null)
      ((IFn)fn).invoke(this);
    else
      throw new UnsupportedOperationException("close");
  }

  public int read(char[] chars, int offset, int length) {
    Object fn = RT.get(this.__clojureFnMap, "read");
    if (fn != null)
      return ((Number)((IFn)fn).invoke(this, chars, Integer.valueOf(offset), Integer.valueOf(length))).intValue();
    // Reader's own read(), read(char[]) and read(CharBuffer) delegate to this method, so their
    // fallbacks also end here and need a "read" function.
    throw new UnsupportedOperationException("read");
  }
}
