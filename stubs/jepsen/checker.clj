;; Stand-in for Jepsen's jepsen.checker namespace (not served by any registry reached here): only `check`.
(ns jepsen.checker)

(defn check
  "Checks history against model with checker."
  [^jepsen.checker.Checker checker test model history opts]
  (.check checker test model history opts))
