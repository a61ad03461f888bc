;; Expands a configmap resource into a Kubernetes ConfigMap; its data values may carry :zo/fmt.
(ns hs-ops.res.configmap
  (:require [zen.ops.resource :as res]))

(defmethod res/expand 'hs-ops.res/configmap
  [ztx {nm :name ns :ns data :data}]
  [{:k8s/type 'k8s.v1/ConfigMap
    :metadata {:name nm :namespace ns}
    :data data}])
