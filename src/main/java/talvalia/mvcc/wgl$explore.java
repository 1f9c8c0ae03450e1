/*
 * Searches for an order in which the sequential ops can be applied along the model graph. The
 * entry form appends a sentinel op, seeds the best point, binds the depth-first strategy, and
 * starts the recursion through cooperate. cooperate wraps each recursive call in a Delay and hands
 * it to the strategy's schedule. The eight-argument form walks the pending ops in order and tries
 * each alternative transition of each op. It skips model and linearized-set pairs already seen,
 * records progress in the context, and recurses on the remaining ops. It returns true when nothing
 * breaks a real-time bound before the end, and false when it does.
 */
package talvalia.mvcc;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import talvalia.mvcc.wgl.MemoizationItem;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;

public final class wgl$explore extends AFunction {
    private static final Var infinityVar = RT.var("talvalia.mvcc.wgl.util", "infinity");
    private static final Var transientCtxVar = RT.var("talvalia.mvcc.wgl.context", "transient-ctx");
    private static final Var foundVar = RT.var("talvalia.mvcc.wgl.context", "found!");
    private static final Var bestVar = RT.var("talvalia.mvcc.wgl.context", "best");
    private static final Var seenVar = RT.var("talvalia.mvcc.wgl.context", "seen?");
    private static final Var currentStrategyVar = RT.var("talvalia.mvcc.wgl.strategy", "*current-strategy*");
    private static final Var scheduleVar = RT.var("talvalia.mvcc.wgl.strategy", "schedule");
    private static final Var executeVar = RT.var("talvalia.mvcc.wgl.strategy", "execute!");
    private static final Var depthFirstVar = RT.var("talvalia.mvcc.wgl.strategy", "depth-first");
    private static final Var emptyLinearizedVar = RT.var("talvalia.mvcc.wgl", "empty-linearized");
    private static final Var toLinearizedVar = RT.var("talvalia.mvcc.wgl", "to-linearized");
    private static final Keyword indexKeyword = RT.keyword(null, "index");
    private static final Keyword valueKeyword = RT.keyword(null, "value");
    private static final Keyword maxIndexKeyword = RT.keyword(null, "max-index");
    private static final Keyword validKeyword = RT.keyword(null, "valid?");
    private static final Keyword bestKeyword = RT.keyword(null, "best");

