/*
 * The context operations the search needs: recording progress, reading the best point, and marking
 * an item as seen while testing it.
 */
package talvalia.mvcc.wgl.context;

public interface IExplorationCtx {
    Object found_BANG_(Object item);

    Object best();

    Object seen_QMARK_(Object item);
}
