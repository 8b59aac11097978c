/*
 * Keeps one process-wide current and next snackbar record and times out the current one. Timeouts
 * are messages on a main-looper handler whose object is the record, so one record's pending
 * timeout can be removed without touching others. Showing and dismissing post messages 0 and 1 to
 * ChipGroupItem.handler, carrying the record callback's target. pauseTimeout and resumeTimeout
 * take lock, and the other methods do not take it themselves.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callback.MessageCallback;

public final class SnackbarManager {
    /**
     * Created lazily by getInstance, without synchronisation.
     */
    public static SnackbarManager instance;
    public final Object lock = new Object();
    /**
     * Bound to the main looper, so timeout messages (what 0) are handled by MessageCallback on the
     * UI thread.
     */
    public final Handler handler;
    public SnackbarRecord current;
    public SnackbarRecord next;

    public SnackbarManager() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Positive durations are used as milliseconds unchanged, so 4000 waits four seconds. Because
     * -2 returns before the removal below, a timeout already pending for that record stays in
     * place.
     */
    public final void scheduleTimeout(SnackbarRecord snackbarRecord) {
        int duration = snackbarRecord.duration;
        // -2 never times out; -1 maps to the short default, other non-positive values to the long one
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            duration = duration == -1 ? 1500 : 2750;
        }
        // Removing this record's earlier messages first means a reschedule replaces the old
        // timeout instead of adding a second one.
        this.handler.removeCallbacksAndMessages(snackbarRecord);
        Handler timeoutHandler = this.handler;
        timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, 0, snackbarRecord), (long) duration);
    }

    /**
     * Promotes the queued record to current and asks for it to be shown. When no record is queued,
     * nothing changes.
     */
    public final void showNext() {
        SnackbarRecord nextRecord = this.next;
        if (nextRecord != null) {
            this.current = nextRecord;
            this.next = null;
            ListUtils callback = (ListUtils) nextRecord.callback.get();
            if (callback != null) {
                ChipGroupItem.handler.sendMessage(ChipGroupItem.handler.obtainMessage(0, callback.target));
            } else {
                // The record's callback reference yields null, so there is nothing to show and
                // current is cleared again.
                this.current = null;
            }
        }
    }

    /**
     * Returns false and does nothing when the callback reference yields null. Otherwise it cancels
     * the record's timeout and posts message 1, with event as arg1. It leaves current and next
     * unchanged.
     */
    public final boolean dismissRecord(SnackbarRecord record, int event) {
        ListUtils callback = (ListUtils) record.callback.get();
        if (callback != null) {
            this.handler.removeCallbacksAndMessages(record);
            ChipGroupItem.handler.sendMessage(ChipGroupItem.handler.obtainMessage(1, event, 0, callback.target));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares by reference to the current record's callback. A null callback or no current record
     * gives false.
     */
    public final boolean isCurrent(ListUtils callback) {
        SnackbarRecord record = this.current;
        boolean result;
        if (record != null && callback != null && record.callback.get() == callback) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final void pauseTimeout(ListUtils callback) {
        synchronized(this.lock) {
            if (this.isCurrent(callback)) {
                SnackbarRecord record = this.current;
                // The paused flag makes a second pause a no-op.
                if (!record.paused) {
                    record.paused = true;
                    this.handler.removeCallbacksAndMessages(record);
                }
            }

        }
    }

    public final void resumeTimeout(ListUtils callback) {
        synchronized(this.lock) {
            if (this.isCurrent(callback)) {
                SnackbarRecord record = this.current;
                if (record.paused) {
                    record.paused = false;
                    // Reschedules from the full duration rather than the time left. A 2750 ms
                    // snackbar paused after 2 s gets another 2750 ms on resume.
                    this.scheduleTimeout(record);
                }
            }

        }
    }
}
