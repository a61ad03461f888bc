;; Registers the :ingress component, yielding a Helm command that installs or upgrades
;; ingress-nginx.
(ns syribex.ingress
  (:require [syribex.methods :as m]))

;; Ignores every argument and returns the same command each time.
(defmethod m/eval-component :ingress
  [ztx config path opts & [_]]

  {:shell {:ingress ["helm upgrade --install ingress-nginx ingress-nginx --repo https://kubernetes.github.io/ingress-nginx --namespace ingress-nginx --create-namespace"]}})
