;; Expands a Pg resource into its child resources and reports its status from its master instance.
;; child-resources builds a master PgInstance, a "postgres" PgUser and a PgConfig, each pointing
;; back to the Pg through :pg. The :status step of run-loop then finds the master PgInstance by its
;; owner and mode labels and copies that instance's status onto the Pg.
(ns rendara-ops.pg.core
  (:require [zen.core :as zen]
            [zen.ops.k8s.core :as k8s]
            [rendara-ops.utils :as utils]
            [rendara-ops.pg.config]
            [rendara-ops.pg.instance]
            [rendara-ops.pg.user]
            [rendara-ops.pg.manager])
  (:gen-class))

(def kind 'k8s.rendara.pg.v1/Pg)

(defmethod utils/child-resources kind
  [ztx ctx crd {spec :spec {nm :name ns :namespace :as metadata} :metadata}]

  ;; The instance name is appended to the Pg name, so a Pg named "db" gets a PgInstance named
  ;; "db-blue".
  (let [inm "blue"]
    [{:k8s/type 'k8s.rendara.pg.v1/PgInstance
      :metadata {:name (str nm "-" inm)
                 :namespace ns
                 :labels {:mode "master"}}
      :spec {:pg nm
             :size (:size spec)
             :version (:version spec)
             :memory (:memory spec)
             :cpu (:cpu spec)
             :mode "master"
             :name inm}}

     {:k8s/type 'k8s.rendara.pg.v1/PgUser
      :k8s/no-update #{[:spec :password]}
      :metadata (select-keys metadata [:name :namespace])
      :spec {:pg nm
             :name "postgres"
             :password {:zo/fmt 'hs-ops.res/secret}}}

     {:k8s/type 'k8s.rendara.pg.v1/PgConfig
      :metadata (select-keys metadata [:name :namespace])
      :spec {:pg nm}}]))

(defmethod utils/run-loop [kind :status]
  [ztx ctx crd inst lk lb]
  ;; Only the first matching master is used.
  (let [master (first (utils/do-list ztx ctx {:k8s/type 'k8s.rendara.pg.v1/PgInstance
                                              :namespace (get-in inst [:metadata :namespace])
                                              :labels {:owner (get-in inst [:metadata :name])
                                                       :mode "master"}}))]
    ;; Setting :error to nil clears any earlier "no-master" error once a master exists.
    (if master
      {:patch-status {:status (get-in master [:status :status])
                      :error nil}}
      {:patch-status {:status "inactive"
                      :error "no-master"}})))
