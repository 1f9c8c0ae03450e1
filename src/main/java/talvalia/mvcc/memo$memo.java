/*
 * Precomputes what the search needs from an initial model and a grouped history. These are the
 * distinct transitions, every reachable model, and the transition graph as edges [model-index
 * transition-index next-model-index]. Models and transitions are identified by their positions in
 * vectors, and index maps turn values back into positions. The result map holds :init as an index,
 * plus :transitions, :models and :edges. It also holds :history rewritten so that ops refer to
 * transition indices.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class memo$memo extends AFunction {
    private static final Var allTransitionsVar = RT.var("talvalia.mvcc.memo", "all-transitions");
    private static final Var allModelsVar = RT.var("talvalia.mvcc.memo", "all-models");
    private static final Var preprocessHistoryVar = RT.var("talvalia.mvcc.memo", "preprocess-history");
    private static final Var stepVar = RT.var("knossos.model", "step");
    private static final Var inconsistentVar = RT.var("knossos.model", "inconsistent?");
    private static final Keyword initKeyword = RT.keyword(null, "init");
    private static final Keyword transitionsKeyword = RT.keyword(null, "transitions");
    private static final Keyword modelsKeyword = RT.keyword(null, "models");
    private static final Keyword historyKeyword = RT.keyword(null, "history");
    private static final Keyword edgesKeyword = RT.keyword(null, "edges");

    public Object invoke(Object init, Object history) {
        IPersistentVector transitions = (IPersistentVector)allTransitionsVar.invoke(history);
        // The set's order is arbitrary but fixed for this call, and every model index below refers
        // to this vector.
        IPersistentVector models = PersistentVector.create(RT.seq(allModelsVar.invoke(init, history, transitions)));
        IPersistentMap modelIndex = index(models);
        ArrayList<Object> edges = new ArrayList<>();
        // Every model is paired with every transition; for example, 3 models and 2 transitions
        // give at most 6 edges.
        for (int i = 0; i < models.count(); i++)
            for (int j = 0; j < transitions.count(); j++) {
                Object next = stepVar.invoke(models.nth(i), transitions.nth(j));
                if (!RT.booleanCast(inconsistentVar.invoke(next)))
                    edges.add(RT.vector((long)i, (long)j, modelIndex.valAt(next)));
            }
        // init is always in the model set, because all-models seeds its set with init.
        return RT.map(initKeyword, modelIndex.valAt(init), transitionsKeyword, transitions, modelsKeyword, models,
                historyKeyword, preprocessHistoryVar.invoke(history, index(transitions)), edgesKeyword, PersistentVector.create(edges));
    }

    /**
     * Maps each item to its position as a long. The items come from a set or a deduplicated
     * vector, so each item gets a unique position.
     */
    private static IPersistentMap index(IPersistentVector items) {
        IPersistentMap index = PersistentHashMap.EMPTY;
        for (int i = 0; i < items.count(); i++)
            index = index.assoc(items.nth(i), (long)i);
        return index;
    }
}
