(ns hs-ops.gcp
  (:require [zen.core :as zen]
            [clojure.string :as str]
            [cheshire.core]
            [zen.ops.k8s.core :as k8s]
            [zen.ops.gcp.core :as gcp]))
