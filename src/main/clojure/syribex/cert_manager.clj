;; Adds the :cert-manager case to eval-component, returning data rather than acting: a Let's
;; Encrypt ACME ClusterIssuer manifest under :k8s, and helm commands under :shell that install
;; cert-manager.
(ns syribex.cert-manager
  (:require [syribex.methods :as m]))

(defmethod m/eval-component :cert-manager
  [ztx config path opts & [_]]
  ;; Options not given fall back to chart version v1.6.0 and a default ACME email.
  (let [v (or (:version opts) "v1.6.0")
        email (or (:email opts) "hello@mail.example")]
    {:k8s
     {:*
      {:ClusterIssuer
       {:letsencrypt
        {:apiVersion "cert-manager.io/v1"
         :spec {:acme {:email email
                       :server "https://acme-v02.api.letsencrypt.org/directory"
                       :privateKeySecretRef {:name "cluster-issuer-account-key"}
                       :solvers [{:http01 {:ingress {:class "nginx"}}}]}}}}}}
     :shell {:cert-manager ["helm repo add jetstack https://charts.jetstack.io"
                            ;; The helm repo must be added before this upgrade command can resolve
                            ;; jetstack/cert-manager.
                            (format "helm upgrade --install cert-manager jetstack/cert-manager --namespace cert-manager --create-namespace --version %s  --set installCRDs=true" v)]}}))
