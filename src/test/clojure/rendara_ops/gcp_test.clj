;; Drives the Bucket and Account controllers through rendara-ops.test-operator. put! stores a
;; resource, reconcile! runs one pass and returns the resource afterwards (nil once it is gone),
;; and read* reads it back. Cloud state is checked by calling gcp/op with nil contexts. A Bucket
;; becomes active with a finalizer and a labeled cloud bucket, holds its own deletion until its
;; bucket is gone, and reports error if the bucket vanishes. An Account moves one status per pass
;; and recovers from a failed step.
(ns rendara-ops.gcp-test
  (:require [clojure.test :refer [deftest is testing]]
            [rendara-ops.test-operator :refer [ctx operator put! read* reconcile!]]
            [rendara-ops.utils :as utils]
            [zen.ops.gcp.core :as gcp]
            [zen.ops.k8s.core :as k8s]))

(defn- cloud-bucket [nm]
  (gcp/op nil nil {:method 'gcp.storage.v1/buckets-get :params {:bucket nm}}))

(deftest bucket-is-made-checked-and-finalized
  (let [ztx (operator)
        files (reconcile! ztx 'k8s.rendara.gcp.v1/Bucket (do (put! 'k8s.rendara.gcp.v1/Bucket "files" {:project "proj"}) "files"))
        bucket (get-in files [:status :bucket])]
    (is (= "active" (get-in files [:status :status])))
    (is (= {:k8s-name "files" :k8s-namespace "rendara-test"} (get-in (cloud-bucket bucket) [:result :labels])))
    (is (= ["k8s.rendara.gcp.v1/Bucket"] (get-in files [:metadata :finalizers])))
    (testing "deleting the resource deletes its bucket before the resource goes"
      (k8s/do-delete nil (:k8s ctx) files)
      ;; The finalizer keeps the deleted resource readable until a pass removes the cloud bucket;
      ;; that pass returns nil.
      (is (some? (read* 'k8s.rendara.gcp.v1/Bucket "files")))
      (is (nil? (reconcile! ztx 'k8s.rendara.gcp.v1/Bucket "files")))
      (is (= 404 (get-in (cloud-bucket bucket) [:error :code]))))
    (testing "a bucket gone from the cloud is reported as an error"
      (put! 'k8s.rendara.gcp.v1/Bucket "lost" {:project "proj"})
      (let [bucket (get-in (reconcile! ztx 'k8s.rendara.gcp.v1/Bucket "lost") [:status :bucket])]
        ;; The bucket is deleted straight from the cloud while the resource still thinks it is
        ;; active.
        (gcp/op nil nil {:method 'gcp.storage.v1/buckets-delete :params {:bucket bucket}})
        (is (= "error" (get-in (reconcile! ztx 'k8s.rendara.gcp.v1/Bucket "lost") [:status :status])))))))

(deftest account-is-made-granted-and-keyed
  (let [ztx (operator)
        accounts #(get-in (gcp/op nil nil {:method 'gcp.iam.v1/projects-serviceAccounts-list
                                           :params {:name "projects/acc-proj"}})
                          [:result :accounts])]
    (put! 'k8s.rendara.gcp.v1/Account "backup" {:project "acc-proj" :bucket "acc-bucket"})
    (is (= ["grant-permissions" "copy-keys" "active"]
           ;; for is lazy, but = forces it, so the three passes run in order, one status each.
           (for [_ (range 3)] (get-in (reconcile! ztx 'k8s.rendara.gcp.v1/Account "backup") [:status :status]))))
    ;; The email is built from the namespace, the resource name and the project.
    (let [email "rendara-test-backup@acc-proj.iam.gserviceaccount.com"]
      (is (= [email] (map :email (accounts))))
      (is (= [{:role "roles/storage.objectAdmin" :members [(str "serviceAccount:" email)]}]
             (get-in (gcp/op nil nil {:method 'gcp.storage.v1/buckets-getIamPolicy :params {:bucket "acc-bucket"}})
                     [:result :bindings])))
      (is (string? (get-in (read* 'k8s.v1/Secret "backup-account") [:data "gcp.json"])))
      (testing "a step that failed is tried again"
        ;; Setting the status to copy-keys-error makes the next pass redo that step and reach
        ;; active.
        (with-out-str (utils/patch-status nil ctx (read* 'k8s.rendara.gcp.v1/Account "backup") {:status "copy-keys-error"}))
        (is (= "active" (get-in (reconcile! ztx 'k8s.rendara.gcp.v1/Account "backup") [:status :status])))))
    (testing "an account made again finds its service account by description"
      (k8s/do-delete nil (:k8s ctx) (read* 'k8s.rendara.gcp.v1/Account "backup"))
      (put! 'k8s.rendara.gcp.v1/Account "backup" {:project "acc-proj" :bucket "acc-bucket"})
      (is (= "grant-permissions" (get-in (reconcile! ztx 'k8s.rendara.gcp.v1/Account "backup") [:status :status])))
      ;; The recreated Account reuses its existing service account, so the list still holds one.
      (is (= 1 (count (accounts)))))))
