;; Adds a reconcile method for k8s.rendara.pg.v1/PgUser resources that ignores its arguments and
;; returns nil.
(ns rendara-ops.pg.user
  (:require [zen.core :as zen]
            [clojure.string :as str]
            [hs-ops.res.core]
            [rendara-ops.utils :as utils]
            [rendara-ops.pg.config]
            [klog.core :as klog])
  (:gen-class))

;; Picked when the reconcile multimethod dispatches on the PgUser symbol.
(defmethod utils/reconcile 'k8s.rendara.pg.v1/PgUser
  [ztx ctx crd pg]
  nil)
