;; Stand-in for the zen schema library, which no registry here serves. It holds only what the
;; project calls: a context atom, namespaces read as EDN files from the classpath (a.b.c is
;; a/b/c.edn), look-ups of symbols and tags, and validation of data against zen schemas.
(ns zen.core
  (:require [clojure.edn]
            [clojure.java.io :as io]
            [clojure.string :as str]))

(defn new-context
  ([] (new-context {}))
  ([opts] (atom (merge opts {:ns {} :symbols {} :tags {}}))))

(defn read-ns
  "Reads namespace nm and its imports into ztx; returns :zen/loaded, or an error map."
  [ztx nm]
  (if (get-in @ztx [:ns nm])
    :zen/loaded
    (if-let [res (io/resource (str (str/replace (str nm) "." "/") ".edn"))]
      (let [data (clojure.edn/read-string (slurp res))
            nm (get data 'ns nm)]
        (swap! ztx assoc-in [:ns nm] data)
        (doseq [imp (get data 'import)] (read-ns ztx imp))
        (doseq [[k v] (dissoc data 'ns 'import) :when (map? v)
                :let [sym (symbol (str nm) (name k))
                      v (assoc v :zen/name sym)]]
          (swap! ztx assoc-in [:symbols sym] v)
          (doseq [tag (:zen/tags v)]
            (swap! ztx update-in [:tags tag] (fnil conj #{}) sym)))
        :zen/loaded)
      (do (swap! ztx update :errors (fnil conj []) {:message (str "No file for ns '" nm)})
          {:errors [{:message (str "No file for ns '" nm)}]}))))

(defn get-symbol [ztx sym] (get-in @ztx [:symbols sym]))

(defn get-tag [ztx tag] (get-in @ztx [:tags tag] #{}))

;; zen/case accepts any value here, and its :case branches are never checked. In zen, data is
;; validated against the branch whose condition it matches.
(def type-checks
  {'zen/string string? 'zen/integer integer? 'zen/number number? 'zen/boolean boolean?
   'zen/keyword keyword? 'zen/symbol symbol? 'zen/map map? 'zen/vector vector?
   'zen/set set? 'zen/any any? 'zen/case any?})

(defn- validate-node [ztx schema path data]
  (let [schema (if (symbol? schema) (get-symbol ztx schema) schema)
        tp (:type schema)
        check (get type-checks tp)]
    (cond
      (nil? schema) [{:path path :message "unknown schema"}]
      (and tp (nil? check)) [{:path path :type 'zen/type :message (str "unknown type " tp)}]
      (and check (not (check data)))
      [{:path path :type tp :message (str "Expected type of '" tp ", got " (pr-str data))}]
      :else
      (concat
       (when (and (map? data) (:require schema))
         (for [k (:require schema) :when (nil? (get data k))]
           {:path (conj path k) :type 'zen/require :message (str k " is required")}))
       (when (and (map? data) (:keys schema))
         (mapcat (fn [[k v]]
                   (if-let [sch (get-in schema [:keys k])]
                     (validate-node ztx sch (conj path k) v)
                     (when-not (or (:values schema) (namespace k))
                       [{:path (conj path k) :type 'unknown-key :message (str "unknown key " k)}])))
                 data))
       (when (and (map? data) (:values schema))
         (mapcat (fn [[k v]] (when-not (get-in schema [:keys k])
                               (validate-node ztx (:values schema) (conj path k) v)))
                 data))
       (when (and (sequential? data) (:every schema))
         (mapcat (fn [i v] (validate-node ztx (:every schema) (conj path i) v))
                 (range) data))))))

(defn validate-schema [ztx schema data]
  {:errors (vec (validate-node ztx schema [] data))})

(defn validate [ztx schemas data]
  {:errors (vec (mapcat #(:errors (validate-schema ztx % data)) schemas))})
