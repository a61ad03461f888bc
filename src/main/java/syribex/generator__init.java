/*
 * Loads the syribex.generator namespace when the class is initialized. It binds six functions to
 * vars, runs two anonymous functions between them, and adds two methods to the
 * syribex.generator/k8s-resource multimethod. __init0 fills the constants before load runs under
 * pushed namespace and loader bindings. Load works in this sequence: deep-merge, first anonymous
 * call, generate-password, late-binding-recur and late-binding, second anonymous call, the two
 * methods, then k8s and generate-scripts.
 */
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

public class generator__init {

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
    public static Keyword const__26;
    public static Keyword const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;

    static
{
__init0();
// The pop in finally undoes these bindings even when load throws, leaving the thread's binding
// stack as it was.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("syribex.generator__init").getClassLoader());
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
((IFn)(new generator$loading__6737__auto____138())).invoke();
// The symbols syribex.generator and clojure.core always differ, so this branch runs each time load
// runs.
if(!(const__1.equals(const__2)))
{
LockingTransaction.runInTransaction((Callable)new generator$fn__140());
}
/*(defn ...)*/
Var deepMerge = const__3;
deepMerge.setMeta((IPersistentMap)const__12);
// Once this root is bound, the anonymous call that follows runs with deep-merge available. On a
// first load, generate-password and the later vars are still unbound at that point.
deepMerge.bindRoot(new generator$deep_merge());
((IFn)(new generator$fn__164())).invoke();
/*(defn ...)*/
Var generatePassword = const__13;
generatePassword.setMeta((IPersistentMap)const__16);
generatePassword.bindRoot(new generator$generate_password());
/*(defn ...)*/
Var lateBindingRecur = const__17;
lateBindingRecur.setMeta((IPersistentMap)const__20);
lateBindingRecur.bindRoot(new generator$late_binding_recur());
/*(defn ...)*/
Var lateBinding = const__21;
lateBinding.setMeta((IPersistentMap)const__24);
// After this line all four helpers are bound when the next anonymous call runs. The k8s-resource
// methods are added only after that call.
lateBinding.bindRoot(new generator$late_binding());
((IFn)(new generator$fn__182())).invoke();
/*(defmethod ...)*/
((MultiFn)(const__25.getRawRoot())).addMethod(const__26,(IFn)new generator$fn__190());
/*(defmethod ...)*/
((MultiFn)(const__25.getRawRoot())).addMethod(const__27,(IFn)new generator$fn__192());
/*(defn ...)*/
Var k8s = const__28;
k8s.setMeta((IPersistentMap)const__31);
k8s.bindRoot(new generator$k8s());
/*(defn ...)*/
Var generateScripts = const__32;
generateScripts.setMeta((IPersistentMap)const__35);
generateScripts.bindRoot(new generator$generate_scripts());
}
catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
}
}

    static public void __init0()
{
const__0 = (Var)RT.var("clojure.core","in-ns");
const__1 = (AFn)(Symbol.intern(null,"syribex.generator"));
const__2 = (AFn)(Symbol.intern(null,"clojure.core"));
// This deep-merge is its own var in syribex.generator. Changing syribex.engine/deep-merge has no
// effect on it.
const__3 = (Var)RT.var("syribex.generator","deep-merge");
const__12 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"a"),Symbol.intern(null,"b"),Symbol.intern(null,"&"),Symbol.intern(null,"more")),Tuple.create(Symbol.intern(null,"a"),Symbol.intern(null,"b"))})), RT.keyword(null, "doc"), "efficient deep merge", RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/generator.clj"));
const__13 = (Var)RT.var("syribex.generator","generate-password");
const__16 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/generator.clj"));
const__17 = (Var)RT.var("syribex.generator","late-binding-recur");
// late-binding-recur takes world, path and node, while late-binding, k8s and generate-scripts each
// take only world.
const__20 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"world"),Symbol.intern(null,"path"),Symbol.intern(null,"node"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/generator.clj"));
const__21 = (Var)RT.var("syribex.generator","late-binding");
const__24 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"world"))})), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/generator.clj"));
// Adding methods casts this var's root to MultiFn, so it must already hold a multimethod by then.
// Otherwise load fails with ClassCastException.
const__25 = (Var)RT.var("syribex.generator","k8s-resource");
const__26 = (Keyword)(RT.keyword(null, "Service"));
// :default is a multimethod's fallback dispatch value unless the multimethod was defined with
// another :default option. In that case this method handles dispatch values other than :Service.
const__27 = (Keyword)(RT.keyword(null, "default"));
const__28 = (Var)RT.var("syribex.generator","k8s");
const__31 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"world"))})), RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/generator.clj"));
const__32 = (Var)RT.var("syribex.generator","generate-scripts");
const__35 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"world"))})), RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/generator.clj"));
}

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
{
// Throws the caught Throwable unchanged. The unchecked cast lets checked exceptions escape load
// without being declared or wrapped.
throw (T) thrown;
}
}
