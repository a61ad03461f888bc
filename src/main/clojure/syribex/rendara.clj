;; Turns the :rendara entry of an options map into Kubernetes resource maps keyed by namespace and
;; kind, then passes them on. The eval-component method reads credentials and connection settings
;; and builds several resources: a Secret, a ConfigMap, two NodePort Services, an optional Ingress
;; and a single-replica Deployment. It deep-merges them with any resources already in world. When
;; opts carry :healthplan, health-plan-config adds a healthplan ConfigMap that the Deployment
;; mounts at /config, and a different image is used. build-profiles-envs turns zen profile settings
;; into container environment variables.
(ns syribex.rendara
  (:require [syribex.methods :as m]
            [syribex.postgres]
            [clojure.string :as str]))

;; Returns only a ConfigMap fragment keyed by namespace, and the caller merges it into the shared
;; world map. It never touches the Deployment itself.
(defn health-plan-config [{healthplan :healthplan
                           postgres :postgres
                           {host :host} :rendara :as opts}]
  (let [env (:namespace opts)
        base-url (str "https://" host)
        config
        ;; The user's healthplan map is deep-merged with fixed settings. These point the database
        ;; at the in-cluster "postgres" service and the "portal" database, and reuse the postgres
        ;; user credentials.
        (-> (m/deep-merge
             healthplan
             {:config {:db {:database "portal"
                           :host "postgres"
                           :port "5432"
                           :user (get-in postgres [:user :name])
                           :password (get-in postgres [:user :password])}
                       :base-url base-url
                       :web {:port 8080}
                       :healthplan {:ui {:portal-base-url base-url
                                         :sandbox-base-url base-url}}}})
            ;; The format tag travels inside the value stored under the "healthplan.yaml" key of
            ;; the ConfigMap data.
            (assoc :syribex/format :yaml))]
    {:k8s {env {:ConfigMap {:healthplan {:data {"healthplan.yaml" config}}}}}}))

;; Expects a map from profile name to path. keys and vals of the same map come back in matching
;; order. For {:a "x" :b "y"}, RENDARA_ZEN_PATHS is "x,y" and RENDARA_ZEN_LOAD is "{ns
;; project\nimport #{a\nb}}", with each key rendered by name, without its colon.
(defn build-profiles-envs [profiles]
  [{:name "RENDARA_CORRECT_RENDARA_FORMAT" :value "true"}
   {:name "RENDARA_ZEN_ENTRYPOINT" :value "project"}
   {:name "RENDARA_ZEN_PATHS" :value (str/join "," (vals profiles))}
   {:name "RENDARA_ZEN_LOAD"
    :value (format "{ns project\nimport #{%s}}" (str/join "\n" (map name (keys profiles))))}])

