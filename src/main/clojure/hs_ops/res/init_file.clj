;; Converts an INI-style file into a zen map schema, and renders a nested map back out as INI text.
;; init2zen reads lines one at a time and holds the latest key, value and comment lines until the
;; next key, section header or end of file. update-acc then records them under their section, or
;; :main when no section has been seen. The formatter writes :main entries first, then each other
;; section under a bracketed header.
(ns hs-ops.res.init-file
  (:require [clojure.java.io :as io]
            [zen.ops.resource :as res]
            [clojure.string :as str]))

;; Only whole-string matches count, so "12" becomes an integer but "12a" falls through to string.
(defn deduce-type [s]
  (cond
    (re-matches #"^(true|false)$" s) 'zen/boolean
    (re-matches #"^[0-9]+" s) 'zen/integer
    :else 'zen/string))

(defn update-acc [acc section k v comment]
  ;; A nil key means nothing is pending yet, so acc is returned unchanged.
  (if-not k acc
          ;; The raw value leads the description, followed by the collected comments with blanks
          ;; dropped; value "8080" with comment "port" gives "8080; port".
          (let [comm (remove str/blank? (into [v] comment))]
            (-> acc
                (update-in [:keys (keyword (or section :main))] (fn [x] (assoc (or x {}) :type 'zen/map)))
                (assoc-in [:keys (keyword (or section :main)) :keys (keyword k)] (cond->
                                                                                  {:type (deduce-type v)}
                                                                                  (seq comm)
                                                                                  (assoc :zen/desc (str/join "; " comm))))))))

(defn init2zen [path]
  (with-open [r (io/reader (io/file path))]
    (loop [acc {:type 'zen/map :keys {}}
           section nil
           key     nil
           val     nil
           cm []]
      (if-let [l (.readLine r)]
        (cond
          (or (str/blank? l)
              ;; Lines starting with "###" are skipped before the single "#" check below, so they
              ;; never reach descriptions.
              (str/starts-with? l "###"))
          (recur acc section key val cm)

          (str/starts-with? l "[")
          (recur (-> acc (update-acc section key val cm))
                 (str/replace l #"(^\[|\]$)" "")
                 nil nil [])
          (str/starts-with? l "#")
          (recur acc section key val (conj cm (str/replace l #"^#\s*" "")))

          :else
          (let [[k v]
                ;; Limit 2 keeps any later "=" inside the value.
                (str/split l #"\s*=\s*" 2)]
            (recur (-> acc (update-acc section key val cm))
                   section k v [])))
        ;; End of file flushes the last pending entry, which no following line would otherwise
        ;; record.
        (-> acc (update-acc section key val cm))))))

(defmethod res/format 'hs-ops.res/ini
  [ztx o node]
  (let [s (java.io.StringWriter.)]
    (binding [*out* s]
      (when-let [main (:main node)]
        (doseq [[k v] main]
          ;; Dropping the first character strips the keyword's leading colon, and println's spaces
          ;; give "k = v".
          (println (subs (str k) 1) "=" v)))

      (doseq [[sec opts] (dissoc node :main)]
        (println (str "[" (subs (str sec) 1) "]"))

        (doseq [[k v] opts]
          (println (subs (str k) 1) "=" v))))

    (str s)))
