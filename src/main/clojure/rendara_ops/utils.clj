;; Helpers for a Kubernetes operator built on zen models: they turn zen map schemas into
;; CustomResourceDefinitions, wrap the k8s client so results are normalized and errors become
;; exceptions, manage kubectl port-forward processes, and supply a default reconcile. The default
;; reconcile dispatches on the CRD's :zen/name. For a resource being deleted it calls finalize and
;; then clears finalizers. Otherwise it applies child-resources with owner references, runs the
;; CRD's loop tree through run-loop, and folds the loop results into finalizers and a status patch.
;; Port-forward processes are stored in the ztx atom under :k8s/service-port-forwards until
;; close-proxies kills them.
(ns rendara-ops.utils
  (:require [clojure.string :as str]
            [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]
            [zen.ops.resource :as resource]
            [zen.shell :as shell]
            [klog.core :as klog]
            [hs-ops.res.core]
            [matcho.core :as matcho]
            [inflections.core :as inflector])
  (:import java.security.MessageDigest
           java.net.ServerSocket))

;; Recursively maps a zen type to an OpenAPI v3 fragment, so nested zen maps become nested objects.
;; Only string, integer, number and map are handled; any other type throws.
(defn zen-to-schema
  [zen-res]
  (cond
    (= 'zen/string (:type zen-res))
    {:type "string"}

    (= 'zen/integer (:type zen-res))
    {:type "integer"}

    (= 'zen/number (:type zen-res))
    {:type "number"}

    (= 'zen/map (:type zen-res))
    (cond-> {:type "object"}
      (:keys zen-res)
      (assoc :properties 
             (->> (:keys zen-res)
                  (reduce (fn [acc [k v]]
                            (assoc acc k (zen-to-schema v)))
                          {})))

      ;; :values marks a map with arbitrary keys, so Kubernetes is told to keep unknown fields
      ;; rather than prune them.
      (:values zen-res)
      (assoc :x-kubernetes-preserve-unknown-fields true)

      (:require zen-res)
      ;; :require holds keywords, and name drops the colon: #{:spec} becomes ["spec"], in set
      ;; iteration order.
      (assoc :required (mapv name (:require zen-res))))

    :else
    (throw (Exception. (str "TODO" zen-res)))))

(def exec k8s/exec)

;; All naming comes from the symbol. For example, k8s.demo.ops.v1/Backup gives namespace
;; "demo.ops.v1" after the prefix is stripped, group "demo.ops", version "v1", kind "Backup",
;; singular "backup", plural "backups" and CRD name "backups.demo.ops".
(defn zen-to-crd
  [zen-res]
  (let [zen-name (:zen/name zen-res)
        parts (->  (namespace zen-name)
                   (str/replace #"^k8s\." "")
                   (str/split   #"\."))
        group (->> parts
                   (butlast)
                   (into [])
                   (str/join "."))
        kind (name zen-name)
        sing (str/lower-case kind)
        version (last parts)
        plural (inflector/plural sing)
        nm (str plural "." group)]
    {:k8s/type 'k8s.apiextensions.k8s.io.v1/CustomResourceDefinition
     :metadata {:name nm}
     :spec {:scope "Namespaced"
            :group group
            :names {:plural plural
                    :singular sing
                    :kind kind}
            :versions [{:name version
                        :served true
                        :storage true
                        :schema {:openAPIV3Schema (zen-to-schema zen-res)}
                        :additionalPrinterColumns  (:k8s.crd/additionalPrinterColumns zen-res)
                        :subresources (:k8s.crd/subresources zen-res)}]}}))

;; A missing symbol throws, but a failed apply is only logged with the client's error.
(defn init-crd    [ztx conn symbol-name]
  (if-let [model (zen/get-symbol ztx symbol-name)]
    (let [r        (k8s/do-apply ztx conn (zen-to-crd model))]
      (if (:result r)
        (klog/log :crd/loaded {:k8s/type symbol-name :action (:action r)})
        (klog/log :crd/load-error {:error (:error r)})))
    (throw (Exception. (pr-str "Could not find " symbol-name)))))

;; Every environment variable is keyed by its exact name as a keyword, such as :HOME, and entries
;; in override win on conflicts.
(defn read-env [override]
  (merge (->> (System/getenv)
              (reduce (fn [acc [k v]]
                        (assoc acc (keyword k) v))
                      {}))
         override))

(defn resource-str [{tp :k8s/type metadata :metadata}]
  (str tp " " (:namespace metadata) "/" (:name metadata)))

;; matcho/match* reports where the current status fails to match the desired one. A patch with only
;; name and namespace metadata is sent only when that diff is non-empty; otherwise the result is
;; nil.
(defn patch-status [ztx ctx {tp :k8s/type metadata :metadata :as resource} status]
  (let [diff (matcho/match* (:status resource) status)]
    (if (seq diff) 
      (do (klog/log :status/patch {:resource (resource-str resource) :status status :diff diff})
          (k8s/print-error (k8s/do-patch-status ztx (:k8s ctx)
                                                {:k8s/type tp
                                                 :metadata (select-keys (:metadata resource) [:name :namespace])
                                                 :status status})))
      nil)))

(defn do-patch [ztx ctx {tp :k8s/type metadata :metadata :as resource}]
  (k8s/do-patch ztx (:k8s ctx) resource))

;; BigInteger with signum 1 reads the digest as unsigned, and %032x left-pads with zeros to 32 hex
;; chars. getBytes uses the platform default charset.
(defn md5 [s]
  (let [algorithm (MessageDigest/getInstance "MD5")
        raw (.digest algorithm (.getBytes s))]
    (format "%032x" (BigInteger. 1 raw))))

;; Builds an ownerReference entry from the owner's apiVersion, kind, name and uid.
(defn mk-ref [res]
  (-> (select-keys res [:apiVersion :kind])
      (assoc :name (get-in res [:metadata :name])
             :uid (get-in res [:metadata :uid]))))

;; With an owner, each expanded resource gets exactly one ownerReference, which replaces any
;; existing list. It also gets an owner label set to the owner's name, so children are tied to the
;; owner and can be selected by label.
(defn do-apply [ztx ctx resources & [{owner :owner}]]
  (let [exp-rss (->> (resource/do-expand ztx resources)
                     (mapv (fn [r]
                             (if owner
                               (-> r
                                   (assoc-in [:metadata :ownerReferences ] [(mk-ref owner)])
                                   (assoc-in [:metadata :labels :owner] (get-in owner [:metadata :name])))
                               r))))]
    (k8s/do-apply ztx (:k8s ctx) exp-rss)))

;; Drops managedFields and tags the result with the type used for the request, so it can be passed
;; straight back into these helpers.
(defn normalize-resource [res tp]
  (-> res
      (update :metadata dissoc :managedFields)
      (assoc :k8s/type tp)))

;; Returns the normalized resource, nil on a 404, and throws with the printed error on any other
;; failure.
(defn do-read [ztx ctx resource]
  (let [res (k8s/do-read ztx (:k8s ctx) resource)]
    (or (when-let [r (:result res)]
          (normalize-resource r (:k8s/type resource)))
        (if (= 404  (get-in res [:error :code]))
          nil
          (throw (Exception. (pr-str (:error res))))))))

;; Same contract as do-read, using the client's read-all call.
(defn do-read-all [ztx ctx resource]
  (let [res (k8s/do-read-all ztx (:k8s ctx) resource)]
    (or (when-let [r (:result res)]
          (normalize-resource r (:k8s/type resource)))
        (if (= 404  (get-in res [:error :code]))
          nil
          (throw (Exception. (pr-str (:error res))))))))

;; Builds a set-based label selector: {:app "db" :tier ["a" "b"]} becomes "app in (db),tier in
;; (a,b)".
(defn labels-filter [lbls]
  (->> lbls
       (mapv (fn [[k v]]
               (str (name k) 
                    " in ("
                    (if (sequential? v) (str/join "," v) v)
                    ")")))
       (str/join ",")))

;; Lists one namespace, adding a label selector only when labels are given. Unlike do-read, every
;; error, including a 404, throws.
(defn do-list [ztx ctx {ns :namespace tp :k8s/type lbls :labels}]
  (let [res (k8s/do-list ztx (:k8s ctx)
                         {:k8s/type tp
                          :params (if lbls
                                    {:namespace ns :labelSelector (labels-filter lbls)}
                                    {:namespace ns})})]
    (if-let [r (:result res)]
      (->> (get-in r [:items])
           (mapv #(normalize-resource % tp)))
      (throw (Exception. (pr-str (:error res)))))))

;; Same as do-list but across all namespaces, so only the label selector is sent.
(defn do-list-all [ztx ctx {tp :k8s/type lbls :labels}]
  (let [res (k8s/do-list-all ztx (:k8s ctx)
                             {:k8s/type tp
                              :params (if lbls
                                        {:labelSelector (labels-filter lbls)}
                                        {})})]

    (if-let [r (:result res)]
      (->> (get-in r [:items])
           (mapv #(normalize-resource % tp)))
      (throw (Exception. (pr-str (:error res)))))))

;; The result is tagged with the requested type. A response without :result throws with its
;; error.
(defn do-delete [ztx ctx res]
  (let [resp (k8s/do-delete ztx (:k8s ctx) res)]
    (if-let [r (:result resp)]
      (normalize-resource r (:k8s/type res))
      (throw (Exception. (pr-str (:error resp)))))))

(defn do-delete-all [ztx ctx res]
  (let [resp (k8s/do-delete-all ztx (:k8s ctx) res)]
    (if-let [r (:result resp)]
      (normalize-resource r (:k8s/type res))
      (throw (Exception. (pr-str (:error resp)))))))

;; Binding port 0 lets the OS pick a free ephemeral port, whose number is still readable after
;; close.
(defn find-free-port []
  (let [sock (ServerSocket. 0)]
    (.close sock)
    (.getLocalPort sock)))

;; Port-forwards are cached per [namespace name], so repeat calls return the same local port
;; without starting kubectl again.
(defn proxy-service
  [ztx {ns :namespace nm :name port :port}]
  (assert port ":port is required")

  (if-let [p (get-in @ztx [:k8s/service-port-forwards [ns nm]])]
    (:port p)
    (let [to-port (find-free-port)
          p (shell/run {:exec ["kubectl" "-n" ns "port-forward" (str "service/" nm) (str to-port ":" port)]})]
      ;; give kubectl time to start forwarding before checking it is alive
      (Thread/sleep 3000)
      ;; If kubectl exited during the wait, its stdout and stderr are read into the thrown message,
      ;; and nothing is cached.
      (when-not (.isAlive p)
        (throw (Exception. (str "Error:" {:out (shell/read-stream (.getInputStream p))
                                          :err (shell/read-stream (.getErrorStream p))}))))
      (swap! ztx assoc-in [:k8s/service-port-forwards [ns nm]] {:port to-port :proc p})
      to-port)))

;; Forcibly kills every recorded kubectl process and removes the whole cache, returning :done.
(defn close-proxies [ztx]
  (doseq [[_ {p :proc}] (:k8s/service-port-forwards @ztx)]
    (.destroyForcibly p))
  (swap! ztx dissoc :k8s/service-port-forwards)
  :done)


(defmulti reconcile (fn [ztx ctx crd resource] (:zen/name crd)))
(defmulti child-resources (fn [ztx ctx crd resource] (:zen/name crd)))
;; run-loop dispatches on the pair [CRD name, loop key], so each loop of each CRD gets its own
;; method.
(defmulti run-loop (fn [ztx ctx crd resource loop-key loop-body] [(:zen/name crd) loop-key]))

;; Returning nil makes reconcile skip applying children.
(defmethod child-resources :default [ztx ctx crd resource] nil)

(defmethod run-loop :default [ztx ctx crd resource loop-key loop-body]
  (klog/log :run-loop/not-impl {:res (:zen/name crd) :loop loop-key}))

;; loops maps loop key to body. An :ok result descends into the body's :ok loops and any other
;; status into its :fail loops. Nested results land in the same flat map, and this loop's own
;; result is added after its nested ones. The default run-loop returns the log call's value, which
;; has no :ok status.
(defn process-loops [acc ztx ctx crd resource loops]
  (reduce (fn [acc [lk lv]]
            (let [res      (run-loop ztx ctx crd resource lk lv)
                  acc-next (if (= :ok (:status res))
                             (if-let [sl (:ok lv)]
                               (process-loops acc ztx ctx crd resource sl)
                               acc)
                             (if-let [fl (:fail lv)]
                               (process-loops acc ztx ctx crd resource fl)
                               acc))]
              (assoc acc-next lk res)))
          acc
          loops))

(defmulti finalize (fn [ztx ctx crd resource] (:zen/name crd)))

(defmethod finalize :default [ztx ctx crd resource]
  (klog/log :finalizer/not-impl {:kind (:zen/name crd)}))

(defmethod reconcile :default
  [ztx ctx {tp :zen/name :as crd} {{ns :namespace nm :name del :deletionTimestamp} :metadata :as resource}]
  ;; A deletionTimestamp means deletion is pending. Finalizers are set to nil only when finalize
  ;; returns :status :ok, so the resource stays blocked until finalization succeeds.
  (if del
    (let [{st :status} (finalize ztx ctx crd resource)]
      (when (= st :ok)
        (klog/log :finalizer/clear {})
        (do-patch ztx ctx {:k8s/type tp
                           :metadata {:namespace ns
                                      :name nm
                                      :finalizers nil}})))
    ;; The type tag is needed by patch-status and do-patch further down.
    (let [resource (assoc resource :k8s/type tp)]
      (when-let [rss (child-resources ztx ctx crd resource)]
        (do-apply ztx ctx rss {:owner resource}))
      (when-let [loops (:k8s.crd/loops crd)]
        ;; The status is the merge of every loop's :patch-status map, with later loops winning on
        ;; shared keys.
        (let [res    (process-loops {} ztx ctx crd resource loops)
              status (->> res (reduce (fn [acc [_ v]] (merge acc (:patch-status v))) {}))
              status (let [conds (->> res
                                      ;; Each loop with a :condition contributes it under its loop
                                      ;; key, stamped with the loop status as a string: {:status
                                      ;; :ok :condition {:message "x"}} gives {:message "x" :status
                                      ;; "ok"}. A missing status becomes "fail".
                                      (reduce (fn [acc [k v]]
                                                (if-let [cnd (:condition v)]
                                                  (assoc acc k (assoc cnd :status (name (:status v :fail))))
                                                  acc))
                                              {}))]
                       (cond-> status
                         (seq conds) (assoc :conditions conds)))
              fnls   (->> res
                          ;; Collects every :add-finalizer value. fnls stays nil when there are
                          ;; none, which skips the finalizer patch.
                          (reduce (fn [fnls [_ v]]
                                    (if-let [f (:add-finalizer v)]
                                      (conj (or fnls []) f)
                                      fnls))
                                  nil))]
          (when fnls
            (klog/log :add-finalizers {:finalizers fnls})
            ;; The patch replaces the resource's finalizer list with exactly the collected ones.
            (do-patch ztx ctx {:k8s/type tp :metadata {:namespace ns :name nm :finalizers fnls}}))
          (patch-status ztx ctx resource status))))))



;; Removes keys whose value is nil, at the top level only. It iterates the original map while
;; dissoc'ing from the accumulator.
(defn strip-nils [x]
  (reduce (fn [acc [k v]]
            (if (nil? v)
              (dissoc acc k)
              acc))
          x x))
