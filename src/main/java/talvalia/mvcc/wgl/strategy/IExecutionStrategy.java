/*
 * schedule accepts a delayed task and execute! runs whatever has been scheduled.
 */
package talvalia.mvcc.wgl.strategy;

public interface IExecutionStrategy {
    Object schedule(Object fun);

    Object execute_BANG_();
}
