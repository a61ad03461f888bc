/*
 * Loads the syribex.core namespace when the class is initialized and binds four functions to its
 * vars: show-banner, validate, build and -main. __init0 fills the constants, then the static
 * initializer pushes namespace and loader bindings and runs load. Load first switches to the
 * namespace and runs the loading step, then for each function attaches metadata and binds the
 * root. The pop in finally keeps the thread's binding stack balanced whether or not load throws.
 */
package syribex;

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

public class core__init {

    /**
     * __init0 sets all these constants once, and load only reads them afterwards, so __init0 must
     * run first.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;

    static
{
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("syribex.core__init").getClassLoader());
try
{
load();
}
finally {
	Var.popThreadBindings();
}
    }
    static public void load()
{
try
{
((IFn)(const__0.getRawRoot())).invoke(const__1);
((IFn)(new core$loading__6737__auto____138())).invoke();
if(!(const__1.equals(const__2)))
{
LockingTransaction.runInTransaction((Callable)new core$fn__187());
}
/*(defn ...)*/
Var showBanner = const__3;
// Metadata goes on before the root is bound. It records the empty argument list and the source
// file and position, which doc and arglists lookups read from the var.
showBanner.setMeta((IPersistentMap)const__11);
// bindRoot replaces any earlier root, so a reload rebinds the var, and callers that go through the
// var see the new function.
showBanner.bindRoot(new core$show_banner());
/*(defn ...)*/
Var validate = const__12;
validate.setMeta((IPersistentMap)const__15);
validate.bindRoot(new core$validate());
/*(defn ...)*/
Var build = const__16;
build.setMeta((IPersistentMap)const__19);
build.bindRoot(new core$build());
/*(defn ...)*/
Var main = const__20;
main.setMeta((IPersistentMap)const__23);
main.bindRoot(new core$_main());
}
catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
}
}

    static public void __init0()
{
const__0 = (Var)RT.var("clojure.core","in-ns");
const__1 = (AFn)(Symbol.intern(null,"syribex.core"));
const__2 = (AFn)(Symbol.intern(null,"clojure.core"));
const__3 = (Var)RT.var("syribex.core","show-banner");
const__11 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/core.clj"));
const__12 = (Var)RT.var("syribex.core","validate");
const__15 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"cfg"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/core.clj"));
const__16 = (Var)RT.var("syribex.core","build");
// build takes one map. :config-file is bound as cfg-file and :config as cfg, while :output, :build
// and :validate? keep their own names, and the whole map is kept as opts.
const__19 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null,"cfg-file"),RT.keyword(null, "config-file"),Symbol.intern(null,"cfg"),RT.keyword(null, "config"),Symbol.intern(null,"output"),RT.keyword(null, "output"),Symbol.intern(null,"build"),RT.keyword(null, "build"),RT.keyword(null, "as"),Symbol.intern(null,"opts"),Symbol.intern(null,"validate?"),RT.keyword(null, "validate?")))})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/core.clj"));
const__20 = (Var)RT.var("syribex.core","-main");
const__23 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"),Symbol.intern(null,"args"))})), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/core.clj"));
}

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
{
throw (T) thrown;
}
}
