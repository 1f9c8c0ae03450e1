;; Does Jepsen's part: reads the EDN history named on the command line and prints the checker's result.
(require 'talvalia.mvcc.checker 'jepsen.checker 'knossos.model 'clojure.edn)

(prn (jepsen.checker/check talvalia.mvcc.checker/snapshot-serializable {} (knossos.model/multi-register {})
                           (clojure.edn/read-string (slurp (first *command-line-args*))) {}))
