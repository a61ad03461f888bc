;; Runs a PgInstance custom resource as a single postgres pod and reconciles it through phased
;; run-loop handlers. The child resources are a Service and a one-replica StatefulSet whose
;; container keeps postgres alive under a bash supervisor. The handlers reach the pod by running
;; shell and psql commands in it. The :initdb phase initialises /data once, and :user creates or
;; re-passwords the role described by a PgUser. :status connects through the service and patches
;; database and disk sizes into the resource status.
(ns rendara-ops.pg.instance
  (:require [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]
            [clojure.string :as str]
            [rendara-ops.utils :as utils]
            [rendara-ops.pg.user]
            [rendara-ops.pg.utils :as db]
            [klog.core :as klog])
  (:gen-class))

;; Dispatch value for both the child-resources and run-loop multimethods below.
(def kind 'k8s.rendara.pg.v1/PgInstance)

;; Sends SIGINT, postgres's fast shutdown, to the postmaster whose pid is the first line of
;; postmaster.pid.
(def restart-pg "kill -INT `head -1 /data/postmaster.pid`")

;; Keeps postgres running in the container unless /data/.standby exists,
;; and stops it gracefully on SIGINT/SIGTERM
(def pg-supervisor-sh "
function trap_sigterm() {
  echo 'Terminate postgresql'
  kill -INT `head -1 /data/postmaster.pid`
  sleep 10
  echo 'Adios'
  exit 0
}

trap 'trap_sigterm' SIGINT SIGTERM

rm /data/postmaster.pid || echo 'ok'

while true; do
  if [ ! -f /data/.standby ] && [ -f /data/postgresql.conf ] && [ ! -f /data/postmaster.pid ]
  then
    postgres -D /data &
  fi
  sleep 10
done;
EOF
")

;; Builds a Service and a StatefulSet, both named "pg-" plus the resource name and sharing the
;; label app=<that name>. The CPU value is used as given, and the memory value gets "Gi" appended,
;; so memory 4 becomes "4Gi". Requests equal limits.
(defn resources [ztx res]
  (let [ns     (get-in res [:metadata :namespace])
        nm     (str "pg-" (get-in res [:metadata :name]))
        labels {:app nm}
        image "healthsamurai/aidboxdb:13.2"
        spec   (:spec res)
        cpu    (str (:cpu spec))
        mem    (str (:memory spec) "Gi")]

    [{:k8s/type    'k8s.v1/Service
      :metadata    {:name      nm
                    :namespace ns}
      :spec {:selector labels
             :ports
             [{:name "pg",
               :port 5432,
               :protocol "TCP",
               :targetPort 5432}]}}

     {:k8s/type 'k8s.apps.v1/StatefulSet
      :metadata {:name      nm
                 :namespace ns}
      :spec
      {
       :replicas 1
       :selector {:matchLabels labels}
       :serviceName nm
       :template
       {:metadata {:labels labels}
        :spec
        {:terminationGracePeriodSeconds 20
         :containers
         [
          {:args [pg-supervisor-sh]
           :volumeMounts [{:name      "dshm"
                           :mountPath "/dev/shm"}
                          {:name      "data"
                           :mountPath "/data"
                           :subPath   "pg"}]
           :name            "db"
           :command         ["/bin/bash" "-c" "--"]
           :env             '{:zo/fmt hs-ops.res/env
                              :PGDATA "/data"}
           :ports           [{:containerPort 5432}]
           :imagePullPolicy "Always"
           :image           image
           :resources
           {:requests {:memory mem :cpu cpu}
            :limits {:memory mem :cpu cpu}}
           }]
         :volumes
         [{:name "dshm"
           :emptyDir {:medium "Memory", :sizeLimit "1Gi"}}]}}

       :volumeClaimTemplates
       [{:metadata {:name "data"}
         :spec {:resources {:requests {:storage (get-in res [:spec :size])}}
                :accessModes      ["ReadWriteOnce"]}}]
       }}]))

;; Child resources depend only on the resource itself; ctx and crd are ignored.
(defmethod utils/child-resources kind
  [ztx ctx crd res]
  (resources ztx res))

;; Execs in container "db" of the StatefulSet's ordinal-0 pod, named from spec.pg and spec.name,
;; and derefs the call, so it blocks until the command finishes. Callers read output as (:out
;; (:result ...)).
(defn bash [ztx ctx inst cmd]
  @(k8s/exec ztx (:k8s ctx)
             {:namespace (get-in inst [:metadata :namespace])
              :name (str "pg-" (get-in inst [:spec :pg]) "-" (get-in inst [:spec :name]) "-0")
              :params {:command ["bash" "-c" cmd]
                       :container "db"
                       :stdout "true"
                       :stderr "true"}}))

;; quoted heredoc delimiter keeps the shell from expanding the query text
(defn psql [ztx ctx inst q]
  ;; The -t flag drops headers and footers, so output holds only row values.
  (bash ztx ctx inst (format "
psql -t postgres << 'EOF'
%s
EOF" q)))

;; Overwrites pg_hba.conf. Local socket and loopback connections are trusted, every other host
;; needs md5, and user postgres may replicate from any IPv4 address.
(def pg-hba-init 
"cat > /data/pg_hba.conf << EOF
local all  all                trust
host  all  all 127.0.0.1/32   trust
host  all  all ::1/128        trust
host  all  all all            md5
host  replication postgres 0.0.0.0/0 md5
EOF")

;; The `|| echo 'failed'` suffix turns a failed initdb into output text that the :initdb handler
;; checks.
(def initdb
  "initdb --data-checksums -E 'UTF-8' --lc-collate='en_US.UTF-8' --lc-ctype='en_US.UTF-8' -D /data || echo 'failed'")

;; When postgresql.conf exists, ls prints its path. Otherwise ls fails, and echo makes the first
;; output element "nodata".
(defn db-not-inited? [ztx ctx inst]
  (= "nodata" (get (:out (:result (bash ztx ctx inst "ls /data/postgresql.conf || echo 'nodata'"))) 0)))

(defmethod utils/run-loop [kind :initdb]
  [ztx ctx crd inst lk lb]
  ;; A nil result from a trivial echo is taken to mean the pod cannot be reached.
  (if (:result (bash ztx ctx inst "echo 'ok'"))
    ;; When the data directory is already initialised, the handler returns nil.
    (if (db-not-inited? ztx ctx inst)
      (let [init (bash ztx ctx inst initdb)]
        (klog/log ::initdb init)
        ;; initdb's `|| echo 'failed'` leaves its failure in the output; then nothing is written
        (if (some-> (last (:out (:result init))) (str/ends-with? "failed"))
          {:status :fail :condition {:message "initdb failed"}}
          (do
            ;; These run only after a successful initdb, because initdb creates /data and
            ;; postgresql.conf, which the listen line is appended to.
            (klog/log ::pg_hba (bash ztx ctx inst pg-hba-init))
            (klog/log ::listen (bash ztx ctx inst "echo \"listen_addresses = '*'\" >> /data/postgresql.conf"))
            {:status :ok :condition {}})))
      nil)
    (do
      (klog/log ::error {:msg "No access to pod"})
      {:status :fail :condition {:message "No access to pod"}})))

(defn get-pwd-hash [ztx ctx inst user]
  ;; Single quotes in the role name are doubled for the SQL literal. An absent role gives blank
  ;; output, which is returned as nil.
  (let [s (first (:out (:result (psql ztx ctx inst (format "select rolpassword from pg_authid u where rolname = '%s'"
                                                           (some-> user (str/replace "'" "''")))))))]
    (if (str/blank? s)
      nil
      s)))

;; Wraps the name in double quotes and doubles any embedded ones, so a"b becomes "a""b".
(defn- quote-ident [s]
  (str "\"" (str/replace (str s) "\"" "\"\"") "\""))

(defn create-user [ztx ctx inst user password]
  ;; The role is created as a login superuser.
  (let [st (psql ztx ctx inst (format "CREATE ROLE %s LOGIN SUPERUSER PASSWORD '%s'" (quote-ident user)
                                      (some-> password (str/replace "'" "''"))))]
    (klog/log :pg/create-user {:name user :status st})))

(defn set-user-password [ztx ctx inst user password]
  (let [st (psql ztx ctx inst (format "ALTER USER %s WITH PASSWORD '%s';" (quote-ident user)
                                      (some-> password (str/replace "'" "''"))))]
    (klog/log :pg/set-user-password {:name user :status st})))

(defmethod utils/run-loop [kind :user]
  [ztx ctx crd inst lk lb]

  ;; The PgUser is looked up by spec.pg in the instance's own namespace.
  (if-let [user (utils/do-read ztx ctx
                               {:k8s/type 'k8s.rendara.pg.v1/PgUser
                                :metadata {:name (get-in inst [:spec :pg])
                                           :namespace (get-in inst [:metadata :namespace])}})]

    (let [pwd-hash (get-pwd-hash ztx ctx inst (get-in user [:spec :name]))
          spec-pwd (get-in user [:spec :password])
          uname    (get-in user [:spec :name])
          recheck-user
          ;; Only checks that a password hash now exists, not that it matches the spec password.
          (fn [msg]
            (if (get-pwd-hash ztx ctx inst (get-in user [:spec :name]))
              {:status :ok :condition {:message "Ready"}}
              {:status :fail :condition {:message msg}}))]
      (cond
        (nil? pwd-hash)
        (do (create-user ztx ctx inst uname spec-pwd)
            (recheck-user "Password not set"))
        ;; Re-sets the password when the PgUser status records a different password than the spec,
        ;; or a different hash than the one stored in pg_authid.
        (or
         (not= (get-in user [:status :password]) spec-pwd)
         (not= pwd-hash (get-in user [:status :hash])))
        (do
          (set-user-password ztx ctx inst uname spec-pwd)
          (recheck-user "Password is not set"))

        :else {:status :ok :condition {:message "Ready"}}))

    {:status :fail :condition {:message "No user info"}}))

;; Currently always reports ok without doing anything.
(defmethod utils/run-loop [kind :stats]
  [ztx ctx crd inst lk lb]
  {:status :ok :condition {}}
  )

;; Exceptions from connecting or from the callback are printed and passed to errback, whose value
;; is returned.
(defn with-connection [ztx ctx inst callback errback]
  (try (db/with-connection (db/svc-connection ztx ctx
                                              {:name (get-in inst [:spec :pg])
                                               :namespace (get-in inst [:metadata :namespace])})
         callback)
       (catch Exception e
         (println e)
         (errback e))))

(defn get-disk-usage [ztx ctx res]
  ;; The df output arrives as one string, a header line then the data line. For example, "overlay
  ;; 50G 20G 30G 40% /data" splits into six fields and yields size 50G, used 20G, avail 30G, use
  ;; 40%.
  (when-let [out (first (:out (:result (bash ztx ctx res "df -h /data"))))]
    (when-let [line (second (str/split out #"\n"))]
      (let [parts (str/split line #"\s+")]
        (when (= 6 (count parts))
          {:disk_size (nth parts 1)
           :disk_used (nth parts 2)
           :disk_avail (nth parts 3)
           :disk_use (nth parts 4)})))))

(defmethod utils/run-loop [kind :status]
  [ztx ctx crd inst lk lb]
  (try (db/with-connection (db/svc-connection ztx ctx
                                              {:name (get-in inst [:spec :pg])
                                               :namespace (get-in inst [:metadata :namespace])})
         (fn [conn]
           ;; Sums the size of every database and formats it human-readably. A nil result marks the
           ;; status as error.
           (if-let [size (db/query-value conn "select pg_size_pretty(sum(pg_catalog.pg_database_size(d.datname))) as size from pg_catalog.pg_database d;")]
             (let [disk-use (get-disk-usage ztx ctx inst)
                   status {:status "active"
                           :db_size size}]
               {:status :ok
                :patch-status (if disk-use (merge status disk-use) status)
                :condition {}})
             {:status :fail :patch-status {:status "error"}})))

       ;; Any failure to connect or query becomes status "error", with the exception message or
       ;; "Can't connect".
       (catch Exception e
         {:status :fail :patch-status {:status "error" :error (or (.getMessage e) "Can't connect")}})))
