/*
 * Loads the hs-ops.projects namespace and defines eleven functions in it. __init0 interns each var
 * and builds its metadata map ahead of time. load then switches namespace, runs the loading and
 * transactional steps, and goes through the vars in a fixed order, setting metadata and then the
 * root. The static block wraps all of this in a pushed namespace and loader binding that is popped
 * even on failure.
 */
package hs_ops;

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

public class projects__init {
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
public static Var const__48;
public static AFn const__51;
public static void load() {
	try{
		((IFn)const__0.getRawRoot()).invoke(const__1);
		((IFn)(new projects$loading__6737__auto____138())).invoke();
		// The compared symbols are hs-ops.projects and clojure.core, so for this namespace the
		// transaction always runs before any var is bound.
		if(!(const__1.equals(const__2)))
		LockingTransaction.runInTransaction((new projects$fn__141()));
		// Vars are bound one after another and nothing in load calls them, so until its bindRoot
		// runs each var stays unbound on first load. A loading step above that tried to call one
		// would fail.
		Var pvar = const__3;
		pvar.setMeta((IPersistentMap)(const__11));
		// setMeta replaces the var's metadata map rather than merging into it. bindRoot changes
		// the root for every thread, so on reload all callers going through the var pick up the
		// new function object.
		pvar.bindRoot(new projects$k8s_versions());
		pvar = const__12;
		pvar.setMeta((IPersistentMap)(const__15));
		pvar.bindRoot(new projects$list_regions());
		pvar = const__16;
		pvar.setMeta((IPersistentMap)(const__19));
		pvar.bindRoot(new projects$list_zones());
		pvar = const__20;
		pvar.setMeta((IPersistentMap)(const__23));
		pvar.bindRoot(new projects$list_projects());
		pvar = const__24;
		pvar.setMeta((IPersistentMap)(const__27));
		pvar.bindRoot(new projects$ensure_project());
		pvar = const__28;
		pvar.setMeta((IPersistentMap)(const__31));
		pvar.bindRoot(new projects$services_list());
		pvar = const__32;
		pvar.setMeta((IPersistentMap)(const__35));
		pvar.bindRoot(new projects$enable_service());
		pvar = const__36;
		pvar.setMeta((IPersistentMap)(const__39));
		pvar.bindRoot(new projects$list_clusters());
		pvar = const__40;
		pvar.setMeta((IPersistentMap)(const__43));
		pvar.bindRoot(new projects$create_cluster());
		pvar = const__44;
		pvar.setMeta((IPersistentMap)(const__47));
		pvar.bindRoot(new projects$get_cluster());
		pvar = const__48;
		pvar.setMeta((IPersistentMap)(const__51));
		pvar.bindRoot(new projects$set_cluster_labels());
		}
	catch(Throwable t){
		throw sneakyThrow(t);
		}
	}



static {
	__init0();
	// in-ns sets *ns* through set!, which needs a thread binding. pushNSandLoader provides it and
	// the finally pops it, so the caller's namespace is back in place whether load succeeds or
	// throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.projects__init").getClassLoader());
	try{
		projects__init.load();
		}
	finally{
		Var.popThreadBindings();
		}
	}

/**
 * __init0 must finish before load, because load dereferences every const field; a field still null
 * would fail with NullPointerException at its first use.
 */
public static void __init0(){
	const__0 = (Var)RT.var("clojure.core", "in-ns");
	const__1 = (AFn)Symbol.intern(null, "hs-ops.projects");
	const__2 = (AFn)Symbol.intern(null, "clojure.core");
	// RT.var interns the var in hs-ops.projects, creating the namespace if needed, so the var
	// exists, unbound, before load gives it a root.
	const__3 = (Var)RT.var("hs-ops.projects", "k8s-versions");
	// Every function's arglists begins with ztx and t. The recorded positions run from line 16 for
	// k8s-versions to line 101 for set-cluster-labels, all at column 1.
	const__11 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"))})), RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__12 = (Var)RT.var("hs-ops.projects", "list-regions");
	const__15 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"))})), RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__16 = (Var)RT.var("hs-ops.projects", "list-zones");
	const__19 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"))})), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__20 = (Var)RT.var("hs-ops.projects", "list-projects");
	// list-projects takes an optional rest argument destructured as a vector, so f is the first
	// extra argument or nil. For example, (list-projects ztx t) leaves f nil, while (list-projects
	// ztx t g) binds f to g and ignores anything after it.
	const__23 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "f")))})), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__24 = (Var)RT.var("hs-ops.projects", "ensure-project");
	// ensure-project takes its third argument as a plain value nm instead of an option map.
	const__27 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), Symbol.intern(null, "nm"))})), RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__28 = (Var)RT.var("hs-ops.projects", "services-list");
	// services-list destructures its third argument as a map, pulling :project into proj and
	// :filter into flt. A missing key leaves its local nil, so {:project "p"} gives flt nil.
	const__31 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), RT.map(Symbol.intern(null, "proj"), RT.keyword(null, "project"), Symbol.intern(null, "flt"), RT.keyword(null, "filter")))})), RT.keyword(null, "line"), Integer.valueOf(69), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__32 = (Var)RT.var("hs-ops.projects", "enable-service");
	// enable-service reads :project into proj and :service into svc from its option map.
	const__35 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), RT.map(Symbol.intern(null, "proj"), RT.keyword(null, "project"), Symbol.intern(null, "svc"), RT.keyword(null, "service")))})), RT.keyword(null, "line"), Integer.valueOf(75), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__36 = (Var)RT.var("hs-ops.projects", "list-clusters");
	// list-clusters reads :project and :location from its option map.
	const__39 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), RT.map(Symbol.intern(null, "proj"), RT.keyword(null, "project"), Symbol.intern(null, "loc"), RT.keyword(null, "location")))})), RT.keyword(null, "line"), Integer.valueOf(84), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__40 = (Var)RT.var("hs-ops.projects", "create-cluster");
	// create-cluster's map supplies name, desc, project and location; only the local for :desc
	// keeps the key's own name.
	const__43 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), RT.map(Symbol.intern(null, "nm"), RT.keyword(null, "name"), Symbol.intern(null, "desc"), RT.keyword(null, "desc"), Symbol.intern(null, "proj"), RT.keyword(null, "project"), Symbol.intern(null, "loc"), RT.keyword(null, "location")))})), RT.keyword(null, "line"), Integer.valueOf(88), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__44 = (Var)RT.var("hs-ops.projects", "get-cluster");
	// get-cluster reads the same name, project and location keys as create-cluster, without a
	// description.
	const__47 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), RT.map(Symbol.intern(null, "nm"), RT.keyword(null, "name"), Symbol.intern(null, "proj"), RT.keyword(null, "project"), Symbol.intern(null, "loc"), RT.keyword(null, "location")))})), RT.keyword(null, "line"), Integer.valueOf(96), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	const__48 = (Var)RT.var("hs-ops.projects", "set-cluster-labels");
	// set-cluster-labels also reads :labels and keeps the whole map as opts, so keys beyond those
	// named stay reachable.
	const__51 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ztx"), Symbol.intern(null, "t"), RT.map(Symbol.intern(null, "nm"), RT.keyword(null, "name"), Symbol.intern(null, "proj"), RT.keyword(null, "project"), Symbol.intern(null, "loc"), RT.keyword(null, "location"), Symbol.intern(null, "lbls"), RT.keyword(null, "labels"), RT.keyword(null, "as"), Symbol.intern(null, "opts")))})), RT.keyword(null, "line"), Integer.valueOf(101), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "hs_ops/projects.clj");
	}
/**
 * Rethrows t unchanged, checked or not, because the cast to T is erased; the declared
 * RuntimeException lets load write throw sneakyThrow(t).
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
