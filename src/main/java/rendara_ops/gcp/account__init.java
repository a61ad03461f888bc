/*
 * Loads the namespace rendara-ops.gcp.account and plugs an Account handler into a reconcile
 * multimethod owned by rendara-ops.utils. initConstants fills static fields with vars, the Account
 * symbol and per-function metadata, and the static initializer wraps load in pushed namespace and
 * loader bindings. load switches the namespace, binds kind to the Account symbol, binds fourteen
 * function vars with their metadata, and finally adds a method to reconcile keyed by kind's root.
 * The multimethod is the state shared with other namespaces: once this class has initialized, a
 * reconcile call whose dispatch value equals that symbol reaches this handler.
 */
package rendara_ops.gcp;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the namespace rendara-ops.gcp.account. It binds each function var, then registers an
 * Account method on the shared reconcile multimethod.
 */
public class account__init {
/**
 * Interned var clojure.core/in-ns; load invokes its root to make rendara-ops.gcp.account the
 * current namespace.
 */
public static Var inNs;
public static AFn nsName;
public static AFn clojureCore;
public static Var kind;
public static AFn kindMeta;
public static AFn accountSymbol;
public static Var errOr;
public static AFn errOrMeta;
public static Var saList;
public static AFn saListMeta;
public static Var saIam;
public static AFn saIamMeta;
public static Var saCreate;
public static AFn saCreateMeta;
public static Var saEnsure;
public static AFn saEnsureMeta;
public static Var addToPolicy;
public static AFn addToPolicyMeta;
public static Var getBucketPolicy;
public static AFn getBucketPolicyMeta;
public static Var setBucketPolicy;
public static AFn setBucketPolicyMeta;
public static Var setBucketAdmin;
public static AFn setBucketAdminMeta;
public static Var accountName;
public static AFn accountNameMeta;
public static Var createAccount;
public static AFn createAccountMeta;
public static Var grantPermissions;
public static AFn grantPermissionsMeta;
public static Var copyKeys;
public static AFn copyKeysMeta;
public static Var checkAccount;
public static AFn checkAccountMeta;
/**
 * The only var here without a metadata field: it belongs to another namespace, and load uses it
 * only to register a method, never to bind it.
 */
public static Var reconcile;
static{
	// Runs before load so every static field is set; load dereferences inNs, each var and
	// reconcile, and would throw on nulls.
	initConstants();
	// Pushes the per-thread namespace and loader bindings that in-ns and the var definitions need;
	// the finally block pops them whether load succeeds or throws, leaving the thread's bindings
	// as they were.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.gcp.account__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}
	public static void load(){
		try{
			((IFn)inNs.getRawRoot()).invoke(nsName);
			((IFn)(new account$loading__6737__auto____6247())).invoke();
			// Always true, because nsName is rendara-ops.gcp.account, so the transaction runs on
			// every load.
			if(!((Symbol)nsName).equals(clojureCore))
				LockingTransaction.runInTransaction(new account$fn__6249());
			// kind's root is the symbol k8s.rendara.gcp.v1/Account. The reconcile registration
			// below uses it as the dispatch value.
			Var kind = (account__init.kind);
			(kind).setMeta(((IPersistentMap )(kindMeta)));
			(kind).bindRoot(accountSymbol);
			// Each of the fourteen function vars follows the same order: setMeta first, then
			// bindRoot with a fresh instance of its function class, replacing any earlier root if
			// the namespace is loaded again.
			Var errOr = (account__init.errOr);
			(errOr).setMeta(((IPersistentMap )(errOrMeta)));
			(errOr).bindRoot(((new account$err_or())));
			Var saList = (account__init.saList);
			(saList).setMeta(((IPersistentMap )(saListMeta)));
			(saList).bindRoot(((new account$sa_list())));
			Var saIam = (account__init.saIam);
			(saIam).setMeta(((IPersistentMap )(saIamMeta)));
			(saIam).bindRoot(((new account$sa_iam())));
			Var saCreate = (account__init.saCreate);
			(saCreate).setMeta(((IPersistentMap )(saCreateMeta)));
			(saCreate).bindRoot(((new account$sa_create())));
			Var saEnsure = (account__init.saEnsure);
			(saEnsure).setMeta(((IPersistentMap )(saEnsureMeta)));
			(saEnsure).bindRoot(((new account$sa_ensure())));
			Var addToPolicy = (account__init.addToPolicy);
			(addToPolicy).setMeta(((IPersistentMap )(addToPolicyMeta)));
			(addToPolicy).bindRoot(((new account$add_to_policy())));
			Var getBucketPolicy = (account__init.getBucketPolicy);
			(getBucketPolicy).setMeta(((IPersistentMap )(getBucketPolicyMeta)));
			(getBucketPolicy).bindRoot(((new account$get_bucket_policy())));
			Var setBucketPolicy = (account__init.setBucketPolicy);
			(setBucketPolicy).setMeta(((IPersistentMap )(setBucketPolicyMeta)));
			(setBucketPolicy).bindRoot(((new account$set_bucket_policy())));
			Var setBucketAdmin = (account__init.setBucketAdmin);
			(setBucketAdmin).setMeta(((IPersistentMap )(setBucketAdminMeta)));
			(setBucketAdmin).bindRoot(((new account$set_bucket_admin())));
			Var accountName = (account__init.accountName);
			(accountName).setMeta(((IPersistentMap )(accountNameMeta)));
			(accountName).bindRoot(((new account$account_name())));
			Var createAccount = (account__init.createAccount);
			(createAccount).setMeta(((IPersistentMap )(createAccountMeta)));
			(createAccount).bindRoot(((new account$create_account())));
			Var grantPermissions = (account__init.grantPermissions);
			(grantPermissions).setMeta(((IPersistentMap )(grantPermissionsMeta)));
			(grantPermissions).bindRoot(((new account$grant_permissions())));
			Var copyKeys = (account__init.copyKeys);
			(copyKeys).setMeta(((IPersistentMap )(copyKeysMeta)));
			(copyKeys).bindRoot(((new account$copy_keys())));
			// After this last var is bound, the next statement casts reconcile's root to MultiFn
			// and adds a method for kind's root. MultiFn.addMethod replaces any method already
			// registered for that dispatch value, so loading this class again swaps in the new
			// handler rather than adding a second one.
			Var checkAccount = (account__init.checkAccount);
			(checkAccount).setMeta(((IPersistentMap )(checkAccountMeta)));
			(checkAccount).bindRoot(((new account$check_account())));
			((MultiFn)reconcile.getRawRoot()).addMethod(kind.getRawRoot(),((new account$fn__6305())));
		} catch(Throwable e) {
			// Any failure, including a ClassCastException from that cast, is rethrown unchanged by
			// sneakyThrow and stops class initialization.
			throw Util.sneakyThrow(e);
		}
	}
/**
 * Creates every constant that load needs. RT.var interns each var in its namespace if it is
 * absent, so the vars exist before load binds them, and each metadata map is built once here.
 */
public static void initConstants() {
	inNs = (Var )(RT.var("clojure.core","in-ns"));
	nsName = (AFn )(Symbol.intern(null,"rendara-ops.gcp.account"));
	clojureCore = (AFn )(Symbol.intern(null,"clojure.core"));
	kind = (Var )(RT.var("rendara-ops.gcp.account","kind"));
	// The line and column entries locate each definition in rendara_ops/gcp/account.clj.
	kindMeta = (AFn )(RT.map(RT.keyword(null,"line"),8,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	accountSymbol = (AFn )(Symbol.intern("k8s.rendara.gcp.v1","Account"));
	// err-or takes res and pth. Arglists entries are documentation metadata, so editing them
	// changes what tools show, not how the functions bound in load accept arguments.
	errOr = (Var )(RT.var("rendara-ops.gcp.account","err-or"));
	errOrMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"res"),Symbol.intern(null,"pth"))})),RT.keyword(null,"line"),10,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	saList = (Var )(RT.var("rendara-ops.gcp.account","sa-list"));
	// sa-list takes ztx, a map whose :gcp key is bound to t, and a map whose :project key is bound
	// to proj.
	saListMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),RT.map(Symbol.intern(null,"t"),RT.keyword(null,"gcp")),RT.map(Symbol.intern(null,"proj"),RT.keyword(null,"project")))})),RT.keyword(null,"line"),15,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	saIam = (Var )(RT.var("rendara-ops.gcp.account","sa-iam"));
	// sa-iam destructures only its second argument, taking t from :gcp, and receives sa as a whole
	// third argument.
	saIamMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),RT.map(Symbol.intern(null,"t"),RT.keyword(null,"gcp")),Symbol.intern(null,"sa"))})),RT.keyword(null,"line"),22,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	saCreate = (Var )(RT.var("rendara-ops.gcp.account","sa-create"));
	// sa-create reads :project as proj and :account as sa from its third argument.
	saCreateMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),RT.map(Symbol.intern(null,"t"),RT.keyword(null,"gcp")),RT.map(Symbol.intern(null,"proj"),RT.keyword(null,"project"),Symbol.intern(null,"sa"),RT.keyword(null,"account")))})),RT.keyword(null,"line"),28,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	saEnsure = (Var )(RT.var("rendara-ops.gcp.account","sa-ensure"));
	// sa-ensure also keeps both maps whole: :as binds the second argument to ctx and the third to
	// opts, alongside t, proj and sa.
	saEnsureMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),RT.map(Symbol.intern(null,"t"),RT.keyword(null,"gcp"),RT.keyword(null,"as"),Symbol.intern(null,"ctx")),RT.map(Symbol.intern(null,"proj"),RT.keyword(null,"project"),Symbol.intern(null,"sa"),RT.keyword(null,"account"),RT.keyword(null,"as"),Symbol.intern(null,"opts")))})),RT.keyword(null,"line"),35,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	addToPolicy = (Var )(RT.var("rendara-ops.gcp.account","add-to-policy"));
	// add-to-policy and account-name take no ztx; add-to-policy takes policy, role and email
	// positionally.
	addToPolicyMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"policy"),Symbol.intern(null,"role"),Symbol.intern(null,"email"))})),RT.keyword(null,"line"),44,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	getBucketPolicy = (Var )(RT.var("rendara-ops.gcp.account","get-bucket-policy"));
	getBucketPolicyMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),RT.map(Symbol.intern(null,"t"),RT.keyword(null,"gcp")),RT.map(Symbol.intern(null,"bucket"),RT.keyword(null,"bucket")))})),RT.keyword(null,"line"),49,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	setBucketPolicy = (Var )(RT.var("rendara-ops.gcp.account","set-bucket-policy"));
	// set-bucket-policy maps :bucket to bucket, :role to role and :email to sa-email, and keeps
	// the whole maps as ctx and opts.
	setBucketPolicyMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),RT.map(Symbol.intern(null,"t"),RT.keyword(null,"gcp"),RT.keyword(null,"as"),Symbol.intern(null,"ctx")),RT.map(Symbol.intern(null,"bucket"),RT.keyword(null,"bucket"),Symbol.intern(null,"role"),RT.keyword(null,"role"),Symbol.intern(null,"sa-email"),RT.keyword(null,"email"),RT.keyword(null,"as"),Symbol.intern(null,"opts")))})),RT.keyword(null,"line"),53,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	setBucketAdmin = (Var )(RT.var("rendara-ops.gcp.account","set-bucket-admin"));
	// set-bucket-admin takes ctx as a plain second argument rather than destructuring :gcp, and
	// reads bucket and sa-email from its third argument with no role.
	setBucketAdminMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"ctx"),RT.map(Symbol.intern(null,"bucket"),RT.keyword(null,"bucket"),Symbol.intern(null,"sa-email"),RT.keyword(null,"email"),RT.keyword(null,"as"),Symbol.intern(null,"opts")))})),RT.keyword(null,"line"),62,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	accountName = (Var )(RT.var("rendara-ops.gcp.account","account-name"));
	// account-name takes one map and reaches one level in, binding nm and ns from :name and
	// :namespace inside its :metadata map; for metadata {:name "a" :namespace "b"}, nm is "a" and
	// ns is "b".
	accountNameMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.map(Symbol.intern(null,"nm"),RT.keyword(null,"name"),Symbol.intern(null,"ns"),RT.keyword(null,"namespace")),RT.keyword(null,"metadata")))})),RT.keyword(null,"line"),65,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	createAccount = (Var )(RT.var("rendara-ops.gcp.account","create-account"));
	// create-account, grant-permissions and copy-keys share the arglist ztx, ctx, acc.
	createAccountMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"ctx"),Symbol.intern(null,"acc"))})),RT.keyword(null,"line"),68,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	grantPermissions = (Var )(RT.var("rendara-ops.gcp.account","grant-permissions"));
	grantPermissionsMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"ctx"),Symbol.intern(null,"acc"))})),RT.keyword(null,"line"),82,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	copyKeys = (Var )(RT.var("rendara-ops.gcp.account","copy-keys"));
	copyKeysMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"ctx"),Symbol.intern(null,"acc"))})),RT.keyword(null,"line"),92,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	checkAccount = (Var )(RT.var("rendara-ops.gcp.account","check-account"));
	// check-account names its third argument resource, where the three functions before it use
	// acc.
	checkAccountMeta = (AFn )(RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ztx"),Symbol.intern(null,"ctx"),Symbol.intern(null,"resource"))})),RT.keyword(null,"line"),112,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"rendara_ops/gcp/account.clj"));
	// This var is resolved in rendara-ops.utils, not here. load casts its root to MultiFn, so that
	// namespace must define reconcile before this class initializes. Otherwise the cast throws and
	// initialization fails.
	reconcile = (Var )(RT.var("rendara-ops.utils","reconcile"));
}
}
