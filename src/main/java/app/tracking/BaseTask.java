/*
 * Base for queued background tasks. When a task finishes, onPostExecute runs on the main thread
 * and hands the String result to deliverResult. deliverResult clears the callback's currentTask
 * and calls runNext, so the tasks run one after another. With no callback set, the chain stops
 * after this task.
 */
package app.tracking;

import android.os.AsyncTask;

import app.holder.MultiTypeHolder;
import app.holder.TaskCallback;

public abstract class BaseTask extends AsyncTask {

    public TaskCallback callback;
    public final MultiTypeHolder store;

    public BaseTask(MultiTypeHolder multiTypeHolder) {
        this.store = multiTypeHolder;
    }

    public void deliverResult(String str) {
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            // currentTask is cleared before runNext, so runNext sees no task in progress.
            taskCallback.currentTask = null;
            taskCallback.runNext();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
