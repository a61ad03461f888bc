;; Reconciles a Postgres instance's ALTER SYSTEM settings with the config wanted for a PgConfig
;; resource. The status loop merges computed defaults, the PgConfig's own config and the referenced
;; Pg resource's config. It compares the result with what the server already holds in its auto.conf
;; file, then sets changed keys and resets keys no longer wanted. It reloads the config when
;; anything changed and restarts the master if a setting is pending restart. Per-setting outcomes
;; go back as the resource status.
(ns rendara-ops.pg.config
  (:require [clojure.java.io :as io]
            [zen.ops.resource :as res]
            [clojure.string :as str]
            [rendara-ops.utils :as utils]
            [rendara-ops.pg.utils :as db]
            [clojure.set]
            [klog.core :as klog]))

;; Reads "key = value" lines into a keyword map, skipping blank and "#" lines; "work_mem = 10MB"
;; gives {:work_mem "10MB"}.
(defn load-config-file [path]
  (with-open [r (io/reader (io/file path))]
    (loop [acc {}]
      (if-let [l (.readLine r)]
        (if (or (str/blank? l) (str/starts-with? l "#"))
          (recur acc)
          (let [[k v] (str/split l  #"\s*=\s*" 2)]
            (recur (assoc acc (keyword (str/trim k)) (str/trim v)))))
        acc))))

(def kind 'k8s.rendara.pg.v1/PgConfig)

(def default-config
  {:track_counts "on",
   :default_text_search_config "'pg_catalog.english'",
   :timezone "'Etc/UTC'",
   :track_io_timing "on",
   :archive_mode "on",
   :log_timezone "'Etc/UTC'",
   :autovacuum_max_workers "4",
   :update_process_title "on",
   :archive_timeout "60",
   :hot_standby "on",
   :max_replication_slots "10",
   :min_wal_size "80MB",
   :autovacuum_vacuum_threshold "20",
   :lc_numeric "'C'",
   :autovacuum "on",
   :max_parallel_workers_per_gather "9",
   :max_parallel_maintenance_workers "9",
   :port "5432",
   :datestyle "'iso, mdy'",
   :shared_buffers "4GB",
   :autovacuum_vacuum_scale_factor "0.02",
   :effective_cache_size "40GB",
   :max_parallel_workers "17",
   :max_wal_senders "30",
   :shared_preload_libraries "'pg_stat_statements'",
   :cluster_name "'sandboxdevbox'",
   :autovacuum_analyze_scale_factor "0.01",
   :lc_monetary "'C'",
   :lc_messages "'C'",
   :autovacuum_analyze_threshold "20",
   :lc_time "'C'",
   :max_worker_processes "17",
   :pg_stat_statements.track "all",
   :parallel_leader_participation "on",
   :track_activities "on",
   :dynamic_shared_memory_type "posix",
   :max_wal_size "4GB",
   :work_mem "10MB",
   :max_connections "200",
   :wal_level "logical",
   :wal_log_hints "on",
   :listen_addresses "'*'",
   :archive_command "'wal-g wal-push %p'"})

(defn reset-all-configs [ztx ctx res])

;; Gives shared_buffers a quarter of :memory, taken as GB: memory 16 gives "4.00GB". The comma
;; replace keeps the decimal point in locales where format writes a comma.
(defn default-config [{{cpu :cpu  mem :memory} :spec}] 
  {:shared_buffers (str/replace (format "%.2fGB" (Double/valueOf (/ mem 4.0))) #"," ".")
   :shared_preload_libraries "pg_stat_statements"})

(default-config {:spec {:memory 1 :cpu 2}})

;; Double-quotes each dot-separated part of the name, doubling inner quotes, so
;; :pg_stat_statements.track becomes "pg_stat_statements"."track" as SQL.
(defn- quote-setting-name [k]
  (->> (str/split (name k) #"\.")
       (map (fn [part] (str "\"" (str/replace part "\"" "\"\"") "\"")))
       (str/join ".")))

;; Wraps the value in single quotes and doubles inner ones, so it is always sent as a string
;; literal.
(defn- quote-setting-value [v]
  (str "'" (str/replace (str v) "'" "''") "'"))

;; Only the auto.conf file is read, since that is where ALTER SYSTEM writes; a later row for the
;; same name overwrites an earlier one.
(defn get-auto-configs [conn]
  (reduce
   (fn [acc {nm :name v :setting}]
     (assoc acc (keyword nm) v))
   {}
   (db/query conn "select * from pg_file_settings where sourcefile ilike '%.auto.conf' ")))

;; Sorts keys by plain equality: auto {:a "1" :b "2"} with cfg {:a "1" :c "3"} gives :reset #{:b},
;; :keep {:a "1"}, :change {:c "3"}.
(defn changes [auto cfg]
  (let [acc {:reset (clojure.set/difference (into #{} (keys auto))
                                            (into #{} (keys cfg)))}]
    (reduce
     (fn [acc [k v]]
       (if (= v (get auto k))
         (assoc-in acc [:keep k] v)
         (assoc-in acc [:change k] v)))
     acc cfg)))

(defmethod utils/run-loop [kind :status] [ztx ctx crd {{system-cfg :config pg :pg} :spec {ns :namespace} :metadata :as res} lk lb]
  ;; Later maps win in the merge, so user config overrides system config, which overrides defaults.
  (let [pg (utils/do-read ztx ctx {:k8s/type 'k8s.rendara.pg.v1/Pg
                                   :metadata {:name pg :namespace ns}})
        user-cfg (get-in pg [:spec :config])
        cfg (merge (default-config pg) system-cfg user-cfg)]
    (if (empty? cfg)
      nil
      (db/with-conn ztx ctx res
        (fn [conn]
          (let [auto (get-auto-configs conn)
                actions (changes auto cfg)
                acc (reduce (fn [acc [k v]]
                              (try
                                ;; Each setting runs as its own statement, so one failure is
                                ;; recorded and the rest still apply.
                                (db/exec! conn  (format "ALTER SYSTEM SET %s = %s" (quote-setting-name k) (quote-setting-value v)))
                                (assoc acc k {:value v :error nil})
                                (catch Exception e
                                  (assoc acc k {:error (.getMessage ^Throwable e) :value v}))))
                            {}
                            (:change actions))
                ;; reset; a key whose reset fails keeps its error
                reset-errors (reduce (fn [errs k]
                                       (try
                                         (klog/log :pg/reset {:setting k})
                                         (db/exec! conn (format "ALTER SYSTEM RESET %s" (quote-setting-name k)))
                                         errs
                                         (catch Exception e
                                           (assoc errs k {:error (.getMessage ^Throwable e)}))))
                                     {}
                                     (:reset actions))]

            ;; reload config
            (when (or (seq (:change actions)) (seq (:reset actions)))
              (let [reloaded (db/query-value conn "SELECT pg_reload_conf();")]
                (klog/log :pg/reload {:changes acc
                                      :reloaded reloaded})))

            ;; restart instance if needed
            (when-let [reason (db/query-value conn "select array_agg(name) from pg_settings where pending_restart = true limit 1")]
              (db/restart-master ztx ctx res)
              (klog/log :pg/restart {:because reason}))

            (let [acc (reduce (fn [acc [k v]]
                                (assoc acc k {:value (get cfg k) :status "ok" :error nil}))
                              acc (:keep actions))
                  acc (reduce (fn [acc k] (assoc acc k (get reset-errors k))) acc (:reset actions))]
              {:patch-status
               ;; Any recorded error marks the whole status "error", with all messages joined by
               ;; commas.
               (let [errs (str/join "," (keep :error (vals acc)))]
                 {:status (if (str/blank? errs) "active" "error")
                  :error (if (str/blank? errs) nil errs)
                  :config acc})})))
        ;; A connection failure reports only its message as the status error.
        (fn [err]
          {:patch-status {:status "error" :error (.getMessage err)}})))))
