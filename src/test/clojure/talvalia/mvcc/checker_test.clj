(ns talvalia.mvcc.checker-test
  (:require [clojure.test :refer [deftest is]]
            [jepsen.checker :as jepsen]
            [knossos.model :as model]
            [talvalia.mvcc.checker :as checker]))

(defn- txn [type process & mops] {:type type :process process :f :txn :value (vec mops)})

(defn- check [history]
  (jepsen/check checker/snapshot-serializable {} (model/multi-register {}) history {}))

(deftest namespaces-load
  (is (every? (loaded-libs) '[talvalia.mvcc.checker talvalia.mvcc.memo talvalia.mvcc.wgl talvalia.mvcc.wgl.util
                              talvalia.mvcc.wgl.history talvalia.mvcc.wgl.context talvalia.mvcc.wgl.strategy]))
  (is (= '([orig-history diag-history num] [orig-history diag-history]) (:arglists (meta #'checker/-diagnostics)))))

(deftest checks-histories
  (is (:valid? (check [])))
  (is (:valid? (check [(txn :invoke 0 [:write :x 1]) (txn :ok 0 [:write :x 1])
                       (txn :invoke 1 [:write :x 2]) (txn :fail 1 [:write :x 2])
                       (txn :invoke 2 [:write :y 3]) (txn :info 2 [:write :y 3])
                       (txn :invoke 0 [:read :x nil] [:read :y nil]) (txn :ok 0 [:read :x 1] [:read :y 3])])))
  (is (not (:valid? (check [(txn :invoke 0 [:write :x 2]) (txn :fail 0 [:write :x 2])
                            (txn :invoke 1 [:read :x nil]) (txn :ok 1 [:read :x 2])]))))
  (is (not (:valid? (check [(txn :invoke 0 [:read :x nil] [:read :y nil] [:write :x 1])
                            (txn :invoke 1 [:read :x nil] [:read :y nil] [:write :y 1])
                            (txn :ok 0 [:read :x nil] [:read :y nil] [:write :x 1])
                            (txn :ok 1 [:read :x nil] [:read :y nil] [:write :y 1])]))))
  (let [left [(txn :invoke 1 [:write :x 2]) (txn :ok 1 [:write :x 2]) (txn :invoke 2 [:read :x nil]) (txn :ok 2 [:read :x 1])]]
    (is (= {:valid? false :state (model/multi-register {:x 1}) :best left}
           (check (into [(txn :invoke 0 [:write :x 1]) (txn :ok 0 [:write :x 1])] left))))))

(deftest diagnostics-pick-ops-by-req-id
  (let [history [{:req-id 0 :a 1} {:req-id 1 :a 2} {:req-id 0 :a 3} {:req-id 2 :a 4}]]
    (is (= [{:a 1} {:a 3} {:a 4}] (checker/-diagnostics history [2 0])))
    (is (= [{:a 1} {:a 3}] (checker/-diagnostics history [2 0] 2)))))
