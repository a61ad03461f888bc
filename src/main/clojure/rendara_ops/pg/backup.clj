;; PgBackup and PgBackupRotation resources run one wal-g command on the master pod that their
;; :selector names. The command runs in the background and leaves <name>.log, then <name>.done or
;; <name>.error, under /data/<kind>s; a state machine (fsm) moves the resource from init to
;; progress and on to success or error, recording events and times in its status.
(ns rendara-ops.pg.backup
  (:require [clojure.string :as str]
            [zen.ops.k8s.core :as k8s]
            [rendara-ops.pg.utils :as pgutils]
            [rendara-ops.utils :as utils]
            [klog.core :as klog])
  (:gen-class))

(def kind 'k8s.rendara.pg.v01/PgBackup)
(def rotation-kind 'k8s.rendara.pg.v01/PgBackupRotation)

(defn bash [ztx ctx inst cmd]
  (k8s/exec ztx (:k8s ctx)
            {:namespace (get-in inst [:metadata :namespace])
             :name (get-in inst [:spec :selector :name])
             :params {:command ["bash" "-c" cmd]
                      :container "db"
                      :stdout "true"
                      :stderr "true"}}))

;; state machine: each state maps to its action and the states its results lead to
(def fsm
  {:state/init     {:action ::init-backup
                    :res-states {:ok :state/progress :fail :state/error}}
   :state/progress {:action ::check-progress
                    :res-states {:finished :state/success :wait :state/progress :fail :state/error}}
   :state/error    {:action ::skip}
   :state/success  {:action ::skip}})

(defn add-event [ztx ctx inst {:keys [type message reason action]}]
  (let [{{ns :namespace nm :name uid :uid} :metadata} inst]
    (k8s/do-apply ztx (:k8s ctx)
                  {:k8s/type 'k8s.v1/Event
                   :metadata {:name (str nm "." (System/currentTimeMillis)) :namespace ns}
                   :involvedObject {:apiVersion (:apiVersion inst) :kind (:kind inst)
                                    :name nm :namespace ns :uid uid}
                   :type type
                   :reason reason
                   :action action
                   :message message
                   :eventTime (pgutils/format-date (pgutils/now))})))

;; Returns :ok, :fail, :finished or :wait, which fsm turns into the next state.
(defmulti apply-state (fn [ztx ctx inst action] action))

(defn backup-name [inst]
  (get-in inst [:metadata :name]))

;; Runs cmd' in the background under /data/<kind>s, its output in <nm>.log and its outcome in
;; <nm>.done or <nm>.error.
(defn init-cmd [nm kind cmd']
  (let [dir (str "/data/" kind "s/")]
    (str "mkdir -p " dir " && (nohup bash -c '" cmd' "' > " dir nm ".log 2>&1"
         " && touch " dir nm ".done || touch " dir nm ".error) > /dev/null 2>&1 &")))

(defn- kind-dir [inst]
  (str/lower-case (str/replace (name (:k8s/type inst)) #"^Pg" "")))

(defn- command [inst]
  (if-let [n (get-in inst [:spec :numberToRetain])]
    (str "wal-g delete retain FULL " n " --confirm")
    "wal-g backup-push /data"))

;; "a.log\nb.log\nb.done" gives {"a" #{"log"} "b" #{"log" "done"}}.
(defn parse-ls-out [out]
  (->> (str/split-lines (or out ""))
       (keep #(re-matches #"(.+)\.(log|done|error)" (str/trim %)))
       (reduce (fn [acc [_ nm ext]] (update acc nm (fnil conj #{}) ext)) {})))

(defn- ls [ztx ctx inst]
  (parse-ls-out (first (:out (:result @(bash ztx ctx inst (str "ls /data/" (kind-dir inst) "s/ || true")))))))

;; Another run of the same kind has a log but no outcome yet.
(defn already-running [ztx ctx inst]
  (some (fn [[nm exts]] (and (not= nm (backup-name inst)) (= #{"log"} exts)))
        (ls ztx ctx inst)))

(defmethod apply-state ::init-backup
  [ztx ctx inst _]
  (if (already-running ztx ctx inst)
    (do (add-event ztx ctx inst {:type "Warning" :reason "AlreadyRunning" :action "init"
                                 :message "Another run is in progress"})
        {:res :fail :status {:error "already-running"}})
    (let [{err :error} @(bash ztx ctx inst (init-cmd (backup-name inst) (kind-dir inst) (command inst)))]
      (add-event ztx ctx inst {:type (if err "Warning" "Normal") :reason "Started" :action "init"
                               :message (or (:message err) (command inst))})
      (if err
        {:res :fail :status {:error (:message err)}}
        {:res :ok :status {:startTime (pgutils/format-date (pgutils/now))}}))))

(defn duration-sec [start end]
  (.getSeconds (java.time.Duration/between (pgutils/parse-time start) (pgutils/parse-time end))))

(defmethod apply-state ::check-progress
  [ztx ctx inst _]
  (let [exts (get (ls ztx ctx inst) (backup-name inst))
        end (pgutils/format-date (pgutils/now))
        done (fn [res] {:res res :status {:finishTime end
                                         :duration (duration-sec (get-in inst [:status :startTime] end) end)}})]
    (cond
      (contains? exts "done") (done :finished)
      (contains? exts "error") (do (add-event ztx ctx inst {:type "Warning" :reason "Failed" :action "check"
                                                           :message (str (backup-name inst) " failed")})
                                   (done :fail))
      :else {:res :wait})))

(defmethod apply-state ::skip [ztx ctx inst _] nil)

;; Adds the :state loop of the kind: one fsm step a pass, its state kept as a string in status.
(defn create-run-loop! [crd-template]
  (defmethod utils/run-loop [crd-template :state]
    [ztx ctx crd inst lk lb]
    (let [state (keyword "state" (get-in inst [:status :state] "init"))
          {action :action res-states :res-states} (fsm state)
          {res :res status :status} (apply-state ztx ctx inst action)
          next-state (get res-states res state)]
      (klog/log ::state {:name (backup-name inst) :state state :next next-state})
      {:status :ok
       :patch-status (assoc status :state (name next-state))})))

(doseq [k [kind rotation-kind]]
  (create-run-loop! k))

;; A ConfigMap that records the command the run carries out.
(defn resources [ztx res]
  [{:k8s/type 'k8s.v1/ConfigMap
    :metadata {:name (backup-name res) :namespace (get-in res [:metadata :namespace])}
    :data {:command (command res) :pod (get-in res [:spec :selector :name])}}])

(defmethod utils/child-resources kind
  [ztx ctx crd res]
  (resources ztx res))
