;; A REPL harness over rendara-ops: one shared zen context and connection map feed thin wrappers
;; that apply, list, read and delete resources through utils. init loads zen namespaces and swaps
;; in the real connection. Reconcile helpers run the reconciler and close proxies. wait-for polls a
;; resource until it matches, and test-ns recreates a Namespace.
(ns rendara-ops.dev
  (:require [zen.core :as zen]
            [rendara-ops.core :as ops]
            [rendara-ops.utils :as utils]
            [rendara-ops.pg.utils :as pg-utils]
            [matcho.core :as matcho]
            [zen.ops.gcp.core :as gcp]
            [klog.core :as klog]))

(def env {:mode "debug"})
;; zen context - store for zen schematas and namespaces
(defonce ztx (zen/new-context {}))

(def ctx
    ;; local k8s-proxy `kubectl proxy --port=8080`
    {:k8s {:url "http://localhost:8080"}})

(defn init [zen-namespaces]
  ;; Redefines the global ctx so every wrapper below uses the connection built from env.
  (def ctx (ops/get-connection env))
  (doseq [ns zen-namespaces]
    (klog/log :reload/ns {:ns ns :res (zen/read-ns ztx ns)}))
  (ops/init ztx env))

(defn do-apply [resources]
  ;; One map is wrapped in a vector, so callers may pass a single resource or a collection.
  (if (map? resources) (utils/do-apply ztx ctx [resources])
      (utils/do-apply ztx ctx resources)))
(defn do-list [res] (utils/do-list ztx ctx res))
(defn do-list-all [res] (utils/do-list-all ztx ctx res))
(defn do-read-all [res] (utils/do-read-all ztx ctx res))
(defn do-read [res] (utils/do-read ztx ctx res))
(defn do-delete [res] (utils/do-delete ztx ctx res))
(defn do-delete-all [res] (utils/do-delete-all ztx ctx res))

(defn reconcile-kind [kind]
  ;; Only the first listed instance is reconciled; with none, the result is :no-kind-instance.
  (if-let [res (first (do-list-all {:k8s/type kind}))]
    (utils/reconcile ztx ctx (zen/get-symbol ztx kind) res)
    :no-kind-instance))

(defn reconcile []
  (ops/reconcile ztx))


(defn close-proxies []
  (utils/close-proxies ztx))

(defn reconcile! []
  (ops/reconcile ztx)
  (utils/close-proxies ztx)
  :ok)

(defonce wait-flag (atom false))
(defn stop-wait [] (reset! wait-flag true))


;; Polls up to ticks times (default 10), sleeping first when sleep is given, and runs reconcile! on
;; each mismatch. With ticks 3 and no match, it runs three reconciles, then a final read whose
;; match result is returned.
(defmacro wait-for [res & [ticks sleep]]
  `(loop [i# (or ~ticks 10)]
     (when ~sleep (java.lang.Thread/sleep ~sleep))
     (if (> i# 0)
       (let [actual# (rendara-ops.dev/do-read ~res)
             diff# (matcho.core/match* actual# ~res)]
         (if (seq diff#)
           (do (print ".")
               (rendara-ops.dev/reconcile!)
               (recur (dec i#)))
           (matcho.core/match actual# ~res)))
       (matcho.core/match (rendara-ops.dev/do-read ~res) ~res))))

;; Polling is the same, but reconcile! runs only when :reconcile? is truthy.
(defmacro wait-for+ [res {ticks :ticks sleep :sleep reconcile? :reconcile?}]
  `(loop [i# (or ~ticks 10)]
     (when ~sleep (java.lang.Thread/sleep ~sleep))
     (if (> i# 0)
       (let [actual# (rendara-ops.dev/do-read ~res)
             diff# (matcho.core/match* actual# ~res)]
         (if (seq diff#)
           (do (print ".")
               (when ~reconcile? (rendara-ops.dev/reconcile!))
               (recur (dec i#)))
           (matcho.core/match actual# ~res)))
       (matcho.core/match (rendara-ops.dev/do-read ~res) ~res))))


(defn test-ns [nm]
  (let [ns {:k8s/type 'k8s.v1/Namespace :metadata {:name nm}}]
    (when (do-read-all ns) (do-delete-all ns))
    ;; Waits up to 40 rounds of 2 s for deletion before applying a fresh Namespace, then throws.
    (loop [i 40]
      (if (> i 0)
        (if-let [ns (do-read-all ns)]
          (do (klog/log :ns/delete {:status (:status ns) :ns nm})
              (reconcile)
              (Thread/sleep 2000)
              (recur (dec i)))
          (do (do-apply [ns]) :ok))
        (throw (Exception. (str "could not recreate " nm)))))))




;; The default ctx has no :gcp entry, so this needs the connection set by init.
(defn gcp-op [req]
  (gcp/op ztx (:gcp ctx) req))
