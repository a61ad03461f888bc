/*
 * Sets up the Clojure namespace prometheus.core when this class is first loaded, by creating its
 * vars, giving each one a metadata map, and binding each var's root to a function object or, for
 * default-buckets, a vector. The static initializer calls __init0 to intern every var and build
 * every metadata map and constant, then load to switch into the namespace and install the root
 * bindings. This gives a fixed order: constants are built first, then the namespace is entered,
 * then vars are bound. The class loader and namespace are pushed as thread bindings around load
 * and popped afterwards, even when load throws.
 */
package prometheus;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds every var and constant the namespace needs in public static fields, which other classes
 * read by name; none of them has a value until __init0 has run.
 */
public class core__init {

/**
 * Reads the fields filled by __init0, so it must run after it; the static block keeps that order.
 */
public static void load() {

try
{
((clojure.lang.IFn)const__0.getRawRoot()).invoke(const__1);
((clojure.lang.IFn)(new core$loading__6737__auto____140())).invoke();
// Compares two unqualified symbols with different names, prometheus.core and clojure.core, so
// equals returns false and the transaction below runs.
if(!(const__1.equals(const__2)))
 {
// LockingTransaction runs core$fn__142 through the Callable interface inside a Clojure STM
// transaction, retrying it as the STM requires.
LockingTransaction.runInTransaction((Callable)new core$fn__142());
}
// Each var gets its metadata map (arglists and source position) through setMeta and then its root
// value through bindRoot; the vars are set up in the same order as they appear in
// prometheus/core.clj.
const__3.setMeta((clojure.lang.IPersistentMap)const__11);
const__3.bindRoot(new core$new_registry());
const__12.setMeta((clojure.lang.IPersistentMap)const__15);
const__12.bindRoot(new core$reg_object());
const__16.setMeta((clojure.lang.IPersistentMap)const__19);
const__16.bindRoot(new core$get_object());
const__20.setMeta((clojure.lang.IPersistentMap)const__23);
const__20.bindRoot(new core$set_counter());
const__24.setMeta((clojure.lang.IPersistentMap)const__27);
const__24.bindRoot(new core$counter());
const__28.setMeta((clojure.lang.IPersistentMap)const__31);
const__28.bindRoot(new core$counter_add());
const__32.setMeta((clojure.lang.IPersistentMap)const__35);
const__32.bindRoot(new core$gauge());
const__36.setMeta((clojure.lang.IPersistentMap)const__39);
const__36.bindRoot(new core$get_metric());
const__40.setMeta((clojure.lang.IPersistentMap)const__43);
const__40.bindRoot(new core$register_metric_meta());
const__44.setMeta((clojure.lang.IPersistentMap)const__47);
const__44.bindRoot(new core$register_metric_meta_BANG_());
const__48.setMeta((clojure.lang.IPersistentMap)const__50);
// default-buckets is the only var here bound to data rather than a function object; its root is
// the bucket-bounds vector held in const__62.
const__48.bindRoot(const__62);
const__63.setMeta((clojure.lang.IPersistentMap)const__66);
// find-bound takes a buckets collection and a value, as its arglists show.
const__63.bindRoot(new core$find_bound());
const__67.setMeta((clojure.lang.IPersistentMap)const__70);
const__67.bindRoot(new core$histogram());
const__71.setMeta((clojure.lang.IPersistentMap)const__74);
const__71.bindRoot(new core$summary());
const__75.setMeta((clojure.lang.IPersistentMap)const__78);
const__75.bindRoot(new core$escape_help_comment());
const__79.setMeta((clojure.lang.IPersistentMap)const__82);
const__79.bindRoot(new core$escape_label_value());
const__83.setMeta((clojure.lang.IPersistentMap)const__86);
const__83.bindRoot(new core$print_labels());
const__87.setMeta((clojure.lang.IPersistentMap)const__90);
const__87.bindRoot(new core$print_line());
const__91.setMeta((clojure.lang.IPersistentMap)const__94);
const__91.bindRoot(new core$help_line());
const__95.setMeta((clojure.lang.IPersistentMap)const__98);
// serialize is the last var bound, so any exception thrown before this point leaves the later vars
// in this list without a root value.
const__95.bindRoot(new core$serialize());
}
catch (Throwable undeclared$)
{
// rethrow$ throws the original Throwable unchanged, so checked exceptions come out unwrapped; the
// throw keyword only satisfies Java's flow rules because rethrow$ never returns.
throw rethrow$(undeclared$);
}
}

/**
 * Interns each var and builds each metadata map and constant, with no side effects beyond var
 * creation; it must run before load and before the namespace is pushed.
 */
public static void __init0() {
// RT.var looks up or creates the var clojure.core/in-ns, the function load uses to switch
// namespace.
const__0 = (clojure.lang.Var)RT.var("clojure.core","in-ns");
// Interning with a null namespace gives unqualified symbols, which is the form in-ns expects.
const__1 = ((AFn)(Symbol.intern((String)null, "prometheus.core")));
const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
const__3 = (clojure.lang.Var)RT.var("prometheus.core","new-registry");
// The arglists list holds one empty Tuple, so new-registry is described as taking no arguments.
const__11 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__12 = (clojure.lang.Var)RT.var("prometheus.core","reg-object");
const__15 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "key"), Symbol.intern((String)null, "object"))})), RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__16 = (clojure.lang.Var)RT.var("prometheus.core","get-object");
const__19 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "key"))})), RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__20 = (clojure.lang.Var)RT.var("prometheus.core","set-counter");
// Two Tuples mean two arities: four arguments (reg metric labels v) or five with an ns before
// metric; counter, counter-add, gauge and histogram follow the same pattern.
const__23 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "v")), Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "ns"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "v"))})), RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__24 = (clojure.lang.Var)RT.var("prometheus.core","counter");
const__27 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels")), Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "ns"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"))})), RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__28 = (clojure.lang.Var)RT.var("prometheus.core","counter-add");
const__31 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "inc")), Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "ns"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "inc"))})), RT.keyword((String)null, "line"), 25, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__32 = (clojure.lang.Var)RT.var("prometheus.core","gauge");
const__35 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "v")), Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "ns"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "v"))})), RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__36 = (clojure.lang.Var)RT.var("prometheus.core","get-metric");
// get-metric lists arities of two and three arguments, where the second drops labels.
const__39 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric")), Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"))})), RT.keyword((String)null, "line"), 37, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__40 = (clojure.lang.Var)RT.var("prometheus.core","register-metric-meta");
const__43 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "meta-name"), Symbol.intern((String)null, "value"))})), RT.keyword((String)null, "line"), 49, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__44 = (clojure.lang.Var)RT.var("prometheus.core","register-metric-meta!");
const__47 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "meta-name"), Symbol.intern((String)null, "value"))})), RT.keyword((String)null, "line"), 53, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__48 = (clojure.lang.Var)RT.var("prometheus.core","default-buckets");
const__50 = ((AFn)(RT.map(RT.keyword((String)null, "line"), 56, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
// Eleven ascending bucket upper bounds from 0.005 to 10; the last is written as a long 10 while
// the others are doubles.
const__62 = ((AFn)(RT.vector(0.005D, 0.01D, 0.025D, 0.05D, 0.1D, 0.25D, 0.5D, 1.D, 2.5D, 5.D, 10L)));
const__63 = (clojure.lang.Var)RT.var("prometheus.core","find-bound");
const__66 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "buckets"), Symbol.intern((String)null, "val"))})), RT.keyword((String)null, "line"), 59, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__67 = (clojure.lang.Var)RT.var("prometheus.core","histogram");
const__70 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "val")), Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "ns"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "val"))})), RT.keyword((String)null, "line"), 67, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__71 = (clojure.lang.Var)RT.var("prometheus.core","summary");
// summary has a single four-argument arity with no ns variant, unlike histogram above.
const__74 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "metric"), Symbol.intern((String)null, "labels"), Symbol.intern((String)null, "val"))})), RT.keyword((String)null, "line"), 85, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__75 = (clojure.lang.Var)RT.var("prometheus.core","escape-help-comment");
const__78 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "s"))})), RT.keyword((String)null, "line"), 89, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__79 = (clojure.lang.Var)RT.var("prometheus.core","escape-label-value");
const__82 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "s"))})), RT.keyword((String)null, "line"), 94, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__83 = (clojure.lang.Var)RT.var("prometheus.core","print-labels");
// The out parameter symbol carries tag metadata naming StringBuilder, a type hint so that calls on
// out compile to direct method calls rather than reflection; print-line and help-line tag out the
// same way.
const__86 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern((String)null, "out"))).withMeta((clojure.lang.IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "StringBuilder"))), Symbol.intern((String)null, "lbls"))})), RT.keyword((String)null, "line"), 102, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__87 = (clojure.lang.Var)RT.var("prometheus.core","print-line");
const__90 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern((String)null, "out"))).withMeta((clojure.lang.IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "StringBuilder"))), Symbol.intern((String)null, "nm"), Symbol.intern((String)null, "lbls"), Symbol.intern((String)null, "v"))})), RT.keyword((String)null, "line"), 114, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__91 = (clojure.lang.Var)RT.var("prometheus.core","help-line");
const__94 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)(Symbol.intern((String)null, "out"))).withMeta((clojure.lang.IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "StringBuilder"))), Symbol.intern((String)null, "registry"), Symbol.intern((String)null, "m"))})), RT.keyword((String)null, "line"), 121, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
const__95 = (clojure.lang.Var)RT.var("prometheus.core","serialize");
// The arglist is reg, &, then a Tuple holding ns, which records variadic destructuring: serialize
// takes reg plus an optional ns, so (serialize reg) and (serialize reg ns) both match.
const__98 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reg"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "ns")))})), RT.keyword((String)null, "line"), 127, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "prometheus/core.clj")));
}
static {

	// Runs before pushNSandLoader so that all fields are set before load reads them.
	__init0();
	// Pushes thread bindings for the current namespace and the class loader of this class, so code
	// run during load resolves classes through that loader.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("prometheus.core__init").getClassLoader());
	try{
		// Any Throwable from load passes through rethrow$ and out of the static initializer, so
		// the JVM fails initialization of this class.
		load();
	} finally {
		// Pops the bindings pushed by pushNSandLoader; being in finally, it runs even when load
		// throws, so the namespace binding does not leak to the thread.
		Var.popThreadBindings();
	}

}

/**
 * The unchecked cast to T is erased at runtime, so the original Throwable is thrown unchanged with
 * no wrapping or cast check; the RuntimeException return type exists only so callers can write
 * throw before the call.
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	throw (T) thrown;
}

/**
 * Var fields name vars, and the AFn fields hold symbols, metadata maps or the bucket vector; each
 * Var field is paired with the AFn field just after it, which holds its metadata map.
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
public static Var const__24;
public static AFn const__27;
public static Var const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
/**
 * default-buckets is the only var whose root value also lives in its own field, const__62, besides
 * its metadata in const__50.
 */
public static Var const__48;
public static AFn const__50;
public static AFn const__62;
public static Var const__63;
public static AFn const__66;
public static Var const__67;
public static AFn const__70;
public static Var const__71;
public static AFn const__74;
public static Var const__75;
public static AFn const__78;
public static Var const__79;
public static AFn const__82;
public static Var const__83;
public static AFn const__86;
public static Var const__87;
public static AFn const__90;
public static Var const__91;
public static AFn const__94;
/**
 * serialize and its metadata map const__98 are the last pair of fields.
 */
public static Var const__95;
public static AFn const__98;
}
