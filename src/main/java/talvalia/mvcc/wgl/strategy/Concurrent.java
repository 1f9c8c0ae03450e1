/*
 * Runs delayed tasks on a fixed number of worker threads until one returns a truthy value or none
 * are left. schedule only buffers a task and increments the shared in-flight counter. execute!
 * moves that buffer onto a queue as one batch, starts the workers and joins them. Each worker
 * binds the current-strategy var to its own Concurrent that shares the counter. Tasks scheduled
 * while a task runs therefore go into that worker's buffer and are queued again in batches.
 */
package talvalia.mvcc.wgl.strategy;

import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

public final class Concurrent implements IExecutionStrategy {
    private static final Var currentStrategyVar = RT.var("talvalia.mvcc.wgl.strategy", "*current-strategy*");
    public final int threads;
    public final ArrayList<Object> local_cache;
    /**
     * Counts tasks that have been scheduled but not yet run. Every worker's strategy shares it, so
     * a worker keeps polling while any task anywhere is pending.
     */
    public final AtomicLong in_flight;

    public Concurrent(int threads, ArrayList<Object> local_cache, AtomicLong in_flight) {
        this.threads = threads;
        this.local_cache = local_cache;
        this.in_flight = in_flight;
    }

    public Object schedule(Object fun) {
        local_cache.add(fun);
        in_flight.incrementAndGet();
        return null;
    }

    public Object execute_BANG_() {
        ConcurrentLinkedQueue<List<Object>> queue = new ConcurrentLinkedQueue<>();
        AtomicBoolean success = new AtomicBoolean();
        // The buffer is copied before it is cleared, so the queued batch does not change when
        // schedule is called on this instance later.
        queue.add(new ArrayList<>(local_cache));
        local_cache.clear();
        Thread[] workers = new Thread[threads];
        for (int i = 0; i < threads; i++) {
            workers[i] = new Thread(() -> work(queue, success));
            workers[i].start();
        }
        try {
            for (Thread worker : workers)
                worker.join();
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
        // Gives true when any task returned a truthy value, and false otherwise. This includes the
        // case where nothing was scheduled, because the counter is then zero and the workers exit
        // at once.
        return success.get();
    }

    private void work(ConcurrentLinkedQueue<List<Object>> queue, AtomicBoolean success) {
        Concurrent own = new Concurrent(threads, new ArrayList<>(), in_flight);
        Var.pushThreadBindings(RT.map(currentStrategyVar, own));
        try {
            // After any worker sees success, all workers stop, leaving later tasks unrun.
            while (!success.get() && in_flight.get() > 0) {
                List<Object> batch = queue.poll();
                if (batch == null) {
                    // An empty queue while tasks are still in flight means another worker holds
                    // them, so the worker waits 100 microseconds and polls again.
                    LockSupport.parkNanos(100_000);
                    continue;
                }
                for (Object fun : batch) {
                    if (RT.booleanCast(((IDeref)fun).deref()))
                        success.set(true);
                    // The count drops only after deref, and anything the task scheduled was
                    // already counted during deref. So the counter cannot reach zero while
                    // follow-up tasks are still waiting.
                    in_flight.decrementAndGet();
                }
                // New tasks are queued again in slices of threads*10 so that idle workers can
                // share them. For example, 4 threads and 95 new tasks give batches of 40, 40 and
                // 15.
                int size = own.local_cache.size(), batchSize = threads * 10;
                for (int from = 0; from < size; from += batchSize)
                    queue.add(new ArrayList<>(own.local_cache.subList(from, Math.min(size, from + batchSize))));
                own.local_cache.clear();
            }
        } finally {
            Var.popThreadBindings();
        }
    }
}
