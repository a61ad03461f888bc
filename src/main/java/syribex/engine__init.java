/*
 * Loads the syribex.engine namespace when the class is initialized and binds ten functions to its
 * vars, each with metadata naming its arguments and source position. The static initializer fills
 * every constant through __init0, pushes namespace and loader bindings, runs load and pops the
 * bindings in finally. Inside load, in-ns switches the namespace, then the loading step and a
 * transaction run. The functions are then installed in a fixed sequence from deep-merge through
 * generate. A Throwable from any step stops the remaining bindings and is rethrown as it is.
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

public class engine__init {

    /**
     * From const__3 on, each Var field is followed by the AFn field that holds its metadata map.
     * __init0 sets them all before load reads them.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;

    static
{
__init0();
// Binds the current namespace and the class loader for this thread, so load resolves and defines
// in that context. The matching pop is in finally.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("syribex.engine__init").getClassLoader());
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
((IFn)(new engine$loading__6737__auto____138())).invoke();
// Compares the namespace symbol with clojure.core. They always differ here, so the transaction
// below runs on every load.
if(!(const__1.equals(const__2)))
{
LockingTransaction.runInTransaction((Callable)new engine$fn__8309());
}
/*(defn ...)*/
Var deepMerge = const__3;
// Metadata is set before bindRoot, so the var already carries its arglists and doc when the
// function becomes reachable through it.
deepMerge.setMeta((IPersistentMap)const__12);
deepMerge.bindRoot(new engine$deep_merge());
/*(defn ...)*/
Var starBuildConfig = const__13;
starBuildConfig.setMeta((IPersistentMap)const__16);
starBuildConfig.bindRoot(new engine$_STAR_build_config());
/*(defn ...)*/
Var buildSchema = const__17;
buildSchema.setMeta((IPersistentMap)const__20);
buildSchema.bindRoot(new engine$build_schema());
/*(defn ...)*/
Var buildDefaults = const__21;
buildDefaults.setMeta((IPersistentMap)const__24);
buildDefaults.bindRoot(new engine$build_defaults());
/*(defn ...)*/
Var buildExample = const__25;
buildExample.setMeta((IPersistentMap)const__28);
buildExample.bindRoot(new engine$build_example());
/*(defn ...)*/
Var buildConfig = const__29;
buildConfig.setMeta((IPersistentMap)const__32);
buildConfig.bindRoot(new engine$build_config());
/*(defn ...)*/
Var parametrize = const__33;
parametrize.setMeta((IPersistentMap)const__36);
parametrize.bindRoot(new engine$parametrize());
/*(defn ...)*/
Var starValidateConfig = const__37;
starValidateConfig.setMeta((IPersistentMap)const__40);
starValidateConfig.bindRoot(new engine$_STAR_validate_config());
/*(defn ...)*/
Var validateConfig = const__41;
validateConfig.setMeta((IPersistentMap)const__44);
validateConfig.bindRoot(new engine$validate_config());
/*(defn ...)*/
Var generate = const__45;
generate.setMeta((IPersistentMap)const__48);
generate.bindRoot(new engine$generate());
}
catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
}
}

    static public void __init0()
{
const__0 = (Var)RT.var("clojure.core","in-ns");
const__1 = (AFn)(Symbol.intern(null,"syribex.engine"));
const__2 = (AFn)(Symbol.intern(null,"clojure.core"));
const__3 = (Var)RT.var("syribex.engine","deep-merge");
// deep-merge has two arities: one for exactly two values a and b, and a variadic one that collects
// further arguments in more. Its doc string is kept in this metadata.
const__12 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"a"),Symbol.intern(null,"b"),Symbol.intern(null,"&"),Symbol.intern(null,"more")),Tuple.create(Symbol.intern(null,"a"),Symbol.intern(null,"b"))})), RT.keyword(null, "doc"), "efficient deep merge", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__13 = (Var)RT.var("syribex.engine","*build-config");
// *build-config takes acc, path and env, while build-config takes only env. The starred name is a
// separate var, so rebinding one leaves the other's root untouched.
const__16 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"acc"),Symbol.intern(null,"path"),Symbol.intern(null,"env"))})), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__17 = (Var)RT.var("syribex.engine","build-schema");
const__20 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"cfg"))})), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__21 = (Var)RT.var("syribex.engine","build-defaults");
const__24 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"cfg"))})), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__25 = (Var)RT.var("syribex.engine","build-example");
const__28 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"cfg"))})), RT.keyword(null, "line"), 96, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__29 = (Var)RT.var("syribex.engine","build-config");
const__32 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"env"))})), RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__33 = (Var)RT.var("syribex.engine","parametrize");
// parametrize and generate both take ztx first and tpl last. They differ only in the middle
// argument: cfg for parametrize and params for generate.
const__36 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"cfg"),Symbol.intern(null,"tpl"))})), RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__37 = (Var)RT.var("syribex.engine","*validate-config");
// *validate-config has the same acc, path shape as *build-config but takes cfg where *build-config
// takes env.
const__40 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"acc"),Symbol.intern(null,"path"),Symbol.intern(null,"cfg"))})), RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__41 = (Var)RT.var("syribex.engine","validate-config");
const__44 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"cfg"))})), RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
const__45 = (Var)RT.var("syribex.engine","generate");
const__48 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"params"),Symbol.intern(null,"tpl"))})), RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/engine.clj"));
}

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
{
// Rethrows the caught Throwable itself. The unchecked cast to T lets checked exceptions leave load
// without being declared or wrapped.
throw (T) thrown;
}
}
