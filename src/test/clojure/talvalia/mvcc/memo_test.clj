(ns talvalia.mvcc.memo-test
  (:require [clojure.test :refer [deftest is]]
            [knossos.model :as model]
            [talvalia.mvcc.memo :as memo]))

(deftest memo-builds-model-graph
  (let [history (for [[process value] [[0 [[:write :x 1]]] [1 [[:read :x 1]]] [2 [[:read :x nil]]]]
                      type [:invoke :ok]]
                  [{:type type :process process :req-id process :f :txn :value value}])
        m (memo/memo (model/multi-register {}) history)
        empty (.indexOf (:models m) (model/multi-register {}))
        x1 (.indexOf (:models m) (model/multi-register {:x 1}))]
    (is (= [{:f :txn :value [[:write :x 1]]} {:f :txn :value [[:read :x 1]]} {:f :txn :value [[:read :x nil]]}]
           (:transitions m)))
    (is (= #{empty x1} (set (range (count (:models m))))))
    (is (= empty (:init m)))
    (is (= #{[empty 0 x1] [empty 2 empty] [x1 0 x1] [x1 1 x1]} (set (:edges m))))
    (is (= {:value [1] :blocks [false] :type :ok :process 1 :req-id 1} (nth (:history m) 3)))
    (is (= [{:value [1 0] :blocks [true false] :type :invoke :process 3 :req-id 7}]
           (memo/preprocess-history [[{:type :invoke :process 3 :req-id 7 :f :txn :value [[:read :x 1]] :blocks true}
                                      {:type :invoke :process 3 :req-id 7 :f :txn :value [[:write :x 1]]}]]
                                    (zipmap (:transitions m) (range)))))))
