;; Stand-in for zen.ops' Kubernetes OpenAPI loader: the Kubernetes stand-in needs no API
;; description, so load-default-api only marks the context as loaded.
(ns zen.ops.k8s.openapi)

(defn load-default-api [ztx]
  (swap! ztx assoc :k8s/openapi :default)
  :ok)
