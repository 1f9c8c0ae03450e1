/*
 * Selects the ops from the indexed history whose :req-id is in a collection of request ids, drops
 * the :req-id key from each, and returns them as a vector in history order. The three-argument
 * form keeps only the first num of them.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class checker$_diagnostics extends AFunction {
    private static final Var takeVar = RT.var("clojure.core", "take");
    private static final Keyword reqIdKeyword = RT.keyword(null, "req-id");

    public Object invoke(Object origHistory, Object diagHistory, Object num) {
        return takeVar.invoke(num, invoke(origHistory, diagHistory));
    }

    public Object invoke(Object origHistory, Object diagHistory) {
        // A set makes each membership test constant-time, and duplicate ids collapse. An invoke
        // and its completion share a req-id, so both are returned, in the order of origHistory
        // rather than diagHistory.
        IPersistentSet reqIds = PersistentHashSet.create(RT.seq(diagHistory));
        ArrayList<Object> ops = new ArrayList<>();
        for (ISeq s = RT.seq(origHistory); s != null; s = s.next())
            if (reqIds.contains(reqIdKeyword.invoke(s.first())))
                ops.add(RT.dissoc(s.first(), reqIdKeyword));
        return PersistentVector.create(ops);
    }
}
