/*
 * Performs one round of reachability. For every model in the set and every transition it steps the
 * model with knossos.model/step. It adds each result that is not inconsistent and returns the
 * enlarged set.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class memo$expand_models extends AFunction {
    private static final Var stepVar = RT.var("knossos.model", "step");
    private static final Var inconsistentVar = RT.var("knossos.model", "inconsistent?");

    public Object invoke(Object modelsSet, Object transitions) {
        // The result starts as the input set, so it always contains every input model. cons on a
        // set adds only new values.
        IPersistentCollection models = (IPersistentCollection)modelsSet;
        // The loop walks the original set, so models added in this round are only expanded in the
        // next call.
        for (ISeq m = RT.seq(modelsSet); m != null; m = m.next())
            for (ISeq t = RT.seq(transitions); t != null; t = t.next()) {
                Object next = stepVar.invoke(m.first(), t.first());
                if (!RT.booleanCast(inconsistentVar.invoke(next)))
                    models = models.cons(next);
            }
        return models;
    }
}
