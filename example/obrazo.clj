;; Example: generates example/resources.json from example/resources.edn, then reads the Secret back
;; through obrazo.core/get-with-ns from a local server on port 8081 that answers with that file's Secret.
(require '[obrazo.core :as o] '[cheshire.core :as json])
(import '(com.sun.net.httpserver HttpServer HttpHandler) '(java.net InetSocketAddress))

(o/generate "example/resources")
(let [secret (first (json/parsed-seq (clojure.java.io/reader "example/resources.json") true))
      body (.getBytes (json/generate-string {:items [secret]}))
      server (doto (HttpServer/create (InetSocketAddress. "localhost" 8081) 0)
               (.createContext "/" (reify HttpHandler
                                     (handle [_ ex]
                                       (.sendResponseHeaders ex 200 (count body))
                                       (doto (.getResponseBody ex) (.write body) (.close)))))
               (.start))]
  (prn (o/get-with-ns "dev" "api/v1" "secrets"))
  (.stop server 0))
