/*
 * Turns a grouped history into a vector with one map per group. :value holds each op's transition
 * index and :blocks holds each op's :blocks flag as a boolean, both in group order. :type,
 * :process and :req-id are copied from the group's first op.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class memo$preprocess_history extends AFunction {
    private static final Var opToTransitionVar = RT.var("talvalia.mvcc.memo", "op->transition");
    private static final Keyword valueKeyword = RT.keyword(null, "value");
    private static final Keyword blocksKeyword = RT.keyword(null, "blocks");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword processKeyword = RT.keyword(null, "process");
    private static final Keyword reqIdKeyword = RT.keyword(null, "req-id");

    public Object invoke(Object history, Object transitionIndex) {
        ArrayList<Object> entries = new ArrayList<>();
        for (ISeq s = RT.seq(history); s != null; s = s.next()) {
            ArrayList<Object> value = new ArrayList<>(), blocks = new ArrayList<>();
            for (ISeq ops = RT.seq(s.first()); ops != null; ops = ops.next()) {
                // An op whose transition is not in the index, such as an ok whose value no invoke
                // carried, gets nil here.
                value.add(RT.get(transitionIndex, opToTransitionVar.invoke(ops.first())));
                // An absent or nil :blocks becomes false.
                blocks.add(RT.booleanCast(blocksKeyword.invoke(ops.first())));
            }
            // The first op stands for the whole group. For example, a group holding one invoke
            // whose transition sits at position 2 yields {:value [2] :blocks [false] :type :invoke
            // ...}.
            Object first = RT.first(s.first());
            entries.add(RT.map(valueKeyword, PersistentVector.create(value), blocksKeyword, PersistentVector.create(blocks),
                    typeKeyword, typeKeyword.invoke(first), processKeyword, processKeyword.invoke(first), reqIdKeyword, reqIdKeyword.invoke(first)));
        }
        return PersistentVector.create(entries);
    }
}
