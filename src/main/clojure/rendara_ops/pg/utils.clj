;; PostgreSQL helpers for the pg operators: JDBC type conversions, connections opened from a db
;; spec (or the PG* environment), query and exec helpers, the connection to a Pg's master
;; through its service, shell commands on the master pod, and the UTC time helpers that backup
;; schedules use.
(ns rendara-ops.pg.utils
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.string :as str]
            [cheshire.core :as json]
            [zen.ops.k8s.core :as k8s]
            [rendara-ops.utils :as utils])
  (:import (java.time LocalDate LocalDateTime ZoneOffset)
           (java.time.format DateTimeFormatter)
           (org.postgresql.util PGobject)))

(Class/forName "org.postgresql.Driver")

(def time-fmt (.withZone (DateTimeFormatter/ofPattern "yyyy-MM-dd'T'HH:mm:ss") ZoneOffset/UTC))

(defn- to-date [sql-time]
  (java.util.Date. (.getTime sql-time)))

(extend-protocol jdbc/ISQLParameter
  java.util.Date
  (set-parameter [v stmt ix]
    (.setTimestamp stmt ix (java.sql.Timestamp. (.getTime v)))))

;; "[1,5)" gives [1 5].
(defn parse-int-range [s]
  (mapv #(Long/parseLong %) (re-seq #"-?\d+" s)))

(extend-protocol jdbc/IResultSetReadColumn
  java.sql.Date
  (result-set-read-column [v _ _] (to-date v))

  java.sql.Timestamp
  (result-set-read-column [v _ _] (to-date v))

  org.postgresql.jdbc.PgArray
  (result-set-read-column [v _ _] (vec (.getArray v)))

  PGobject
  (result-set-read-column [v _ _]
    (let [value (.getValue v)]
      (case (.getType v)
        ("json" "jsonb") (some-> value (json/parse-string true))
        ("int4range" "int8range") (some-> value parse-int-range)
        value))))

(defn to-pg-json [value]
  (doto (PGobject.)
    (.setType "jsonb")
    (.setValue (json/generate-string value))))

(defn to-pg-array
  ([conn value & [sql-type]]
   (.createArrayOf (jdbc/get-connection conn) (or sql-type "text") (to-array value)))
  ([value]
   (str "{" (str/join "," value) "}")))

(extend-protocol jdbc/ISQLValue
  clojure.lang.Keyword
  (sql-value [v] (name v))

  java.util.Date
  (sql-value [v] (java.sql.Timestamp. (.getTime v)))

  clojure.lang.IPersistentMap
  (sql-value [v] (to-pg-json v))

  clojure.lang.IPersistentVector
  (sql-value [v] (to-pg-json v)))

(defn env [v]
  (System/getenv v))

(defn database-url [{h :host p :port u :user db :database pwd :password params :params}]
  (str "jdbc:postgresql://" h ":" p "/" db "?user=" u
       (when pwd (str "&password=" (java.net.URLEncoder/encode (str pwd) "UTF-8")))
       (when params (str "&" params))))

(defn connection
  "open root connection"
  [db-spec]
  {:connection (jdbc/get-connection {:connection-uri (database-url db-spec)})})

(defn query [conn q]
  (jdbc/query conn q))

(defn query-first [conn q]
  (first (query conn q)))

(defn query-value [conn q]
  (first (vals (query-first conn q))))

(defn exec [conn q]
  (jdbc/execute! conn q))

;; Runs outside a transaction, as statements such as ALTER SYSTEM require.
(defn exec! [conn q]
  (jdbc/execute! conn q {:transaction? false}))

(defn retry-connection
  "open root connection"
  [db-spec & [max-retry timeout]]
  (loop [i (or max-retry 10)]
    (let [res (try (connection db-spec)
                   (catch Exception e
                     (if (> i 1) e (throw e))))]
      (if (instance? Exception res)
        (do (Thread/sleep (or timeout 1000))
            (recur (dec i)))
        res))))

(defn close-connection [conn]
  (.close (:connection conn)))

(defn with-connection [db-spec f]
  (let [conn (connection db-spec)]
    (try (f conn)
         (finally (close-connection conn)))))

(defn with-retry-connection [db-spec f & [max-retry timeout]]
  (let [conn (retry-connection db-spec max-retry timeout)]
    (try (f conn)
         (finally (close-connection conn)))))

;; The libpq variables PGHOST, PGPORT, PGUSER, PGPASSWORD and PGDATABASE; unset ones are left out.
(defn db-spec-from-env []
  (utils/strip-nils {:host (env "PGHOST")
                     :port (env "PGPORT")
                     :user (env "PGUSER")
                     :password (env "PGPASSWORD")
                     :database (env "PGDATABASE")}))

;; Doubles every c in s, so (escape-sql "it's" "'") gives "it''s".
(defn escape-sql [s c]
  (str/replace (str s) c (str c c)))

(defn- master-name [ztx ctx nm ns]
  (-> (utils/do-list ztx ctx {:k8s/type 'k8s.rendara.pg.v1/PgInstance
                              :namespace ns
                              :labels {:owner nm :mode "master"}})
      first
      (get-in [:metadata :name])))

;; Connects as the Pg's PgUser through a port-forward to its master's service; the PG* variables
;; of db-spec-from-env, when set, win.
(defn svc-connection [ztx ctx {nm :name ns :namespace}]
  (let [spec (db-spec-from-env)
        user (utils/do-read ztx ctx {:k8s/type 'k8s.rendara.pg.v1/PgUser
                                     :metadata {:name nm :namespace ns}})]
    (merge {:host "localhost"
            :port (when-not (:port spec)
                    (utils/proxy-service ztx {:namespace ns
                                              :name (str "pg-" (master-name ztx ctx nm ns))
                                              :port 5432}))
            :user (get-in user [:spec :name] "postgres")
            :password (get-in user [:spec :password])
            :database "postgres"}
           spec)))

(defn bash-on-master [ztx ctx {{ns :namespace} :metadata {nm :pg} :spec :as inst} cmd]
  @(k8s/exec ztx (:k8s ctx)
             {:namespace ns
              :name (str "pg-" (master-name ztx ctx nm ns) "-0")
              :params {:command ["bash" "-c" cmd]
                       :container "db"
                       :stdout "true"
                       :stderr "true"}}))

(def restart-pg "kill -INT `head -1 /data/postmaster.pid`")

(defn restart-master [ztx ctx inst]
  (bash-on-master ztx ctx inst restart-pg))

;; Calls callback with a connection to the master of the Pg that inst names in :spec :pg; a
;; failure goes to errback when one is given.
(defn with-conn [ztx ctx inst callback & [errback]]
  (try (with-connection (svc-connection ztx ctx {:name (get-in inst [:spec :pg])
                                                 :namespace (get-in inst [:metadata :namespace])})
         callback)
       (catch Exception e
         (if errback (errback e) (throw e)))))

(defn now []
  (LocalDateTime/now ZoneOffset/UTC))

;; "02:00:00" gives today's date at that time, in UTC.
(defn today-at [hms]
  (str (LocalDate/now ZoneOffset/UTC) "T" hms "Z"))

(def fmt (DateTimeFormatter/ofPattern "yyyy-MM-dd'T'HH:mm:ss'Z'"))

(defn parse-time [s]
  (LocalDateTime/parse s fmt))

(defn format-date [x]
  (if (instance? java.util.Date x)
    (.format time-fmt (.toInstant x))
    (.format fmt x)))
