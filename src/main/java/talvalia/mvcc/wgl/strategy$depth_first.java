/*
 * Returns a new DepthFirst strategy whose pending task list starts empty.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import talvalia.mvcc.wgl.strategy.DepthFirst;

import java.util.ArrayList;

public final class strategy$depth_first extends AFunction {
    public Object invoke() {
        return new DepthFirst(new ArrayList<>());
    }
}
