;; Runs an nREPL server and then, forever, reconciles a controller onto remote GKE clusters. Each
;; pass reads three secrets and a service-account token from the local cluster, gets a
;; cloud-platform token, and lists labelled clusters across the fixed project list in parallel. It
;; then applies the same list of resources to each cluster. The shared zen context `ztx` must have
;; its APIs loaded by `init-ctx` before `reconcile` runs. `timeout` sets the pause between passes.
(ns hs-ops.cloud
  (:require [zen.core :as zen]
            [clojure.string :as str]
            [cheshire.core]
            [zen.ops.k8s.core :as k8s]
            [zen.ops.k8s.openapi :as openapi]
            [clj-yaml.core]
            [matcho.core :as matcho]
            [zen.ops.gcp.core :as gcp]
            [nrepl.server :as nrepl-server]
            [clojure.java.io :as io]
            [cider.nrepl :refer (cider-nrepl-handler)]))

(defonce ztx (zen/new-context))

(def cloud-projects
  [{:project "example-project-100001" :zen-entry "ronin.ops"}
   {:project "example-project-100002" :zen-entry "actimi.ops"}
   {:project "example-project-100003" :zen-entry "metabolic.ops"}])

;; Environment variables become keyword keys, e.g. PORT becomes :PORT. `merge` puts `override`
;; last, so its entries win on conflicts.
(defn read-env [override]
  (merge
   (reduce (fn [acc [k v]]
             (assoc acc (keyword k) v))
           {}
           (System/getenv)) override))

