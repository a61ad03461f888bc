;; Stand-in for the klog logger, which no registry here serves: log prints one line of an event
;; and its data to stdout, once an appender has been started.
(ns klog.core)

(defonce appender (atom nil))

(defn stdout-pretty-appender []
  (reset! appender :stdout))

(defn log [ev data]
  (when @appender
    (locking appender (println (str ev) (pr-str data))))
  nil)
