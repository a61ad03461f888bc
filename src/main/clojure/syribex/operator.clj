;; Turns resource descriptions into a Kubernetes-style map and merges them into the context's :k8s
;; map.
(ns syribex.operator
  (:require [zen.core :as zen]))

;; k8s executor

(def db
  ;; k8s-repr
  {:cluster {:staging {:Deployment {:rendara {}}}}})

;; Merges two levels deep, so same-named resources combine their fields instead of replacing each
;; other.
(defn apply-resources [ztx resources]
  (swap! ztx update :k8s
         (fn [cl]
           (merge-with merge (or cl {}) resources))))

(defmulti reconcile (fn [ztx res] (:kind res)))

;; Builds a Deployment named by metadata :name whose image tag is the :version.
(defmethod reconcile :Rendara
  [ztx {{ns :namespace nm :name} :metadata ver :version}]
  {:ns-apply
   {:Deployment
    {nm {:image (str "aidboxone:" ver)
         :service {}
         :secrets {}
         :configs {}}}}})

(defn apply-all [ztx store])

(def ztx (zen/new-context))
