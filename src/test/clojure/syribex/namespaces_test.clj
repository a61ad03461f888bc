;; Checks each syribex piece on its own: the template engine, the component tree, the operator's
;; reconcile, world flattening, grafana and prometheus output, discovery passes and resource
;; rendering. syribex.ops-controller and syribex.prometheus are required without aliases. The
;; prometheus case reaches its namespace only through m/eval-component with :syribex/component
;; :prometheus.
(ns syribex.namespaces-test
  (:require [clojure.test :refer [deftest is testing]]
            [zen.core :as zen]
            [syribex.methods :as m]
            [syribex.k8s :as k8s]
            [syribex.ops-controller]
            [syribex.engine :as engine]
            [syribex.react :as react]
            [syribex.operator :as operator]
            [syribex.generator :as generator]
            [syribex.grafana :as grafana]
            [syribex.prometheus]))

(deftest engine-evaluates-template
  ;; defconfig declares a config path with a default or a schema, and config reads a declared path.
  ;; With params {:db {:port 5433}}, host falls back to "pg", port is 5433, and :url copies the
  ;; host.
  (let [tpl '{:host (defconfig [:db :host] {:default "pg"})
              :port (defconfig [:db :port] {:type zen/number :required true})
              :url (config [:db :host])}]
    (is (= {:host "pg" :port 5433 :url "pg"}
           (engine/generate (zen/new-context) {:db {:port 5433}} tpl)))
    (testing "params are checked against the schema built from the template"
      ;; "x" fails zen/number, and an empty :db lacks the required port. Both cases return :status
      ;; :error instead of a rendered map.
      (is (= :error (:status (engine/generate (zen/new-context) {:db {:port "x"}} tpl))))
      (is (= :error (:status (engine/generate (zen/new-context) {:db {}} tpl)))))
    (testing "a config that no defconfig defines"
      ;; Each error names the undeclared path under :config.
      (is (= [[:db :user]] (map :config (:errors (engine/generate (zen/new-context) {} '{:u (config [:db :user])}))))))))

(deftest react-component-tree
  ;; The tree holds two leading items and then environment name/config pairs, which the drop 2 and
  ;; hash-map turn into a map.
  (let [tree (react/component {} 'rendara-deploy {:staging {:db {}} :production {:db {:x 1}}})
        env (apply hash-map (drop 2 tree))]
    ;; Each environment becomes a k8s/ns node named after it, wrapping rendara with that
    ;; environment's config.
    (is (= ['k8s/ns {:name "production"} ['rendara {:db {:x 1}}]] (:production env))))
  ;; k8s/ns puts its name into the child context under :k8s/ns. The next line shows rendara reading
  ;; that context value as its namespace.
  (is (= {:k8s/ns "dev"} (:ctx (react/component {} 'k8s/ns {:name "dev"}))))
  (is (= "dev" (get-in (react/component {:k8s/ns "dev"} 'rendara {}) [:pub :rendara :namespace])))
  ;; Children sit under :| keyed by role. rendara's :postgres child is named postgres-master.
  (is (= ['postgres {:name "postgres-master"}] (get-in (react/component {} 'rendara {}) [:| :postgres])))
  (is (= ['k8s/service {}] (get-in (react/component {} 'pg-exporter {}) [:| :svc])))
  (is (= :svc (first (:| (react/component {:db/conn {:password "p"}} 'postgres {}))))))

(deftest operator-reconciles-rendara
  ;; reconcile only computes resources, and apply-resources stores them in ztx under [:k8s
  ;; :ns-apply kind name]. The image is aidboxone: followed by the version.
  (let [ztx (zen/new-context)
        res (operator/reconcile ztx {:kind :Rendara :metadata {:namespace "dev" :name "box"} :version "2.0"})]
    (operator/apply-resources ztx res)
    (is (= "aidboxone:2.0" (get-in @ztx [:k8s :ns-apply :Deployment "box" :image])))))

(deftest generator-flattens-world
  ;; late-binding calls each function with the whole world. Here :dev's web port reads the :*
  ;; Service x port, which resolves to 80.
  (let [world (generator/late-binding {:k8s {:dev {:Service {:web {:port (fn [w] (get-in w [:k8s :* :Service :x :port]))}}}
                                             :* {:Service {:x {:port 80}}}}})]
    ;; A Namespace comes first for each named namespace, then that namespace's objects carry it in
    ;; metadata. Objects under :* come last and have no namespace.
    (is (= [{:apiVersion "v1" :kind "Namespace" :metadata {:name "dev"}}
            {:apiVersion "v1" :kind "Service" :port 80 :metadata {:name "web" :namespace "dev"}}
            {:apiVersion "v1" :kind "Service" :port 80 :metadata {:name "x"}}]
           (generator/k8s world))))
  ;; Two calls should differ, so generated passwords are not fixed.
  (is (not= (generator/generate-password) (generator/generate-password))))

(deftest grafana-manifests
  (let [rs (grafana/generate {:grafana {:volume {:size "5Gi"}}})]
    ;; The order is fixed, so index 3 is the PersistentVolumeClaim and indexes 4 and 5 are the
    ;; Service and the Deployment.
    (is (= ["Namespace" "Ingress" "ConfigMap" "PersistentVolumeClaim" "Service" "Deployment"] (map :kind rs)))
    (is (= "5Gi" (get-in (nth rs 3) [:spec :resources :requests :storage])))
    (is (= "nginx" (get-in (second rs) [:metadata :annotations :kubernetes.io/ingress.class])))
    (testing "the service and the deployment select the pod by its labels"
      ;; A three-way equality: the service selector, the deployment matchLabels and the pod
      ;; template labels must all agree.
      (is (= {:app "grafana" :env "monitoring"} (get-in (nth rs 4) [:spec :selector])
             (get-in (nth rs 5) [:spec :selector :matchLabels]) (get-in (nth rs 5) [:spec :template :metadata :labels]))))))

(deftest prometheus-scrapes-each-rendara-in-its-namespace
  (let [cfg {:prometheus {:syribex/component :prometheus :namespace "monitoring"}
             :stage {:syribex/component :rendara :namespace "staging"}}]
    ;; The prometheus component scans the config for rendara components and targets each one's
    ;; rendara-metrics service in that component's namespace on port 80.
    (is (= ["rendara-metrics.staging.svc.cluster.local:80"]
           (get-in (m/eval-component nil cfg [:prometheus] (:prometheus cfg))
                   [:k8s "monitoring" :ConfigMap :prometheus :data :config.yaml :scrape_configs 0 :static_configs 0 :targets])))))

(deftest discovery-passes
  ;; Discovery functions take context, world and path, and each pass feeds them the last pass's
  ;; world. :c resolves first, then :b, then :a. The function inside :v receives its own path [:v
  ;; 0].
  (let [world {:a (fn [_ w _] (:b w)) :b (fn [_ w _] (:c w)) :c (fn [_ w _] 1) :v [(fn [_ _ path] path)]}]
    (is (= {:a 1 :b 1 :c 1 :v [[:v 0]]} (m/discovery nil {} world))))
  (testing "a chain longer than four passes stays a function"
    ;; :a's value must travel back from :e through :d, :c and :b. That takes more passes than the
    ;; limit, so :a is still a function afterwards.
    (is (fn? (:a (m/discovery nil {} {:a (fn [_ w _] (:b w)) :b (fn [_ w _] (:c w)) :c (fn [_ w _] (:d w))
                                      :d (fn [_ w _] (:e w)) :e (fn [_ _ _] 1)}))))))

(deftest render-resource-kinds
  (let [cfg {:output "/tmp/"}]
    ;; apiVersion is chosen by kind alone, so core, apps, rbac, networking, cert-manager and the
    ;; project's PgManager kinds each get their group.
    (is (= {"Service" "v1" "Deployment" "apps/v1" "StatefulSet" "apps/v1" "ClusterIssuer" "cert-manager.io/v1"
            "PersistentVolumeClaim" "v1" "ClusterRole" "rbac.authorization.k8s.io/v1" "ServiceAccount" "v1"
            "ClusterRoleBinding" "rbac.authorization.k8s.io/v1" "Ingress" "networking.k8s.io/v1"
            "ConfigMap" "v1" "Secret" "v1" "PgManager" "rendara.pg/v01"}
           (into {} (for [k ["Service" "Deployment" "StatefulSet" "ClusterIssuer" "PersistentVolumeClaim" "ClusterRole"
                             "ServiceAccount" "ClusterRoleBinding" "Ingress" "ConfigMap" "Secret" "PgManager"]]
                      [k (:apiVersion (k8s/render-resource {:kind k} cfg))]))))
    (testing "Secret keeps only string data, base64-encoded, and reads files relative to the output"
      ;; The file is written under /tmp/, the :output directory, because :files names are resolved
      ;; relative to it.
      (spit "/tmp/syribex-ca.crt" "CERT")
      ;; "x" becomes "eA==" and the numeric :n is dropped. The file's content is base64-encoded
      ;; under its file name.
      (is (= {:a "eA==" :syribex-ca.crt "Q0VSVA=="}
             (:data (k8s/render-resource {:kind "Secret" :data {:a "x" :n 1} :files ["syribex-ca.crt"]} cfg)))))
    ;; The one-argument arity still adds the nginx ingress class when the metadata has other keys.
    (is (= "nginx" (get-in (k8s/render-resource {:kind "Ingress" :metadata {:x 1}}) [:metadata :annotations :kubernetes.io/ingress.class])))
    ;; An unlisted kind such as Pod throws ExceptionInfo instead of producing a resource.
    (is (thrown? clojure.lang.ExceptionInfo (k8s/render-resource {:kind "Pod"})))))
