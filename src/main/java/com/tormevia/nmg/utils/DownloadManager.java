/*
 * Runs queued magazine download tasks on its own thread, at most five at a time, and posts each
 * task's end state on the EventBus. Producers add tasks to pendingTasks and notify lock. run()
 * starts them, and each task reports back through the DownloadTaskRunner callbacks, which drop it
 * from runningTasks, lower runningCount and notify lock so the loop can start the next one. Each
 * change to the queues and the count happens while holding lock, which is also the monitor run()
 * waits on.
 */
package com.tormevia.nmg.utils;

import android.util.Log;

import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.magazine.DownloadState;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;


import org.greenrobot.eventbus.EventBus;

public final class DownloadManager extends Thread implements DownloadTaskRunner {
    public final LinkedBlockingQueue pendingTasks;
    /**
     * Tasks started and not yet reported back; run() compares it with the limit of five.
     */
    public final AtomicInteger runningCount;
    public final Object lock;
    /**
     * Started tasks, removed by the callbacks or cleared by stopAll.
     */
    public final ConcurrentLinkedQueue runningTasks;
    /**
     * Checked on each turn of the loop; once it is true, run() returns, and
     * MagazineDownloader.download creates a fresh manager.
     */
    public final AtomicBoolean stopped;

    public DownloadManager() {
        super();
        this.pendingTasks = new LinkedBlockingQueue();
        this.runningCount = new AtomicInteger(0);
        this.lock = new Object();
        this.runningTasks = new ConcurrentLinkedQueue();
        this.stopped = new AtomicBoolean(false);
    }

    public final void onCancel(DownloadTask downloadTask) {
        String string = downloadTask.getAlias();
        DownloadState downloadState = new DownloadState();
        // Cancel and failure both post UNDOWNLOAD, so listeners see the issue as not downloaded
        // either way.
        downloadState.setState(DownloadState.State.UNDOWNLOAD);
        EventBus.getDefault().post(new NmgMessageEvent.DownloadUpdateEvent(string, downloadState));
        Object object = this.lock;
        synchronized (object) {
            this.runningTasks.remove(downloadTask);
            this.runningCount.decrementAndGet();
            // Wakes run() if it is waiting at the limit or on an empty queue.
            this.lock.notify();
        }
        Log.d("DownloadManager", "[onCancel]\u5f53\u524d\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u6570\u91cf\u4e3a\uff1a" + this.runningCount.get());
    }

    public final void onComplete(DownloadTask downloadTask) {
        String string = downloadTask.getAlias();
        DownloadState downloadState = new DownloadState();
        downloadState.setState(DownloadState.State.DOWNLOADED);
        EventBus.getDefault().post(new NmgMessageEvent.DownloadUpdateEvent(string, downloadState));
        Object object = this.lock;
        synchronized (object) {
            this.runningTasks.remove(downloadTask);
            this.runningCount.decrementAndGet();
            this.lock.notify();
            Log.d("DownloadManager", "[onComplete]\u5f53\u524d\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u6570\u91cf\u4e3a\uff1a" + this.runningCount.get());
        }
    }

    public final void onFailed(DownloadTask downloadTask) {
        String string = downloadTask.getAlias();
        DownloadState downloadState = new DownloadState();
        downloadState.setState(DownloadState.State.UNDOWNLOAD);
        EventBus.getDefault().post(new NmgMessageEvent.DownloadUpdateEvent(string, downloadState));
        Object object = this.lock;
        synchronized (object) {
            this.runningTasks.remove(downloadTask);
            this.runningCount.decrementAndGet();
            this.lock.notify();
        }
        Log.d("DownloadManager", "[onFailed]\u5f53\u524d\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u6570\u91cf\u4e3a\uff1a" + this.runningCount.get());
    }

    public final void stopAll() {
        synchronized (this.lock) {
        this.pendingTasks.clear();
        ConcurrentLinkedQueue concurrentLinkedQueue = this.runningTasks;
        for (DownloadTask downloadTask : (ConcurrentLinkedQueue<DownloadTask>) concurrentLinkedQueue) {
            // Each running task goes to its own TaskRunnable thread, so stopAll returns without
            // waiting on the tasks while holding lock.
            new Thread(new TaskRunnable(downloadTask, 0)).start();
        }
        concurrentLinkedQueue.clear();
        }
        Log.d("DownloadManager", "[stopAll]\u5f53\u524d\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u6570\u91cf\u4e3a\uff1a" + this.runningCount.get());
    }

    @Override
    public final void run() {
        try {
            // Thread.run with no Runnable target does nothing; the work is the loop below.
            super.run();
            while (true) {
                if (this.isInterrupted()) {
                    return;
                }
                Object object = this.lock;
                synchronized (object) {
                    if (this.stopped.get()) {
                        return;
                    }
                    Log.d("DownloadManager", "\u5f53\u524d\u8fd0\u884c\u4e2d\u7684\u4efb\u52a1\u6570\u91cf\u4e3a\uff1a" + this.runningCount.get());
                    // At most five tasks run at once; wait until one finishes.
                    if (this.runningCount.get() >= 5) {
                        Log.d("DownloadManager", "LOOPER LOCKED");
                        // wait releases lock until a callback or a new task calls notify; continue
                        // then rechecks interruption, stopped and the count.
                        this.lock.wait();
                        continue;
                    }
                    Log.d("DownloadManager", "LOOPER UNLOCKED");
                    if (this.pendingTasks.isEmpty()) {
                        this.lock.wait();
                        continue;
                    }
                    DownloadTask downloadTask = (DownloadTask) this.pendingTasks.poll();
                    // The count, listener and runningTasks entry are all set inside lock. A
                    // callback from another thread waits for the same lock, so it cannot remove
                    // the task before it is added.
                    this.runningCount.incrementAndGet();
                    downloadTask.setListener(this);
                    downloadTask.start();
                    this.runningTasks.add(downloadTask);
                }
            }
        } catch (Throwable throwable) {
            // An InterruptedException from wait leaves run here and ends the thread; an interrupt
            // that arrives between waits is caught by isInterrupted at the top of the loop.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
