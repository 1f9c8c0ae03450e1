// Stand-in for Jepsen's jepsen.checker.Checker interface (Jepsen is not served by any registry reached here).
package jepsen.checker;

public interface Checker {
    Object check(Object test, Object model, Object history, Object opts);
}
