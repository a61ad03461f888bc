;; Turns an EDN resource file into JSON output. It also pulls resources back from a
;; Kubernetes-style HTTP API and strips them down. read-resources evaluates the `:vars` section and
;; then each remaining entry with sci, with the resolved vars and the `fns` helpers in scope. It
;; sorts the entries by their source row and sends each through post-process, which dispatches on
;; `:kind`. query-k8s runs the other way: it fetches JSON, drops server-managed fields and
;; base64-decodes Secret data, so the two paths mirror each other.
(ns obrazo.core
  (:require [clj-yaml.core]
            [edamame.core]
            [sci.core]
            [clojure.walk]
            [org.httpkit.client :as http]
            [cheshire.core]
            [clojure.string :as str])
  (:import (java.math BigInteger)
           (java.security MessageDigest)
           (java.util Base64)
           (org.mindrot.jbcrypt BCrypt)))

(defn base64-decode
  [b64]
  (let [decoder      (Base64/getDecoder)
        result-bytes (.decode decoder b64)]
    (new String result-bytes)))

(defn base64-encode
  [txt]
  (let [encoder      (Base64/getEncoder)
        result-bytes (.encode encoder (.getBytes txt))]
    (new String result-bytes)))

(defn md5 [s]
  (let [algorithm (MessageDigest/getInstance "MD5")
        raw (.digest algorithm (.getBytes s))]
    ;; Signum 1 makes the digest bytes read as a positive number, and `%032x` left-pads with zeros,
    ;; so a digest with leading zero bytes still gives 32 hex characters.
    (format "%032x" (BigInteger. 1 raw))))

(defn check-vars [vars resource]
  (clojure.walk/postwalk (fn [x]
                           (if (symbol? x)
                             ;; Any symbol found anywhere in the form must be a key of `vars`, or
                             ;; an exception names it.
                             (if (get vars x)
                               x
                               (throw (Exception. (str "Could not find var: " x))))
                             x))
                         resource))

(defn htpasswd [user password]
  (str user ":" (BCrypt/hashpw password (BCrypt/gensalt))))

;; Symbol-keyed map merged into every sci evaluation, so resource files can call these helpers by
;; name.
(def fns
  {'md5 md5
   'htpasswd htpasswd})

(defn resolve-vars [vars resource]
  ;; A binding in `vars` with the same symbol as a helper is overridden, because `fns` is merged
  ;; last.
  (sci.core/eval-form (sci.core/init {:bindings (merge vars fns)}) resource))

(defmulti post-process (fn [res]
                         (keyword (:kind res))))

(defmethod post-process :default  [res]
  res)

;; Kubernetes stores Secret data base64-encoded, so each plain value is encoded here and the keys
;; are kept.
(defmethod post-process :Secret [res]
  (update res :data (fn [data]
                      (reduce (fn [acc [k v]]
                                (assoc acc k (base64-encode v)))
                              {}
                              data))))

(defmethod post-process :ConfigMap  [res]
  (println "post process")
  (assoc res :data (reduce (fn [acc [k v]]
                             ;; Map values tagged `:syribex/format :yaml` become YAML text with
                             ;; the tag removed; all other values pass through unchanged.
                             (if (and (map? v ) (= :yaml (:syribex/format v)))
                               (assoc acc k (clj-yaml.core/generate-string (dissoc v :syribex/format)))
                               (assoc acc k v)))
                           {}
                           (:data res))))

(defn read-resources [path]
  (let [ns    (edamame.core/parse-string (slurp path))
        vars (:vars ns)
        ;; resolve vars
        vars (reduce (fn [acc [k v]]
                       ;; Each var is evaluated against the raw, unresolved `vars`, so a var that
                       ;; refers to another var gets that var's unevaluated form.
                       (assoc acc k  (resolve-vars vars v)))
                     {}
                     vars)]
    (mapv (fn [[id res]]
            ;; The symbol `_id` carries the entry's top-level key into its evaluation.
            (-> (assoc vars '_id id)
                (resolve-vars res)
                post-process))
          (sort-by (fn [[k x]]
                     (println :* (meta x))
                     ;; edamame attaches location metadata, so sorting on `:row` keeps the file
                     ;; order; a value without metadata sorts with nil.
                     (:row (meta x)))
                   (dissoc ns :vars)))))

(defn dump-resource [pth ress]
  ;; Every resource becomes pretty JSON followed by a newline, concatenated into one text with no
  ;; separator.
  (let [cnt (with-out-str
              (doseq [res ress]
                (println
                (cheshire.core/generate-string res {:pretty true}))))]
    (println pth)

    (spit pth cnt)))

(defn read-yaml [pth]
  (mapv (fn [x]
          (try
            (clojure.walk/postwalk (fn [x]
                                     (if (sequential? x)
                                       (into [] x)
                                       x)) (clj-yaml.core/parse-string x))
            (catch Exception e
              ;; The text is split on `---` and blank chunks are dropped. A chunk that fails to
              ;; parse is printed and leaves nil at its position.
              (println x)))) (remove str/blank? (str/split (slurp pth) #"---"))))



;; `path` has no extension: `foo` reads `foo.edn` and writes `foo.json`.
(defn generate [path]
  (dump-resource (str path ".json")
                 (read-resources (str path ".edn"))))

(defn decode-resource [x]
  (cond 
    (= (:kind x) "Secret")
    (update x :data (fn [data]
                      (reduce (fn [acc [k v]]
                                (assoc acc k (base64-decode v )))
                              {}
                              data)))
    :else x))

(defn clear-resource [x]
  (-> x
   (update :metadata dissoc :managedFields)
   ;; The annotation key contains dots and a slash, so it is matched as that exact keyword, the
   ;; form cheshire produces from the JSON key.
   (update-in [:metadata :annotations] dissoc :kubectl.kubernetes.io/last-applied-configuration)
   (dissoc :status)
   decode-resource))

(defn cleanup-k8s [res]
  (if (:items res)
    ;; List responses carry `:items`, so a list returns a vector of cleaned items and a single
    ;; object returns one cleaned map.
    (mapv clear-resource (:items res))
    (clear-resource res)))

(defn query-k8s [path]
  (-> (format "http://localhost:8081/%s" path)
      (http/get)
      deref
      :body
      (cheshire.core/parse-string keyword)
      cleanup-k8s))

(defn get-with-ns [nm api kind]
  (query-k8s (format "%s/namespaces/%s/%s" api nm kind)))

(defn items [rss]
  (mapv :metadata rss))
