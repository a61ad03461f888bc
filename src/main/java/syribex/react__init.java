package syribex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Loading this class sets up syribex.react and adds seven methods to the component multimethod.
 */
public class react__init {

static
{
initConstants();
clojure.lang.Compiler.pushNSandLoader((RT.classForName( "syribex.react__init" )).getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
}

static public void initConstants() {
{
inNsVar = (Var)RT.var("clojure.core", "in-ns");
{
namespaceSymbol = (Symbol.intern(null, "syribex.react"));{
    clojureCoreSymbol = (Symbol .intern(null, "clojure.core"));{
        // This is a Namespace named "staging" with an Rendara and a Postgres resource. load reads
        // it once and keeps nothing.
        stagingMap = (AFn) RT.map(RT.keyword(null, "kind"), "Namespace", RT.keyword(null, "metadata"), RT.map(RT.keyword(null, "name"), "staging"), RT.keyword(null, "resources"), Tuple.create(RT.map(RT.keyword(null, "kind"), "Rendara", RT.keyword(null, "name"), "staging"), RT.map(RT.keyword(null, "kind"), "Postgres", RT.keyword(null, "name"), "staging")));{
            componentVar = (Var )RT.var("syribex.react", "component");{
                // Dispatch values are symbols. my/component and k8s/ns carry a namespace and the
                // rest do not. A symbol only matches one with the same namespace, so rendara and
                // x/rendara are different dispatch values.
                myComponentSymbol = (Symbol.intern("my", "component"));{
                    k8sNsSymbol = (Symbol.intern("k8s", "ns"));{
                        rendaraDeploySymbol = (Symbol.intern(null, "rendara-deploy"));{
                            rendaraSymbol = (Symbol.intern(null, "rendara"));{
                                monitoringSymbol = (Symbol.intern(null, "monitoring"));{
                                    pgExporterSymbol = (Symbol.intern(null, "pg-exporter"));{
                                        postgresSymbol = (Symbol.intern(null, "postgres"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
}
}
}

static public void load() {
try {
((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);

new react$loading__6737__auto____138().invoke();

if(!namespaceSymbol.equals(clojureCoreSymbol))
LockingTransaction.runInTransaction(new react$fn__140());

// Top-level literal whose value is discarded
AFn stagingExample = stagingMap;

// This runs before the addMethod calls. Each of those casts component's root to MultiFn and throws
// ClassCastException if it is not one yet.
new react$fn__142().invoke();
((MultiFn)componentVar.getRawRoot()).addMethod(myComponentSymbol, new react$fn__148());

((MultiFn)componentVar.getRawRoot()).addMethod(k8sNsSymbol, new react$fn__153());

((MultiFn)componentVar.getRawRoot()).addMethod(rendaraDeploySymbol, new react$fn__156());

((MultiFn)componentVar.getRawRoot()).addMethod(rendaraSymbol, new react$fn__158());

((MultiFn)componentVar.getRawRoot()).addMethod(monitoringSymbol, new react$fn__160());

((MultiFn)componentVar.getRawRoot()).addMethod(pgExporterSymbol, new react$fn__162());

((MultiFn)componentVar.getRawRoot()).addMethod(postgresSymbol, new react$fn__166());
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

/** Rethrows any throwable without declaring checked exceptions. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}

public static Var inNsVar;
public static AFn namespaceSymbol;
public static AFn clojureCoreSymbol;
public static AFn stagingMap;
public static Var componentVar;
public static AFn myComponentSymbol;
public static AFn k8sNsSymbol;
public static AFn rendaraDeploySymbol;
public static AFn rendaraSymbol;
public static AFn monitoringSymbol;
public static AFn pgExporterSymbol;
public static AFn postgresSymbol;
}
