;; Registers two expansions of the resource/expand multimethod, each turning a resource map into a
;; vector of Kubernetes manifests. The first builds one Ingress that sends every path of a domain
;; to a service and asks cert-manager for its TLS certificate. The second emits the whole nginx
;; ingress controller stack: namespace, service account with RBAC rules, config map, IngressClass,
;; Deployment, two Services and a validating admission webhook whose certificate cert-manager
;; issues (a self-signed Issuer) and injects as its CA. The ingress.class annotation
;; "nginx" in the first matches the IngressClass name created by the second. Entries tagged
;; :zo/type name other hs-ops.res resources rather than raw :k8s/type manifests.
(ns hs-ops.ingress
  (:require [zen.ops.k8s.core :as k8s]
            [zen.ops.resource :as resource]))

;; The Ingress takes the service's name, so two ing resources for the same service in one namespace
;; yield the same object. The TLS secret name is derived from the service, e.g. service "web" gives
;; secret "web-tls", which the "letsencrypt" cluster issuer annotation asks cert-manager to fill.
;; port goes under :number, so it must be numeric, not a named port. Only the "/" path is routed,
;; and the same domain is used for both the TLS hosts and the rule host.
(defmethod resource/expand 'hs-ops.res/ing
  [ztx {:keys [domain service port ns]}]
  [{:k8s/type 'k8s.networking.k8s.io.v1/Ingress
    :metadata {:name service :namespace ns
               :annotations
               {:cert-manager.io/cluster-issuer "letsencrypt"
                :kubernetes.io/ingress.class "nginx"}}
    :spec
    {:tls
     [{:hosts [domain]
       :secretName (str service "-tls")}]
     :rules
     [{:host domain
       :http {:paths [{:path "/"
                       :backend {:service {:name service, :port {:number port}}}}]}}]}}])

