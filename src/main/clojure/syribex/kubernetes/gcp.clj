;; Builds the infrastructure description for a GCP Kubernetes setup as plain Clojure data. The
;; :kubernetes method of eval-component returns a map with two branches. The :k8s branch holds a
;; cert-manager ClusterIssuer that uses ACME HTTP-01 through an nginx ingress. The :terraform
;; branch holds a Google provider, VPC, subnet, GKE cluster and node pool. Resource names come from
;; [:customer :name] in config, and region, CIDR and node-pool settings come from opts.
(ns syribex.kubernetes.gcp
  (:require [syribex.methods :as methods]))

;; Loads a config map from an EDN file; an empty file yields nil.
(defn read-config
  [config-file]
  (-> config-file
      slurp
      clojure.edn/read-string))

;; The "${...}" strings are Terraform references, so Terraform resolves names and orders creation.
;; For example, the customer name "acme" gives "acme-vpc" and "acme-gke", and the pool resolves to
;; "acme-gke-node-pool". Any missing opts key becomes nil.
(defmethod methods/eval-component
   :kubernetes
   [ztx
    config     
    path        
    opts      
    & [data]]
  {:k8s
   {:*
    {:ClusterIssuer
     {:letsencrypt {:apiVersion "cert-manager.io/v1",
                    :spec
                    {:acme
                     {:email "acme@company.example",
                      :server "https://acme-v02.api.letsencrypt.org/directory",
                      :privateKeySecretRef
                      {:name "cluster-issuer-account-key"},
                      :solvers [{:http01 {:ingress {:class "nginx"} }}]}}}}}},
   :terraform
    {:provider
     {:google
      {:project (get-in config [:customer :name])
       :region (get-in opts [:gcp :region])}}
     :resource
     {:google_compute_network
      {:vpc
       {:name (str (get-in config [:customer :name]) "-vpc")
        :auto_create_subnetworks "false"}}
      :google_compute_subnetwork
      {:subnet
       {:name (str (get-in config [:customer :name]) "-subnet")
        :region (get-in opts [:gcp :region])
        :network "${google_compute_network.vpc.name}"
        :ip_cidr_range (get-in opts [:gcp :vpc :ip_cidr_range])}}
      :google_container_cluster
      {:primary
       {:name (str (get-in config [:customer :name]) "-gke")
        :location (get-in opts [:gcp :region])
        :remove_default_node_pool true
        :initial_node_count 1
        :network "${google_compute_network.vpc.name}"
        :subnetwork "${google_compute_subnetwork.subnet.name}"}}
      :google_container_node_pool
      {:primary_nodes
       {:name "${google_container_cluster.primary.name}-node-pool"
        :location (get-in opts [:gcp :region])
        :cluster "${google_container_cluster.primary.name}"
        :node_locations (get-in opts [:node-pools :default :locations])
        :node_count (get-in opts [:node-pools :default :count])
        :node_config
        {
          :oauth_scopes ["https://www.googleapis.com/auth/logging.write" "https://www.googleapis.com/auth/monitoring"],
          :labels { :env (get-in config [:customer :name]) }
          :machine_type (get-in opts [:node-pools :default :type])
          :tags ["gke-node", (str (get-in config [:customer :name]) "-gke")]
          :metadata {:disable-legacy-endpoints "true"}}}}}}})
