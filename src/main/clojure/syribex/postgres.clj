;; Builds the Kubernetes resources and setup shell commands for a postgres component whose type is
;; :rendara/db, and returns an empty map for any other type. Settings are collected in
;; default-config, optionally extended with wal-g archiving, and shipped as a postgresql.conf
;; ConfigMap. The user, the password and an optional cloud key file go into Secrets that the
;; StatefulSet container reads. The result is {:k8s {namespace {Kind {name spec}}} :shell {...}},
;; and the shell part is present only when backups are enabled.
(ns syribex.postgres
  (:require [syribex.methods :as m]
            [syribex.ops-controller]))

;; Values are strings written as they should appear in postgresql.conf, so values that need quoting
;; carry their own single quotes, as in "'2GB'".
(def default-config
  {:pg_stat_statements.max "500"
   :track_io_timing "on"
   :max_replication_slots "30"
   :pg_stat_statements.track_utility "true"
   :shared_buffers "'2GB'"
   :max_wal_senders "30"
   :shared_preload_libraries "'pg_stat_statements'"
   :max_worker_processes "128"
   :pg_stat_statements.track "top"
   :pg_stat_statements.save "false"
   :max_wal_size "'4GB'"
   :wal_level "logical"
   :wal_log_hints "on"
   :synchronous_commit "off"
   :listen_addresses "'*'"})

