/*
 * Class loading fills the static fields with rule data, weekday keywords and metadata, then load
 * switches to syribex.scheduling and binds pr-1 while namespace and loader bindings are pushed.
 * rulesMap holds five named rules, each a plain data map whose :match patterns contain sets of
 * accepted strings or quoted forms, and nothing in this class evaluates those forms. The schedule
 * gives Monday hours, a location and a rule expression over rulesMap keys, and every other day an
 * empty map. The var root is set once per class load.
 */
package syribex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class sets up syribex.scheduling and binds pr-1 to one map holding a name, the
 * rules and a schedule keyed by weekday.
 */
public class scheduling__init {

static
{
// Fills every field load reads; swapping the two calls would leave load working with null fields.
initConstants();
// The in-ns call in load sets *ns*, which needs the thread binding pushed here.
clojure.lang.Compiler.pushNSandLoader((RT.classForName( "syribex.scheduling__init" )).getClassLoader());
try {
load();
} finally {
// Undoes that push even if load fails.
Var.popThreadBindings();
}
}

static public void initConstants() {
{
inNsVar = (Var)RT.var("clojure.core", "in-ns");
{
namespaceSymbol = (Symbol.intern(null, "syribex.scheduling"));{
    clojureCoreSymbol = (Symbol .intern(null, "clojure.core"));{
        prVar = (Var )RT.var("syribex.scheduling", "pr-1");{
            // Source position metadata attached to pr-1 by setMeta in load.
            prMeta = (AFn) (RT.map(RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "syribex/scheduling.clj"));{
                nameKeyword = (Keyword )RT.keyword(null, "name");{
                    rulesKeyword = (Keyword )RT.keyword(null, "rules");{
                        // Five rules keyed by name. The first three use :scope :request and a
                        // :match tree whose leaves are sets, for example a request whose
                        // :chief-complaint is one of two strings, or a patient insurance :type
                        // from a two-element set. The last-visit leaf, the :new-patients count
                        // check below 8 and the prev/next checks of :no-new-back-to-back are
                        // quoted lists built with PersistentList.create, so older?, count and %
                        // stay plain symbols; withMeta only attaches their source line and column.
                        rulesMap = (AFn) RT.map(RT.keyword(null, "chief-complaint"),
                                RT.map(RT.keyword(null, "type"), RT.keyword(null, "match"), RT.keyword(null, "scope"),
                                RT.keyword(null, "request"), RT.keyword(null, "match"),
                                RT.map(RT.keyword(null, "chief-complaint"), PersistentHashSet.create("knee pain", "neck pain"))),
                                RT.keyword(null, "insurance"),
                                RT.map(RT.keyword(null, "type"), RT.keyword(null, "match"), RT.keyword(null, "scope"),
                                RT.keyword(null, "request"), RT.keyword(null, "match"),
                                RT.map(RT.keyword(null, "patient"),
                                RT.map(RT.keyword(null, "insurance"),
                                RT.map(RT.keyword(null, "type"), PersistentHashSet.create("medicare", "bcbs"))))),
                                RT.keyword(null, "last-visit"),
                                RT.map(RT.keyword(null, "type"), RT.keyword(null, "match"), RT.keyword(null, "scope"),
                                RT.keyword(null, "request"), RT.keyword(null, "match"),
                                RT.map(RT.keyword(null, "patient"),
                                RT.map(RT.keyword(null, "last-visit"),
                                RT.map(RT.keyword(null, "date"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "older?"), 3L,
                                RT.keyword(null, "days")})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 44)))))),
                                RT.keyword(null, "new-patients"),
                                RT.map(RT.keyword(null, "desc"), "No more then 8", RT.keyword(null, "scope"), RT.keyword(null, "day"),
                                RT.keyword(null, "match"),
                                RT.map(RT.keyword(null, "appointments"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "<"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "count"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "filter"),
                                RT.keyword(null, "new-patient?"), Symbol.intern(null, "%")})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 39))})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 32)), 8L})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 29)))),
                                RT.keyword(null, "no-new-back-to-back"),
                                RT.map(RT.keyword(null, "desc"), "No 2 new patients ", RT.keyword(null, "type"),
                                RT.keyword(null, "slots"), RT.keyword(null, "scope"), RT.keyword(null, "appointments"),
                                RT.keyword(null, "match"),
                                RT.map(RT.keyword(null, "appointments"),
                                RT.map(RT.keyword(null, "prev"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{RT.keyword(null, "new-patient?"),
                                Symbol.intern(null, "%")})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 41))})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 36)),
                                RT.keyword(null, "next"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "not"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{RT.keyword(null, "new-patient?"),
                                Symbol.intern(null, "%")})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 41))})))
                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 36))))));{
                        scheduleKeyword = (Keyword )RT.keyword(null, "schedule");{
                            monKeyword = (Keyword )RT.keyword(null, "Mon");{
                                // Monday holds a start and end time pair and a rules vector
                                // nesting [:and :new-patients :no-new-back-to-back] inside an :or
                                // with :insurance; those keywords are keys of rulesMap.
                                monDayConfig = (AFn) RT.map(RT.keyword(null, "hours"), Tuple.create("11:45", "16:00"), RT.keyword(null, "rules"),
                                        Tuple.create(RT.keyword(null, "or"),
                                        Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "new-patients"),
                                        RT.keyword(null, "no-new-back-to-back")), RT.keyword(null, "insurance")), RT.keyword(null, "location"),
                                        "Loc1");{
                                // These six keywords key the remaining days, each bound to an
                                // empty map in load.
                                tueKeyword = (Keyword )RT.keyword(null, "Tue");{
                                    wedKeyword = (Keyword )RT.keyword(null, "Wed");{
                                        thuKeyword = (Keyword )RT.keyword(null, "Thu");{
                                            friKeyword = (Keyword )RT.keyword(null, "Fri");{
                                                satKeyword = (Keyword )RT.keyword(null, "Sat");{
                                                    sunKeyword = (Keyword )RT.keyword(null, "Sun");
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

/**
 * Runs after initConstants, with the bindings pushed by the static block still in place.
 */
static public void load() {
try {
((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);

new scheduling$loading__6737__auto____138().invoke();

// The two constant symbols differ, so this transaction always runs.
if(!namespaceSymbol.equals(clojureCoreSymbol))
LockingTransaction.runInTransaction(new scheduling$fn__140());

prVar.setMeta((IPersistentMap) prMeta);
// Binds pr-1 to a map of :name, :rules and a :schedule with seven weekday keys. Only :Mon has
// content, so looking up :hours under :Tue yields nil while :Mon yields the pair 11:45 and 16:00.
// mapUniqueKeys skips the duplicate-key check, so a day listed twice would not be caught.
prVar.bindRoot(RT.mapUniqueKeys(nameKeyword, "Aibolit", rulesKeyword, rulesMap, scheduleKeyword, RT.mapUniqueKeys(monKeyword, monDayConfig, tueKeyword, PersistentArrayMap.EMPTY, wedKeyword, PersistentArrayMap.EMPTY, thuKeyword, PersistentArrayMap.EMPTY, friKeyword, PersistentArrayMap.EMPTY, satKeyword, PersistentArrayMap.EMPTY, sunKeyword, PersistentArrayMap.EMPTY)));
} catch (Throwable thrown) {
// The throwable propagates unchanged; from the static block the JVM wraps it in
// ExceptionInInitializerError unless it is an Error, and the class then stays unusable.
throw rethrow(thrown);
}
}

/** Rethrows any throwable without declaring checked exceptions. */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The cast is erased, so this needs no throws clause and never returns.
throw (T) thrown;
}

/**
 * Declared without initializers after the static block; an initializer here would run after load
 * and overwrite the value.
 */
public static Var inNsVar;
public static AFn namespaceSymbol;
public static AFn clojureCoreSymbol;
public static Var prVar;
public static AFn prMeta;
public static Keyword nameKeyword;
public static Keyword rulesKeyword;
public static AFn rulesMap;
public static Keyword scheduleKeyword;
public static Keyword monKeyword;
public static AFn monDayConfig;
public static Keyword tueKeyword;
public static Keyword wedKeyword;
public static Keyword thuKeyword;
public static Keyword friKeyword;
public static Keyword satKeyword;
public static Keyword sunKeyword;
}
