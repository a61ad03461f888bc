;; Stand-in for the zen shell helpers, which no registry here serves: run starts the command in
;; :exec as a process, and read-stream reads what a process wrote to a stream.
(ns zen.shell)

(defn run [{cmd :exec}]
  (.start (ProcessBuilder. ^java.util.List (mapv str cmd))))

(defn read-stream [stream]
  (slurp stream))
