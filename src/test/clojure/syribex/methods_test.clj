;; Pins the merge and formatter rules of syribex.methods.
(ns syribex.methods-test
  (:require [clojure.test :refer [deftest is]]
            [syribex.methods :as m]))

(deftest deep-merge-rules
  (is (= {:x {:a 1 :b 2} :y 3} (m/deep-merge {:x {:a 1} :y 1} {:x {:b 2} :y 3})))
  ;; A nil on the right keeps the left map, while a non-map value such as 2 replaces the whole map.
  (is (= {:x {:a 1}} (m/deep-merge {:x {:a 1}} {:x nil})))
  (is (= {:x 2} (m/deep-merge {:x {:a 1}} {:x 2}))))

(deftest formatters-render-nested-sections
  (is (= {:conf "port = 5432" :args ["--a=1"] :y "{k: v}\n"}
         ;; Each section tagged with :syribex/format is replaced by its rendered form, and the tag
         ;; key itself is not rendered.
         (m/eval-formatters {:conf {:syribex/format :pg-conf :port 5432}
                             :args {:syribex/format :cli-opts :a 1}
                             :y {:syribex/format :yaml :k "v"}}))))