(defmethod m/eval-component :postgres
  [ztx config path postgres & [opts]]
  ;; env is the namespace that every resource below is filed under as the top key of the k8s map.
  (let [env         (:namespace postgres)
        port        5432
        cred-path   (get-in postgres [:backup :google-application-credentials])
        cred-mount-path   "/etc/creds"
        cred-name   (when cred-path (last (clojure.string/split cred-path #"/")))
        resources   (:resources postgres)
        user        (get-in postgres [:user :name])
        backups?    (get-in postgres [:backup :syribex/enabled])
        bucket      (get-in postgres [:backup :bucket])
        password    (get-in postgres [:user :password])
        version     (or (:version postgres) "13.2")
        volume-size (get-in postgres [:volume :size] "100Gi")
        project-id  (get-in config [:customer :id])
        base-conf   (assoc default-config :syribex/format :pg-conf)
        conf        (if backups?
                      ;; With backups on, WAL segments are pushed to and fetched from storage by
                      ;; wal-g, which finds its bucket through WALG_GS_PREFIX set on the container.
                      (merge base-conf
                             {:wal_level       "logical"
                              :archive_mode    "on"
                              :archive_command "'wal-g wal-push %p'"
                              :restore_command "'wal-g wal-fetch %f %p'"})
                      base-conf)
        config-maps {:postgres-conf
                     {:data {:postgresql.conf conf}}}
        base-secrets {:postgres {:data {:POSTGRES_USER user
                                        :POSTGRES_PASSWORD password}}}
        secrets (if cred-path
                  ;; The key file at cred-path becomes the gcp-key Secret. For "/home/u/key.json",
                  ;; cred-name is "key.json", so the pod sees /etc/creds/key.json.
                  (assoc base-secrets :gcp-key {:files [cred-path]})
                  base-secrets)]
    ;; Only :rendara/db yields resources. Any other type falls through to {}.
    (if (= (:type postgres) :rendara/db)
      (let [
            shell
            ;; These commands run in order under :bucket. The last one writes the service-account
            ;; key to cred-path, the same file the gcp-key Secret is built from.
            (when backups?
              (let [sa (str (last (clojure.string/split bucket #"\/\/" 2)) "-access")]
                {:bucket
                 [(format "gcloud config set project %s" project-id)
                  ;; This creates the bucket in the us location with the STANDARD storage class
                  ;; under the customer project.
                  (format "gsutil mb -p %s -l us -c STANDARD %s" project-id bucket)

                  ;; create sa:
                  (format "gcloud iam service-accounts create %s" sa)

                  ;; The new account gets objectAdmin on the bucket so that wal-g can read and
                  ;; write WAL and backups.
                  (format "gsutil iam ch serviceAccount:%s@%s.iam.gserviceaccount.com:objectAdmin %s"
                          sa project-id bucket)

                  (format "gcloud iam service-accounts keys create %s --iam-account=%s@%s.iam.gserviceaccount.com"
                          cred-path
                          sa project-id)]}))

            image (str "healthsamurai/aidboxdb:" version)

            ports [{:containerPort port, :protocol "TCP"}]
            volume-mounts-base [{:mountPath "/data",    :name "postgres-data", :subPath "pgdata"}
                                {:mountPath "/etc/configs", :name "postgres-conf"}]

            volume-mounts (if cred-path
                            ;; The mount name must match the gcp-key volume that is added further
                            ;; down under the same condition.
                            (conj volume-mounts-base 
                                  {:mountPath cred-mount-path,
                                   :name "gcp-key"})
                            volume-mounts-base)


            container  {:name "postgres",
                        :image image,
                        :imagePullPolicy "Always",
                        :ports ports,
                        :volumeMounts volume-mounts
                        :envFrom [{:secretRef {:name "postgres"}}],
                        :env [{:name "POSTGRES_DB", :value "postgres"}
                              {:name "DEPLOY_VERSION", :value (str "v" (hash config-maps) (hash secrets))}],
                        :args ["-c", "config_file=/etc/configs/postgresql.conf"]}

            container  (if cred-path
                         ;; This env var points the cloud client at the mounted key file inside
                         ;; cred-mount-path.
                         (update container :env conj {:name "GOOGLE_APPLICATION_CREDENTIALS"
                                                      :value (format "%s/%s" cred-mount-path cred-name)})
                         container)

            container  (if bucket
                         ;; This env var is set whenever a bucket is given, even if backups are
                         ;; off.
                         (update container :env conj {:name "WALG_GS_PREFIX" :value bucket})
                         container)

            container (if resources
                        ;; Resource requests and limits are copied as given, with no defaults.
                        (assoc container :resources resources)
                        container)

            volumes-base [{:name "postgres-data", :persistentVolumeClaim {:claimName "postgres"}}
                          {:name "postgres-conf",
                           :configMap {:name "postgres-conf"}}]

            volumes (if cred-path
                      ;; The volume reads the Secret named gcp-key, which is the key that was added
                      ;; to secrets under the same cred-path condition.
                      (conj volumes-base {:name "gcp-key",
                                          :secret {:secretName "gcp-key"}})
                      volumes-base)

            stateful-set {:postgres
                          {:spec
                           {:replicas 1,
                            :selector {:matchLabels {:workload "postgres"}},
                            :serviceName "postgres",
                            :template
                            {:metadata {:labels {:workload "postgres"}},
                             :spec
                             {:containers [container],
                              :volumes volumes}}}}}

            pvc  {:postgres
                  {:spec {:accessModes ["ReadWriteOnce"],
                          :resources {:requests {:storage volume-size}}}}}
            k8s
            {env
             {:Secret secrets
              :ConfigMap config-maps
              :StatefulSet stateful-set
              :PersistentVolumeClaim pvc
              :Service
              {:postgres
               {:metadata {:labels {:service "postgres"}},
                :spec
                {:ports [{:name "postgres",
                          :port port,
                          :protocol "TCP",
                          :targetPort port}],
                 :selector {:workload "postgres"},
                 :sessionAffinity "ClientIP",
                 :type "ClusterIP"}}}
              :PgManager
              ;; A PgManager schedule is emitted only with backups on and :at set, and it keeps 30
              ;; backups unless told otherwise. In other cases the :PgManager key holds nil.
              (when (and backups?
                         (get-in postgres [:backup :at]))
                {:pg-manager
                 {:spec
                  {:selector {:name "postgres"}
                   :backup
                   {:numberToRetain (get-in postgres [:backup :numberToRetain] 30)
                    :at (get-in postgres [:backup :at])}
                   }}})}}]
        {:k8s k8s :shell shell})
      {})))
