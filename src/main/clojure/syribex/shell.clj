;; Registers the :shell compiler; it lives in syribex.terraform, beside dump-shell.
(ns syribex.terraform
  (:require [clojure.string :as str]
            [syribex.methods :as m]
            [syribex.terraform]))

(defmethod m/apply-compiler :shell [ztx cfg k data]
  (dump-shell ztx cfg k data))
