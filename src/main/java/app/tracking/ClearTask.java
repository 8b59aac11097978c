/*
 * Resets the holder's first value, the payload ReportTask compares against, in the background. The
 * null result then only moves the queue on.
 */
package app.tracking;

import app.holder.MultiTypeHolder;

public final class ClearTask extends BaseTask {
    public ClearTask(MultiTypeHolder multiTypeHolder) {
        super(multiTypeHolder);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.store.first = null;
        return null;
    }
}
