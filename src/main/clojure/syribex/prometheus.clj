;; Builds the Kubernetes resources for a single Prometheus server that scrapes Rendara metrics. The
;; scrape settings are kept as data in scrape-config and embedded into a ConfigMap by the
;; eval-component method for :prometheus. That method returns a nested map of namespace, then kind,
;; then resource name, using :* for the cluster-wide ClusterRole and the configured namespace for
;; everything else. The Deployment ties the pieces together: it runs under the ServiceAccount,
;; mounts the ConfigMap as its config file, and stores data on the PersistentVolumeClaim, all
;; referenced by the name "prometheus".
(ns syribex.prometheus
  (:require [syribex.methods :as m]
            [clojure.walk]))

;; Host and port of the in-cluster metrics endpoint. Every scrape job below targets this same
;; address; the :prometheus method puts the metrics endpoint of each :rendara component of the
;; config, in that component's namespace, in its place.
(def rendara-url "rendara-metrics.dev.svc.cluster.local:80")

;; Three jobs scrape one target on different paths and intervals: /metrics every 5s,
;; /metrics/minutes every 30s, and /metrics/hours every 1m. Each job's scrape_interval overrides
;; the 15s global default.
(def scrape-config
  {:global {:scrape_interval "15s"
            :evaluation_interval "15s"
            :external_labels {:monitor "rendara"}}
   :scrape_configs [{:job_name "rendara"
                     :scrape_interval "5s"
                     :metrics_path "/metrics"
                     :static_configs [{:targets [rendara-url]}]}
                    {:job_name "rendara-minutes"
                     :scrape_interval "30s"
                     :metrics_path "/metrics/minutes"
                     :static_configs [{:targets [rendara-url]}]}
                    {:job_name "rendara-hours"
                     :scrape_interval "1m"
                     :metrics_path "/metrics/hours"
                     :static_configs [{:targets [rendara-url]}]}]})

;; Only the :namespace and [:volume :size] keys of the prometheus component map are read here. The
;; other arguments are accepted to match the multimethod's signature.
(defmethod m/eval-component :prometheus
  [ztx config path prometheus & [parent]]
  ;; The PVC size falls back to "100Gi" when no volume size is given, so {:volume {:size "20Gi"}}
  ;; requests 20Gi. The port feeds the Service's port and targetPort and the container port.
  (let [env (:namespace prometheus)
        volume (get-in prometheus [:volume :size] "100Gi")
        port 9090
        targets (vec (for [[_ c] config :when (= :rendara (:syribex/component c))]
                       (format "rendara-metrics.%s.svc.cluster.local:80" (:namespace c))))]
    {:k8s
     {:*
      {:ClusterRole
       {:prometheus
        {:rules [{:apiGroups [""]
                  :resources ["nodes" "services" "endpoints" "pods"]
                  :verbs ["get" "list" "watch"]}
                 {:apiGroups [""]
                  :resources ["configmaps"]
                  :verbs ["get"]}
                 {:nonResourceURLs ["/metrics"]
                  :verbs ["get"]}
                 {:apiGroups [""]
                  :resources ["nodes/metrics"]
                  :verbs ["get"]}]}}}
      env
      {:Service
       {:prometheus
        {:metadata {:labels {:service "prometheus"}}
         :spec {:ports [{:name "prometheus"
                         :port port
                         :protocol "TCP"
                         :targetPort port}]
                :selector {:workload "prometheus"}
                :type "ClusterIP"}}}

       :ServiceAccount
       {:prometheus {}}

       :ClusterRoleBinding
       {:prometheus
        {:roleRef
         {:apiGroup "rbac.authorization.k8s.io"
          :kind "ClusterRole"
          :name "prometheus"}
         :subjects [{:kind "ServiceAccount"
                     :namespace env
                     :name "prometheus"}]}}

       :ConfigMap
       {:prometheus
        {:data {:config.yaml
                ;; The scrape map is tagged with :syribex/format :yaml so it is emitted as YAML
                ;; under the key config.yaml. The Deployment mounts this ConfigMap at /config,
                ;; which is why config.file points to /config/config.yaml; renaming the key breaks
                ;; startup.
                (assoc (clojure.walk/prewalk-replace {[rendara-url] targets} scrape-config) :syribex/format :yaml)}}}

       :PersistentVolumeClaim
       {:prometheus
        {:spec {:accessModes ["ReadWriteOnce"]
                :resources {:requests {:storage volume}}}}}

       :Deployment
       {:prometheus
        {:apiVersion "apps/v1"
         :kind "Deployment"
         :metadata {:name "prometheus"}
         :spec {:replicas 1
                :strategy {:type "Recreate"}
                :selector {:matchLabels {:workload "prometheus"}}
                :template {:metadata {:labels {:workload "prometheus"}}
                           :spec {:serviceAccountName "prometheus"
                                  :securityContext {:runAsUser 1000
                                                    :fsGroup 1000}
                                  :containers [{:name "prometheus"
                                                :command ["/bin/prometheus"]
                                                :args {:syribex/format :cli-opts
                                                       :config.file "/config/config.yaml"
                                                       :storage.tsdb.path "/data/prometheus"
                                                       :storage.tsdb.retention.time "14d"
                                                       :web.console.libraries "/usr/share/prometheus/console_libraries"
                                                       :web.console.templates "/usr/share/prometheus/consoles"}
                                                :image "prom/prometheus:v2.27.1"
                                                :imagePullPolicy "Always"
                                                :ports [{:containerPort port}]
                                                :volumeMounts [{:mountPath "/data/prometheus"
                                                                :name "prometheus-data"}
                                                               {:mountPath "/config"
                                                                :name "config"}]}]
                                  :volumes [{:name "config"
                                             :configMap {:name "prometheus"}}
                                            {:name "prometheus-data"
                                             :persistentVolumeClaim {:claimName "prometheus"}}]}}}}}}}}))
