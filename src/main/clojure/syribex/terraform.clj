;; Writes compiled data to files: Terraform data as JSON in terraform.tf.json, and shell values as
;; newline-joined lines.
(ns syribex.terraform
  (:require [clojure.string :as str]
            [syribex.methods :as m]))

(defmethod m/apply-compiler :terraform [ztx cfg k data]
  (m/dump-json cfg "terraform.tf.json" data)
  :ok)


;; Writes every value of data, flattened, as the lines of shell.sh.
(defn dump-shell [ztx cfg k data]
  (let [data (->> (vals data)
                  ;; Nested sequences become single lines, so {:a ["x" ["y"]]} gives "x" then "y".
                  (flatten)
                  (str/join "\n"))]
    (m/dump-file cfg "shell.sh" data)
    :ok))
