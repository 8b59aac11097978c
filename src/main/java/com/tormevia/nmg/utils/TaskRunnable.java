/*
 * Applies one control action, chosen by the action code, to a DownloadTask from whatever thread
 * runs it. Each action holds task.lock while setting the task's cancelled or paused flag and
 * calling notify, which wakes at most one thread waiting on that lock. The woken thread cannot
 * continue until this block exits, so it sees the flag change even where notify comes first, as in
 * finish.
 */
package com.tormevia.nmg.utils;

import android.util.Log;

/**
 * Finishes (0), pauses (1) or resumes (other) a {@link DownloadTask} and wakes its waiting thread.
 */
public final class TaskRunnable implements Runnable {
    public final int action;
    public final DownloadTask task;

    public TaskRunnable(DownloadTask task, int action) {
        this.action = action;
        this.task = task;
    }

    private final void finish() {
        DownloadTask task = this.task;
        synchronized (task.lock) {
            task.lock.notify();
            task.getCancelled().set(true);
            // Log lines include the running thread's name and the task name.
            Log.d("DownloadTask", "\u3010" + Thread.currentThread().getName() + "\u3011 \u4efb\u52a1\u7ed3\u675f " + task.getName());
        }
    }

    private final void pause() {
        DownloadTask task = this.task;
        synchronized (task.lock) {
            Log.d("DownloadTask", "\u3010" + Thread.currentThread().getName() + "\u3011 \u4efb\u52a1\u6682\u505c " + task.getName());
            task.getPaused().set(true);
            task.lock.notify();
        }
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                finish();
                return;
            case 1:
                pause();
                return;
            default:
                {
                    DownloadTask task = this.task;
                    synchronized (task.lock) {
                        Log.d("DownloadTask",
                                "\u3010" + Thread.currentThread().getName() + "\u3011 \u4efb\u52a1\u6062\u590d " + task.getName());
                        task.getPaused().set(false);
                        task.lock.notify();
                    }
                    return;
                }
        }
    }
}
