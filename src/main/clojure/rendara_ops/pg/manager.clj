;; Reconciles PgManager resources through the run-loop multimethod, which has three branches.
;; :backup and :rotation create a child backup or rotation resource when the schedule check passes.
;; On later passes they copy that child's state and finish time into the newest entry of a status
;; log. :storage probes WAL storage access with a wal-g command. Each branch returns a map with a
;; :condition for that branch's status, and sometimes only {:status :ok}.
(ns rendara-ops.pg.manager
  (:require [zen.core :as zen]
            [clojure.string :as str]
            [rendara-ops.pg.backup :as backup]
            [rendara-ops.pg.utils :as pgutils]
            [zen.ops.k8s.core :as k8s]
            [rendara-ops.utils :as utils]
            [klog.core :as klog]))

(def kind 'k8s.rendara.pg.v01/PgManager)

;; True when the backup log is empty, or when its newest entry started before today's scheduled
;; time and that time has already passed. For example, with a start yesterday just after the
;; schedule, this returns false before today's scheduled time and true after it.
(defn should-create-backup? [inst]
  (let [today-backup-ts       (-> (get-in inst [:spec :backup :at])
                                  (pgutils/today-at)
                                  (pgutils/parse-time))
        last-backup-ts        (some-> (get-in inst [:status :conditions :backup :log])
                                      (first)
                                      :startTime
                                      (pgutils/parse-time))

        today-backup-is-not-done? (when last-backup-ts
                                    (.isAfter today-backup-ts last-backup-ts))
        today-backup-time-has-come? (when last-backup-ts
                                     (.isAfter (pgutils/now) today-backup-ts))]
    (or
     ;; or it's first creation
     (nil? last-backup-ts)
     (and
      ;; today backup is not done yet
      today-backup-is-not-done?
      ;; and its time has come
      today-backup-time-has-come?))))

;; Each pass does one of three things: creates a new backup, does nothing once the newest one has
;; finished, or refreshes the newest entry from the live backup resource.
(defmethod utils/run-loop [kind :backup]
  [ztx ctx crd inst lk lb]
  (let [backup-ts (get-in inst [:spec :backup :at])
        nm              (-> (format "%s-backup-at-%s" (get-in inst [:metadata :name]) (pgutils/format-date (pgutils/now)))
                            (str/replace #":" "-")
                            (str/lower-case))

        create-next?  (should-create-backup? inst)
        logs          (get-in inst [:status :conditions :backup :log])
        backup-status (first logs)
        rest-backups  (next logs)]
    (if create-next?
      (let [resp (-> (utils/do-apply ztx ctx [{:k8s/type backup/kind
                                               :metadata {:name nm
                                                          :namespace (get-in inst [:metadata :namespace])}
                                               :spec {:selector {:name (get-in inst [:spec :selector :name])}}}])

                     ;; do-apply takes a vector of resources, and only the first result is used.
                     (nth 0 nil))
            name (get-in resp [:result :metadata :name])]
        (if (:error resp)
          (do (println "ERRRROR!")
              {:condition {:message (pr-str (:error resp))}})
          {:status :ok
           :condition
           {:log (cons {:startTime (pgutils/format-date (pgutils/now))
                        :name name}
                       ;; The new entry goes in front and 9 older ones are kept, so the log holds
                       ;; at most 10 entries, newest first.
                       (take 9 (get-in inst [:status :conditions :backup :log])))}}))

      ;; "success" and "error" are final states, so no read is made and the stored log is left as
      ;; it is.
      (if (#{"success" "error"} (:state backup-status))
        ;; finished ts
        {:status :ok}

        (let [last-backup
              (utils/do-read ztx ctx {:k8s/type backup/kind
                                     :metadata {:name (:name backup-status)
                                                :namespace (get-in inst [:metadata :namespace])}})]

          ;; update status about last
          {:status :ok
           :condition
           {:log
            ;; Only the head entry is replaced. Its :name and :startTime stay, and state and
            ;; finishTime come from the backup resource's status.
            (cons (assoc backup-status
                         :state (get-in last-backup [:status :state])
                         :finishTime (get-in last-backup [:status :finishTime]))
                  rest-backups)}})))))

;; This branch mirrors :backup but creates rotation resources carrying numberToRetain, and it keeps
;; its own log under :rotation. It only runs when numberToRetain is set.
(defmethod utils/run-loop [kind :rotation]
  [ztx ctx crd inst lk lb]
  (if-let [number-to-retain (get-in inst [:spec :backup :numberToRetain])]
    (let [backup-ts (get-in inst [:spec :backup :at])
          nm              (-> (format "%s-rotation-at-%s" (get-in inst [:metadata :name]) (pgutils/format-date (pgutils/now)))
                              (str/replace #":" "-")
                              (str/lower-case))
          ;; the schedule is judged from the rotation's own log
          create-next?  (should-create-backup? (assoc-in inst [:status :conditions :backup] (get-in inst [:status :conditions :rotation])))
          logs          (get-in inst [:status :conditions :rotation :log])
          backup-status (first logs)
          rest-backups  (next logs)]
      (if create-next?
        (let [resp (-> (utils/do-apply ztx ctx [{:k8s/type backup/rotation-kind
                                                 :metadata {:name nm
                                                            :namespace (get-in inst [:metadata :namespace])}
                                                 :spec {:numberToRetain number-to-retain
                                                        :selector {:name (get-in inst [:spec :selector :name])}}}])

                       (nth 0 nil))
              name (get-in resp [:result :metadata :name])]
          (if (:error resp)
            (do (println "ERRRROR!")
                {:condition {:message (pr-str (:error resp))}})
            {:status :ok
             :condition
             {:log (cons {:startTime (pgutils/format-date (pgutils/now))
                          :name name}
                         (take 9 (get-in inst [:status :conditions :rotation :log])))}}))

        (if (#{"success" "error"} (:state backup-status))
          ;; finished ts
          {:status :ok}

          (let [last-backup
                (utils/do-read ztx ctx {:k8s/type backup/rotation-kind
                                       :metadata {:name (:name backup-status)
                                                  :namespace (get-in inst [:metadata :namespace])}})]

            ;; update status about last
            {:status :ok
             :condition
             {:log
              (cons (assoc backup-status
                           :state (get-in last-backup [:status :state])
                           :finishTime (get-in last-backup [:status :finishTime]))
                    rest-backups)}}))))
    {:status :ok}))

;; Runs the wal-g command and turns the outcome into one of three states.
(defmethod utils/run-loop [kind :storage]
  [ztx ctx crd inst lk lb]
  (let [{:keys [error result]}    @(backup/bash ztx ctx inst "wal-g wal-show --without-backups")
        {walg-access-err :err} result]
    ;; A failed command gives "unknown" with no :status key. Output on :err means wal-g could not
    ;; reach storage. Otherwise storage is reported as available.
    (cond
      error
      {:condition {:state "unknown"
                   :message (:message error)}}

      walg-access-err
      {:status    :ok
       :condition {:state "not-available"
                   :message walg-access-err}}

      :else
      {:status    :ok
       :condition {:state "available"
                   :message "OK"}})))
