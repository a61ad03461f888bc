;; Loads the Kubernetes cluster components.
(ns syribex.kubernetes
  (:require [syribex.kubernetes.gcp]))
