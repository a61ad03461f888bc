;; Stand-in for the zen.ops Kubernetes client, whose API server these machines lack. It keeps
;; the resources that are applied, patched, read, listed and deleted in memory, one store per
;; connection :url (debug mode points at http://localhost:8080), so the operators' code runs.
;; A resource's :k8s/no-update paths keep their stored values. A list honours "k in (a,b)" label
;; selectors. A delete of a resource with finalizers only marks it with a deletionTimestamp; it
;; goes once a patch leaves it none. exec records the command and runs it here, as if this
;; machine were the pod, answering through a future with its output, less the last newline,
;; under :out and :err.
(ns zen.ops.k8s.core
  (:require [clojure.string :as str]))

(defonce clusters (atom {}))

(defn init-context [ztx opts] (swap! ztx assoc :k8s/ready true) :ok)

(defn- key-of [{tp :k8s/type {ns :namespace nm :name} :metadata}]
  [(str tp) ns nm])

(defn- api-of [tp]
  (let [[grp ver] ((juxt butlast last) (str/split (str/replace (namespace tp) #"^k8s\.?" "") #"\."))]
    {:apiVersion (if (seq grp) (str (str/join "." grp) "/" ver) ver) :kind (name tp)}))

(defn- deep-merge [a b]
  (if (and (map? a) (map? b)) (merge-with deep-merge a b) b))

(defn do-apply [ztx conn resource]
  (if (sequential? resource)
    (mapv #(do-apply ztx conn %) resource)
    (let [k (key-of resource)
          old (get-in @clusters [(:url conn) k])
          keep (fn [r path] (if-let [v (get-in old path)] (assoc-in r path v) r))
          res (-> (merge (api-of (:k8s/type resource)) (dissoc resource :status :k8s/no-update))
                  (#(reduce keep % (:k8s/no-update resource)))
                  (assoc :status (:status old))
                  (assoc-in [:metadata :uid] (or (get-in old [:metadata :uid]) (str (java.util.UUID/randomUUID)))))]
      (swap! clusters assoc-in [(:url conn) k] res)
      {:result res :action (if old :updated :created)})))

(defn- patch-with [conn resource f]
  (let [k (key-of resource)]
    (if (get-in @clusters [(:url conn) k])
      {:result (get-in (swap! clusters update-in [(:url conn) k] f) [(:url conn) k])}
      {:error {:code 404 :message (str "Not found " k)}})))

(defn do-patch [ztx conn resource]
  (let [res (patch-with conn resource #(deep-merge % (dissoc resource :k8s/type :status)))
        {del :deletionTimestamp fnls :finalizers} (get-in res [:result :metadata])]
    (when (and del (empty? fnls))
      (swap! clusters update (:url conn) dissoc (key-of resource)))
    res))

(defn do-patch-status [ztx conn resource]
  (patch-with conn resource #(update % :status deep-merge (:status resource))))

(defn do-read [ztx conn resource]
  (if-let [r (get-in @clusters [(:url conn) (key-of resource)])]
    {:result r}
    {:error {:code 404 :message (str "Not found " (key-of resource))}}))

(def do-read-all do-read)

(defn- selected? [selector labels]
  (every? (fn [[_ k vs]] (contains? (set (str/split vs #",")) (get labels (keyword k))))
          (re-seq #"([^,\s]+) in \(([^)]*)\)" (or selector ""))))

(defn do-list [ztx conn {tp :k8s/type params :params}]
  {:result {:items (->> (vals (get @clusters (:url conn)))
                        (filter (fn [r] (and (= (str tp) (str (:k8s/type r)))
                                             (or (nil? (:namespace params))
                                                 (= (:namespace params) (get-in r [:metadata :namespace])))
                                             (selected? (:labelSelector params) (get-in r [:metadata :labels])))))
                        (vec))}})

(defn do-list-all [ztx conn resource]
  (do-list ztx conn (update resource :params dissoc :namespace)))

(defn do-delete [ztx conn resource]
  (let [k (key-of resource)]
    (if-let [old (get-in @clusters [(:url conn) k])]
      (if (seq (get-in old [:metadata :finalizers]))
        (patch-with conn resource #(assoc-in % [:metadata :deletionTimestamp] (str (java.time.Instant/now))))
        (do (swap! clusters update (:url conn) dissoc k) {:result old}))
      {:error {:code 404 :message (str "Not found " k)}})))

(defn do-delete-all [ztx conn resource]
  (let [tp (str (:k8s/type resource)) nm (get-in resource [:metadata :name])
        gone (filter (fn [[[t _ n]]] (and (= t tp) (or (nil? nm) (= nm n)))) (get @clusters (:url conn)))]
    (swap! clusters update (:url conn) #(apply dissoc % (map first gone)))
    {:result {:items (mapv second gone)}}))

(defn print-error [res]
  (when-let [e (:error res)] (println :k8s/error e))
  res)

(defn op [ztx conn {method :method params :params}]
  (let [[tp verb] (str/split (str method) #"/")
        tp (symbol (str/join "." (butlast (str/split tp #"\."))) (last (str/split tp #"\.")))]
    (case verb
      "read" (do-read ztx conn {:k8s/type tp :metadata (select-keys params [:namespace :name])})
      {:error {:code 400 :message (str "Unknown method " method)}})))

(defonce execs (atom []))

(defn exec [ztx conn opts]
  (swap! execs conj opts)
  (future
    (try (let [p (.start (ProcessBuilder. ^java.util.List (get-in opts [:params :command])))
               err (future (slurp (.getErrorStream p)))
               out (slurp (.getInputStream p))]
           {:result {:out [(str/trim-newline out)] :err (not-empty @err)}})
         (catch Exception e {:error {:message (.getMessage e)}}))))
