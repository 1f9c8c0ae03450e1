/*
 * Converts a completed history of invoke and ok entries into a list of sequential ops, one per
 * invoke in order, each with :index, :value and :max-index. :value lists [transition block-index]
 * alternatives, and block-index is the same process's next invoke when that alternative blocks, or
 * -1 otherwise. :max-index is the last index invoked before this op's ok, or infinity when no ok
 * follows. It also fills the atom bound to *id-index-mapping* with a transient map from index to
 * req-id, which the caller reads back.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.HashMap;

public final class history$make_sequential extends AFunction {
    private static final Var idIndexMappingVar = RT.var("talvalia.mvcc.wgl.history", "*id-index-mapping*");
    private static final Var infinityVar = RT.var("talvalia.mvcc.wgl.util", "infinity");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword invokeKeyword = RT.keyword(null, "invoke");
    private static final Keyword okKeyword = RT.keyword(null, "ok");
    private static final Keyword processKeyword = RT.keyword(null, "process");
    private static final Keyword reqIdKeyword = RT.keyword(null, "req-id");
    private static final Keyword valueKeyword = RT.keyword(null, "value");
    private static final Keyword blocksKeyword = RT.keyword(null, "blocks");
    private static final Keyword indexKeyword = RT.keyword(null, "index");
    private static final Keyword maxIndexKeyword = RT.keyword(null, "max-index");

    public Object invoke(Object history) {
        // The var must already be bound to an Atom, as wgl/check binds it.
        Atom mapping = (Atom)idIndexMappingVar.deref();
        // Each call starts from a fresh mapping.
        mapping.reset(PersistentHashMap.EMPTY.asTransient());
        ArrayList<Object> invokes = new ArrayList<>(), nextIndexes = new ArrayList<>(), maxIndexes = new ArrayList<>();
        HashMap<Object, Integer> lastInvoke = new HashMap<>();
        for (ISeq s = RT.seq(history); s != null; s = s.next()) {
            Object entry = s.first(), type = typeKeyword.invoke(entry), process = processKeyword.invoke(entry);
            // n is the index the next invoke gets, which is also the number of invokes seen so
            // far.
            long n = invokes.size();
            if (type == invokeKeyword) {
                // A transient assoc may return a different object, so the result is stored back
                // into the atom.
                mapping.reset(((ITransientMap)mapping.deref()).assoc(n, reqIdKeyword.invoke(entry)));
                // This links the process's previous invoke to this one; for example, p1 invoking
                // at 0 and again at 3 sets the next index of op 0 to 3.
                Integer previous = lastInvoke.put(process, (int)n);
                if (previous != null)
                    nextIndexes.set(previous, n);
                invokes.add(entry);
                nextIndexes.add(-1L);
                maxIndexes.add(infinityVar.deref());
            } else if (type == okKeyword) {
                // Sets the max-index of the process's latest invoke to the last index invoked so
                // far. For example, invokes at 0 (p1) and 1 (p2), then ok p1, give op 0 a
                // max-index of 1.
                maxIndexes.set(lastInvoke.get(process), n - 1);
            } else {
                // Any other entry type, such as fail or info, is rejected.
                throw new AssertionError("History must be completed, found: " + entry);
            }
        }
        ArrayList<Object> ops = new ArrayList<>();
        for (int n = 0; n < invokes.size(); n++) {
            Object blocks = blocksKeyword.invoke(invokes.get(n));
            ArrayList<Object> alternatives = new ArrayList<>();
            for (ISeq t = RT.seq(valueKeyword.invoke(invokes.get(n))); t != null; t = t.next())
                alternatives.add(RT.vector(t.first(), RT.booleanCast(RT.nth(blocks, alternatives.size())) ? nextIndexes.get(n) : -1L));
            ops.add(RT.map(indexKeyword, (long)n, valueKeyword, PersistentVector.create(alternatives), maxIndexKeyword, maxIndexes.get(n)));
        }
        return PersistentList.create(ops);
    }
}
