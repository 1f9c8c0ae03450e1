/*
 * Runs the project's Clojure test namespaces from JUnit. It requires each listed namespace, runs
 * clojure.test over all of them, and fails with the printed summary unless successful? reports no
 * failures or errors.
 */
package talvalia.mvcc;

import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import org.junit.Test;

public class NamespacesTest {
    @Test
    public void clojureTestsPass() {
        ISeq namespaces = RT.seq(Clojure.read("[talvalia.mvcc.wgl.context-test talvalia.mvcc.wgl.strategy-test"
                + " talvalia.mvcc.wgl-test talvalia.mvcc.memo-test talvalia.mvcc.checker-test]"));
        IFn require = Clojure.var("clojure.core", "require");
        // Requiring comes first because run-tests throws for a namespace that is not yet loaded.
        require.applyTo(namespaces);
        Object summary = Clojure.var("clojure.test", "run-tests").applyTo(namespaces);
        assertTrue(summary.toString(), (Boolean)Clojure.var("clojure.test", "successful?").invoke(summary));
    }
}
