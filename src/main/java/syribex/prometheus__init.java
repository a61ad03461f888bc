/*
 * Class loading fills the static fields with interned vars, keywords and metadata maps, then runs
 * load while the namespace and class loader are pushed as thread bindings. load switches to
 * syribex.prometheus and binds rendara-url before building scrape-config from its root. It then
 * registers the handler on eval-component, whose root must already be a MultiFn or the cast
 * throws.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Loading this class sets up the syribex.prometheus namespace: it binds rendara-url and
 * scrape-config, then adds a :prometheus method to eval-component.
 */
public class prometheus__init {

static
{
// Must precede load, which reads every static field.
initConstants();
// The in-ns call in load sets *ns* with set!, which only works while the thread binding pushed
// here exists.
clojure.lang.Compiler.pushNSandLoader((RT.classForName( "syribex.prometheus__init" )).getClassLoader());
try {
load();
} finally {
// Runs even when load throws, so no binding frame is left on the thread.
Var.popThreadBindings();
}
}

static public void initConstants() {
{
inNsVar = (Var)RT.var("clojure.core", "in-ns");
{
namespaceSymbol = (Symbol.intern(null, "syribex.prometheus"));{
    clojureCoreSymbol = (Symbol .intern(null, "clojure.core"));{
        rendaraUrlVar = (Var )RT.var("syribex.prometheus", "rendara-url");{
            // Source position metadata later attached to rendara-url by setMeta; scrapeConfigMeta
            // is the same kind of map for scrape-config.
            rendaraUrlMeta = (AFn) (RT.map(RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/prometheus.clj"));{
                scrapeConfigVar = (Var )RT.var("syribex.prometheus", "scrape-config");{
                    scrapeConfigMeta = (AFn) (RT.map(RT.keyword(null, "line"), 141, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/prometheus.clj"));{
                        globalKeyword = (Keyword )RT.keyword(null, "global");{
                            scrapeIntervalKeyword = (Keyword )RT.keyword(null, "scrape_interval");{
                                // These defaults apply to every job: 15s scrape and evaluation
                                // intervals, and a monitor label of "rendara".
                                globalConfig = (AFn) (RT.map(RT.keyword(null, "scrape_interval"), "15s", RT.keyword(null, "evaluation_interval"), "15s", RT.keyword(null, "external_labels"), RT.map(RT.keyword(null, "monitor"), "rendara")));{
                                    scrapeConfigsKeyword = (Keyword )RT.keyword(null, "scrape_configs");{
                                        jobNameKeyword = (Keyword )RT.keyword(null, "job_name");{
                                            metricsPathKeyword = (Keyword )RT.keyword(null, "metrics_path");{
                                                staticConfigsKeyword = (Keyword )RT.keyword(null, "static_configs");{
                                                    targetsKeyword = (Keyword )RT.keyword(null, "targets");{
                                                        // RT.var creates this var, and the syribex.methods
                                                        // namespace, if they are absent, so a missing
                                                        // multimethod only shows up as a ClassCastException
                                                        // in load.
                                                        evalComponentVar = (Var )RT.var("syribex.methods", "eval-component");{
                                                            prometheusKeyword = (Keyword )RT.keyword(null, "prometheus");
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
    }
}
}
}
}

static public void load() {
try {
((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);

new prometheus$loading__6737__auto____177().invoke();

// Both symbols are fixed and differ, so this always runs.
if(!namespaceSymbol.equals(clojureCoreSymbol))
LockingTransaction.runInTransaction(new prometheus$fn__179());

rendaraUrlVar.setMeta((IPersistentMap) rendaraUrlMeta);
// This must stay before the scrape-config binding, which reads this root three times. The string
// is stored in that map at that moment, so rebinding rendara-url later leaves scrape-config
// unchanged.
rendaraUrlVar.bindRoot("scrape-target.example:80");

scrapeConfigVar.setMeta((IPersistentMap) scrapeConfigMeta);
// The three jobs share one shape and differ in name, interval and path: rendara at 5s on /metrics,
// rendara-minutes at 30s on /metrics/minutes, and rendara-hours at 1m on /metrics/hours. Each has
// one static target, the rendara-url root. mapUniqueKeys does not check keys, so each call must
// list distinct ones.
scrapeConfigVar.bindRoot(RT.mapUniqueKeys(globalKeyword, globalConfig, scrapeConfigsKeyword, Tuple.create(RT.mapUniqueKeys(jobNameKeyword, "rendara", scrapeIntervalKeyword, "5s", metricsPathKeyword, "/metrics", staticConfigsKeyword, Tuple.create(RT.mapUniqueKeys(targetsKeyword, Tuple.create(rendaraUrlVar.getRawRoot())))), RT.mapUniqueKeys(jobNameKeyword, "rendara-minutes", scrapeIntervalKeyword, "30s", metricsPathKeyword, "/metrics/minutes", staticConfigsKeyword, Tuple.create(RT.mapUniqueKeys(targetsKeyword, Tuple.create(rendaraUrlVar.getRawRoot())))), RT.mapUniqueKeys(jobNameKeyword, "rendara-hours", scrapeIntervalKeyword, "1m", metricsPathKeyword, "/metrics/hours", staticConfigsKeyword, Tuple.create(RT.mapUniqueKeys(targetsKeyword, Tuple.create(rendaraUrlVar.getRawRoot())))))));

((MultiFn)evalComponentVar.getRawRoot()).addMethod(prometheusKeyword, new prometheus$fn__182());
} catch (Throwable thrown) {
// The throwable leaves unchanged; from the static block the JVM wraps it in
// ExceptionInInitializerError unless it is an Error, and the class cannot be used afterwards.
throw rethrow(thrown);
}
}

/** Rethrows any throwable without declaring checked exceptions. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The cast is erased, so checked exceptions pass without a throws clause; the return type only
// lets callers write throw rethrow(...).
throw (T) thrown;
}

/**
 * Left without initializers: these fields follow the static block, so an initializer would run
 * after load and overwrite the value.
 */
public static Var inNsVar;
public static AFn namespaceSymbol;
public static AFn clojureCoreSymbol;
public static Var rendaraUrlVar;
public static AFn rendaraUrlMeta;
public static Var scrapeConfigVar;
public static AFn scrapeConfigMeta;
public static Keyword globalKeyword;
public static Keyword scrapeIntervalKeyword;
public static AFn globalConfig;
public static Keyword scrapeConfigsKeyword;
public static Keyword jobNameKeyword;
public static Keyword metricsPathKeyword;
public static Keyword staticConfigsKeyword;
public static Keyword targetsKeyword;
public static Var evalComponentVar;
public static Keyword prometheusKeyword;
}
