;; Keeps one Google Cloud Storage bucket per Bucket resource. On each status pass, the run loop
;; creates a bucket if the resource's status has no bucket name yet; otherwise it checks that the
;; recorded bucket still exists. The finalizer deletes the recorded bucket. Every GCP call goes
;; through gcp/op with the :gcp token taken from ctx. buckets-size separately lists per-bucket
;; storage totals from Cloud Monitoring.
(ns rendara-ops.gcp.bucket
  (:require [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]
            [hs-ops.res.core]
            [zen.ops.gcp.core :as gcp]
            [clojure.string :as str]
            [rendara-ops.pg.config]
            [klog.core :as klog]
            [rendara-ops.utils :as utils])
  (:import (java.time Instant)
           (java.time.temporal ChronoUnit)))

(def kind 'k8s.rendara.gcp.v1/Bucket)

(defn get-date [days]
  ;; Cuts the instant from `days` days ago at "T" and appends midnight UTC, so an instant ending in
  ;; T15:30:00Z becomes the same date at T00:00:00Z.
  (str (first (str/split (str (.minus (Instant/now) days ChronoUnit/DAYS)) #"T")) "T00:00:00Z"))

(defn buckets-size [ztx {gcp-token :gcp} {proj :project days :days}]
  ;; Start and end are the same midnight instant, so the query covers a single point in time.
  (let [date (get-date days)
        res  (gcp/op ztx gcp-token {:method 'gcp.monitoring.v3/projects-timeSeries-list
                                    :params {:name (str "projects/" proj)
                                             :filter "metric.type = \"storage.googleapis.com/storage/total_bytes\""
                                             :pageSize 100
                                             :interval.startTime date
                                             :interval.endTime date}})]
    (if (:error res)
      res
      (->> (get-in res [:result :timeSeries])
           ;; Sorts by each series' first point, then reverses, so the largest bucket comes first.
           (sort-by (fn [p] (get-in p [:points 0 :value :doubleValue])))
           reverse
           (mapv
            (fn [x]
              [(get-in x [:resource :labels :bucket_name])
               ;; Multiplies the byte count by 1e-9 and truncates, so 2.5e9 bytes becomes 2.
               (int (* (get-in x [:points 0 :value :doubleValue]) 1e-9))
               :Gi]))))))

(defn find-bucket [ztx {gcp-token :gcp} bucket-name]
  (gcp/op ztx gcp-token {:method 'gcp.storage.v1/buckets-get
                         :params {:bucket bucket-name}}))

(defn delete-bucket [ztx ctx bucket-name]
  (gcp/op ztx (:gcp ctx) {:method 'gcp.storage.v1/buckets-delete
                          :params {:bucket bucket-name}}))

(defn insert-bucket [ztx {gcp-token :gcp} proj bucket-name labels]
  (gcp/op ztx gcp-token {:method 'gcp.storage.v1/buckets-insert
                         :params {:project proj
                                  :body {:labels labels
                                         :iamConfiguration {:uniformBucketLevelAccess {:enabled true}}
                                         :name bucket-name}}}))

(defn uuid [] (str (java.util.UUID/randomUUID)))

(defn create-bucket [ztx ctx {{ns :namespace nm :name} :metadata {proj :project} :spec :as bucket}]
  ;; The random suffix gives each resource a new bucket name, and the labels link that bucket back
  ;; to the resource's name and namespace.
  (let [bucket-name (str "zen-ops-" (uuid))
        inserted    (insert-bucket ztx ctx proj bucket-name {:k8s-name nm :k8s-namespace ns})
        res         (:result inserted)
        err         (:error inserted)]
    (if err
      {:patch-status {:status "error" :error (pr-str err)}}
      {:add-finalizer (str kind)
       :patch-status {:status "active" :error nil :bucket bucket-name}})))

(defn check-bucket [ztx ctx bucket]
  (if (:result (find-bucket ztx ctx (get-in bucket [:status :bucket])))
    {:patch-status {:status "active"}}
    {:patch-status {:status "error"}}))

(defmethod utils/finalize kind
  [ztx ctx crd res]
  ;; Resources without a recorded bucket skip deletion. A failed delete is recorded in the status
  ;; and keeps the finalizer, so the next pass tries again.
  (let [err (when-let [buck (get-in res [:status :bucket])]
              (let [err (:error (delete-bucket ztx ctx buck))]
                (klog/log :delete/bucket {:bucket buck})
                err))]
    (if err
      (do (utils/patch-status ztx ctx res {:status "error" :error (pr-str err)})
          {:status :fail})
      {:status :ok})))

(defmethod utils/run-loop [kind :status]
  [ztx ctx crd res lk lb]
  (if (get-in res [:status :bucket])
    (check-bucket ztx ctx res)
    (create-bucket ztx ctx res)))
