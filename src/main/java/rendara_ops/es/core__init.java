/*
 * Builds a Kubernetes CustomResourceDefinition as Clojure data and publishes it as a var of the
 * namespace rendara-ops.es.core, together with an init function var. initConstants fills the
 * static fields with vars, symbols, keywords and constant maps. The static initializer then pushes
 * namespace and loader bindings, runs load and pops them again. load reads only those fields, so
 * it depends on initConstants having run first. The crd root is a one-element vector holding a
 * single map that combines the constant pieces with the spec literals written inline in load.
 */
package rendara_ops.es;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the namespace rendara-ops.es.core when this class is initialized. It switches the current
 * namespace, then binds the crd and init vars.
 */
public class core__init {
public static Var inNs;
public static AFn nsName;
public static AFn clojureCore;
public static Var crd;
public static AFn crdMeta;
public static Keyword k8sType;
public static AFn crdSymbol;
public static Keyword metadataKey;
public static Keyword nameKey;
public static AFn metadataValue;
public static Keyword specKey;
public static Keyword scopeKey;
public static Keyword groupKey;
public static Keyword namesKey;
public static AFn namesValue;
public static Keyword versionsKey;
public static Keyword servedKey;
public static Keyword storageKey;
public static Keyword schemaKey;
public static Keyword statusKey;
public static AFn schemaValue;
public static Keyword subresourcesKey;
public static Var init;
public static AFn initMeta;
static{
	// Must come before load, because every field read there stays null until this call assigns it,
	// and load would then fail with a NullPointerException on inNs.
	initConstants();
	// Pushes per-thread bindings for the current namespace and class loader, so the in-ns call
	// inside load changes only this thread's binding; the finally block pops them even when load
	// throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.es.core__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}
	public static void load(){
		try{
			((IFn)inNs.getRawRoot()).invoke(nsName);
			((IFn)(new core$loading__6737__auto____138())).invoke();
			// nsName is the fixed symbol rendara-ops.es.core, which never equals clojure.core, so
			// the transaction below always runs.
			if(!((Symbol)nsName).equals(clojureCore))
				LockingTransaction.runInTransaction(new core$fn__140());
			// crd is a CustomResourceDefinition map for group rendara.k8s. It has one version, v1,
			// which is both served and stored, and an empty status subresource.
			Var crd = (core__init.crd);
			(crd).setMeta(((IPersistentMap )(crdMeta)));
			(crd).bindRoot(Tuple.create(RT.mapUniqueKeys((k8sType),(crdSymbol),(metadataKey),(metadataValue),(specKey),RT.mapUniqueKeys((scopeKey),("Namespaced"),(groupKey),("rendara.k8s"),(namesKey),(namesValue),(versionsKey),Tuple.create(RT.mapUniqueKeys((nameKey),("v1"),(servedKey),(Boolean.TRUE),(storageKey),(Boolean.TRUE),(schemaKey),(schemaValue),(subresourcesKey),RT.mapUniqueKeys((statusKey),(PersistentArrayMap.EMPTY))))))));
			// As with crd, metadata is set before bindRoot; the root becomes a fresh instance of
			// the core$init function class.
			Var init = (core__init.init);
			(init).setMeta(((IPersistentMap )(initMeta)));
			(init).bindRoot(((new core$init())));
		} catch(Throwable e) {
			// sneakyThrow rethrows the caught Throwable unchanged, checked exceptions included, so
			// any failure here aborts class initialization with that cause.
			throw Util.sneakyThrow(e);
		}
	}
public static void initConstants() {
	inNs = (Var )(RT.var("clojure.core","in-ns"));
	nsName = (AFn )(Symbol.intern(null,"rendara-ops.es.core"));
	clojureCore = (AFn )(Symbol.intern(null,"clojure.core"));
	crd = (Var )(RT.var("rendara-ops.es.core","crd"));
	crdMeta = (AFn )(RT.map(RT.keyword(null,"line"),10,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/es/core.clj"));
	// A namespaced keyword, :k8s/type, used as the map key whose value names the resource kind
	// through crdSymbol.
	k8sType = (Keyword )(RT.keyword("k8s","type"));
	crdSymbol = (AFn )(Symbol.intern("k8s.apiextensions.k8s.io.v1","CustomResourceDefinition"));
	metadataKey = (Keyword )(RT.keyword(null,"metadata"));
	nameKey = (Keyword )(RT.keyword(null,"name"));
	// A CRD name must equal plural, a dot, then group: "es" + "." + "rendara.k8s" gives
	// "es.rendara.k8s". Changing the plural or the group requires changing this too.
	metadataValue = (AFn )(RT.map(RT.keyword(null,"name"),"es.rendara.k8s"));
	specKey = (Keyword )(RT.keyword(null,"spec"));
	scopeKey = (Keyword )(RT.keyword(null,"scope"));
	groupKey = (Keyword )(RT.keyword(null,"group"));
	namesKey = (Keyword )(RT.keyword(null,"names"));
	// Plural and singular are both es, and kind is ES, the type name under which these resources
	// are addressed.
	namesValue = (AFn )(RT.map(RT.keyword(null,"plural"),"es",RT.keyword(null,"singular"),"es",RT.keyword(null,"kind"),"ES"));
	versionsKey = (Keyword )(RT.keyword(null,"versions"));
	servedKey = (Keyword )(RT.keyword(null,"served"));
	storageKey = (Keyword )(RT.keyword(null,"storage"));
	schemaKey = (Keyword )(RT.keyword(null,"schema"));
	statusKey = (Keyword )(RT.keyword(null,"status"));
	// Validation schema: an object whose spec holds a string size and whose status holds a string
	// status; no other properties are declared.
	schemaValue = (AFn )(RT.map(RT.keyword(null,"openAPIV3Schema"),RT.map(RT.keyword(null,"type"),"object",RT.keyword(null,"properties"),RT.map(RT.keyword(null,"spec"),RT.map(RT.keyword(null,"type"),"object",RT.keyword(null,"properties"),RT.map(RT.keyword(null,"size"),RT.map(RT.keyword(null,"type"),"string"))),RT.keyword(null,"status"),RT.map(RT.keyword(null,"type"),"object",RT.keyword(null,"properties"),RT.map(RT.keyword(null,"status"),RT.map(RT.keyword(null,"type"),"string")))))));
	subresourcesKey = (Keyword )(RT.keyword(null,"subresources"));
	init = (Var )(RT.var("rendara-ops.es.core","init"));
	initMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"conn"))})),RT.keyword(null,"line"),29,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/es/core.clj"));
}
}
