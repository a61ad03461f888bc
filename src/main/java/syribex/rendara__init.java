package syribex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the syribex.rendara namespace when the class is initialized: it fills the constants, then
 * runs load under pushed namespace and loader bindings.
 */
public class rendara__init {

    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static Keyword const__17;

    static
{
__init0();
// Bindings for the current namespace and the class loader are pushed here. The finally block pops
// them even when load throws, so they never stay on the calling thread.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("syribex.rendara__init").getClassLoader());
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
((IFn)(new rendara$loading__6737__auto____138())).invoke();
// Skipped only when the namespace is clojure.core itself. Otherwise the function runs inside an
// STM transaction, which may run it more than once if the transaction retries.
if(!(const__1.equals(const__2)))
{
LockingTransaction.runInTransaction((Callable)new rendara$fn__385());
}
/*(defn ...)*/
Var healthPlanConfig = const__3;
healthPlanConfig.setMeta((IPersistentMap)const__11);
healthPlanConfig.bindRoot(new rendara$health_plan_config());
/*(defn ...)*/
Var buildProfilesEnvs = const__12;
buildProfilesEnvs.setMeta((IPersistentMap)const__15);
buildProfilesEnvs.bindRoot(new rendara$build_profiles_envs());
/*(defmethod ...)*/
((MultiFn)(const__16.getRawRoot())).addMethod(const__17,(IFn)new rendara$fn__394());
}
catch (Throwable undeclared$) {
	// Dispatch :rendara on syribex.methods/eval-component finds a method only after this load has
	// run. A second load replaces that method instead of adding another.
	throw rethrow$(undeclared$);
}
}

    static public void __init0()
{
const__0 = (Var)RT.var("clojure.core","in-ns");
const__1 = (AFn)(Symbol.intern(null,"syribex.rendara"));
const__2 = (AFn)(Symbol.intern(null,"clojure.core"));
const__3 = (Var)RT.var("syribex.rendara","health-plan-config");
// The arglists record one map argument. :healthplan and :postgres are read directly, :host comes
// from the nested :rendara map, and the whole map is bound as opts.
const__11 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern(null,"healthplan"),RT.keyword(null, "healthplan"),Symbol.intern(null,"postgres"),RT.keyword(null, "postgres"),RT.map(Symbol.intern(null,"host"),RT.keyword(null, "host")),RT.keyword(null, "rendara"),RT.keyword(null, "as"),Symbol.intern(null,"opts")))})), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/rendara.clj"));
const__12 = (Var)RT.var("syribex.rendara","build-profiles-envs");
const__15 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"profiles"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/rendara.clj"));
const__16 = (Var)RT.var("syribex.methods","eval-component");
const__17 = (Keyword)(RT.keyword(null, "rendara"));
}

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it, even though load
     * declares no exceptions. The RuntimeException return type only lets callers write "throw" and
     * is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
{
throw (T) thrown;
}
}
