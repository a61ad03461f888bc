/*
 * Lets the class, resource, package, assertion and constant-registry methods of a Clojure
 * DynamicClassLoader be replaced at run time by Clojure functions held in a map keyed by method
 * name. Each override fetches the function for its name with RT.get. If one is found, it is called
 * with this plus the arguments and the result is cast to the Java return type. Otherwise the
 * DynamicClassLoader or ClassLoader behaviour runs. The overloads of loadClass, findClass,
 * findResource and definePackage each share one key, so a function bound there must handle every
 * argument count those overloads pass.
 */
package nrepl.middleware.sideloader.proxy$clojure.lang;

import clojure.lang.DynamicClassLoader;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.util.Enumeration;
import java.util.jar.Manifest;
import java.util.stream.Stream;

public class DynamicClassLoader$ff19274a extends DynamicClassLoader
  implements IProxy
{
  /**
   * Volatile so that threads using this loader see a newly installed map, which is replaced whole
   * rather than changed in place. It is null until init, so RT.get returns null and every method
   * uses the superclass.
   */
  private volatile IPersistentMap __clojureFnMap;

  public DynamicClassLoader$ff19274a()
  {
  }

  /**
   * The argument is passed to DynamicClassLoader as the parent loader.
   */
  public DynamicClassLoader$ff19274a(ClassLoader loader)
  {
    super(loader);
  }

  public void __initClojureFnMappings(IPersistentMap map) {
    this.__clojureFnMap = map; } 
  /**
   * Entries of the new map override same-named entries of the current one through cons; calling
   * this before init fails because the current map is dereferenced.
   */
  public void __updateClojureFnMappings(IPersistentMap map) { this.__clojureFnMap = ((IPersistentMap)this.__clojureFnMap.cons(map)); } 
  public IPersistentMap __getClojureFnMappings() {
    return this.__clojureFnMap;
  }
  /**
   * The boolean is passed as Boolean.TRUE or Boolean.FALSE because Clojure functions take objects,
   * and the function's return value is discarded.
   */
  public void setClassAssertionStatus(String className, boolean enabled) {
    Object fn = RT.get(this.__clojureFnMap, "setClassAssertionStatus");
    if (fn != null)
      ((IFn)fn).invoke(this, className, enabled ? Boolean.TRUE : Boolean.FALSE);
    else
      super.setClassAssertionStatus(className, enabled);
  }

  public Package[] getPackages()
  {
    Object fn = RT.get(this.__clojureFnMap, "getPackages");
    return fn != null ? (Package[])((IFn)fn).invoke(this) : super.getPackages();
  }

  public Object clone() throws CloneNotSupportedException {
    Object fn = RT.get(this.__clojureFnMap, "clone");
    return fn != null ? ((IFn)fn).invoke(this) : super.clone();
  }

  /**
   * The function's result is returned as Object without a cast, so any object it returns becomes
   * the lock for loading className.
   */
  public Object getClassLoadingLock(String className) {
    Object fn = RT.get(this.__clojureFnMap, "getClassLoadingLock");
    return fn != null ? ((IFn)fn).invoke(this, className) : super.getClassLoadingLock(className);
  }

  public PermissionCollection getPermissions(CodeSource source) {
    Object fn = RT.get(this.__clojureFnMap, "getPermissions");
    return fn != null ? (PermissionCollection)((IFn)fn).invoke(this, source) : super.getPermissions(source);
  }

  public void close()
    throws IOException
  {
    Object fn = RT.get(this.__clojureFnMap, "close");
    if (fn != null)
      ((IFn)fn).invoke(this);
    else
      super.close();
  }

  /**
   * id is boxed to Integer, and the function must return an Object[] or the cast throws
   * ClassCastException.
   */
  public Object[] getConstants(int id) {
    Object fn = RT.get(this.__clojureFnMap, "getConstants");
    return fn != null ? (Object[])((IFn)fn).invoke(this, Integer.valueOf(id)) : super.getConstants(id);
  }

  /**
   * Both findClass overloads look up "findClass": this one passes two strings after this, and the
   * other passes one.
   */
  public Class findClass(String moduleName, String name) {
    Object fn = RT.get(this.__clojureFnMap, "findClass");
    return fn != null ? (Class)((IFn)fn).invoke(this, moduleName, name) : super.findClass(moduleName, name);
  }

  public Package definePackage(String name, Manifest manifest, URL url) {
    Object fn = RT.get(this.__clojureFnMap, "definePackage");
    return fn != null ? (Package)((IFn)fn).invoke(this, name, manifest, url) : super.definePackage(name, manifest, url);
  }

  /**
   * The function receives the class name, the bytecode and the source form, and must return a
   * Class.
   */
  public Class defineClass(String name, byte[] bytes, Object srcForm) {
    Object fn = RT.get(this.__clojureFnMap, "defineClass");
    return fn != null ? (Class)((IFn)fn).invoke(this, name, bytes, srcForm) : super.defineClass(name, bytes, srcForm);
  }

  public URL getResource(String name) {
    Object fn = RT.get(this.__clojureFnMap, "getResource");
    return fn != null ? (URL)((IFn)fn).invoke(this, name) : super.getResource(name);
  }

  /**
   * Without a function, DynamicClassLoader stores the constants under id, where getConstants finds
   * them.
   */
  public void registerConstants(int id, Object[] constants) {
    Object fn = RT.get(this.__clojureFnMap, "registerConstants");
    if (fn != null)
      ((IFn)fn).invoke(this, Integer.valueOf(id), constants);
    else
      super.registerConstants(id, constants);
  }

  public URL[] getURLs() {
    Object fn = RT.get(this.__clojureFnMap, "getURLs");
    return fn != null ? (URL[])((IFn)fn).invoke(this) : super.getURLs();
  }

  public void setPackageAssertionStatus(String packageName, boolean enabled) {
    Object fn = RT.get(this.__clojureFnMap, "setPackageAssertionStatus");
    if (fn != null)
      ((IFn)fn).invoke(this, packageName, enabled ? Boolean.TRUE : Boolean.FALSE);
    else
      super.setPackageAssertionStatus(packageName, enabled);
  }

  /**
   * Without a function, ClassLoader.loadClass(name) calls loadClass(name, false), which dispatches
   * to the override below and so consults "loadClass" again, this time with two arguments.
   */
  public Class loadClass(String name) throws ClassNotFoundException {
    Object fn = RT.get(this.__clojureFnMap, "loadClass");
    return fn != null ? (Class)((IFn)fn).invoke(this, name) : super.loadClass(name);
  }

  public URL findResource(String name) {
    Object fn = RT.get(this.__clojureFnMap, "findResource");
    return fn != null ? (URL)((IFn)fn).invoke(this, name) : super.findResource(name);
  }

  public boolean equals(Object other) {
    Object fn = RT.get(this.__clojureFnMap, "equals");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }

  public Enumeration findResources(String name)
    throws IOException
  {
    Object fn = RT.get(this.__clojureFnMap, "findResources");
    return fn != null ? (Enumeration)((IFn)fn).invoke(this, name) : super.findResources(name);
  }

  public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
    Object fn = RT.get(this.__clojureFnMap, "loadClass");
    return fn != null ? (Class)((IFn)fn).invoke(this, name, resolve ? Boolean.TRUE : Boolean.FALSE) : super.loadClass(name, resolve);
  }

  public Package getPackage(String name) {
    Object fn = RT.get(this.__clojureFnMap, "getPackage");
    return fn != null ? (Package)((IFn)fn).invoke(this, name) : super.getPackage(name);
  }

  public void clearAssertionStatus() {
    Object fn = RT.get(this.__clojureFnMap, "clearAssertionStatus");
    if (fn != null)
      ((IFn)fn).invoke(this);
    else
      super.clearAssertionStatus();
  }

  public Stream resources(String name) {
    Object fn = RT.get(this.__clojureFnMap, "resources");
    return fn != null ? (Stream)((IFn)fn).invoke(this, name) : super.resources(name);
  }

  /**
   * Any Number returned by the function is accepted and narrowed with intValue.
   */
  public int hashCode()
  {
    Object fn = RT.get(this.__clojureFnMap, "hashCode");
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }

  /**
   * Without a function, the URL is added to the search path of the URLClassLoader that
   * DynamicClassLoader extends.
   */
  public void addURL(URL url) {
    Object fn = RT.get(this.__clojureFnMap, "addURL");
    if (fn != null)
      ((IFn)fn).invoke(this, url);
    else
      super.addURL(url);
  }

  public Class findClass(String name) throws ClassNotFoundException {
    Object fn = RT.get(this.__clojureFnMap, "findClass");
    return fn != null ? (Class)((IFn)fn).invoke(this, name) : super.findClass(name);
  }

  public Enumeration getResources(String name)
    throws IOException
  {
    Object fn = RT.get(this.__clojureFnMap, "getResources");
    return fn != null ? (Enumeration)((IFn)fn).invoke(this, name) : super.getResources(name);
  }

  public InputStream getResourceAsStream(String name) {
    Object fn = RT.get(this.__clojureFnMap, "getResourceAsStream");
    return fn != null ? (InputStream)((IFn)fn).invoke(this, name) : super.getResourceAsStream(name);
  }

  public void setDefaultAssertionStatus(boolean enabled) {
    Object fn = RT.get(this.__clojureFnMap, "setDefaultAssertionStatus");
    if (fn != null)
      ((IFn)fn).invoke(this, enabled ? Boolean.TRUE : Boolean.FALSE);
    else
      super.setDefaultAssertionStatus(enabled);
  }

  /**
   * This overload uses the same key as the one-argument findResource and differs only in the
   * argument count.
   */
  public URL findResource(String moduleName, String name) throws IOException {
    Object fn = RT.get(this.__clojureFnMap, "findResource");
    return fn != null ? (URL)((IFn)fn).invoke(this, moduleName, name) : super.findResource(moduleName, name);
  }

  public String getName() {
    Object fn = RT.get(this.__clojureFnMap, "getName");
    return fn != null ? (String)((IFn)fn).invoke(this) : super.getName();
  }

  /**
   * The result is cast to String, so a function returning another type throws ClassCastException.
   */
  public String toString() {
    Object fn = RT.get(this.__clojureFnMap, "toString");
    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }

  public String findLibrary(String libName) {
    Object fn = RT.get(this.__clojureFnMap, "findLibrary");
    return fn != null ? (String)((IFn)fn).invoke(this, libName) : super.findLibrary(libName);
  }

  /**
   * This overload shares its key with the Manifest form, so the function receives this plus either
   * three or eight values.
   */
  public Package definePackage(String name, String specTitle, String specVersion, String specVendor, String implTitle, String implVersion, String implVendor, URL sealBase) {
    Object fn = RT.get(this.__clojureFnMap, "definePackage");
    return fn != null ? (Package)((IFn)fn).invoke(this, name, specTitle, specVersion, specVendor, implTitle, implVersion, implVendor, sealBase) : super.definePackage(name, specTitle, specVersion, specVendor, implTitle, implVersion, implVendor, sealBase);
  }
}
