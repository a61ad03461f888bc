;; Turns a template into generated output. It first collects the template's defconfig and config
;; forms into a tree keyed by config path, and checks that tree for paths that are used but never
;; defined. It then builds a zen schema and a defaults map from the tree and validates the caller's
;; params against the schema. Finally it merges the params over the defaults and evaluates the
;; template with sci, so each defconfig or config form returns the value at its path.
(ns syribex.engine
  (:require [sci.core]
            [zen.core]))

(defn deep-merge
  "efficient deep merge"
  ([a b & more]
   (apply deep-merge (deep-merge a b) more))
  ([a b]
   ;; Walks b entry by entry, and i becomes nil once b's entries run out, which ends the loop with
   ;; acc.
   (loop [[[k v :as i] & ks] b
          acc a]
     (if (nil? i)
       acc
       (let [av (get a k)]
         ;; Equal values leave acc untouched, so identical subtrees are not copied or re-merged.
         (if (= v av)
           (recur ks acc)
           (recur ks
                  (cond
                    (and (map? v)
                         (map? av))
                    ;; Two maps merge recursively: {:db {:host "a"}} merged with {:db {:port 1}}
                    ;; gives {:db {:host "a" :port 1}}.
                    (assoc acc k (deep-merge av v))
                    ;; nil never overwrites a nested map
                    (and (nil? v)
                         (map? av))
                    (assoc acc k av)
                    :else (assoc acc k v)))))))))

;; Walks the template and collects `defconfig` / `config` forms
;; into a tree keyed by their config path.
(defn *build-config [acc path env]
  (cond
    (map? env)
    (reduce (fn [acc [k v]]
              (*build-config acc (conj path k) v)
              ) acc env)

    ;; Quoted code forms are lists, so only a list can be a defconfig or config call, while vectors
    ;; fall through to the indexed walk below.
    (list? env)
    (cond
      (= 'defconfig (first env))
      (let [[_ cfg-path cfg] env]
        (update-in
         acc cfg-path
         (fn [old]
           ;; A repeated definition prints a notice, and its keys then override the old ones, while
           ;; :used entries recorded earlier survive the merge.
           (when old
             (println "Override definition: " :old old :path path :new cfg))
           (merge
            (or old {} )
               (assoc cfg
                      :type (or (:type cfg) 'zen/string)
                      :def true
                      :src path
                      :leaf true)))))

      (= 'config (first env))
      (let [[_ cfg-path ] env]
        (update-in
         acc cfg-path
         (fn [old]
           (assoc
            ;; Each reference appends its template path to :used, and :leaf stops later walks from
            ;; descending into this node.
            (update (or old {}) :used (fn [x] (conj (or x []) path)))
            :leaf true))))

      :else
      (reduce (fn [acc [k v]]
                (*build-config acc (conj path k) v)
                ) acc (map-indexed (fn [i v] [i v]) env)))

    (sequential? env)
    (reduce (fn [acc [k v]]
              (*build-config acc (conj path k) v)
              ) acc (map-indexed (fn [i v] [i v]) env))
    :else acc))

(defn build-schema [cfg]
  (cond
    ;; Leaves keep only :type, and :require lists the child keys whose nodes carry :required true.
    (:leaf cfg) (select-keys cfg [:type])
    (map? cfg) (let [els (reduce (fn [acc [k v]]
                        (assoc acc k (build-schema v))) {} cfg)]
                 {:type 'zen/map
                  :require (into #{} (mapv first (filterv (fn [[_ v]] (:required v)) cfg)))
                  :keys els
                  })
    :else {:error cfg}))

(defn build-defaults [cfg]
  (cond
    ;; Leaves with no :default and subtrees left empty are dropped, so only paths that have
    ;; defaults appear.
    (:leaf cfg) (:default cfg)
    (map? cfg) (reduce (fn [acc [k v]]
                         (let [v' (build-defaults v)]
                           (if (or (nil? v')
                                   (and (map? v')
                                        (empty? v')))
                             acc
                             (assoc acc k v'))))
                            {} cfg)
    :else cfg))

(defn build-example [cfg]
  (cond
    ;; A leaf without a default shows its type with "!" if required or "?" if not, e.g.
    ;; "!zen/string".
    (:leaf cfg) (or (:default cfg) (str (if (:required cfg) "!" "?") (:type cfg)))
    (map? cfg) (reduce (fn [acc [k v]]
                         (let [v' (build-example v)]
                           (if (or (nil? v')
                                   (and (map? v')
                                        (empty? v')))
                             acc
                             (assoc acc k v'))))
                            {} cfg)
    :else cfg))

(defn build-config [env]
  (*build-config {} [] env))

(defn parametrize [ztx cfg tpl]
  ;; Both forms ignore any extra arguments and return the value at the path in the merged params.
  (let [ctx (sci.core/init {:bindings {'defconfig (fn [path & o] (get-in cfg path))
                                       'config (fn [path & o] (get-in cfg path))
                                       'zen/number 'zen/number
                                       'self (fn [path & o] :TBD)}})]
    (sci.core/eval-form ctx tpl)))

(defn *validate-config [acc path cfg]
  (if (map? cfg)
    (if (:leaf cfg)
      ;; Flags any leaf that config refers to but no defconfig defines, wherever the two appear in
      ;; the template.
      (if (and (:used cfg) (not (:def cfg)))
        (conj acc {:config path :used (:used cfg) :message "Config used but not defined"})
        acc)
      (reduce (fn [acc [k v]]
                (*validate-config acc (conj path k) v)
                ) acc cfg))
    acc))

(defn validate-config [cfg]
  (*validate-config [] [] cfg))

(defn generate [ztx params tpl]
  (let [cfg (build-config tpl)
        cfg-errors (validate-config cfg)]
    ;; Config errors return before any params are checked.
    (if (not (empty? cfg-errors))
      {:status :config-error
       :errors cfg-errors}
      (let [schema (build-schema cfg)
            defaults (build-defaults cfg)
            {errors :errors} (zen.core/validate-schema ztx schema params)]
        (if (not (empty? errors))
          {:status :error :errors errors}
          ;; Params win over defaults, but a nil param never replaces a nested defaults map.
          (let [params' (deep-merge defaults params)
                to-expand (parametrize ztx params' tpl)]
            to-expand))))))
