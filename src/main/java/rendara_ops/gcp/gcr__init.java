/*
 * Class initialization fills three static fields and pushes namespace and class-loader thread
 * bindings. It then calls load and pops the bindings in a finally block, so they are undone even
 * if loading throws.
 */
package rendara_ops.gcp;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loads rendara-ops.gcp.gcr by entering the namespace and running its loading step. The transaction
 * then always runs, since nsSym is never clojure.core.
 */
public class gcr__init {
	public static Var inNsVar;
	public static AFn nsSym;
	public static AFn clojureCoreSym;

	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		nsSym = (AFn) Symbol.intern(null, "rendara-ops.gcp.gcr");
		clojureCoreSym = (AFn) Symbol.intern(null, "clojure.core");
	}

	public static void load() {
		// Util.sneakyThrow rethrows any Throwable from these steps unchanged, so class
		// initialization fails with the original exception.
		try {
			((IFn) inNsVar.getRawRoot()).invoke(nsSym);
			((IFn) new gcr$loading__6737__auto____138()).invoke();
			do {
				if (((Symbol) nsSym).equals(clojureCoreSym)) {
					break;
				}

				LockingTransaction.runInTransaction((Callable) new gcr$fn__140());
			} while (false);

		} catch (Throwable thrown) {
			throw Util.sneakyThrow(thrown);
		}
	}

	static {
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("rendara_ops.gcp.gcr__init").getClassLoader());

		try {
			load();
		} finally {
			Var.popThreadBindings();
		}

	}
}
