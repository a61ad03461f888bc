;; Stand-in for the inflections library, which no registry here serves: plural of an English
;; lower-case noun by the common rules.
(ns inflections.core)

(defn plural [s]
  (cond
    (re-find #"(s|x|z|ch|sh)$" s) (str s "es")
    (re-find #"[^aeiou]y$" s) (str (subs s 0 (dec (count s))) "ies")
    :else (str s "s")))
