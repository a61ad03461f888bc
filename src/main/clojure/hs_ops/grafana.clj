;; Expands a grafana resource into a vector of items: a namespace, an ingress entry, a volume
;; claim, a service, a config map holding grafana.ini, and a deployment. Items tagged :k8s/type are
;; plain Kubernetes objects, while those tagged :zo/type name other resource kinds. The deployment
;; mounts the claim and the config map by the same name used to create them, so these names must
;; stay in step.
(ns hs-ops.grafana
  (:require [zen.ops.k8s.core :as k8s]
            [hs-ops.ingress]
            [hs-ops.res.core]
            [zen.ops.resource :as resource]))

(defmethod zen.ops.resource/expand
  'hs-ops.res/grafana
  [ztx {dns :domain
        {sz :size} :volume}]
  ;; Port 3000 is shared by the ingress, the service, the ini http_port, the container port and the
  ;; readiness probe.
  (let [ns "grafana"
        nm "grafana"
        port 3000]
    [{:k8s/type 'k8s.v1/Namespace
      :metadata {:name ns}}

     {:zo/type 'hs-ops.res/ing
      :ns ns
      :service nm
      :port port
      :domain dns}

     {:k8s/type 'k8s.v1/PersistentVolumeClaim
      :metadata {:name nm :namespace ns}
      :spec {:accessModes ["ReadWriteOnce"]
             ;; volume size defaults to 1Gi
             :resources {:requests {:storage (or sz "1Gi")}}}}

     {:k8s/type 'k8s.v1/Service
      :metadata {:name nm :namespace ns}
      :spec {:ports [{:name nm :port port}]
             :selector {:app nm}}}

     {:zo/type 'hs-ops.res/configmap
      :name nm
      :ns ns
      :data {"grafana.ini" {:zo/sch 'hs-ops.res.grafana/config
                            :zo/fmt 'hs-ops.res/ini
                            :server {:http_port port
                                     :domain dns
                                     :root_url (str "https://" dns)}}}}

     {:k8s/type 'k8s.apps.v1/Deployment
      :metadata {:name nm :namespace ns}
      :spec
      {:replicas 1
       :strategy {:type "Recreate"}
       :selector {:matchLabels {:app nm}}
       :template
       {:metadata {:labels {:app nm}}
        :spec
        {:securityContext {:runAsUser 472 :fsGroup 472}
         :containers
         [{:image "grafana/grafana-image-renderer:latest"
           :name "image-renderer"
           :ports [{:containerPort 8081 :protocol "TCP"}]}
          {:image "grafana/grafana"
           :imagePullPolicy "Always"
           :name "main"
           :resources {:requests {:memory "1Gi"} :limits {:memory "1Gi"}}
           :ports [{:containerPort port :protocol "TCP"}]
           :env {:zo/fmt 'hs-ops.res/env
                 :GF_RENDERING_SERVER_URL "http://localhost:8081/render"
                 :GF_RENDERING_CALLBACK_URL (str "http://localhost:" port "/")}
           :readinessProbe
           {:failureThreshold 30
            :httpGet {:path "/api/health" :port port :scheme "HTTP"}
            :initialDelaySeconds 20
            :periodSeconds 10
            :successThreshold 1
            :timeoutSeconds 10}
           :volumeMounts
           [{:mountPath "/var/lib/grafana" :name "data" :subPath "grafana_1"}
            {:mountPath "/etc/grafana" :name "config" :readOnly false}]}]
         :restartPolicy "Always"
         :volumes
         [{:name "data" :persistentVolumeClaim {:claimName nm}}
          {:name "config" :configMap {:name nm}}]}}}}]))
