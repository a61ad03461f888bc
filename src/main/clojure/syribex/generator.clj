;; Deep-merges maps, resolves function-valued leaves of a "world" map against that same world, and
;; flattens the world's :k8s section into a vector of Kubernetes resource maps. Resolution passes
;; over the world several times, so one computed value can depend on another. k8s walks namespace,
;; then kind, then id. It adds a Namespace resource before each namespace's resources unless the
;; namespace is :*.
(ns syribex.generator)

(defn
  deep-merge
  "efficient deep merge"
  ([a b & more]
   (apply deep-merge (deep-merge a b) more))
  ([a b]
   (loop [acc a
          s   (seq b)]
     (let [[k v :as i] (first s)]
       (cond
         (nil? i) acc
         :else (let [av (get a k)]
                 (if (= v av)
                   (recur acc (next s))
                   (recur (cond
                            (and (map? v) (map? av)) (assoc acc k (deep-merge av v))
                            ;; A nil in b keeps a's nested map, so (deep-merge {:x {:y 1}} {:x
                            ;; nil}) gives {:x {:y 1}}.
                            (and (nil? v) (map? av)) (assoc acc k av)
                            :else (assoc acc k v))
                          (next s)))))))))

(defmulti generate (fn [ztx nm opts] nm))

(defn generate-password []
  (let [bytes (byte-array 24)]
    (.nextBytes (java.security.SecureRandom.) bytes)
    (.encodeToString (java.util.Base64/getUrlEncoder) bytes)))

(defn late-binding-recur [world path node]
  (cond
    (map? node)
    (reduce
     (fn [acc [k v]] (assoc acc k (late-binding-recur world (conj path k) v)))
     {} node)

    (and (fn? node) (not (keyword? node)))
    ;; Function leaves get the whole world. If the result is still a function, the leaf is kept for
    ;; a later pass.
    (let [v (node world)]
      (if-not (fn? v) v node))

    (sequential? node)
    (into [] (map-indexed (fn [i v]
                            (late-binding-recur world (conj path i) v))
                          node))

    :else
    node))

(defn late-binding
  [world]
  ;; Four passes resolve chains of up to four dependent values; deeper ones remain functions.
  (loop [i     4 ;; number of bindings deep
         world world]
    (if (= i 0)
      world
      (recur (dec i) (late-binding-recur world [] world)))))

(defmulti  k8s-resource (fn [{kind :kind}] (keyword kind)))
(defmethod k8s-resource :Service [res]
  (assoc res :apiVersion "v1"))
(defmethod k8s-resource :default [res]
  (assoc res :apiVersion "???"))

(defn k8s [world]
  (reduce
   (fn [rs [ns kinds]]

     (let [rs (if (= :* ns)
                rs
                (conj rs
                      {:apiVersion "v1"
                       :kind "Namespace"
                       :metadata {:name (name ns)}}))]
       (reduce
        (fn [rs [kind resources]]
          (reduce
           (fn [rs [id resource]]
             (let [resource (assoc resource :kind (name kind))
                   resource (update resource :metadata merge
                                    (cond-> {:name (name id)}
                                      (not= :* ns)
                                      (assoc :namespace (name ns))))]
               (conj rs (k8s-resource resource))))
           rs resources))
        rs kinds)))
   []
   (:k8s world)))

(defn generate-scripts [world]
  ;; Only prints each section; no files are written.
  (println "Secrets -> secrets.json"   (:secrets world))
  (println "Generate terraform: -> infra.tf.json"   (:terraform world))
  (println "Helm: -> helm.sh"  (:helm world))
  (println "K8s: -> k8s.json"      (:k8s world))
  )