    public Object invoke(Object G, Object history, Object state) {
        // infinity serves both as the sentinel's index and as the starting max index.
        Object infinity = infinityVar.deref();
        ArrayList<Object> ops = new ArrayList<>();
        // The number of distinct op indices sizes the linearized BitSet.
        HashSet<Object> indexes = new HashSet<>();
        for (ISeq s = RT.seq(history); s != null; s = s.next()) {
            ops.add(s.first());
            indexes.add(indexKeyword.invoke(s.first()));
        }
        // The sentinel has no :value, so it offers no alternatives. Reaching it after skipping an
        // op with a finite max-index fails the index check.
        ops.add(RT.map(indexKeyword, infinity, maxIndexKeyword, infinity));
        ISeq h = RT.seq(ops);
        Object ctx = transientCtxVar.invoke();
        // Found items have the shape [linearized-count [state pending-ops]]. Seeding with count 0
        // and the full history means best is always set, and it replaces the context's initial -1
        // entry.
        foundVar.invoke(ctx, RT.vector(0L, RT.vector(state, h)));
        Object strategy = depthFirstVar.invoke();
        // cooperate reads the strategy through this binding.
        Var.pushThreadBindings(RT.map(currentStrategyVar, strategy));
        try {
            Object valid = cooperate(ctx, G, emptyLinearizedVar.invoke(indexes.size()), h, state, 0L);
            // When the scheduled call does not report success itself, execute! is called on the
            // strategy and its result is used instead.
            if (!RT.booleanCast(valid))
                valid = executeVar.invoke(strategy);
            // The second element of the best item is [state pending-ops].
            return RT.map(validKeyword, RT.booleanCast(valid), bestKeyword, RT.nth(bestVar.invoke(ctx), 1));
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * skipped holds the ops passed over in this call, most recent first. maxIndex is the smallest
     * max-index among them. linCnt counts the ops linearized so far, and state is a model index.
     */
    public Object invoke(Object ctx, Object G, Object linearized, Object skipped, Object history, Object state, Object maxIndex, Object linCnt) {
        // The row of next-model indices for the current model.
        int[] next = ((int[][])G)[RT.intCast(state)];
        for (ISeq h = RT.seq(history); h != null; h = h.next()) {
            Object op = h.first(), index = indexKeyword.invoke(op);
            // The skipped op completed before this op was invoked, so the skipped op can no longer
            // be placed in time. For example, if op 0's ok came after ops 0 and 1 were invoked,
            // its max-index is 1, and after skipping op 0, op 2 fails here.
            if (Numbers.gt(index, maxIndex))
                return false;
            for (ISeq alternatives = RT.seq(valueKeyword.invoke(op)); alternatives != null; alternatives = alternatives.next()) {
                // Each alternative is [transition-index block-index], where block-index is -1 or
                // the op that is linearized together with this one.
                Object toBlock = RT.nth(alternatives.first(), 1);
                int v = next[RT.intCast(RT.nth(alternatives.first(), 0))];
                if (v == -1)
                    continue;
                // A fresh copy, so sibling alternatives still start from the unchanged linearized
                // set.
                Object lin = toLinearizedVar.invoke(linearized, index, toBlock);
                // The same model with the same linearized ops has already been explored from some
                // path, so exploring it again would repeat that work.
                if (RT.booleanCast(seenVar.invoke(ctx, new MemoizationItem(v, (BitSet)lin))))
                    continue;
                // update-found keeps the item with the larger count, so best ends up at the
                // deepest point reached, recorded with its model and the ops still pending there.
                foundVar.invoke(ctx, RT.vector(linCnt, RT.vector(state, h)));
                // The recursion gets the skipped ops back in order, plus the ops after this one
                // without the blocked op, at model v with one more op linearized.
                Object result = cooperate(ctx, G, lin, remaining(skipped, h.next(), toBlock), (long)v, Numbers.inc(linCnt));
                // The first success ends the search along this path.
                if (RT.booleanCast(result))
                    return result;
            }
            // The op cannot be placed at this point, so it is kept for later and the real-time
            // bound tightens.
            skipped = RT.cons(op, skipped);
            maxIndex = Numbers.min(maxIndex, maxIndexKeyword.invoke(op));
        }
        // All ops were examined without breaking a bound.
        return true;
    }

    /**
     * Each new call starts with an empty skipped list and an infinite max index, so every pending
     * op is a candidate again. The Delay lets the strategy decide when the call runs.
     */
    private Object cooperate(Object ctx, Object G, Object linearized, Object history, Object state, Object linCnt) {
        return scheduleVar.invoke(currentStrategyVar.deref(), new Delay(new AFn() {
            public Object invoke() {
                return wgl$explore.this.invoke(ctx, G, linearized, PersistentList.EMPTY, history, state, infinityVar.deref(), linCnt);
            }
        }));
    }

    private static ISeq remaining(Object skipped, ISeq rest, Object toBlock) {
        ArrayList<Object> ops = new ArrayList<>();
        // Inserting at the front reverses skipped back into history order; for example, skipped (b
        // a) becomes [a b].
        for (ISeq s = RT.seq(skipped); s != null; s = s.next())
            ops.add(0, s.first());
        // -1 means that no op needs removing.
        boolean removed = RT.longCast(toBlock) == -1;
        for (ISeq s = rest; s != null; s = s.next()) {
            // Only the first op with that index is dropped.
            if (!removed && Util.equiv(indexKeyword.invoke(s.first()), toBlock))
                removed = true;
            else
                ops.add(s.first());
        }
        // toBlock must name an op that comes after the current one in the pending history.
        if (!removed)
            throw new AssertionError("No op with index " + toBlock);
        return RT.seq(ops);
    }
}
