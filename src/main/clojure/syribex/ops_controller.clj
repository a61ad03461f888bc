;; Describes the Kubernetes objects for the rendara-ops controller as nested data under :k8sop,
;; grouped by key, then kind, then name. A Deployment runs one controller pod under the rendara-ops
;; service account, and a ClusterRoleBinding links that account to a ClusterRole, which sits under
;; the :* key rather than :rendara-ops. A separate render hook stamps an apiVersion onto PgManager
;; resources.
(ns syribex.ops-controller
  (:require [syribex.methods :as m]
            [syribex.k8s :as k8s]))

;; The returned map is a literal, so every call yields the same resources. The selector label must
;; equal the pod template label for the Deployment to manage its pods.
(defmethod m/eval-component 
  :rendara-ops [ztx config path {rendara-ops :rendara-ops} & [world]]
  { :k8sop
   { :rendara-ops {:Deployment {:rendara-ops
                               {:spec {:replicas 1
                                       :selector {:matchLabels {:workload "rendara-ops-controller"}}
                                       :template {:metadata {:labels {:workload "rendara-ops-controller"}}
                                                  :spec {:containers [{:name "rendara-ops-controller"
                                                                       :image "example-org/aidboxops:latest"
                                                                       :imagePullPolicy "Always"}]
                                                         :serviceAccountName "rendara-ops"}}}}}
                  :ServiceAccount {:rendara-ops {}}

                  :ClusterRoleBinding {:rendara-ops {:roleRef {:apiGroup "rbac.authorization.k8s.io"
                                                              :kind "ClusterRole"
                                                              :name :rendara-ops}
                                                    :subjects [{:kind "ServiceAccount"
                                                                :namespace :rendara-ops
                                                                :name :rendara-ops}]}}}

    :* {:ClusterRole {:rendara-ops {:rules [{:apiGroups ["*"]
                                            :resources ["*"]
                                            :verbs ["*"]}
                                           {:nonResourceURLs ["*"]
                                            :verbs ["*"]}]}}}}})


;; assoc keeps every other key of res and overwrites any apiVersion already present.
(defmethod k8s/render-resource 
  :PgManager [res & [cfg]] (assoc res :apiVersion "rendara.pg/v01"))
