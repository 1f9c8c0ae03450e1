/*
 * Runs the linearizability search over a memoized model graph. It first builds a dense table of
 * next-model indices, one row per model and one column per transition, with -1 where no edge
 * exists. It then converts the history with make-sequential and calls explore from the init model.
 * make-sequential fills a mapping atom bound for the duration with op-index to req-id entries.
 * That mapping turns the best point's pending ops back into request ids.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Arrays;

public final class wgl$check extends AFunction {
    private static final Var modelsCountVar = RT.var("talvalia.mvcc.wgl.util", "models-count");
    private static final Var transitionsCountVar = RT.var("talvalia.mvcc.wgl.util", "transitions-count");
    private static final Var idIndexMappingVar = RT.var("talvalia.mvcc.wgl.history", "*id-index-mapping*");
    private static final Var makeSequentialVar = RT.var("talvalia.mvcc.wgl.history", "make-sequential");
    private static final Var exploreVar = RT.var("talvalia.mvcc.wgl", "explore");
    private static final Keyword indexKeyword = RT.keyword(null, "index");
    private static final Keyword bestKeyword = RT.keyword(null, "best");

    public Object invoke(Object init, Object history, Object edges) {
        // Every model and transition index in edges must be below these sizes, or the assignment
        // below fails.
        int[][] G = new int[RT.intCast(modelsCountVar.invoke(edges))][RT.intCast(transitionsCountVar.invoke(history))];
        for (int[] row : G)
            Arrays.fill(row, -1);
        for (ISeq s = RT.seq(edges); s != null; s = s.next())
            G[RT.intCast(RT.nth(s.first(), 0))][RT.intCast(RT.nth(s.first(), 1))] = RT.intCast(RT.nth(s.first(), 2));
        Atom mapping = new Atom(null);
        // The thread binding lets make-sequential find this atom; it is popped in finally.
        Var.pushThreadBindings(RT.map(idIndexMappingVar, mapping));
        try {
            Object result = exploreVar.invoke(G, makeSequentialVar.invoke(history), init);
            Object best = bestKeyword.invoke(result);
            ArrayList<Object> reqIds = new ArrayList<>();
            // best is [state pending-ops]. The loop stops before the last op, which is the
            // sentinel explore appends to the end of every history it records.
            for (ISeq s = RT.seq(RT.nth(best, 1)); s.next() != null; s = s.next())
                reqIds.add(RT.get(mapping.deref(), indexKeyword.invoke(s.first())));
            // :best becomes [state req-ids].
            return RT.assoc(result, bestKeyword, RT.vector(RT.nth(best, 0), PersistentVector.create(reqIds)));
        } finally {
            Var.popThreadBindings();
        }
    }
}
