/*
 * Runs delayed tasks one at a time on a single stack and stops at the first truthy result, which
 * it returns. After each task runs, the tasks it scheduled go on top of the stack, so newer
 * children run before older siblings. It returns nil when the stack empties without success.
 */
package talvalia.mvcc.wgl.strategy;

import clojure.lang.IDeref;
import clojure.lang.RT;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class DepthFirst implements IExecutionStrategy {
    public final ArrayList<Object> pending;

    public DepthFirst(ArrayList<Object> pending) {
        this.pending = pending;
    }

    public Object schedule(Object fun) {
        pending.add(fun);
        return null;
    }

    public Object execute_BANG_() {
        ArrayDeque<Object> stack = new ArrayDeque<>();
        push(stack);
        while (!stack.isEmpty()) {
            Object result = ((IDeref)stack.pop()).deref();
            if (RT.booleanCast(result))
                return result;
            push(stack);
        }
        return null;
    }

    private void push(ArrayDeque<Object> stack) {
        // Pushing in reverse leaves the first pending task on top. For example, pending [a, b, c]
        // pops as a, then b, then c.
        for (int i = pending.size() - 1; i >= 0; i--)
            stack.push(pending.get(i));
        pending.clear();
    }
}
