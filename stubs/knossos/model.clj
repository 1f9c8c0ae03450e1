;; Stand-in for Knossos's knossos.model namespace (not served by any registry reached here):
;; the Model protocol, inconsistent models and a multi-register stepped by transactions.
(ns knossos.model)

(defprotocol Model
  (step [model op] "The model after op, or an inconsistent model."))

(defrecord Inconsistent [msg]
  Model
  (step [this op] this))

(defn inconsistent [msg] (Inconsistent. msg))

(defn inconsistent? [model] (instance? Inconsistent model))

(defrecord MultiRegister [registers]
  Model
  (step [this op]
    (reduce (fn [model [f k v]]
              (let [current (get-in model [:registers k])]
                (cond (= f :write) (assoc-in model [:registers k] v)
                      (= v current) model
                      :else (reduced (inconsistent (str "read " k " = " v ", current " current))))))
            this (:value op))))

(defn multi-register [values] (MultiRegister. values))
