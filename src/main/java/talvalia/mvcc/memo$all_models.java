/*
 * Finds every model reachable from init by applying expand-models over and over until a round adds
 * nothing, and returns that fixed-point set.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class memo$all_models extends AFunction {
    private static final Var expandModelsVar = RT.var("talvalia.mvcc.memo", "expand-models");

    public Object invoke(Object init, Object history, Object transitions) {
        // A set that holds only init.
        Object models = PersistentHashSet.create(init);
        while (true) {
            Object expanded = expandModelsVar.invoke(models, transitions);
            // The loop ends only when a round adds no model, so it terminates only when the
            // reachable model set is finite.
            if (Util.equiv(expanded, models))
                return models;
            models = expanded;
        }
    }
}
