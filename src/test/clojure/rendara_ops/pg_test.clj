;; Runs the pg jobs through the operator's dispatch against the local PostgreSQL server that
;; PGHOST, PGPORT, PGUSER and PGPASSWORD name (.ci/run starts it); pod commands run here through
;; the Kubernetes stand-in's exec.
(ns rendara-ops.pg-test
  (:require [clojure.test :refer [deftest is testing]]
            [clojure.java.io :as io]
            [clojure.java.jdbc :as jdbc]
            [rendara-ops.test-operator :refer [operator put! read* reconcile!]]
            [rendara-ops.pg.utils :as db]
            [rendara-ops.pg.config :as config]
            [rendara-ops.pg.manager :as manager]
            [zen.ops.k8s.core :as k8s]))

;; Builds a fresh JDBC spec from the PG* environment on each call, so each query opens its own
;; connection.
(defn- server [] {:connection-uri (db/database-url (db/db-spec-from-env))})

;; Parameters follow the SQL in the vector; for example, (sql "... = ?" "x") binds x to the ?.
(defn- sql [q & params]
  (jdbc/query (server) (into [q] params)))

(deftest instance-inits-creates-its-user-and-reports-status
  (let [ztx (operator)]
    ;; Drops the role first so that its creation by the operator is what the test sees; IF EXISTS
    ;; makes the drop harmless when the role is absent.
    (jdbc/execute! (server) ["DROP ROLE IF EXISTS rendara_tester"])
    ;; the stand-in's pods are this machine: start from one with no data
    (io/delete-file "/data/postgresql.conf" true)
    (put! 'k8s.rendara.pg.v1/PgUser "inst" {:pg "inst" :name "rendara_tester" :password "secret"})
    (put! 'k8s.rendara.pg.v1/PgInstance "inst-blue" {:pg "inst" :name "blue" :mode "master" :memory 1 :cpu 1 :size "1Gi"})
    (let [st (:status (reconcile! ztx 'k8s.rendara.pg.v1/PgInstance "inst-blue"))]
      (is (= [{:rolname "rendara_tester"}] (sql "select rolname from pg_roles where rolname = ?" "rendara_tester")))
      (is (= {:message "Ready" :status "ok"} (get-in st [:conditions :user])))
      (is (= "active" (:status st)))
      (is (string? (:db_size st)))
      (testing "initdb, which this machine refuses, fails the step and writes no config"
        (is (= {:message "initdb failed" :status "fail"} (get-in st [:conditions :initdb])))
        (is (not (.exists (io/file "/data/postgresql.conf")))))
      ;; k8s/execs records each exec call; this finds one on pod pg-inst-blue-0 whose bash command
      ;; starts with initdb.
      (is (some #(and (= "pg-inst-blue-0" (:name %)) (re-find #"^initdb" (last (get-in % [:params :command]))))
                @k8s/execs)))
    (testing "without its PgUser the user loop fails"
      ;; Names pg lone, for which no PgUser was put.
      (put! 'k8s.rendara.pg.v1/PgInstance "lone-blue" {:pg "lone" :name "blue" :memory 1 :cpu 1 :size "1Gi"})
      (is (= {:message "No user info" :status "fail"}
             (get-in (reconcile! ztx 'k8s.rendara.pg.v1/PgInstance "lone-blue") [:status :conditions :user]))))))

(deftest config-sets-and-resets-server-settings
  (let [ztx (operator)
        auto #(->> (sql "select name, setting from pg_file_settings where sourcefile ilike ?" "%.auto.conf")
                   (map (juxt :name :setting)) (into {}))]
    ;; Resets here and again at the end, so no run inherits another run's settings.
    (jdbc/execute! (server) ["ALTER SYSTEM RESET ALL"] {:transaction? false})
    ;; The unknown setting fails the config as a whole, yet the valid settings are still written.
    (put! 'k8s.rendara.pg.v1/Pg "cfg" {:memory 2 :config {:no_such_setting "1"}})
    (put! 'k8s.rendara.pg.v1/PgConfig "cfg" {:pg "cfg" :config {:work_mem "12MB" :maintenance_work_mem "70MB"}})
    (let [st (:status (reconcile! ztx 'k8s.rendara.pg.v1/PgConfig "cfg"))]
      (is (= "error" (:status st)))
      (is (re-find #"no_such_setting" (:error st)))
      (is (= {:value "12MB" :error nil} (get-in st [:config :work_mem])))
      ;; shared_buffers is written although PgConfig does not name it, so it comes from the Pg's
      ;; spec.
      (is (= {"work_mem" "12MB" "maintenance_work_mem" "70MB" "shared_buffers" "0.50GB"}
             (select-keys (auto) ["work_mem" "maintenance_work_mem" "shared_buffers"]))))
    (testing "a setting no longer wanted is reset, a kept one is reported"
      (put! 'k8s.rendara.pg.v1/Pg "cfg" {:memory 2})
      (put! 'k8s.rendara.pg.v1/PgConfig "cfg" {:pg "cfg" :config {:work_mem "12MB"}})
      (let [st (:status (reconcile! ztx 'k8s.rendara.pg.v1/PgConfig "cfg"))]
        (is (= "active" (:status st)))
        (is (= {:value "12MB" :status "ok" :error nil} (get-in st [:config :work_mem])))
        ;; Dropping maintenance_work_mem from the config removes it from auto.conf.
        (is (nil? (get (auto) "maintenance_work_mem")))
        ;; Waits so the reset has taken effect before show reads the value back at its default.
        (Thread/sleep 500)
        (is (= "64MB" (:maintenance_work_mem (first (sql "show maintenance_work_mem")))))))
    (jdbc/execute! (server) ["ALTER SYSTEM RESET ALL"] {:transaction? false})))

(deftest config-changes-sorts-settings
  ;; Only in old goes to :reset, equal goes to :keep, and new or changed goes to :change.
  (is (= {:reset #{:b} :keep {:a "1"} :change {:c "3"}}
         (config/changes {:a "1" :b "2"} {:a "1" :c "3"}))))

(deftest manager-starts-backup-and-rotation-and-follows-them
  (let [ztx (operator)]
    (put! 'k8s.rendara.pg.v01/PgManager "mgr" {:selector {:name "pg-mgr-blue-0"}
                                                :backup {:at "02:00:00" :numberToRetain 3}})
    ;; The first pass creates a PgBackup and a PgBackupRotation; their names come from the first
    ;; log entry of each condition.
    (let [st (:status (reconcile! ztx 'k8s.rendara.pg.v01/PgManager "mgr"))
          backup (first (get-in st [:conditions :backup :log]))
          rotation (first (get-in st [:conditions :rotation :log]))]
      (is (= "not-available" (get-in st [:conditions :storage :state])))
      (is (= 3 (get-in (read* 'k8s.rendara.pg.v01/PgBackupRotation (:name rotation)) [:spec :numberToRetain])))
      (testing "the backup runs wal-g on the pod, which this machine lacks, so it ends in error"
        ;; The backup's first pass runs the init step, and a started command moves it to progress.
        (is (= "progress" (get-in (reconcile! ztx 'k8s.rendara.pg.v01/PgBackup (:name backup)) [:status :state])))
        ;; The PgBackup has no numberToRetain, so its ConfigMap records backup-push.
        (is (= "wal-g backup-push /data" (get-in (read* 'k8s.v1/ConfigMap (:name backup)) [:data :command])))
        ;; Gives the background command time to fail and leave its .error file, which the next pass
        ;; reads as error.
        (Thread/sleep 1000)
        (is (= "error" (get-in (reconcile! ztx 'k8s.rendara.pg.v01/PgBackup (:name backup)) [:status :state]))))
      (testing "a backup the cluster refuses is reported in the backup condition"
        (put! 'k8s.rendara.pg.v01/PgManager "refused" {:selector {:name "pg-mgr-blue-0"} :backup {:at "02:00:00" :numberToRetain 1}})
        ;; Every do-apply returns an error result, so creating both children fails and the message
        ;; lands in both conditions.
        (let [st (with-redefs [k8s/do-apply (fn [& _] [{:error {:code 422 :message "refused"}}])]
                   (:status (reconcile! ztx 'k8s.rendara.pg.v01/PgManager "refused")))]
          (is (re-find #"refused" (get-in st [:conditions :backup :message])))
          (is (re-find #"refused" (get-in st [:conditions :rotation :message])))))
      (testing "the manager copies the finished state into its log and starts no new backup"
        ;; The log still holds one entry, now carrying the finished state and finishTime, so no
        ;; second backup was started.
        (let [log (get-in (reconcile! ztx 'k8s.rendara.pg.v01/PgManager "mgr") [:status :conditions :backup :log])]
          (is (= 1 (count log)))
          (is (= "error" (:state (first log))))
          (is (some? (:finishTime (first log)))))))))

(deftest should-create-backup-follows-the-schedule
  ;; Builds a manager scheduled at midnight whose last backup started at ts.
  (let [at-start (fn [ts] {:spec {:backup {:at "00:00:00"}}
                           :status {:conditions {:backup {:log [{:startTime ts}]}}}})
        now (db/format-date (db/now))
        yesterday (db/format-date (.minusDays (db/now) 1))]
    ;; With no log entry yet, a backup is due.
    (is (manager/should-create-backup? {:spec {:backup {:at "00:00:00"}}}))
    (is (manager/should-create-backup? (at-start yesterday)))
    ;; A backup started today blocks another one until tomorrow's slot.
    (is (not (manager/should-create-backup? (at-start now))))))
