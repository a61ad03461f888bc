;; Registers zen.ops resource handlers: env maps become name/value lists, secrets become random
;; passwords, commands become flag vectors, and a namespace expands into a Kubernetes Namespace.
(ns hs-ops.res.core
  (:require [hs-ops.res.init-file]
            [hs-ops.res.configmap]
            [hs-ops.res.sa]
            [zen.ops.resource :as res]))

(defmethod res/format 'hs-ops.res/env
  [ztx o envs]
  (->> envs
       (mapv (fn [[k v]]
               ;; Keywords lose their leading colon, so :PORT yields "PORT".
               (let [nm (if (keyword? k)
                          (subs (str k) 1)
                          (str k))]
                 {:name nm
                  :value (str v)})))))

;; random string of uppercase letters A-Z
(defn gen-password [len]
  (let [rnd (java.security.SecureRandom.)]
    ;; 65 is ASCII A, so nextInt values 0 to 25 map to A through Z.
    (->> #(+  65 (.nextInt rnd 26))
         (repeatedly)
         (take len)
         (map char)
         (apply str))))

(defmethod res/format 'hs-ops.res/secret
  [ztx o opts]
  (gen-password 20))

(defmethod res/format 'hs-ops.res/cmd
  [ztx o {:keys [cmd args]}]
  (into [cmd]
        (->> args
             (mapv (fn [[k v]]
                     (str "--" (subs (str k) 1) "=" v)))
             ;; Sorting keeps the flag order stable whatever the args map order is.
             (sort))))


(defmethod res/expand 'hs-ops.res/namespace
  [ztx {nm :name}]
  [{:k8s/type 'k8s.v1/Namespace
    :metadata {:name nm}}])
