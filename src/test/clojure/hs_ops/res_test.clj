;; Expands hs-ops resources with zen.ops.resource/do-expand and checks chosen fields of the
;; Kubernetes objects that come out, grouped by :k8s/type. It also calls the secret and cmd formats
;; directly, round-trips RBAC rules through import-rules and export-rules, and checks that the
;; cluster controller's reconcile prints a project for the entrypoint it is given.
(ns hs-ops.res-test
  (:require [clojure.test :refer [deftest is testing]]
            [zen.ops.resource :as res]
            [hs-ops.grafana]
            [hs-ops.res.core]
            [hs-ops.res.sa :as sa]
            [hs-ops.cluster-ctrl :as ctrl]))

(deftest expand-and-format-resources
  ;; A vector input expands each element and concatenates the results, so the grafana and
  ;; service-account objects arrive in one flat vector.
  (let [rs (res/do-expand (atom {}) [{:zo/type 'hs-ops.res/grafana :domain "g.example"}
                                     {:zo/type 'hs-ops.res/service-account :name "sa" :ns "x"
                                      :rules {:both {:core {:pods {:* #{:get}}}}}}])
        by (group-by :k8s/type rs)]
    (is (= "[server]\nhttp_port = 3000\ndomain = g.example\nroot_url = https://g.example\n"
           (get-in (first (by 'k8s.v1/ConfigMap)) [:data "grafana.ini"])))
    (is (= {:app "grafana"} (get-in (first (by 'k8s.v1/Service)) [:spec :selector])))
    (is (= "1Gi" (get-in (first (by 'k8s.v1/PersistentVolumeClaim)) [:spec :resources :requests :storage])))
    (is (= {:service {:name "grafana" :port {:number 3000}}}
           (get-in (first (by 'k8s.networking.k8s.io.v1/Ingress)) [:spec :rules 0 :http :paths 0 :backend])))
    (is (= [{:name "GF_RENDERING_SERVER_URL" :value "http://localhost:8081/render"}
            {:name "GF_RENDERING_CALLBACK_URL" :value "http://localhost:3000/"}]
           (get-in (first (by 'k8s.apps.v1/Deployment)) [:spec :template :spec :containers 1 :env])))
    ;; Counts the expanded objects of every kind that carry the name sa.
    (is (= 5 (count (filter #(= "sa" (get-in % [:metadata :name])) rs))))
    (testing "secret and cmd formats"
      ;; Only the shape is checked, twenty uppercase letters, not a fixed value.
      (is (re-matches #"[A-Z]{20}" (res/format nil 'hs-ops.res/secret {})))
      ;; The args are ordered by key: {:b 2 :a 1} gives --a=1 before --b=2.
      (is (= ["run" "--a=1" "--b=2"] (res/format nil 'hs-ops.res/cmd {:cmd "run" :args {:b 2 :a 1}}))))))

(deftest nginx-ingress-webhook-has-its-certificate
  (let [by (group-by :k8s/type (res/do-expand (atom {}) [{:zo/type 'hs-ops.res/nginx-ingress}]))
        cert (first (by 'k8s.cert-manager.io.v1/Certificate))
        pod (get-in (first (by 'k8s.apps.v1/Deployment)) [:spec :template :spec])]
    (is (= "ingress-nginx/ingress-nginx-admission"
           (get-in (first (by 'k8s.admissionregistration.k8s.io.v1/ValidatingWebhookConfiguration))
                   [:metadata :annotations :cert-manager.io/inject-ca-from])))
    (is (= "ingress-nginx-controller-admission.ingress-nginx.svc" (get-in cert [:spec :dnsNames 1])))
    ;; The Deployment mounts the secret named by the Certificate's secretName, so the webhook's key
    ;; file comes from that certificate.
    (is (= [{:name "webhook-cert" :secret {:secretName (get-in cert [:spec :secretName])}}] (:volumes pod)))
    (is (some #{"--validating-webhook-key=/usr/local/certificates/tls.key"} (get-in pod [:containers 0 :args])))))

(deftest rbac-rules-round-trip
  (let [rules [{:apiGroups [""] :resources ["pods"] :verbs ["get"]}
               {:apiGroups ["apps"] :resources ["deployments"] :resourceNames ["web"] :verbs ["list"]}]]
    ;; Import followed by export must give back the same vector, order and resourceNames included.
    (is (= rules (sa/export-rules (sa/import-rules rules))))))

(deftest cluster-ctrl-reads-entrypoint
  (is (re-find #"example-project-100001" (with-out-str (ctrl/reconcile {:ZO_ENTRYPOINT "ronin.ops"})))))
