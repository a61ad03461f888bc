;; Stand-in for the http-kit HTTP client (org.httpkit.client), which no registry here serves. get
;; and request send the request with java.net.http and return a future of {:status :headers :body}.
(ns org.httpkit.client
  (:refer-clojure :exclude [get])
  (:require [clojure.string :as str])
  (:import (java.net URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)))

(defn request [{method :method url :url body :body headers :headers}]
  (future
    (let [req (reduce (fn [b [k v]] (.header b (str k) (str v)))
                      (.method (HttpRequest/newBuilder (URI. url))
                               (str/upper-case (name (or method :get)))
                               (if body
                                 (HttpRequest$BodyPublishers/ofString body)
                                 (HttpRequest$BodyPublishers/noBody)))
                      headers)
          resp (.send (HttpClient/newHttpClient) (.build req) (HttpResponse$BodyHandlers/ofString))]
      {:status (.statusCode resp)
       :headers (into {} (map (fn [[k v]] [k (str/join "," v)])) (.map (.headers resp)))
       :body (.body resp)})))

(defn get [url]
  (request {:method :get :url url}))
