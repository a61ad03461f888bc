/*
 * Loads the hs-ops.res.core namespace at class initialization, in the same order as the sibling
 * init classes: resolve Vars and symbols in __init0, push namespace and loader bindings, run
 * load(), then pop them. load() switches into the namespace and runs its loading step. It then
 * adds three methods to the zen.ops.resource/format multimethod and one to
 * zen.ops.resource/expand, keyed by the hs-ops.res symbols env, secret, cmd and namespace. It
 * defines gen-password between the env and secret registrations.
 */
package hs_ops.res;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init {
    public static Var inNsVar;
    public static AFn coreNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var formatVar;
    public static AFn envKey;
    public static Var genPasswordVar;
    public static AFn genPasswordMeta;
    public static AFn secretKey;
    public static AFn cmdKey;
    public static Var expandVar;
    public static AFn namespaceKey;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("hs_ops.res.core__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally keeps the binding stack balanced with the push above even when
            // load() throws, and it also restores the namespace that in-ns changed.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot())
                    .invoke(coreNsSymbol);
            ((clojure.lang.IFn)(new core$loading__6737__auto____5018()))
                    .invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol)coreNsSymbol).equals(clojureCoreSymbol)) {
                // Both symbols are fixed in __init0 and differ, so this transaction always runs.
                LockingTransaction.runInTransaction((Callable)(new core$fn__5142()));
            }
            ((MultiFn)formatVar.getRawRoot()).addMethod((Object)envKey, (IFn)(new core$fn__5144()));
            final Var genPasswordVar = core__init.genPasswordVar;
            genPasswordVar.setMeta((IPersistentMap)genPasswordMeta);
            genPasswordVar.bindRoot(new core$gen_password());
            ((MultiFn)formatVar.getRawRoot()).addMethod((Object)secretKey, (IFn)(new core$fn__5155()));
            ((MultiFn)formatVar.getRawRoot()).addMethod((Object)cmdKey, (IFn)(new core$fn__5158()));
            ((MultiFn)expandVar.getRawRoot()).addMethod((Object)namespaceKey, (IFn)(new core$fn__5168()));
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        coreNsSymbol = (AFn)Symbol.intern((String)null, "hs-ops.res.core");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        // RT.var interns the Var and creates zen.ops.resource if needed. The getRawRoot casts in
        // load() still need its root to already be a MultiFn.
        formatVar = (Var)RT.var("zen.ops.resource", "format");
        envKey = (AFn)Symbol.intern("hs-ops.res", "env");
        genPasswordVar = (Var)RT.var("hs-ops.res.core", "gen-password");
        genPasswordMeta =
                (AFn)((IPersistentMap)
                        RT.map(RT.keyword((String)null, "arglists"),
                                PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null,
                                        "len")) })),
                                RT.keyword((String)null, "line"), 14, RT.keyword((String)null, "column"), 1,
                                RT.keyword((String)null, "file"), "hs_ops/res/core.clj"));
        secretKey = (AFn)Symbol.intern("hs-ops.res", "secret");
        cmdKey = (AFn)Symbol.intern("hs-ops.res", "cmd");
        expandVar = (Var)RT.var("zen.ops.resource", "expand");
        namespaceKey = (AFn)Symbol.intern("hs-ops.res", "namespace");
    }
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }
}
