/*
 * Loads the Clojure namespace rendara-ops.gcp.bucket when this class is initialized. The static
 * block runs __init0 to look up every var, symbol, keyword and metadata map into static fields. It
 * then pushes namespace and class-loader thread bindings, calls load, and pops those bindings in a
 * finally block. load enters the namespace and runs its loading step and transaction. It then
 * gives each of the nine vars its metadata and root value, and registers Bucket handlers on two
 * rendara-ops.utils multimethods, keyed by the kind root.
 */
package rendara_ops.gcp;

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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the rendara-ops.gcp.bucket namespace. It enters the namespace and binds each var with its
 * metadata. Then it adds this kind's methods to the finalize and run-loop multimethods in
 * rendara-ops.utils.
 */
public class bucket__init {
	/**
	 * These fields are filled once by __init0 and only read afterwards. load reads all of them, so
	 * it depends on __init0 having run first, which the static block ensures.
	 */
	public static Var inNsVar;
	public static AFn nsSym;
	public static AFn clojureCoreSym;
	public static Var kindVar;
	public static AFn kindMeta;
	public static AFn kindRoot;
	public static Var getDateVar;
	public static AFn getDateMeta;
	public static Var bucketsSizeVar;
	public static AFn bucketsSizeMeta;
	public static Var findBucketVar;
	public static AFn findBucketMeta;
	public static Var deleteBucketVar;
	public static AFn deleteBucketMeta;
	public static Var insertBucketVar;
	public static AFn insertBucketMeta;
	public static Var uuidVar;
	public static AFn uuidMeta;
	public static Var createBucketVar;
	public static AFn createBucketMeta;
	public static Var checkBucketVar;
	public static AFn checkBucketMeta;
	public static Var finalizeVar;
	public static Var runLoopVar;
	public static Keyword statusKey;

	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		nsSym = (AFn) Symbol.intern(null, "rendara-ops.gcp.bucket");
		clojureCoreSym = (AFn) Symbol.intern(null, "clojure.core");
		kindVar = (Var) RT.var("rendara-ops.gcp.bucket", "kind");
		// Each metadata map records the line, column and source file. Where an arglists entry is
		// present, it holds one arity as a vector of parameter forms.
		kindMeta = (AFn) RT.map(RT.keyword(null, "line"), 15,
				RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
				"rendara_ops/gcp/bucket.clj");
		// Root of kind is the symbol k8s.rendara.gcp.v1/Bucket. It is the finalize dispatch value
		// and the first element of the run-loop dispatch tuple.
		kindRoot = (AFn) Symbol.intern("k8s.rendara.gcp.v1", "Bucket");
		getDateVar = (Var) RT.var("rendara-ops.gcp.bucket", "get-date");
		getDateMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList
						.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "days")) })),
				RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		bucketsSizeVar = (Var) RT.var("rendara-ops.gcp.bucket", "buckets-size");
		// The buckets-size arglist keeps its destructuring: ztx, then a map binding gcp-token from
		// :gcp, then a map binding proj from :project and days from :days.
		bucketsSizeMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(
				Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ztx"),
						RT.map(Symbol.intern(null, "gcp-token"), RT.keyword(null, "gcp")),
						RT.map(Symbol.intern(null, "proj"), RT.keyword(null, "project"),
								Symbol.intern(null, "days"), RT.keyword(null, "days"))) })),
				RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		findBucketVar = (Var) RT.var("rendara-ops.gcp.bucket", "find-bucket");
		findBucketMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(
						new Object[] { Tuple.create(Symbol.intern(null, "ztx"),
								RT.map(Symbol.intern(null, "gcp-token"), RT.keyword(null, "gcp")),
								Symbol.intern(null, "bucket-name")) })),
				RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		deleteBucketVar = (Var) RT.var("rendara-ops.gcp.bucket", "delete-bucket");
		deleteBucketMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(
						new Object[] { Tuple.create(Symbol.intern(null, "ztx"),
								Symbol.intern(null, "ctx"), Symbol.intern(null, "bucket-name")) })),
				RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		insertBucketVar = (Var) RT.var("rendara-ops.gcp.bucket", "insert-bucket");
		insertBucketMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(
				Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ztx"), RT.map(
						Symbol.intern(null, "gcp-token"), RT.keyword(null, "gcp")), Symbol.intern(
								null, "proj"), Symbol.intern(null, "bucket-name"),
						Symbol.intern(null, "labels")) })),
				RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		uuidVar = (Var) RT.var("rendara-ops.gcp.bucket", "uuid");
		// An empty vector records uuid as taking no arguments.
		uuidMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })),
				RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		createBucketVar = (Var) RT.var("rendara-ops.gcp.bucket", "create-bucket");
		// The third parameter destructures nested maps. ns and nm come from the :metadata map's
		// :namespace and :name, proj comes from the :spec map's :project, and :as binds the whole
		// argument as bucket.
		createBucketMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ztx"),
						Symbol.intern(null, "ctx"),
						RT.map(RT.map(Symbol.intern(null, "ns"), RT.keyword(null, "namespace"),
								Symbol.intern(null, "nm"), RT.keyword(null, "name")),
								RT.keyword(null, "metadata"),
								RT.map(Symbol.intern(null, "proj"), RT.keyword(null, "project")),
								RT.keyword(null, "spec"), RT.keyword(null, "as"),
								Symbol.intern(null, "bucket"))) })),
				RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		checkBucketVar = (Var) RT.var("rendara-ops.gcp.bucket", "check-bucket");
		checkBucketMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ztx"),
						Symbol.intern(null, "ctx"), Symbol.intern(null, "bucket")) })),
				RT.keyword(null, "line"), 71, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "rendara_ops/gcp/bucket.clj");
		// load casts both roots to MultiFn, so rendara-ops.utils must already define them as
		// multimethods, or the cast throws.
		finalizeVar = (Var) RT.var("rendara-ops.utils", "finalize");
		runLoopVar = (Var) RT.var("rendara-ops.utils", "run-loop");
		// This is the second element of the run-loop dispatch tuple, which becomes
		// [k8s.rendara.gcp.v1/Bucket :status] once kind is bound.
		statusKey = (Keyword) RT.keyword(null, "status");
	}

	public static void load() {
		// Util.sneakyThrow rethrows any failure, checked or not, as is. The first failing step
		// therefore ends loading, and the static block's finally still pops the bindings.
		try {
			((IFn) inNsVar.getRawRoot()).invoke(nsSym);
			((IFn) new bucket$loading__6737__auto____5588()).invoke();
			// The loop body runs once. break skips the transaction only if the namespace symbol
			// equals clojure.core, which never holds for rendara-ops.gcp.bucket.
			do {
				if (((Symbol) nsSym).equals(clojureCoreSym)) {
					break;
				}

				LockingTransaction.runInTransaction((Callable) new bucket$fn__6214());
			} while (false);

			// Each var gets its metadata before its root. kind is bound before the two closing
			// addMethod calls because both read its root to build their dispatch values. addMethod
			// replaces any handler already stored under the same dispatch value, so loading the
			// namespace again swaps in the new handlers rather than adding duplicates.
			kindVar.setMeta((IPersistentMap) kindMeta);
			kindVar.bindRoot(kindRoot);
			getDateVar.setMeta((IPersistentMap) getDateMeta);
			getDateVar.bindRoot(new bucket$get_date());
			bucketsSizeVar.setMeta((IPersistentMap) bucketsSizeMeta);
			bucketsSizeVar.bindRoot(new bucket$buckets_size());
			findBucketVar.setMeta((IPersistentMap) findBucketMeta);
			findBucketVar.bindRoot(new bucket$find_bucket());
			deleteBucketVar.setMeta((IPersistentMap) deleteBucketMeta);
			deleteBucketVar.bindRoot(new bucket$delete_bucket());
			insertBucketVar.setMeta((IPersistentMap) insertBucketMeta);
			insertBucketVar.bindRoot(new bucket$insert_bucket());
			uuidVar.setMeta((IPersistentMap) uuidMeta);
			uuidVar.bindRoot(new bucket$uuid());
			createBucketVar.setMeta((IPersistentMap) createBucketMeta);
			createBucketVar.bindRoot(new bucket$create_bucket());
			checkBucketVar.setMeta((IPersistentMap) checkBucketMeta);
			checkBucketVar.bindRoot(new bucket$check_bucket());
			((MultiFn) finalizeVar.getRawRoot()).addMethod(kindVar.getRawRoot(), (IFn) new bucket$fn__6242());
			((MultiFn) runLoopVar.getRawRoot()).addMethod(Tuple.create(kindVar.getRawRoot(), statusKey), (IFn) new bucket$fn__6245());
		} catch (Throwable thrown) {
			throw Util.sneakyThrow(thrown);
		}
	}

	static {
		// __init0 must come first, since load reads only the fields it fills.
		__init0();
		// This pushes thread bindings for the current namespace and the class loader, so the in-ns
		// call inside load changes only this thread's binding.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.gcp.bucket__init").getClassLoader());

		try {
			load();
		} finally {
			// The bindings are popped even when load throws, which restores the caller's current
			// namespace.
			Var.popThreadBindings();
		}

	}
}
