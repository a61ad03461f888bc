;; Runs a Kubernetes operator. -main starts an nREPL server, and then init loads the zen namespace,
;; removes two old CRDs and registers each CRD tagged k8s.crd/def. It stores those CRDs and env in
;; the shared ztx atom. start then loops reconcile on a background thread, handing every listed
;; item to utils/reconcile. init must run before start, because reconcile reads what init stores.
(ns rendara-ops.core
  (:require [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]
            [nrepl.server :as nrepl-server]
            [cider.nrepl :refer (cider-nrepl-handler)]
            [rendara-ops.utils :as utils]
            [zen.ops.gcp.core :as gcp]
            [clojure.string :as str]
            [rendara-ops.gcp.bucket]
            [rendara-ops.gcp.account]
            [rendara-ops.pg.core]
            [klog.core :as klog])
  (:gen-class))

(defonce timeout (atom 300000))

(defn get-connection
  [env]
  ;; Debug mode uses a local endpoint without a token. Otherwise it uses the in-cluster address and
  ;; reads the service account token from disk on each call.
  (if (= "debug" (:mode env))
    {:k8s {:url "http://localhost:8080"}}
    {:k8s {:url "https://kubernetes.default.svc"
           :token  (slurp "/var/run/secrets/kubernetes.io/serviceaccount/token")}}))

(defn reconcile
  [ztx]
  (let [ctx (get-connection (:env @ztx))]
    (doseq [crd (:samurai-ops/crds @ztx)]
      ;; The try wraps each CRD separately, so a failed list or reconcile is logged and the next
      ;; type still runs.
      (try
        (doseq [item (:items (:result (zen.ops.k8s.core/do-list-all ztx (:k8s ctx) {:k8s/type (:zen/name crd)})))]
          (utils/reconcile ztx ctx crd item))
        (catch Exception e
          (println e)
          (klog/log :reconcile/error {:k8s/type (:zen/name crd) :error (.getMessage e)}))))))

(defn stop-reconcile
  [ztx]
  (when-let [th (:samurai-ops/reconcile-process @ztx)]
    (.interrupt th)
    (.stop th)))

(defn start
  [ztx]
  ;; Stopping any earlier thread first keeps repeated start calls from running several loops.
  (stop-reconcile ztx)
  (let [th (Thread. (fn [] (while true (try (reconcile ztx) (catch Exception e (println e)))
                                     ;; -main sets 120000, so passes are two minutes apart; without
                                     ;; the key the wait is 2000 ms.
                                     (Thread/sleep (get @ztx :rendara-ops/timeout 2000)))))]

    (swap! ztx assoc :samurai-ops/reconcile-process th)
    (.start th))
  nil)

(defn migrate
  [ztx ctx]
  (klog/log ::run-migration {})
  (doseq [old-crd ["accounts.gcp.rendara.k8s"
                   "buckets.gcp.rendara.k8s"]]
    (zen.ops.k8s.core/do-delete-all ztx (:k8s ctx)
                                    {:k8s/type 'k8s.apiextensions.k8s.io.v1/CustomResourceDefinition
                                     :metadata {:name old-crd}})))

(defn init
  [ztx env]
  (klog/stdout-pretty-appender)
  (klog/log ::init-k8s {})
  (zen.ops.k8s.core/init-context ztx {})
  (klog/log ::init-gcp {})
  (zen/read-ns ztx 'rendara-ops)
  (let [crds (mapv #(zen/get-symbol ztx %) (zen/get-tag ztx 'k8s.crd/def))
        ctx (get-connection env)
        kube-conn (:k8s ctx)]
    (migrate ztx ctx)

    (doseq [crd crds]
      (utils/init-crd ztx kube-conn (:zen/name crd)))
    (swap! ztx assoc
           :samurai-ops/crds  crds
           :env env)
    :ok))

(defonce prod-ztx (atom nil))

(defn hello [& _]
  (print "HELLO"))

(defn -main [& _]
  (let [port 3456
        env (utils/read-env {})
        ztx (zen/new-context {:rendara-ops/timeout 120000})]
    (nrepl-server/start-server :handler cider-nrepl-handler :port port)
    (println "Started on " port)
    (init ztx env)
    (start ztx)
    (reset! prod-ztx ztx)))
