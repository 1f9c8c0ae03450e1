(ns talvalia.mvcc.wgl.context-test
  (:require [clojure.test :refer [deftest is]]
            [talvalia.mvcc.wgl.context :as c]
            [talvalia.mvcc.wgl.util :as u]))

(deftest contexts-keep-best-and-seen
  (doseq [ctx [(c/transient-ctx) (c/concurrent-ctx 2)]]
    (is (satisfies? c/IExplorationCtx ctx))
    (is (= [-1 nil] (c/best ctx)))
    (c/found! ctx [2 :a])
    (c/found! ctx [1 :b])
    (is (= [2 :a] (c/best ctx)))
    (c/found! ctx [5 :c])
    (is (= [5 :c] (c/best ctx)))
    (is (not (c/seen? ctx [1 #{2}])))
    (is (c/seen? ctx [1 #{2}])))
  (let [ctx (c/concurrent-ctx 8)
        answers (doall (for [_ (range 8)] (future (mapv #(c/seen? ctx %) (range 1000)))))]
    (is (= 1000 (count (remove identity (mapcat deref answers)))))))

(deftest counts
  (is (= 0 (u/transitions-count [])))
  (is (= 8 (u/transitions-count [{:value [3 1]} {:value [7]}])))
  (is (= 1 (u/models-count [])))
  (is (= 7 (u/models-count [[0 9 4] [6 0 1]]))))
