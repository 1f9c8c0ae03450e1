(ns talvalia.mvcc.wgl-test
  (:require [clojure.test :refer [deftest is]]
            [talvalia.mvcc.wgl :as w]
            [talvalia.mvcc.wgl.context :as c]
            [talvalia.mvcc.wgl.history :as h]
            [talvalia.mvcc.wgl.strategy :as s]
            [talvalia.mvcc.wgl.util :as u]))

(defn- entry
  "A memoized history entry with one alternative per transition in ts."
  ([type process req-id ts] (entry type process req-id ts (mapv (constantly false) ts)))
  ([type process req-id ts blocks] {:type type :process process :req-id req-id :value ts :blocks blocks}))

(deftest make-sequential-numbers-invokes
  (binding [h/*id-index-mapping* (atom nil)]
    (is (= [{:index 0 :value [[0 2] [1 -1]] :max-index 1}
            {:index 1 :value [[2 -1]] :max-index u/infinity}
            {:index 2 :value [[1 -1]] :max-index u/infinity}]
           (h/make-sequential [(entry :invoke 0 10 [0 1] [true false]) (entry :invoke 1 11 [2])
                               (entry :ok 0 10 [0 1]) (entry :invoke 0 12 [1])])))
    (is (= {0 10 1 11 2 12} (persistent! @h/*id-index-mapping*)))
    (is (thrown? AssertionError (h/make-sequential [(entry :invoke 0 10 [0]) (entry :info 0 10 [0])])))))

(deftest check-verdicts
  (let [edges [[0 0 1] [1 0 1] [1 1 1]]
        [write-invoke write-ok] [(entry :invoke 0 0 [0]) (entry :ok 0 0 [0])]
        [read-invoke read-ok] [(entry :invoke 1 1 [1]) (entry :ok 1 1 [1])]]
    (is (:valid? (w/check 0 [write-invoke write-ok read-invoke read-ok] edges)))
    (is (:valid? (w/check 0 [write-invoke read-invoke read-ok write-ok] edges)))
    (is (= {:valid? false :best [0 [1 0]]} (w/check 0 [read-invoke read-ok write-invoke write-ok] edges)))
    (is (= {:valid? false :best [1 [0 1]]}
           (w/check 0 (for [type [:invoke :ok] process [0 1 2]] (entry type process process [process])) [[0 2 1] [1 0 2]])))
    (is (:valid? (w/check 0 [] [])))))

(deftest blocks-and-alternatives
  (let [history (fn [blocks] [(entry :invoke 0 0 [0] [blocks]) (entry :ok 0 0 [0]) (entry :invoke 0 1 [1]) (entry :ok 0 1 [1])])
        G (into-array (map int-array [[1 0] [-1 -1]]))
        end [{:index u/infinity :max-index u/infinity}]]
    (doseq [blocks [true false]]
      (is (= blocks (:valid? (w/check 0 (history blocks) [[0 0 1] [0 1 0]]))))
      (is (= blocks (binding [h/*id-index-mapping* (atom nil)]
                      (s/with-strategy (s/concurrent 2)
                        (w/explore (c/concurrent-ctx 2) G (w/empty-linearized 2) ()
                                   (concat (h/make-sequential (history blocks)) end) 0 u/infinity 0))))))
    (is (:valid? (w/check 0 [(entry :invoke 0 0 [2 0]) (entry :ok 0 0 [2 0])] [[0 0 1]])))))

(deftest macros-and-linearized-sets
  (is (= 3 (w/merge-results [nil false 3 4])))
  (is (false? (w/merge-results [nil])))
  (let [realized (atom 0)]
    (w/merge-results (map #(do (swap! realized inc) %) (iterate inc 1)))
    (is (= 1 @realized)))
  (is (= [{:index 1} {:index 3}] (w/remove-index [{:index 1} {:index 2} {:index 3}] 2)))
  (is (= [{:index 1}] (w/remove-index [{:index 1}] -1)))
  (is (thrown? AssertionError (w/remove-index [{:index 1}] 5)))
  (let [empty (w/empty-linearized 4)]
    (is (= (doto (java.util.BitSet.) (.set 1) (.set 3)) (w/to-linearized empty 1 3)))
    (is (= (doto (java.util.BitSet.) (.set 1)) (w/to-linearized empty 1 -1)))
    (is (.isEmpty empty))))
