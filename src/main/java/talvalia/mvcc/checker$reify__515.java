/*
 * Implements a Jepsen checker. It tags every op with a request id and pairs each invocation with
 * its completion through the process. It then builds a completed history in which a successful
 * invoke carries its ok value and a failed invoke is dropped. That history goes through
 * talvalia.mvcc.memo/memo to precompute models and transition edges, and talvalia.mvcc.wgl/check
 * then searches it. The search result is returned with :state set to the model at the best point
 * reached and :best replaced by up to 20 diagnostic ops.
 */
package talvalia.mvcc;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import jepsen.checker.Checker;

import java.util.ArrayList;
import java.util.HashMap;

public final class checker$reify__515 implements Checker, IObj {
    private static final Var memoVar = RT.var("talvalia.mvcc.memo", "memo");
    private static final Var checkVar = RT.var("talvalia.mvcc.wgl", "check");
    private static final Var diagnosticsVar = RT.var("talvalia.mvcc.checker", "-diagnostics");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword invokeKeyword = RT.keyword(null, "invoke");
    private static final Keyword okKeyword = RT.keyword(null, "ok");
    private static final Keyword failKeyword = RT.keyword(null, "fail");
    private static final Keyword processKeyword = RT.keyword(null, "process");
    private static final Keyword reqIdKeyword = RT.keyword(null, "req-id");
    private static final Keyword valueKeyword = RT.keyword(null, "value");
    private static final Keyword initKeyword = RT.keyword(null, "init");
    private static final Keyword historyKeyword = RT.keyword(null, "history");
    private static final Keyword edgesKeyword = RT.keyword(null, "edges");
    private static final Keyword modelsKeyword = RT.keyword(null, "models");
    private static final Keyword bestKeyword = RT.keyword(null, "best");
    private static final Keyword stateKeyword = RT.keyword(null, "state");
    private final IPersistentMap __meta;

    public checker$reify__515(IPersistentMap meta) {
        this.__meta = meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    /**
     * Returns a new instance with the given metadata; this instance keeps its own.
     */
    public IObj withMeta(IPersistentMap meta) {
        return new checker$reify__515(meta);
    }

    public Object check(Object test, Object model, Object history, Object opts) {
        ArrayList<Object> indexed = new ArrayList<>();
        HashMap<Object, Object> lastReqId = new HashMap<>(), completions = new HashMap<>();
        // Request ids count up from 0, one per invoke, in history order.
        long reqId = 0;
        for (ISeq s = RT.seq(history); s != null; s = s.next()) {
            Object op = s.first(), process = processKeyword.invoke(op);
            // Keywords are interned, so an identity comparison is enough here.
            if (typeKeyword.invoke(op) == invokeKeyword)
                lastReqId.put(process, reqId++);
            else
                completions.put(lastReqId.get(process), op);
            // A completion takes the req-id of the latest invoke by its process. For example,
            // invoke p1, invoke p2, ok p1 gives req-ids 0, 1, 0, and an op from a process with no
            // earlier invoke gets nil.
            indexed.add(RT.assoc(op, reqIdKeyword, lastReqId.get(process)));
        }
        ArrayList<Object> completed = new ArrayList<>();
        for (Object op : indexed) {
            // An invoke that never completed finds no completion, so completionType is nil and the
            // invoke is kept with its own value.
            Object type = typeKeyword.invoke(op), completion = completions.get(reqIdKeyword.invoke(op));
            Object completionType = typeKeyword.invoke(completion);
            // Ok and info invokes are kept, and an ok invoke takes the ok's :value. Fail invokes
            // and all non-ok completions are dropped. Each op is wrapped in a one-element vector
            // because memo reads the history as groups of ops.
            if (type == invokeKeyword && completionType != failKeyword)
                completed.add(RT.vector(completionType == okKeyword ? RT.assoc(op, valueKeyword, valueKeyword.invoke(completion)) : op));
            else if (type == okKeyword)
                completed.add(RT.vector(op));
        }
        // memo returns the :init, :history, :edges and :models that the search and the lookup
        // below need.
        Object memo = memoVar.invoke(model, PersistentVector.create(completed));
        Object result = checkVar.invoke(initKeyword.invoke(memo), historyKeyword.invoke(memo), edgesKeyword.invoke(memo));
        Object best = bestKeyword.invoke(result);
        // best is [model-index req-ids], and the model index picks the model vector entry that
        // becomes :state.
        Object state = RT.nth(modelsKeyword.invoke(memo), RT.intCast(RT.nth(best, 0)));
        // Up to 20 ops still pending at the best point, taken from the full indexed history,
        // replace :best.
        return RT.assoc(RT.assoc(result, stateKeyword, state), bestKeyword, diagnosticsVar.invoke(PersistentVector.create(indexed), RT.nth(best, 1), 20L));
    }
}
