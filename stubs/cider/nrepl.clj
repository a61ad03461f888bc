;; Stand-in for cider-nrepl, which no registry here serves: its handler is nREPL's default one.
(ns cider.nrepl
  (:require [nrepl.server]))

(def cider-nrepl-handler (nrepl.server/default-handler))
