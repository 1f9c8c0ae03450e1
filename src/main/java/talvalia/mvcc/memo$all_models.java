package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class memo$all_models extends AFunction {
    private static final Var expandModelsVar = RT.var("talvalia.mvcc.memo", "expand-models");

    public Object invoke(Object init, Object history, Object transitions) {
        Object models = PersistentHashSet.create(init);
        for (Object expanded = expandModelsVar.invoke(models, transitions); !Util.equiv(expanded, models); expanded = expandModelsVar.invoke(models, transitions))
            models = expanded;
        return models;
    }
}
