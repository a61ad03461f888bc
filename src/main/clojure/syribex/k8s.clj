;; Flattens a nested map of namespace, kind and id into a vector of Kubernetes manifests, then
;; optionally writes them out as pretty-printed JSON. The render-resource multimethod dispatches on
;; :kind to set apiVersion, and for some kinds it also sets other fields. For each namespace key
;; other than :*, compile adds a Namespace object, then fills in each resource's metadata name and
;; namespace. The apply-compiler methods for :k8s and :k8sop both call compile and differ only in
;; the output file name.
(ns syribex.k8s
  (:require [cheshire.core :as cheshire]
            [clojure.string :as str]
            [clj-yaml.core]
            [syribex.methods :as m]))

;; Uses the standard Base64 alphabet and builds the string with the platform default charset.
(defn base64-decode [b64]
  (let [decoder      (java.util.Base64/getDecoder)
        result-bytes (.decode decoder b64)]
    (String. result-bytes)))

(defn base64-encode [txt]
  (let [encoder      (java.util.Base64/getEncoder)
        result-bytes (.encode encoder (.getBytes txt))]
    (String. result-bytes)))

(defmulti render-resource
  ;; The dispatch keyword comes from the :kind string, so "Secret" becomes :Secret. A missing kind
  ;; yields nil, which falls through to :default.
  (fn [{kind :kind} & [cfg]] (and kind (keyword kind)) ))

(defmethod render-resource :Service
  [res & [cfg]]
  (assoc res :apiVersion "v1"))

(defmethod render-resource :Deployment
  [res & [cfg]]
  (assoc res :apiVersion "apps/v1"))

(defmethod render-resource :StatefulSet
  [res & [cfg]]
  (assoc res :apiVersion "apps/v1"))

(defmethod render-resource :ClusterIssuer
  [res & [cfg]]
  (assoc res :apiVersion "cert-manager.io/v1"))

(defmethod render-resource :PersistentVolumeClaim
  [res & [cfg]]
  (assoc res :apiVersion "v1"))

(defmethod render-resource :ClusterRole
  [res & [cfg]]
  (assoc res :apiVersion "rbac.authorization.k8s.io/v1"))

(defmethod render-resource :ServiceAccount
  [res & [cfg]]
  (assoc res :apiVersion "v1"))

(defmethod render-resource :ClusterRoleBinding
  [res & [cfg]]
  (assoc res :apiVersion "rbac.authorization.k8s.io/v1"))

(defmethod render-resource :Ingress
  [res & [cfg]]
  (-> res
      (assoc :apiVersion "networking.k8s.io/v1")
      ;; This replaces the whole :metadata map rather than merging into it. The name and namespace
      ;; are added afterwards by compile.
      (assoc :metadata {:annotations {:cert-manager.io/cluster-issuer           "letsencrypt"
                                      :kubernetes.io/ingress.class              "nginx"
                                      :acme.cert-manager.io/http01-ingress-class "nginx" }})))

;; The key is the last path segment, so "certs/tls.key" gives :tls.key mapped to the base64 of that
;; file's contents.
(defn gen-secret-from-file [path]
  (let [cont (slurp path)
        name (last (clojure.string/split path #"/"))]
    {(keyword name) (base64-encode cont)}))

(defmethod render-resource :Secret
  [res & [{output :output}]]
  ; only non-nil string values are kept in :data, base64-encoded
  (let [res-data (-> res
                     (assoc :apiVersion "v1")
                     (assoc :type "Opaque")
                     (update :data (fn [data]
                                     (reduce
                                      (fn [acc [k v]]
                                        ;; Non-string values such as numbers or maps are left out
                                        ;; of :data.
                                        (if (string? v)
                                          (assoc acc k (base64-encode v))
                                          acc))
                                      {}
                                      data))))]
    (if-let [files (:files res-data)]
      (-> res-data
          (update :data (fn [data]
                          (reduce
                           (fn [acc fpath]
                             ; paths starting with "./" are used as is, others are relative to the output dir
                             (let [path (if (clojure.string/starts-with? fpath "./")
                                          fpath
                                          ;; str joins without a separator, so output "out/" and
                                          ;; "ca.crt" give "out/ca.crt".
                                          (str output fpath))]
                               ;; merge lets a file's key override a :data entry with the same
                               ;; name, or a file read earlier with the same base name.
                               (merge acc (gen-secret-from-file path))))
                           data
                           files)))
          ;; :files is dropped so it does not appear in the emitted manifest.
          (dissoc :files))
      res-data)))

(defmethod render-resource :ConfigMap
  [res & [cfg]]
  (assoc res :apiVersion "v1"))

(defmethod render-resource :default
  [res & [cfg]]
  (throw (ex-info (format "no 'render-resource' defmethod for: %s" (:kind res)) res)))

(defn compile [ztx cfg k data filename]
  (let [resources
        (reduce (fn [rs [ns kinds]]
                  ; :* stands for resources without a namespace
                  (let [rs (if (not= :* ns)
                             ;; Each Namespace object is added to the vector before any resource in
                             ;; that namespace.
                             (conj rs
                                   {:apiVersion "v1"
                                    :kind "Namespace"
                                    :metadata {:name (name ns)}})
                             rs)]
                    (reduce (fn [rs [kind resources]]
                              (reduce (fn [rs [id resource]]
                                        ;; The map key sets :kind and overrides any :kind inside
                                        ;; the resource. cfg is passed along so the Secret method
                                        ;; can read :output.
                                        (let [resource    (render-resource (assoc resource :kind (name kind)) cfg)
                                              meta        {:name (name id)}
                                              meta        (if (not= :* ns)
                                                            (assoc meta :namespace (name ns))
                                                            meta)]
                                          ;; Name and namespace are merged last, so they win over
                                          ;; any values that render-resource set.
                                          (conj rs (update resource :metadata merge meta))))
                                      rs resources))
                            rs kinds)))
                []
                data)]
    ;; Without :output nothing is written, but the resources are returned either way.
    (when (:output cfg)
      (m/dump-file cfg filename
                   ;; Each resource is written as its own JSON document, separated by newlines
                   ;; rather than wrapped in a JSON array.
                   (clojure.string/join "\n" (mapv #(cheshire.core/generate-string % {:pretty true}) resources))))
    resources))

(defmethod m/apply-compiler :k8s [ztx cfg k data]
  (compile ztx cfg k data "k8s.json"))

(defmethod m/apply-compiler :k8sop [ztx cfg k data]
  (compile ztx cfg k data "k8sop.json"))
