;; Builds the Kubernetes manifests for a Grafana install as a vector of plain maps, one each for
;; the namespace, ingress, config map, volume claim, service and deployment. The shared defs tie
;; these together. The config name is reused as the pod volume and mount name, and the claim name
;; feeds the deployment's volume. The service port reaches the ingress backend, service, container,
;; probe and callback URL. Callers pass a vars map for volume size and container resources, but the
;; host always comes from the top-level map.
(ns syribex.grafana
  (:require [clojure.string :as string]
            [syribex.k8s :as k8s]))

;; Defaults; the size string becomes the claim's storage request when this map is passed to
;; generate.
(def vars
  {:grafana {:volume {:size "10Gi"}
             :host "grafana.example"}})

;; Evaluated once at load from the map above, so the vars given to generate never change the
;; ingress hosts or the grafana.ini domain.
(def host (get-in vars [:grafana :host]))

;; The deployment's "data" volume binds to this claim through claimName.
(def pvc "grafana-data")

;; Names the ConfigMap, the pod volume and its mount, so all three stay matched.
(def config-name "grafana-config")

;; Mount directory, so the grafana.ini key of the config map appears as the file grafana.ini inside
;; it.
(def config-path "/etc/grafana")

;; Used by the ingress backend, service, container port, readiness probe and render callback URL.
(def service-port 3000)

(def image "grafana/grafana:8.2.4")

(def service-name "grafana")

(def labels
  {:app "grafana"
   :env "monitoring"})

;; Reads :volume :size and :resources under :grafana from the argument, and a missing key yields
;; nil. The renderer container shares the pod network, hence the localhost URLs. Recreate stops the
;; old pod before starting the new one, which fits a ReadWriteOnce claim. The probe waits 20
;; seconds, then allows 30 failures at 10 second intervals before the pod is marked unready.
(defn generate [vars]
  [{:apiVersion "v1"
    :kind "Namespace"
    :metadata {:name service-name}}

   {:apiVersion "extensions/v1beta1"
    :kind "Ingress"
    :metadata {:name "ingress"
               :annotations {:cert-manager.io/cluster-issuer "letsencrypt"
                             :kubernetes.io/ingress.class "nginx"}}
    :spec {:tls [{:hosts [host]
                  :secretName "grafana-tls"}]
           :rules [{:host host
                    :http {:paths [{:path "/"
                                    :pathType "ImplementationSpecific"
                                    :backend {:serviceName "grafana"
                                              :servicePort service-port}}]}}]}}

   {:apiVersion "v1"
    :data {:grafana.ini (format "[server]\ndomain = %s\nroot_url = http://%s/\n" host host)}
    :kind "ConfigMap"
    :metadata {:name config-name}}
   
   {:apiVersion "v1"
    :kind "PersistentVolumeClaim"
    :metadata {:name pvc}
    :spec {:accessModes ["ReadWriteOnce"]
           :resources {:requests {:storage (get-in vars [:grafana :volume :size])}}}}
   
   {:apiVersion "v1"
    :kind "Service"
    :metadata {:name service-name}
    :spec {:ports [{:name service-name :port service-port}]
           :selector labels}}
   
   {:apiVersion "apps/v1"
    :kind "Deployment"
    :metadata {:name service-name}
    :spec {:replicas 1
           :strategy {:type "Recreate"}
           :selector {:matchLabels labels}
           :template {:metadata {:labels labels}
                      :spec {:securityContext {:runAsUser 472
                                               :fsGroup 472}
                             :containers [{:image "grafana/grafana-image-renderer:latest"
                                           :name "image-renderer"
                                           :ports [{:containerPort 8081 :protocol "TCP"}]}
                                          {:image image
                                           :imagePullPolicy "Always"
                                           :name "grafana"
                                           :resources (get-in vars [:grafana :resources])
                                           :ports [{:containerPort service-port :protocol "TCP"}]
                                           :env [{:name "GF_RENDERING_SERVER_URL"
                                                  :value "http://localhost:8081/render"}
                                                 {:name "GF_RENDERING_CALLBACK_URL"
                                                  :value (format "http://localhost:%s/" service-port)}]
                                           :readinessProbe {:failureThreshold 30
                                                            :httpGet {:path "/api/health"
                                                                      :port service-port
                                                                      :scheme "HTTP"}
                                                            :initialDelaySeconds 20
                                                            :periodSeconds 10
                                                            :successThreshold 1
                                                            :timeoutSeconds 10}
                                           :volumeMounts [{:mountPath "/var/lib/grafana"
                                                           :name "data"
                                                           :subPath "grafana_1"}
                                                          {:mountPath config-path
                                                           :name config-name
                                                           :readOnly false}]}]
                             :restartPolicy "Always"
                             :volumes [{:name "data"
                                        :persistentVolumeClaim {:claimName pvc}}
                                       {:name config-name
                                        :configMap {:name config-name}}]}}}}])
