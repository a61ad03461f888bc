;; Stand-in for the edamame parser, which no registry here serves. parse-string reads the first
;; form of a string with tools.reader and keeps each form's position as :row and :col metadata.
(ns edamame.core
  (:require [clojure.tools.reader :as reader]
            [clojure.tools.reader.reader-types :as rt]))

(defn- rows [form]
  (let [m (meta form)
        form (cond
               (map? form) (into (empty form) (map (fn [[k v]] [(rows k) (rows v)])) form)
               (seq? form) (apply list (map rows form))
               (coll? form) (into (empty form) (map rows) form)
               :else form)]
    (if (:line m)
      (with-meta form (-> (dissoc m :line :column :end-line :end-column)
                          (assoc :row (:line m) :col (:column m)
                                 :end-row (:end-line m) :end-col (:end-column m))))
      form)))

(defn parse-string [s]
  (rows (reader/read (rt/indexing-push-back-reader s))))
