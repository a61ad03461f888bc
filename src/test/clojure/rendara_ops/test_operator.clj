;; The operator as the rendara-ops tests drive it: in debug mode against the Kubernetes stand-in,
;; with their resources in one namespace.
(ns rendara-ops.test-operator
  (:require [rendara-ops.core :as ops]
            [rendara-ops.utils :as utils]
            [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]))

(def ctx {:k8s {:url "http://localhost:8080"}})

(defn operator []
  (let [ztx (zen/new-context {})]
    (with-out-str (ops/init ztx {:mode "debug"}))
    ztx))

(defn put! [tp nm spec]
  (k8s/do-apply nil (:k8s ctx) {:k8s/type tp :metadata {:name nm :namespace "rendara-test"} :spec spec}))

(defn read* [tp nm]
  (utils/do-read nil ctx {:k8s/type tp :metadata {:name nm :namespace "rendara-test"}}))

;; one pass of the operator over one resource; returns the resource as it then stands
(defn reconcile! [ztx tp nm]
  (with-out-str (utils/reconcile ztx ctx (zen/get-symbol ztx tp) (read* tp nm)))
  (read* tp nm))
