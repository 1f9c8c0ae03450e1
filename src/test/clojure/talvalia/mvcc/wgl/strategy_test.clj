(ns talvalia.mvcc.wgl.strategy-test
  (:require [clojure.test :refer [deftest is]]
            [talvalia.mvcc.wgl.strategy :as s])
  (:import (talvalia.mvcc.wgl.strategy Concurrent DepthFirst Recursion)))

(defn- search
  "Walks the binary tree of depth 3 below n, recording [n thread] for each call; true at target."
  [calls target depth n]
  (swap! calls conj [n (Thread/currentThread)])
  (or (= n target)
      (when (< depth 3)
        (or (s/cooperate (search calls target (inc depth) (* 2 n)))
            (s/cooperate (search calls target (inc depth) (inc (* 2 n))))))))

(deftest strategies-run-searches
  (doseq [make [s/recursion s/depth-first #(s/concurrent 2)]
          target [100 13]]
    (let [calls (atom [])]
      (is (= (= target 13) (boolean (s/with-strategy (make) (search calls target 0 1)))))
      (when (= target 100)
        (is (= (range 1 16) (sort (map first @calls)))))
      (is (not-any? #(and (not= % (Thread/currentThread)) (.isAlive ^Thread %)) (map second @calls)))))
  (let [calls (atom [])]
    (is (s/with-strategy (s/depth-first) (search calls 5 0 1)))
    (is (= [1 2 4 8 9 5] (map first @calls)))))

(deftest factory-makes-strategies
  (is (instance? Recursion (s/factory {:execution-strategy :recursive})))
  (is (instance? DepthFirst (s/factory {:execution-strategy :dfs})))
  (is (= 3 (.threads ^Concurrent (s/factory {:execution-strategy :concurrent :threads 3}))))
  (is (thrown? IllegalArgumentException (s/factory {:execution-strategy :bfs}))))
