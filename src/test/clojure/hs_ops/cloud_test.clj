;; Checks that reconciling the cloud applies its controller objects to the cluster whose public
;; endpoint is cluster.test, read back from k8s/clusters under that URL, and that ensure-project
;; creates a project once and then keeps it. Two clusters exist: one made through
;; projects/create-cluster, one through a direct GCP create call carrying the rendara-cloud label.
(ns hs-ops.cloud-test
  (:require [clojure.test :refer [deftest is testing]]
            [hs-ops.cloud :as cloud]
            [hs-ops.projects :as projects]
            [zen.ops.gcp.core :as gcp]
            [zen.ops.k8s.core :as k8s]))

(deftest cloud-applies-controller-to-each-cluster
  (cloud/init-ctx cloud/ztx)
  (projects/create-cluster cloud/ztx "t" {:name "other" :project "example-project-100002" :location "us"})
  (gcp/op cloud/ztx "t" {:method 'gcp.container.v1/projects-locations-clusters-create
                         :params {:parent "projects/example-project-100003/locations/us"
                                  :body {:cluster {:name "main" :resourceLabels {:system "rendara-cloud"}
                                                   :privateClusterConfig {:publicEndpoint "cluster.test"}}}}})
  ;; The printed debug output is thrown away; only the side effect on k8s/clusters is checked.
  (with-out-str (cloud/reconcile {:mode "debug"}))
  (let [applied (get @k8s/clusters "https://cluster.test")
        pod (get-in (val (first (filter #(= "k8s.apps.v1/Deployment" (ffirst %)) applied))) [:spec :template :spec])]
    (is (= 8 (count applied)))
    (is (= "metabolic.ops" (some #(when (= "ZO_ENTRYPOINT" (:name %)) (:value %)) (get-in pod [:containers 0 :env]))))
    (is (= ["gh-keys" "gcp-creds"] (mapv :name (:volumes pod))))))

(deftest ensure-project-creates-then-keeps
  (let [ztx (atom {})]
    ;; Both calls share one ztx atom, so the second call sees the project the first made and prints
    ;; :same.
    (is (re-find #":created" (with-out-str (projects/ensure-project ztx "t" "p-1"))))
    (is (re-find #":same" (with-out-str (projects/ensure-project ztx "t" "p-1"))))
    (is (= [["p-1" "p-1" nil nil {:system "rendara" :managed-by "example-infra"}]]
           (projects/list-projects ztx "t")))))
