;; Starts the operator in debug mode on a fresh zen context. Through the objects stored in
;; k8s/clusters under conn's URL, it checks that init registers nine CRDs and that two reconcile
;; passes turn one Pg into a PgInstance, a PgUser and a StatefulSet, with the Pg's status matching
;; its instance's status.
(ns rendara-ops.core-test
  (:require [clojure.test :refer [deftest is]]
            [rendara-ops.core :as ops]
            [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]))

;; The URL under which the applied objects are looked up in k8s/clusters and read back.
(def conn {:url "http://localhost:8080"})

(deftest operator-registers-crds-and-reconciles-a-pg
  (let [ztx (zen/new-context {})]
    (ops/init ztx {:mode "debug"})
    (is (= 9 (count (filter #(= "k8s.apiextensions.k8s.io.v1/CustomResourceDefinition" (first %))
                            (keys (get @k8s/clusters (:url conn)))))))
    (k8s/do-apply ztx conn {:k8s/type 'k8s.rendara.pg.v1/Pg
                            :metadata {:name "start" :namespace "default"}
                            :spec {:size "1Gi" :version "15" :memory 1 :cpu 1}})
    ;; the first pass applies the Pg's children, the second reconciles the new PgInstance
    (with-out-str (ops/reconcile ztx) (ops/reconcile ztx))
    (let [read #(:result (k8s/do-read ztx conn {:k8s/type %1 :metadata {:name %2 :namespace "default"}}))
          inst (read 'k8s.rendara.pg.v1/PgInstance "start-blue")]
      (is (= "start" (get-in inst [:spec :pg])))
      (is (= "postgres" (get-in (read 'k8s.rendara.pg.v1/PgUser "start") [:spec :name])))
      (is (= "pg-start-blue" (get-in (read 'k8s.apps.v1/StatefulSet "pg-start-blue") [:spec :serviceName])))
      (is (some? (get-in inst [:status :status])))
      (is (= (get-in inst [:status :status])
             (get-in (read 'k8s.rendara.pg.v1/Pg "start") [:status :status]))))))
