;; Thin wrappers that call Google Cloud APIs through gcp/op, passing along the ztx context and the
;; t argument, for projects, regions, zones, service usage and GKE clusters. Several return the raw
;; op response, with :result on success or :error otherwise. The list functions unwrap :result and
;; reshape it. ensure-project and set-cluster-labels each read before they write: one decides
;; between create, update or no change, the other needs the cluster's current label fingerprint.
(ns hs-ops.projects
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

;; The location is fixed to us-central1, and the quoted map passes the method as a symbol.
(defn k8s-versions [ztx t]
  (gcp/op ztx t '{:method gcp.container.v1/projects-locations-getServerConfig :params {:name "projects/*/locations/us-central1"}}))

;; Only the fixed project is queried. A failed call leaves :result nil, so the names come back as
;; an empty vector rather than an error.
(defn list-regions [ztx t]
  (->> 
   (gcp/op ztx t '{:method gcp.compute.v1/regions-list :params {:project "example-infra"}})
   :result
   :items
   (mapv :name))
  )

(defn list-zones [ztx t]
  (->> 
   (gcp/op ztx t '{:method gcp.compute.v1/zones-list :params {:project "example-infra"}})
   :result
   :items
   (mapv :name)))

;; Without f, only active projects are listed. Each project becomes [projectId name createTime
;; lifecycleState labels], sorted by projectId.
(defn list-projects [ztx t & [f]]
  (->> 
   (gcp/op ztx t {:method 'gcp.cloudresourcemanager.v1/projects-list
                  :params {:filter (or f "lifecycleState:ACTIVE")}})
   :result
   :projects
   (map (fn [x] [(:projectId x) (:name x) (:createTime x) (:lifecycleState x) (:labels x)]))
   (sort-by first)))

(defn ensure-project [ztx t nm]
  (let [spec {:projectId nm
              :name nm
              :labels {:system "rendara"
                       :managed-by "example-infra"}
              :parent {:type "organization" :id "ORGANIZATION_ID"}}
        proj (gcp/op ztx t {:method 'gcp.cloudresourcemanager.v1/projects-get
                            :params {:projectId nm}})]
    ;; A get with no :result, whether the project is missing or the call failed for another reason,
    ;; falls through to create.
    (if-let [pr (:result proj)]
      ;; An empty seq of mismatches between pr and spec means the project already matches and is
      ;; returned unchanged.
      (if (seq (matcho/match* pr spec))
        (do (println :update (matcho/match* pr spec))
            (let [updated (gcp/op ztx t {:method 'gcp.cloudresourcemanager.v1/projects-update
                                         :params {:projectId nm
                                                  :body spec}})]
              (or (:result updated) (:error updated))))
        (do (println :same)
            pr))
      (let [created (gcp/op ztx t {:method 'gcp.cloudresourcemanager.v1/projects-create
                                   :params {:body spec}})]
        (println :created)
        (or (:result created) (:error created))))))

(defn services-list [ztx t {proj :project flt :filter}]
  ;; :filter is added only when the caller supplies one.
  (let [params (cond-> {:parent (str "projects/" proj)}
                 flt (assoc :filter flt))]
    (gcp/op ztx t {:method 'gcp.serviceusage.v1/services-list
                   :params params})))

(defn enable-service [ztx t {proj :project svc :service}]
  (gcp/op ztx t {:method 'gcp.serviceusage.v1/services-enable
                 :params {:name (str "projects/" proj "/services/" svc)
                          :body {}}}))

(defn list-clusters [ztx t {proj :project loc :location}]
  (gcp/op ztx t {:method 'gcp.container.v1/projects-locations-clusters-list
                 :params {:parent (str "projects/" proj "/locations/" loc)}}
          ))

;; The cluster is requested in Autopilot mode.
(defn create-cluster [ztx t {nm :name desc :desc proj :project loc :location}]
  (gcp/op ztx t {:method 'gcp.container.v1/projects-locations-clusters-create
                 :params {:parent (str "projects/" proj "/locations/" loc)
                          :body {:cluster {:name nm
                                           :description desc
                                           :autopilot {:enabled true}}}}}
          ))

(defn get-cluster [ztx t {nm :name proj :project loc :location}]
  (gcp/op ztx t {:method 'gcp.container.v1/projects-locations-clusters-get
                 :params {:name (str "projects/" proj "/locations/" loc "/clusters/" nm)}}))

(defn set-cluster-labels [ztx t {nm :name proj :project loc :location lbls :labels :as opts}]
  (let [cl (get-cluster ztx t opts)]
    ;; The update must carry the fingerprint read just before it. If the get fails, the whole get
    ;; response is returned under :error.
    (if-let [fp (get-in cl [:result :labelFingerprint])]
      (gcp/op ztx t {:method 'gcp.container.v1/projects-locations-clusters-setResourceLabels
                     :params {:name (str "projects/" proj "/locations/" loc "/clusters/" nm)
                              :body {:resourceLabels lbls
                                     :labelFingerprint fp}}})

      {:error cl})))