;; Neither ztx nor res is read, so every call returns the same fixed stack in the "ingress-nginx"
;; namespace. The namespace comes first in the vector, ahead of the objects placed inside it.
(defmethod resource/expand 'hs-ops.res/nginx-ingress
  [ztx res]
  ;; These names tie the pieces together, so changing one means changing its partners. ctrl-name
  ;; names both the ConfigMap and the Deployment, and the controller's --configmap and
  ;; --publish-service args reach them as "$(POD_NAMESPACE)/ingress-nginx-controller", with
  ;; POD_NAMESPACE filled from the pod's own metadata. admission-port is both the container's
  ;; "webhook" port and the --validating-webhook listen address (":8443"). admission-svc forwards
  ;; 443 to that named port and is the Service the webhook clientConfig calls. The {:app nm} label
  ;; joins the Deployment selector to both Services' selectors. admission-cert names the Issuer,
  ;; the Certificate and its Secret, which the controller mounts at cert-dir to serve the webhook
  ;; and whose CA cert-manager puts into the webhook's clientConfig. Because failurePolicy is "Fail",
  ;; creating or updating any v1 Ingress is rejected whenever the admission Service cannot answer.
  (let [nm "ingress-nginx"
        ns nm
        ctrl-name "ingress-nginx-controller"
        img "k8s.gcr.io/ingress-nginx/controller:v1.0.0@sha256:0851b34f69f69352bf168e6ccf30e1e20714a264ab1ecd1933e4d8c0fc3215c6"
        admission-port 8443
        metrics-port 9113
        resources {:requests {:cpu "100m", :memory "90Mi"}}
        admission-svc "ingress-nginx-controller-admission"
        admission-cert "ingress-nginx-admission"
        cert-dir "/usr/local/certificates"]
    [{:zo/type 'hs-ops.res/namespace 
      :name nm }

     {:zo/type 'hs-ops.res/service-account
      :name nm
      :ns nm
      :rules
      {:both
       {:core
        {:namespaces {:* #{:get}}
         :configmaps {:* #{:create} :ingress-controller-leader #{:get :update}}
         :pods {:* #{:get :list :watch}}
         :secrets {:* #{:get :list :watch}}
         :endpoints {:* #{:get :list :watch}}
         :services {:* #{:get :list :watch}}
         :events {:* #{:patch :create}}}
        :networking.k8s.io
        {:ingresses {:* #{:get :list :watch}}
         :ingresses/status {:* #{:update}}
         :ingressclasses {:* #{:get :list :watch}}}}}}

     {:k8s/type 'k8s.v1/ConfigMap
      :metadata {:name ctrl-name
                 :namespace ns}}
     

     {:k8s/type 'k8s.networking.k8s.io.v1/IngressClass
      :metadata {:name "nginx", :namespace ns}
      :spec {:controller "k8s.io/ingress-nginx"}}

     {:k8s/type 'k8s.apps.v1/Deployment
      :metadata {:labels {:app nm}
                 :name ctrl-name
                 :namespace ns}
      :spec {:selector {:matchLabels {:app nm}}
             :revisionHistoryLimit 10
             :minReadySeconds 0
             :template
             {:metadata {:labels {:app nm}}
              :spec
              {:dnsPolicy "ClusterFirst"
               :containers
               [{:args {:zo/fmt 'hs-ops.res/cmd
                        :cmd "/nginx-ingress-controller"
                        :args {:publish-service "$(POD_NAMESPACE)/ingress-nginx-controller"
                               :election-id "ingress-controller-leader"
                               :controller-class "k8s.io/ingress-nginx"
                               :configmap "$(POD_NAMESPACE)/ingress-nginx-controller"
                               :validating-webhook (str ":" admission-port)
                               :validating-webhook-certificate (str cert-dir "/tls.crt")
                               :validating-webhook-key (str cert-dir "/tls.key")}}
                 :volumeMounts [{:name "webhook-cert" :mountPath cert-dir :readOnly true}]
                 :securityContext
                 {:capabilities
                  {:drop ["ALL"]
                   :add ["NET_BIND_SERVICE"]}
                  :runAsUser 101
                  :allowPrivilegeEscalation true}
                 :readinessProbe
                 {:failureThreshold 3
                  :httpGet
                  {:path "/healthz"
                   :port 10254
                   :scheme "HTTP"}
                  :initialDelaySeconds 10
                  :periodSeconds 10
                  :successThreshold 1
                  :timeoutSeconds 1}
                 :name "controller"
                 :lifecycle
                 {:preStop
                  {:exec
                   {:command ["/wait-shutdown"]}}}
                 :env
                 [{:name "POD_NAME" :valueFrom {:fieldRef {:fieldPath "metadata.name"}}}
                  {:name "POD_NAMESPACE" :valueFrom {:fieldRef {:fieldPath "metadata.namespace"}}}
                  {:name "LD_PRELOAD" :value "/usr/local/lib/libmimalloc.so"}]
                 :ports
                 [{:name "http" :containerPort 80 :protocol "TCP"}
                  {:name "https" :containerPort 443 :protocol "TCP"}
                  {:name "webhook" :containerPort admission-port :protocol "TCP"}]
                 :livenessProbe
                 {:failureThreshold 5
                  :httpGet
                  {:path "/healthz"
                   :port 10254
                   :scheme "HTTP"}
                  :initialDelaySeconds 10
                  :periodSeconds 10
                  :successThreshold 1
                  :timeoutSeconds 1}
                 :imagePullPolicy "IfNotPresent"
                 :image img
                 :resources resources}]
               :nodeSelector {:kubernetes.io/os "linux"}
               :serviceAccountName nm
               :volumes [{:name "webhook-cert" :secret {:secretName admission-cert}}]
               :terminationGracePeriodSeconds 300}}}}

     {:k8s/type 'k8s.v1/Service
      :metadata {:name ctrl-name,
                 :namespace ns}
      :spec {:type "LoadBalancer"
             :externalTrafficPolicy "Local"
             :ports [{:name "http",
                      :port 80,
                      :protocol "TCP",
                      :targetPort "http"
                      :appProtocol "http"}
                     {:name "https",
                      :port 443,
                      :protocol "TCP",
                      :targetPort "https",
                      :appProtocol "https"}],
             :selector {:app nm}}}

     {:k8s/type 'k8s.v1/Service
      :metadata {:name admission-svc
                 :namespace ns}
      :spec {:type "ClusterIP",
             :ports [{:name "https-webhook",
                      :port 443,
                      :targetPort "webhook",
                      :appProtocol "https"}],
             :selector {:app nm}}}

     {:k8s/type 'k8s.cert-manager.io.v1/Issuer
      :metadata {:name admission-cert :namespace ns}
      :spec {:selfSigned {}}}

     {:k8s/type 'k8s.cert-manager.io.v1/Certificate
      :metadata {:name admission-cert :namespace ns}
      :spec {:secretName admission-cert
             :dnsNames [admission-svc (str admission-svc "." ns ".svc")]
             :issuerRef {:name admission-cert :kind "Issuer"}}}

     {:k8s/type 'k8s.admissionregistration.k8s.io.v1/ValidatingWebhookConfiguration
      :metadata {:name "ingress-nginx-admission"
                 :annotations {:cert-manager.io/inject-ca-from (str ns "/" admission-cert)}},
      :webhooks
      [{:name "validate.nginx.ingress.kubernetes.io",
        :matchPolicy "Equivalent",
        :rules
        [{:apiGroups ["networking.k8s.io"]
          :apiVersions ["v1"]
          :operations
          ["CREATE" "UPDATE"]
          :resources ["ingresses"]}],
        :failurePolicy "Fail",
        :sideEffects "None",
        :admissionReviewVersions ["v1"],
        :clientConfig {:service {:namespace ns
                                 :name admission-svc
                                 :path "/networking/v1/ingresses"}}}]}]))
