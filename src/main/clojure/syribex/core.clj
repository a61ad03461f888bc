;; Command-line entry point that reads a deployment config, checks it against the zen schema
;; syribex.config.v01/Deployment, and passes it to m/build with an output target and a set of
;; build stages. The namespaces listed in the require are loaded but not referred to by alias here.
;; -main parses the flags, picks the stage set and calls build.
(ns syribex.core
  (:require [syribex.methods :as m]
            [syribex.k8s]
            [syribex.kubernetes]
            [syribex.terraform]
            [syribex.ingress]
            [syribex.cert-manager]
            [syribex.shell]
            [syribex.rendara]
            [syribex.prometheus]
            [syribex.ops-controller]
            [zen.core :as zen])
  (:gen-class))

(defn show-banner []
  (println "
 ###
  #  #    # ###### #####    ##   #####   ####  #    #
  #  ##   # #      #    #  #  #  #    # #    #  #  #
  #  # #  # #####  #    # #    # #####  #    #   ##
  #  #  # # #      #####  ###### #    # #    #   ##
  #  #   ## #      #   #  #    # #    # #    #  #  #
 ### #    # #      #    # #    # #####   ####  #    #

 "))

(defn validate
  [ztx cfg]
  ;; The schema symbol only resolves after syribex.config.v01 has been read into ztx, as build
  ;; does first.
  (zen/validate ztx #{'syribex.config.v01/Deployment} cfg))

(defn build [{cfg-file :config-file cfg :config
              output :output build :build :as opts
              validate? :validate?}]
  (let [ztx (zen/new-context {})
        cfg (cond
              cfg-file (m/read-config cfg-file)
              cfg cfg
              :else nil)]
    (zen/read-ns ztx 'syribex.config.v01)
    (let [{errors :errors} (validate ztx cfg)]
      ;; An invalid config returns its errors and writes nothing.
      (if (not (empty? errors))
        {:status :error :errors errors}
        (m/build ztx (assoc cfg
                            :output output
                            :build build))))))

(defn -main [& args]
  ;; Arguments are taken as flag/value pairs, and partition drops an unpaired last argument;
  ;; ["--output" "out" "--stage" "init"] becomes {:--output "out", :--stage "init"}.
  (let [args (->> args
                  (partition 2)
                  (map (fn [[k v]] [(keyword k) v]))
                  (into {}))
        {config-file :--config-file
         output :--output
         build-stage :--stage} args
        build-stage (if (= "init" build-stage)
                      #{:k8sop :terraform :shell}
                      #{:k8s})]
    ;; Both --config-file and --output are required before anything runs.
    (if (and config-file output)
      (do
        (show-banner)
        (if-let [errors (:errors (build {:config-file config-file
                                         :output output
                                         :build build-stage}))]
          (println "Config is not valid:" (pr-str errors))
          (println (format "Config generated into %s" output))))
      (println "Supply config-file and output options."))))
