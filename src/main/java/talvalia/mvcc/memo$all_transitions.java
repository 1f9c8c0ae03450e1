/*
 * Collects the distinct transitions of every invoke op in a grouped history, where op->transition
 * reduces each op to its :f and :value. First-seen order is kept, so a transition's position in
 * the returned vector is stable and memo can use it as that transition's index.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.LinkedHashSet;

public final class memo$all_transitions extends AFunction {
    private static final Var opToTransitionVar = RT.var("talvalia.mvcc.memo", "op->transition");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword invokeKeyword = RT.keyword(null, "invoke");

    public Object invoke(Object history) {
        // Equal transition maps collapse to one entry, and insertion order is preserved.
        LinkedHashSet<Object> transitions = new LinkedHashSet<>();
        // The history is a sequence of groups, and each group is itself a sequence of ops.
        for (ISeq s = RT.seq(history); s != null; s = s.next())
            for (ISeq ops = RT.seq(s.first()); ops != null; ops = ops.next())
                if (typeKeyword.invoke(ops.first()) == invokeKeyword)
                    transitions.add(opToTransitionVar.invoke(ops.first()));
        return PersistentVector.create(transitions);
    }
}
