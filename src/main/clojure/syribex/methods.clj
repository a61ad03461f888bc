;; Builds a generated configuration "world" from an EDN config in stages. Entries tagged with
;; :syribex/component go to eval-component, and the results are deep-merged into one map.
;; discovery then replaces function nodes with the values they return for the current world. build
;; optionally keeps only the keys listed under :build, and runs each remaining entry through the
;; formatters and a per-key compiler. read-config loads the input, and dump-json or dump-file write
;; results into the :output directory.
(ns syribex.methods
  (:require [clojure.edn]
            [clojure.java.io :as io]
            [cheshire.core :as cheshire]
            [clj-yaml.core]
            [clojure.walk]
            [clojure.string :as str]))

(defn deep-merge
  "efficient deep merge"
  ([a b & more]
   (apply deep-merge (deep-merge a b) more))
  ;; Each value in b wins unless equal to a's value. Nested maps merge recursively, and a nil in b
  ;; keeps a's map. E.g. {:x {:a 1}} with {:x {:b 2}} gives {:x {:a 1 :b 2}}.
  ([a b]
   (loop [acc a
          [[k v :as i] & ks] b]
     (if (nil? i)
       acc
       (let [av (get a k)]
         (if (= v av)
           (recur acc ks)
           (recur (cond
                    (and (map? v) (map? av))
                    (assoc acc k (deep-merge av v))
                    (and (nil? v) (map? av))
                    (assoc acc k av)
                    :else
                    (assoc acc k v))
                  ks)))))))

(defmulti eval-component
  "Create components structure and merge it into the world.
  Returns world with merged structure of particular component.
  Params:
    * ztx - Atom with zen context
    * config - global config structure
    * path - path to current node in config e.g.: [:comp-a :nested-comp-a2]
    * opts - the config of component
    * world - current world"
  (fn [ztx config path opts & [world]] (:syribex/component opts)))

;; Returning nil lets deep-merge add nothing to the world.
(defmethod eval-component nil [ztx config path opts & [world]]
  nil)

(defmethod eval-component :default [ztx config path opts & [world]]
  (println :no-eval-component-for path)
  {:message (str "No eval component fn for " opts)})

(defn eval-components
  "Eval config and build the world.
  Params:
  * ztx - Atom with zen context
  * config - global config structure
  * path - path to current node in config e.g.: [:comp-a :nested-comp-a2]
  * opts - the config of component
  * world - current world"
  [ztx config path opts & [world]]
  ;; Entries without :syribex/component are skipped. Each result is merged into the accumulated
  ;; world, which is passed on, so later components see earlier ones.
  (let [f (fn [world [k com]]
            (if (:syribex/component com)
              (deep-merge
               world
               (eval-component ztx config (conj path k) com world))
              world))]
    (reduce f (or world {}) opts)))

(defn discovery-recur [ztx world path node]
  (cond
    (map? node)
    (reduce (fn [acc [k v]]
              (assoc acc k (discovery-recur ztx world (conj path k) v)))
            {} node)
    ;; A function node is called with ztx, the world and its path. If it still returns a function,
    ;; the node is kept so a later pass can retry.
    (and (fn? node) (not (keyword? node)))
    (let [v (node ztx world path)]
      (if (fn? v)
        node
        v))
    (sequential? node)
    (into [] (map-indexed (fn [i v] (discovery-recur ztx world (conj path i) v))
                          node))
    :else 
    node))

;; Several passes so that fn nodes can see values resolved in earlier passes
(defn discovery [ztx config world]
  ;; Four passes are fixed, so dependency chains longer than that stay unresolved functions.
  (loop [i 4 world world]
    (if (= i 0) 
      world
      (recur (dec i) (discovery-recur ztx world [] world)))))

(defmulti apply-compiler (fn [ztx cfg k data] k))

;; The :syribex/format key is removed before rendering. E.g. :pg-conf with {:port 5432} yields
;; "port = 5432".
(defmulti apply-formatter :syribex/format)
(defmethod apply-formatter :yaml [data]
  (clj-yaml.core/generate-string (dissoc data :syribex/format)))
(defmethod apply-formatter :pg-conf [data]
  (->> 
   (dissoc data :syribex/format)
   (map (fn [[k v]] (format "%s = %s" (name k) v)))
   (str/join "\n")))
(defmethod apply-formatter :cli-opts [data]
  (->> 
   (dissoc data :syribex/format)
   (mapv (fn [[k v]] (format "--%s=%s" (name k) v)))))

(defn eval-formatters [data]
  ;; postwalk formats inner maps first, so nested formatted sections are already strings when their
  ;; parent is rendered.
  (clojure.walk/postwalk
   (fn [x]
     (if (and (map? x) (:syribex/format x))
       (apply-formatter x)
       x))
   data))

(defmethod apply-compiler :default [ztx cfg k data]
  (println :no-compiler-for k)
  {:message (str "No complier for " k)})

(defn do-compile [ztx cfg world]
  (reduce (fn [acc [k v]]
            (println :apply-compiler k)
            (assoc acc k (apply-compiler ztx cfg k (eval-formatters v))))
          {}
          world))

;; Without :build every top-level world key is compiled.
(defn build [ztx {build :build :as config}]
  (let [world (eval-components ztx config [] config)
        discovered (discovery ztx config world)
        selected (if build (select-keys discovered build) discovered)]
    (do-compile ztx config selected)))

(defn read-config [config-file]
  (-> (slurp config-file)
      (clojure.edn/read-string)))

(defn dump-json [{out :output} file data]
  (let [file-name (str out "/" file)]
    ;; The output directory is created before the file is written.
    (.mkdirs (io/file out))
    (spit file-name (cheshire/generate-string data {:pretty true}))))

(defn dump-file [{out :output} file data]
  (println :dump-file data)
  (let [file-name (str out "/" file)]
    (.mkdirs (io/file out))
    (spit file-name data)))
