/*
 * Builds a Concurrent strategy from a thread count coerced to int, with an empty task buffer and
 * an in-flight counter that starts at zero.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.RT;
import talvalia.mvcc.wgl.strategy.Concurrent;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class strategy$concurrent extends AFunction {
    public Object invoke(Object threads) {
        return new Concurrent(RT.intCast(threads), new ArrayList<>(), new AtomicLong());
    }
}
