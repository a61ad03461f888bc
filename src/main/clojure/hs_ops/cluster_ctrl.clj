;; Runs a cluster controller: start opens a CIDER nREPL server, then calls reconcile forever on the
;; environment map from read-env. Reconcile loads the namespace named by ZO_ENTRYPOINT into the
;; shared zen context and prints its cluster symbol.
(ns hs-ops.cluster-ctrl
  (:require [zen.core :as zen]
            [clojure.string :as str]
            [cheshire.core]
            [zen.ops.k8s.core :as k8s]
            [matcho.core :as matcho]
            [zen.ops.gcp.core :as gcp]
            [nrepl.server :as nrepl-server]
            [zen.ops.resource :as resource]
            [cider.nrepl :refer (cider-nrepl-handler)]))

(defonce ztx (zen/new-context {}))

;; Milliseconds between reconcile runs; an atom, so it can be changed through the REPL while the
;; loop runs.
(defonce timeout (atom 2000))

(defn reconcile [{entry :ZO_ENTRYPOINT}]
  (println "Reconcile cluster" entry)
  (when entry
    (zen/read-ns ztx (symbol entry))
    (println (zen/get-symbol ztx (symbol entry "cluster")))))

(defn start [{port :PORT :as env}]
  ;; PORT arrives as a string and defaults to 3456; a non-numeric value throws before the server
  ;; starts.
  (let [port (Integer/parseInt (or port "3456"))]
    (nrepl.server/start-server :handler cider.nrepl/cider-nrepl-handler :port port)
    (println "Started on " port)
    ;; reconcile forever, logging failures and pausing between runs
    (while true
      (try
        (reconcile env)
        (catch Exception e
          (println e)))
      (Thread/sleep (long @timeout)))))

(defn read-env [override]
  (merge
   ;; Variable names become keywords, e.g. ZO_ENTRYPOINT becomes :ZO_ENTRYPOINT; override wins on
   ;; clashing keys.
   (->> (System/getenv)
        (reduce (fn [acc [k v]] (assoc acc (keyword k) v)) {}))
   override))

(defn -main [& _]
  (start (read-env {})))
