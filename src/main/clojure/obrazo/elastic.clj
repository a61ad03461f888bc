;; Sends HTTP requests to a server whose base URL comes from a context map, returning the response
;; with its JSON body parsed into keyword-keyed maps.
(ns obrazo.elastic
  (:require [org.httpkit.client :as http]
            [cheshire.core]))

(def ctx {:url "http://localhost:9200"})

(defn request
  [ctx {method :method
        url :url
        body :body}]
  (let [req {:method method, :url (format "%s/%s" (:url ctx) url)}
        req (if body (assoc req :body (cheshire.core/generate-string body)) req)
        req (if body (update req :headers merge {"Content-type" "application/json"}) req)]
    ;; Dereferencing the promise blocks until the response arrives.
    (-> @(org.httpkit.client/request req)
        (update :body #(cheshire.core/parse-string % keyword)))))
