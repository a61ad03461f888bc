;; Converts Kubernetes RBAC rule lists to and from a nested map of API group, resource, resource
;; name and verb set, and expands a service-account resource into Kubernetes objects. import-rules
;; builds the nested map and export-rules flattens it back into sorted rule maps. The expand method
;; feeds the cluster and namespace rule maps through export-rules; :both supplies both kinds of
;; role.
(ns hs-ops.res.sa
  (:require [zen.ops.resource :as res]
            [clojure.string :as str]))

(defn import-rules [rules]
  (reduce (fn [acc {grp :apiGroups rs :resources vbs :verbs rn :resourceNames}]
            ;; Each rule must name exactly one API group, or the assertion throws.
            (assert (= 1 (count grp)))
            (let [vbs (into #{} (mapv keyword vbs))]
              (reduce (fn [acc r]
                        (reduce (fn [acc id]
                                  ;; A blank group becomes :core, and rules without resourceNames
                                  ;; are stored under :*. For example, {apiGroups [""] resources
                                  ;; ["pods"] verbs ["get"]} gives {:core {:pods {:* #{:get}}}}. A
                                  ;; later rule with the same path replaces the earlier verbs.
                                  (assoc-in acc [(if (str/blank? (first grp)) :core (keyword (first grp))) (keyword r) (keyword id)] vbs))
                                acc (or rn [:*])))
                      acc rs)))
          {} rules))

;; Drops the leading colon from the keyword's printed form, so :pods becomes "pods".
(defn to-str [k] (subs (str k) 1))

(defn export-rules [rules]
  (->>
   (mapcat (fn [[grp rss]]
             (mapcat (fn [[r perm]]
                       (map (fn [[id verbs]]
                              (let [rule {:apiGroups (if (= :core grp) [""] [(to-str grp)])
                                          :resources [(to-str r)]
                                          :verbs (mapv to-str verbs)}]
                                ;; Mirrors import-rules: :* means no resourceNames key.
                                (if (not= id :*)
                                  (assoc rule :resourceNames [(to-str id)])
                                  rule)))
                            perm))
                     rss))
           rules)
   ;; sort-by is stable, so rules with the same group and resource keep their mapcat order.
   (sort-by (fn [x] [(:apiGroups x) (:resources x)]))
   (into [])))

(defmethod res/expand 'hs-ops.res/service-account
  [ztx {nm :name, ns :ns, rules :rules, :as res}]
  ;; When :both is present, it is used instead of :cluster and :namespace.
  (let [{cl :cluster, bth :both, nsr :namespace} rules]
    (cond-> [{:k8s/type 'k8s.v1/ServiceAccount
              :metadata {:name nm, :namespace ns}
              :automountServiceAccountToken (= true (:automount res))}]

      (or bth cl)
      (into [{:k8s/type 'k8s.rbac.authorization.k8s.io.v1/ClusterRole
              :metadata {:name nm}
              :rules (export-rules (or bth cl))}
             {:k8s/type 'k8s.rbac.authorization.k8s.io.v1/ClusterRoleBinding
              :metadata {:name nm}
              :roleRef {:apiGroup "rbac.authorization.k8s.io"
                        :kind "ClusterRole"
                        :name nm}
              :subjects [{:kind "ServiceAccount", :name nm, :namespace ns}]}])

      (or bth nsr)
      (into [{:k8s/type 'k8s.rbac.authorization.k8s.io.v1/Role,
              :metadata {:name nm, :namespace ns}
              :rules (export-rules (or bth nsr))}
             {:k8s/type 'k8s.rbac.authorization.k8s.io.v1/RoleBinding
              :metadata {:name nm, :namespace ns}
              :roleRef {:apiGroup "rbac.authorization.k8s.io"
                        :kind "Role"
                        :name nm}
              :subjects [{:kind "ServiceAccount", :name nm, :namespace ns}]}]))))
