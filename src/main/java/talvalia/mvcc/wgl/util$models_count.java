/*
 * Returns one more than the largest value found at index 0 or index 2 of any edge.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class util$models_count extends AFunction {
    public Object invoke(Object edges) {
        // Starting at 0 means an empty seq, or edges whose values are all negative, still yields
        // 1.
        long greatest = 0;
        for (ISeq s = RT.seq(edges); s != null; s = s.next())
            greatest = Math.max(greatest, Math.max(RT.longCast(RT.nth(s.first(), 0)), RT.longCast(RT.nth(s.first(), 2))));
        return greatest + 1;
    }
}