;; The optional world argument holds resources built by earlier components and may be absent.
(defmethod m/eval-component :rendara
  [ztx config
   path
   {rendara :rendara
    postgres :postgres :as opts}
   & [world]]

  ;; When :version or :fhir-version are missing, the image tag defaults to "stable" and FHIR to
  ;; "4.0.1". Ports 8080 and 8765 are reused by the Services, the container ports and the probes,
  ;; so they only need changing here.
  (let [env (:namespace opts)
        port 8080
        metrics-port 8765
        replicas 1
        health-check {:path "/__healthcheck" :port port}
        resources (:resources rendara)
        version (or (:version rendara) "stable")
        fhir-version (or (:fhir-version rendara) "4.0.1")
        profiles (:profiles rendara)

        secrets {:RENDARA_ADMIN_ID (get-in rendara [:admin :id])
                 :RENDARA_ADMIN_PASSWORD (get-in rendara [:admin :password])

                 :RENDARA_CLIENT_ID (get-in rendara [:client :id])
                 :RENDARA_CLIENT_SECRET (get-in rendara [:client :secret])

                 :RENDARA_LICENSE_ID (get-in rendara [:license :id])
                 :RENDARA_LICENSE_KEY (get-in rendara [:license :key])

                 :PGUSER (get-in postgres [:user :name])
                 :PGPASSWORD (get-in postgres [:user :password])}

        base-config {:RENDARA_FHIR_VERSION fhir-version
                     :RENDARA_PORT (str port)
                     :BOX_METRICS_PORT (str metrics-port)
                     :PGDATABASE "rendara"
                     :PGHOST "postgres"
                     :PGPORT "5432"}

        rendara-config (if (= (:type postgres) :aws/aurora)
                        ;; Only the :aws/aurora postgres type swaps in the external connection host
                        ;; and port. Every other type keeps the in-cluster "postgres" host on port
                        ;; 5432.
                        (merge
                         base-config
                         {:PGHOST (get-in postgres [:connection :host])
                          :PGPORT (get-in postgres [:connection :port])})
                        base-config)

        hp (:healthplan opts)
        hp-config (when hp (health-plan-config opts))

        manifests {:k8s {env {:Secret {:rendara {:data secrets}}
                            :ConfigMap {:rendara {:data rendara-config}}
                            :Service
                            {:rendara
                             {:spec {:ports [{:port 80
                                              :protocol "TCP"
                                              :targetPort port}]
                                     :selector {:workload "rendara"}
                                     :type "NodePort"}}
                             :rendara-metrics
                             {:spec {:ports [{:port 80
                                              :protocol "TCP"
                                              :targetPort metrics-port}]
                                     :selector {:workload "rendara"}
                                     :type "NodePort"}}}
                            :Ingress (if-not (:host rendara)
                                       {}
                                       {:rendara
                                        {:spec
                                         {:tls [{:secretName (str env "-tls")
                                                 :hosts [(:host rendara)]}]
                                          :rules
                                          [{:host (:host rendara)
                                            :http {:paths [{:path "/"
                                                            :pathType "ImplementationSpecific"
                                                            :backend {:service {:name "rendara" :port {:number 80}}}}]}}]}}})

                            :Deployment
                            {:rendara
                             {:spec
                              {:replicas replicas
                               :selector {:matchLabels {:workload "rendara"}}
                               :template
                               {:metadata {:labels {:workload "rendara"}}
                                :spec
                                {:containers [(cond-> {:name "rendara"
                                                       :image (if hp
                                                                "us.gcr.io/rendara2-205511/healthplan-default:master"
                                                                ;; With :healthplan, the fixed healthplan image is
                                                                ;; used and :version is ignored. The same flag adds
                                                                ;; the gcr-json-key pull secret and the healthplan
                                                                ;; config volume below.
                                                                (str "healthsamurai/aidboxone:" version))
                                                       :imagePullPolicy "Always"
                                                       :ports [{:containerPort port
                                                                :protocol "TCP"}
                                                               {:containerPort metrics-port
                                                                :protocol "TCP"}]
                                                       :envFrom [{:configMapRef {:name "rendara"}}
                                                                 {:secretRef {:name "rendara"}}]

                                                       :env (cond-> [{:name "DEPLOY_VERSION", :value (str "v" (hash rendara-config) (hash secrets))}]
                                                              ;; DEPLOY_VERSION above hashes the ConfigMap data and
                                                              ;; the credentials map. Changing either one alters the
                                                              ;; pod template, so Kubernetes rolls out new pods. Profile variables are appended only when
                                                              ;; :profiles is non-empty.
                                                              (seq profiles) (into (build-profiles-envs profiles)))

                                                       :livenessProbe {:httpGet health-check
                                                                       :initialDelaySeconds 30
                                                                       :periodSeconds 10
                                                                       :failureThreshold 12}
                                                       :readinessProbe {:httpGet health-check
                                                                        :periodSeconds 5
                                                                        :failureThreshold 20}}
                                                resources (assoc :resources resources)
                                                ;; the health plan image replaces the container env entirely
                                                hp (assoc :env [{:name "DEPLOY_VERSION"
                                                                 :value (str "v" (hash hp))}]
                                                          :volumeMounts [{:name "config"
                                                                          :mountPath "/config"}]))]

                                 :volumes (if hp
                                            [{:name "config"
                                              :configMap {:name "healthplan"}}]
                                            [])
                                 :imagePullSecrets (if hp [{:name "gcr-json-key"}] [])}}}}}}}}]

    ;; The Ingress is an empty map when rendara has no :host; otherwise it serves that host over
    ;; TLS, using the secret named after the namespace plus "-tls". This component's maps and the
    ;; healthplan fragment are deep-merged onto world, then m/eval-components continues with the
    ;; combined world.
    (m/eval-components ztx config path opts (m/deep-merge (or world {}) manifests hp-config))))
