package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Queue of pending topic operations, loaded from shared preferences.
 */
public final class TopicOperationQueue {

    /**
     * Guarded by synchronizing on this deque in every method.
     */
    public final ArrayDeque pendingOperations = new ArrayDeque();
    public final SharedPreferences preferences;
    /**
     * The stored value is operations joined by itemSeparator.
     */
    public final String queueKey = "topic_operation_queue";
    public final String itemSeparator = ",";

    // Executor that runs the task scheduled after an operation is removed
    public final Executor executor;

    public TopicOperationQueue(SharedPreferences sharedPreferences, Executor executor) {
        this.preferences = sharedPreferences;
        this.executor = executor;
    }

    /** Create a queue and load the shared preferences value into the pendingOperations */
    public static TopicOperationQueue load(
            SharedPreferences preferences, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(preferences, executor);
        synchronized (topicOperationQueue.pendingOperations) {
            topicOperationQueue.pendingOperations.clear();
            String pendingOps =
                    topicOperationQueue.preferences.getString(
                            topicOperationQueue.queueKey, "");

            // Only a value containing the separator is split into the queue.
            if (!TextUtils.isEmpty(pendingOps) && pendingOps.contains(topicOperationQueue.itemSeparator)) {
                // Limit -1 keeps trailing empty strings. Those and other empty entries are
                // skipped, so "a,,b," loads as [a, b].
                String[] splitOperations = pendingOps.split(topicOperationQueue.itemSeparator, -1);
                if (splitOperations.length == 0) {
                    Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }

                for (String operation : splitOperations) {
                    if (!TextUtils.isEmpty(operation)) {
                        topicOperationQueue.pendingOperations.add(operation);
                    }
                }
            }
        }

        return topicOperationQueue;
    }

    /** Return the top pending operation, if any exists. */
    public final String peek() {
        synchronized (pendingOperations) {
            // Returns null when the queue is empty.
            return (String) pendingOperations.peek();
        }
    }

    /**
     * Remove the given operation from the queue; if it was present, schedule a task on the
     * executor.
     */
    public final boolean remove(String topicOperation) {
        synchronized (pendingOperations) {
            // Removes only the first equal entry. The task is submitted only when something was
            // removed, while the lock is still held.
            boolean didRemove = pendingOperations.remove(topicOperation);
            if (didRemove) {
                Runnable task = new l8.h_2(this, 8);
                executor.execute(task);
            }
            return didRemove;
        }
    }
}
