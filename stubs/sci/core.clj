;; Stand-in for the sci interpreter, which no registry here serves. It holds only what the project
;; calls: init makes a context whose symbol-keyed bindings are vars of a fresh namespace (other
;; keys bind nothing; a namespaced symbol such as zen/number goes to a namespace under that
;; alias), and eval-form evaluates a form there with Clojure's own evaluator.
(ns sci.core)

(defn init [{bindings :bindings}]
  (let [ns (create-ns (gensym "sci.ctx"))]
    (binding [*ns* ns] (refer-clojure))
    (doseq [[sym v] bindings :when (symbol? sym)]
      (if-let [alias (namespace sym)]
        (let [target (or (get (ns-aliases ns) (symbol alias))
                         (create-ns (gensym (str alias "."))))]
          (.addAlias ns (symbol alias) target)
          (intern target (symbol (name sym)) v))
        (intern ns sym v)))
    {:ns ns}))

(defn eval-form [ctx form]
  (binding [*ns* (:ns ctx)]
    (eval form)))
