/*
 * Chooses and builds an execution strategy from the :execution-strategy entry of an options map.
 * :concurrent passes the :threads value to the concurrent constructor, while :recursive and :dfs
 * take no arguments. The constructors are reached through namespace vars, so they are looked up
 * each time this is called.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class strategy$factory extends AFunction {
    private static final Keyword executionStrategyKeyword = RT.keyword(null, "execution-strategy");
    private static final Keyword threadsKeyword = RT.keyword(null, "threads");
    private static final Keyword concurrentKeyword = RT.keyword(null, "concurrent");
    private static final Keyword recursiveKeyword = RT.keyword(null, "recursive");
    private static final Keyword dfsKeyword = RT.keyword(null, "dfs");
    private static final Var concurrentVar = RT.var("talvalia.mvcc.wgl.strategy", "concurrent");
    private static final Var recursionVar = RT.var("talvalia.mvcc.wgl.strategy", "recursion");
    private static final Var depthFirstVar = RT.var("talvalia.mvcc.wgl.strategy", "depth-first");

    public Object invoke(Object opts) {
        // Keywords are interned, so the identity checks below match any equal keyword.
        Object strategy = executionStrategyKeyword.invoke(opts);
        if (strategy == concurrentKeyword)
            return concurrentVar.invoke(threadsKeyword.invoke(opts));
        if (strategy == recursiveKeyword)
            return recursionVar.invoke();
        if (strategy == dfsKeyword)
            return depthFirstVar.invoke();
        // A missing entry or a nil options map gives nil here, which also ends in this exception.
        throw new IllegalArgumentException("Unknown execution strategy: " + strategy);
    }
}
