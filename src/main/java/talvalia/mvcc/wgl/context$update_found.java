/*
 * Keeps whichever of two found items has the larger linearized count. The first is the current
 * value, so on a tie the new item wins.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class context$update_found extends AFunction {
    public Object invoke(Object item1, Object item2) {
        return Numbers.gt(RT.nth(item1, 0), RT.nth(item2, 0)) ? item1 : item2;
    }
}
