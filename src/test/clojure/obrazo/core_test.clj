;; Tests obrazo.core and obrazo.elastic against small local HTTP servers and temp files. serve
;; turns each request into [method path body], hands it to a function and answers 200 with that
;; function's result as JSON. Each test stops its server in finally, so the port is free for the
;; next test. The tests cover generating JSON from an EDN resource file, reading Kubernetes objects
;; with server-managed fields stripped and data decoded, an Elasticsearch request, and
;; multi-document YAML.
(ns obrazo.core-test
  (:require [clojure.test :refer [deftest is testing]]
            [cheshire.core :as json]
            [obrazo.core :as o]
            [obrazo.elastic :as elastic]
            [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpServer HttpHandler)
           (org.mindrot.jbcrypt BCrypt)
           (java.net InetSocketAddress)))

(defn serve
  "Starts a server on localhost:port whose handler gets [method path body] and returns a JSON value."
  [port f]
  ;; A backlog of 0 lets the JDK choose its default.
  (doto (HttpServer/create (InetSocketAddress. "localhost" port) 0)
    (.createContext "/" (reify HttpHandler
                          (handle [_ ex]
                            ;; The response is serialized fully first, because sendResponseHeaders
                            ;; needs the byte length.
                            (let [out (.getBytes (json/generate-string
                                                  (f [(.getRequestMethod ex) (str (.getRequestURI ex))
                                                      (slurp (.getRequestBody ex))])))]
                              (.sendResponseHeaders ex 200 (count out))
                              (doto (.getResponseBody ex) (.write out) (.close))))))
    (.start)))

(defn tmp [name text]
  (let [f (java.io.File/createTempFile name "")]
    (spit f text)
    (.getPath f)))

(deftest generate-edn-to-json
  ;; The temp file is used only for its unique path; generate reads base.edn and writes base.json.
  (let [base (tmp "res" "")]
    ;; _id is the resource's key, so :secret names its object app-secret. host and pass come from
    ;; :vars.
    (spit (str base ".edn") "{:vars {host \"db.local\" pass \"s3cret\"}
 :secret {:kind \"Secret\" :metadata {:name (str \"app-\" (name _id))} :data {:auth (htpasswd \"admin\" pass)}}
 :cm {:kind \"ConfigMap\" :data {:conf {:syribex/format :yaml :host host} :plain \"x\"}}}")
    (with-out-str (o/generate base))
    (let [[secret cm :as rs] (json/parsed-seq (clojure.java.io/reader (str base ".json")) true)]
      (is (= 2 (count rs)))
      (is (= "app-secret" (get-in secret [:metadata :name])))
      ;; The Secret's data is base64, and decoding gives user:hash.
      (let [[user hash] (str/split (o/base64-decode (get-in secret [:data :auth])) #":")]
        (is (= "admin" user))
        (is (BCrypt/checkpw "s3cret" hash))
        ;; Hashing the same password again gives a different hash, while checkpw still accepts the
        ;; first one.
        (is (not= hash (second (str/split (o/htpasswd "admin" "s3cret") #":")))))
      ;; The map tagged :syribex/format :yaml becomes a YAML string without the tag; plain values
      ;; pass through.
      (is (= {:conf "{host: db.local}\n" :plain "x"} (:data cm))))))

(deftest query-k8s-cleans-resources
  (let [secret {:kind "Secret" :status {:x 1}
                :metadata {:name "s" :managedFields [{}]
                           :annotations {:kubectl.kubernetes.io/last-applied-configuration "{}" :keep "1"}}
                :data {:pw (o/base64-encode "secret")}}
        server (serve 8081 (fn [[_ path]] (if (= path "/v1/namespaces/dev/secrets") {:items [secret]} secret)))]
    (try
      (is (= [{:kind "Secret" :metadata {:name "s" :annotations {:keep "1"}} :data {:pw "secret"}}]
             (o/get-with-ns "dev" "v1" "secrets")))
      (is (= {:name "s" :annotations {:keep "1"}} (:metadata (o/query-k8s "v1/namespaces/dev/secrets/s"))))
      (finally (.stop server 0)))))

(deftest elastic-request-sends-json
  (let [server (serve 9200 (fn [[method path body]] {:method method :path path :got (json/parse-string body true)}))]
    (try
      (is (= {:method "POST" :path "/idx/_search" :got {:query {:match_all {}}}}
             (:body (elastic/request elastic/ctx {:method :post :url "idx/_search" :body {:query {:match_all {}}}}))))
      (finally (.stop server 0)))))

(deftest read-yaml-documents
  (let [out (atom nil)]
    (is (= [{:a 1 :b [1 2]} nil ["x"]]
           ;; The second document is broken YAML: it reads as nil and its text is printed, which r
           ;; captures, while the other documents still parse.
           (let [r (with-out-str (reset! out (o/read-yaml (tmp "multi" "a: 1\nb: [1, 2]\n---\nc: {d: 2\n---\n- x\n"))))]
             (is (.contains r "c: {d: 2"))
             @out)))))
