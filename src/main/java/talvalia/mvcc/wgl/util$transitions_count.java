/*
 * Computes one more than the largest number in any entry's :value collection across the history.
 * Values 0, 3 and 2 give 4. An empty history, or entries with no values, give 0 because the
 * running maximum starts at -1.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class util$transitions_count extends AFunction {
    private static final Keyword valueKeyword = RT.keyword(null, "value");

    public Object invoke(Object history) {
        long greatest = -1;
        for (ISeq entries = RT.seq(history); entries != null; entries = entries.next())
            for (ISeq transitions = RT.seq(valueKeyword.invoke(entries.first())); transitions != null; transitions = transitions.next())
                greatest = Math.max(greatest, RT.longCast(transitions.first()));
        return greatest + 1;
    }
}
