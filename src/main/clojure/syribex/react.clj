;; Describes infrastructure as a tree of named components. The component multimethod picks a method
;; by the symbol in its second argument, and most methods return a description map. The map can
;; hold a :resource to create, :ctx values that other components read (such as the namespace or the
;; database connection), :pub and :sub entries, and children under :| as [symbol params] vectors.
;; rendara-deploy returns a nested vector tree keyed by environment instead.
(ns syribex.react
  (:require [clojure.string :as str]
            [zen.core :as zen]
            [clojure.main]
            [clojure.walk]))

;; Dispatch looks only at nm; ctx, params and children go to the chosen method unchanged.
(defmulti component (fn [ctx nm params & children]
                      nm))

(defmethod component 'my/component
  [ctx nm params & children]
  
  {:resource {}
   :ctx {}
   :children {}
   :pub {:ev {}}
   :sub {:ev (fn [])}
   })


;; Emits a v1 Namespace resource and puts its name in ctx under :k8s/ns, the key that rendara reads
;; for its :pub namespace.
(defmethod component 'k8s/ns
  [ctx o {nm :name} & children]
  {:resource {:engine :k8s
              :kind "Namespace"
              :apiVersion "v1"
              :metadata {:name nm}}
   :ctx {:k8s/ns nm}})

(defmethod component 'rendara-deploy
  [ctx o opts & children]
  ['gcp/gke {:name "river-spring"}
   :staging ['k8s/ns {:name "staging"}
             ['rendara (:staging opts)]]
   :production ['k8s/ns {:name "production"}
                ['rendara (:production opts)]]
   :monitoring ['k8s/ns {:name "prometheus"}
                ['monitoring (:monitoring opts)]]])

;; The :ctx map is quoted, so (secret) stays an unevaluated list; postgres reads :db/conn from its
;; ctx and puts :password into its secret.
(defmethod component 'rendara
  [ctx o opts]
  {:ctx '{:db/conn {:user "postgres"
                    :host "postgres-master"
                    :password (secret)}}
   
   :pub {:rendara {:namespace (:k8s/ns ctx)
                  :name "rendara"}}

   :| {:postgres ['postgres (assoc (:db opts) :name "postgres-master")]
       :rendara ['k8s/deployment (:rendara opts)]}})

(defmethod component 'monitoring
  [ctx o opts]
  {:| {:prom ['prometheus {}]
       :pg ['pg-exporter {}]        
       :node ['node-exporter {}]
       :kube ['kube-exporter {}]}})

(defmethod component 'pg-exporter
  [ctx o opts]
  {:resource {:type :prometheus/scrape}
   :| {:cfg {:data (fn [])}
       :svc ['k8s/service {}]
       :deploy ['k8s/deployment {}]}})


(defmethod component 'postgres
  [ctx o opts]
  ;; Here the children are a flat vector of alternating keys and entries rather than a map, and
  ;; every named k8s child reuses nm.
  (let [conn (:db/conn ctx)
        ;; must match the :host that rendara connects to
        nm "postgres-master"]
    
    {:resource {:type :pg}
     :sub #{:pg/config}

     :| [:svc ['k8s/service {:name nm}]       
         :secret ['k8s/secret {:name nm
                               :data {:DB_PASSWORD (:password  conn)}}]             
         :pvc ['k8s/pvc {:name nm}]
         :ss ['k8s/stateful-set {:name nm
                                 :image ""
                                 :secrets nm
                                 :pvc nm}]
         
         :backup '[postgres-backup]
         :replica '[postgres-replica]
         
         :config ['k8s/config-map (fn [])]]}))
