/*
 * A key for the search's seen cache that pairs a model index with a linearized op set. Equality
 * and hash cover both fields, so equal model and bits match in hash-based caches.
 */
package talvalia.mvcc.wgl;

import java.util.BitSet;

public final class MemoizationItem {
    public final int model;
    /**
     * The set must not change after the item is stored, or hash lookups would miss it.
     */
    public final BitSet linearized;

    public MemoizationItem(int model, BitSet linearized) {
        this.model = model;
        this.linearized = linearized;
    }

    public boolean equals(Object other) {
        return other instanceof MemoizationItem && model == ((MemoizationItem)other).model
                && linearized.equals(((MemoizationItem)other).linearized);
    }

    public int hashCode() {
        return 31 * model + linearized.hashCode();
    }
}