;; Keeps only projects whose lifecycleState is "ACTIVE" and returns their ids as a vector. A
;; missing :projects gives an empty vector.
(defn get-projects [ztx t]
  (->  (gcp/op ztx t {:method 'gcp.cloudresourcemanager.v1/projects-list :params {}})
       :result
       :projects
       (->> (filter #(= (:lifecycleState %) "ACTIVE"))
            (mapv :projectId))))

(defn cluster-summary [cluster]
  ;; The endpoint is nil when a cluster has no privateClusterConfig.
  (let [ip (get-in cluster [:privateClusterConfig :publicEndpoint])]
    {:nodes (:currentNodeCount cluster)
     :zone (:zone cluster)
     :location (:location cluster)
     :ip ip
     :name (:name cluster)
     :version (:currentNodeVersion cluster)
     :status (:status cluster)}))

;; Lists the labelled clusters of every project in parallel, one future per project, each
;; summed up and merged with the project (and so its :zen-entry) it was listed under.
(defn get-clusters [ztx t projects]
  (->> projects
       (map (fn [proj]
              ;; Every branch delivers the promise, including the catch, so the deref below returns
              ;; once the op finishes or throws.
              (let [cls (promise)]
                (future
                  (try
                    (let [{res :result} (gcp/op ztx t {:method 'gcp.container.v1/projects-locations-clusters-list
                                                       :params {:parent (format "projects/%s/locations/-" (:project proj))}})]
                      (if res
                        (deliver cls (map #(merge proj (cluster-summary %))
                                          (filter #(= "rendara-cloud" (get-in % [:resourceLabels :system]))  (:clusters res))))
                        (deliver cls nil)))
                    (catch Exception e
                      (println "Error:" e)
                      (deliver cls nil))))
                cls)))
       ;; The lazy `map` creates the futures as it is realized. A vector's seq is chunked, so up to
       ;; 32 futures start before the first deref.
       (mapv deref)
       ;; Flattens the per-project lists; a nil result from a failed project adds nothing.
       (mapcat identity)))

;; Returns resource maps in apply order: the "zenops" namespace comes before the secrets placed in
;; it. Each secret keeps its read data, but `merge` replaces its whole :metadata with the new name
;; and labels.
(defn init-cluster-controller [{ns :ns
                                gh-secret :gh-secret
                                gcr-secret :gcr-secret
                                gcp-creds :gcp-creds
                                zen-entry :zen-entry}]
  ;; One name shared by the ClusterRole, ServiceAccount, binding and Deployment. The binding links
  ;; account to role through this name.
  (let [nm "samurai-ops"]
    [{:k8s/type 'k8s.v1/Namespace :metadata {:name "zenops" :labels {:managedBy "zenops"}}}

     (merge gh-secret  {:k8s/type 'k8s.v1/Secret :metadata {:name "gh-keys" :namespace "zenops" :labels {:managedBy "zenops"}}})
     (merge gcr-secret {:k8s/type 'k8s.v1/Secret :metadata {:name "gcr-keys" :namespace "zenops" :labels {:managedBy "zenops"}}})
     (merge gcp-creds  {:k8s/type 'k8s.v1/Secret :metadata {:name "gcp-creds" :namespace "zenops" :labels {:managedBy "zenops"}}})

     {:k8s/type 'k8s.rbac.api.k8s.io.v1/ClusterRole
      :metadata {:name nm}
      :rules [{:apiGroups ["*"] :resources ["*"] :verbs ["*"]}
              {:nonResourceURLs ["*"] :verbs ["*"]}]}

     {:k8s/type 'k8s.v1/ServiceAccount
      :metadata {:name nm :namespace ns}}

     {:k8s/type 'k8s.rbac.api.k8s.io.v1/ClusterRoleBinding
      :metadata {:name nm}
      :subjects [{:kind "ServiceAccount" :name nm :namespace ns}]
      :roleRef {:kind "ClusterRole", :name nm, :apiGroup "rbac.authorization.k8s.io"}}

     {:k8s/type 'k8s.apps.v1/Deployment
      :metadata {:name nm :namespace ns :labels {:app nm}}
      :spec {:replicas 1
             :selector {:matchLabels {:app nm}}
             :template
             {:metadata
              {:labels {:app nm}}
              :spec
              {:imagePullSecrets [{:name "gcr-keys"}]
               :serviceAccountName  nm
               :volumes [{:name "gh-keys"
                          :secret  {:secretName "gh-keys"}}
                         {:name "gcp-creds"
                          :secret  {:secretName "gcp-creds"}}]
               :containers [{:name nm
                             :image "us.gcr.io/example-ops/zeops-repl:latest"
                             :imagePullPolicy "Always"
                             :command ["java"]
                             :args ["-jar"  "/zeops.jar" "-m"  "zen.gitops"]
                             :env [{:name "ZO_GH_KEY"      :value "/keys/gh-keys/ssh-privatekey"}
                                   {:name "ZO_DIR"         :value "/tmp/cloud"}
                                   {:name "ZO_APP"         :value "clojure -m rendara-ops.core"}
                                   {:name "ZO_ENTRYPOINT"  :value zen-entry}
                                   {:name "ZO_REPO"        :value "git@github.com:example-org/example-ops.git"}
                                   {:name "PORT"           :value "7865"}]
                             :volumeMounts [{:name "gh-keys" :readOnly true  :mountPath "/keys/gh-keys"}
                                            {:name "gcp-creds" :readOnly true  :mountPath "/gcp"}]
                             :ports [{:containerPort 8080 :name "web"}
                                     {:containerPort 7865 :name "nrepl"}]}]}}}}]))

(declare reconcile)

;; Reads from namespace "default" only and returns the op's :result, nil if absent.
(defn read-secret [ktx conn nm]
  (:result
   (k8s/op ktx conn
           {:method 'k8s.v1.Secret/read
            :params {:namespace "default" :name nm}})))

(defn token-for-account [path]
  ;; "/gcp/creds" in `reconcile` falls under the /gcp mount that the Deployment gives the gcp-creds
  ;; secret.
  (gcp/get-token
   (gcp/service-account path)
   {:timeout 300
    :scope ["https://www.googleapis.com/auth/cloud-platform"
            "https://www.googleapis.com/auth/cloud-platform.read-only"]}))

;; `gcp/op` and `k8s/op` look methods up by symbol in `ztx`, so these loads must happen before the
;; first `reconcile`.
(defn init-ctx [ztx]
  (gcp/load-api-discovery ztx)
  (gcp/load-api ztx 'gcp.cloudresourcemanager.v1)
  (gcp/load-api ztx 'gcp.iam.v1)
  (gcp/load-api ztx 'gcp.container.v1)
  (openapi/load-default-api ztx))

(defn reconcile [env]
  (println "\n\n>>>" "Reconcile" (java.util.Date.))
  ;; These `def`s rebind top-level vars on every pass. Debug mode talks to a local endpoint without
  ;; a token; otherwise it uses the pod's mounted service-account token.
  (def konn (if (= "debug" (:mode env))
              {:url "http://localhost:8080"}
              {:url "https://kubernetes.default.svc" :token (slurp "/var/run/secrets/kubernetes.io/serviceaccount/token")}))
  (def gh-secret  (read-secret ztx konn "samurai-ops-gh-key"))
  (def gcr-secret (read-secret ztx konn "samurai-ops-gcr-key"))
  (def gcp-creds  (read-secret ztx konn "gcp-creds"))
  ;; The same token serves both the GCP API calls and each cluster's bearer auth below.
  (def t (token-for-account "/gcp/creds"))

  (doseq [c (get-clusters ztx t cloud-projects)]
    (when c
      (let [conn {:url (str "https://" (:ip c)) :token t}]
        (println "== Cluster: " (:name c) (:url conn))
        (doseq [r (init-cluster-controller {:ns "zenops" :gcp-creds gcp-creds :gh-secret gh-secret :zen-entry (:zen-entry c) :gcr-secret gcr-secret})]
          (let [res (k8s/do-apply ztx conn r)]
            ;; Prints the result's :status when the apply returned one, otherwise "ok".
            (println (:k8s/type r) (get-in r [:metadata :name]) (or (get-in res [:result :status]) "ok"))))))))

;; Milliseconds slept between passes (120000 is two minutes). Being an atom under `defonce`, it can
;; be changed from the REPL and survives reloads.
(defonce timeout (atom 120000))

(defn start [{port :PORT :as env}]
  ;; Falls back to port 3456. A non-numeric PORT throws before the server starts.
  (let [port (Integer/parseInt (or port "3456"))]
    (nrepl-server/start-server :handler cider-nrepl-handler :port port)
    (println "Started on " port)
    (init-ctx ztx)
    (println "Start reconciliation")
    ;; Never returns. A failing pass is printed and the loop still sleeps and retries.
    (while true
      (try (reconcile env)
           (catch Exception e (println e)))
      (Thread/sleep @timeout))))

;; Passes no overrides, so settings come from the environment alone.
(defn -main [& _]
  (start (read-env {})))
