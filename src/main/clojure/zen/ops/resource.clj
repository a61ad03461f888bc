;; Resource expansion: a map tagged :zo/type expands through the expand multimethod into more
;; resources, until only Kubernetes objects (tagged :k8s/type) remain. Each of those is then
;; formatted: any map inside it tagged :zo/fmt is replaced by what the format multimethod renders
;; from it, other :zo/ keys dropped.
(ns zen.ops.resource
  (:refer-clojure :exclude [format])
  (:require [clojure.walk]))

(declare do-expand)

(defmulti format (fn [ztx fmt node] fmt))

(defn do-format [ztx node]
  (clojure.walk/postwalk
   (fn [x]
     (if (and (map? x) (:zo/fmt x))
       (format ztx (:zo/fmt x) (into {} (remove (fn [[k _]] (and (keyword? k) (= "zo" (namespace k))))) x))
       x))
   node))

(defmulti expand (fn [ztx resource] (:zo/type resource)))

(defn do-expand [ztx resource]
  (cond
    (sequential? resource) (vec (mapcat #(do-expand ztx %) resource))
    (:zo/type resource) (do-expand ztx (expand ztx resource))
    :else [(do-format ztx resource)]))
