;; Stand-in for the matcho matcher, which no registry here serves. match* compares actual with a
;; pattern: maps match by the pattern's keys, vectors item by item, anything else by equality.
;; It returns the mismatches as {:path :expected :but} maps, empty when all match; match tells
;; whether there are none.
(ns matcho.core)

(defn- mismatches [path actual pattern]
  (cond
    (map? pattern) (mapcat (fn [[k v]] (mismatches (conj path k) (get actual k) v)) pattern)
    (and (sequential? pattern) (sequential? actual))
    (if (< (count actual) (count pattern))
      [{:path path :expected pattern :but actual}]
      (mapcat (fn [i v] (mismatches (conj path i) (nth actual i) v)) (range) pattern))
    (= pattern actual) []
    :else [{:path path :expected pattern :but actual}]))

(defn match* [actual pattern]
  (vec (mismatches [] actual pattern)))

(defn match [actual pattern]
  (empty? (match* actual pattern)))
