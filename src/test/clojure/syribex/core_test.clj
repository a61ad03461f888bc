;; Runs the command-line entry point end to end on example/config.edn, writing into a fresh
;; temporary directory per case and checking the emitted files by substring. The default stage must
;; yield k8s.json without shell.sh, the init stage yields terraform, shell and operator files, a
;; config that breaks the schema leaves no k8s.json, and a missing --output only prints usage.
(ns syribex.core-test
  (:require [clojure.test :refer [deftest is testing]]
            [clojure.string :as str]
            [syribex.core :as core]))

;; Each case gets its own directory, so files left by one stage cannot satisfy another case's
;; existence checks. The empty FileAttribute array fills Java's varargs parameter.
(defn tmp-dir [] (str (java.nio.file.Files/createTempDirectory "syribex" (make-array java.nio.file.attribute.FileAttribute 0))))

(deftest main-writes-manifests
  (testing "default stage writes the k8s manifests of every component"
    (let [out (tmp-dir)]
      (with-out-str (core/-main "--config-file" "example/config.edn" "--output" out))
      (let [k8s (slurp (str out "/k8s.json"))]
        (doseq [kind ["StatefulSet" "PgManager" "Ingress" "ClusterIssuer" "ClusterRoleBinding"]]
          ;; The needle includes the spaces around the colon, so a change in how the JSON is
          ;; printed fails these checks even when the kinds are present.
          (is (str/includes? k8s (str "\"kind\" : \"" kind "\"")))))
      ;; shell.sh comes from the init stage, so the default run must not create it.
      (is (not (.exists (java.io.File. (str out "/shell.sh")))))))
  (testing "init stage writes terraform, shell and operator manifests"
    (let [out (tmp-dir)]
      (with-out-str (core/-main "--config-file" "example/config.edn" "--output" out "--stage" "init"))
      (is (str/includes? (slurp (str out "/terraform.tf.json")) "\"acme-gke\""))
      (is (str/includes? (slurp (str out "/shell.sh")) "gsutil mb -p acme-project"))
      (is (str/includes? (slurp (str out "/k8sop.json")) "rendara-ops-controller"))))
  (testing "a config that breaks the schema is reported and nothing is written"
    (let [out (tmp-dir) cfg (str out "/bad.edn")]
      ;; A numeric customer id is the schema break. The absent k8s.json then shows that validation
      ;; stops the run before anything is written.
      (spit cfg (pr-str {:customer {:id 1}}))
      (is (str/includes? (with-out-str (core/-main "--config-file" cfg "--output" out)) "Config is not valid"))
      (is (not (.exists (java.io.File. (str out "/k8s.json")))))))
  (testing "without --output nothing runs"
    ;; The whole output must be exactly this usage line, so any extra printing before the options
    ;; check fails the case.
    (is (= "Supply config-file and output options.\n"
           (with-out-str (core/-main "--config-file" "example/config.edn"))))))
