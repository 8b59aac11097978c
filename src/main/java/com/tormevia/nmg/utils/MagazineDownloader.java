/*
 * A single downloader that queues magazine downloads on a DownloadManager thread and lists the
 * issues stored under rootDir/magazine. download() keeps one live manager, starting a new one when
 * there is none or the current one is stopped. It hands the manager the task under its lock and
 * announces DOWNLOADING on the EventBus. rootDir is read by the listing and folder methods;
 * nothing here assigns it.
 */
package com.tormevia.nmg.utils;

import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.magazine.DownloadState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class MagazineDownloader {
    public static volatile MagazineDownloader instance;
    public DownloadManager downloadManager;
    public static final Companion DEFAULT_OPTIONS;
    public File rootDir;

    public final void download(int n, String string) {
        DownloadTask downloadTask = new DownloadTask(this, string, n);
        DownloadManager downloadManager = this.downloadManager;
        // A stopped manager's run loop has returned and takes no more tasks, so it is replaced by
        // a new, started one.
        if (downloadManager == null || downloadManager.stopped.get()) {
            this.downloadManager = new DownloadManager();
            this.downloadManager.start();
        }
        DownloadManager currentManager = this.downloadManager;
        if (currentManager != null) {
            synchronized (currentManager.lock) {
                // Adding and notifying under the manager's lock wakes its run loop if it is
                // waiting on an empty queue.
                currentManager.pendingTasks.add(downloadTask);
                currentManager.lock.notify();
            }
        }
        // DOWNLOADING is posted as soon as the task is queued, even if five others are running and
        // it has to wait.
        DownloadState downloadState = new DownloadState();
        downloadState.setState(DownloadState.State.DOWNLOADING);
        EventBus.getDefault().post(new NmgMessageEvent.DownloadUpdateEvent(string, downloadState));
    }

    /**
     * Returns an empty list when rootDir is unset or the magazine folder does not exist.
     * Otherwise only directory names are listed, not plain files.
     */
    public final List listDownloadedMagazines() {
        List list;
        if (this.rootDir == null) {
            list = EmptyList.INSTANCE;
        } else {
            File magazineBaseDir = new File(this.rootDir, "magazine");
            if (!magazineBaseDir.isDirectory()) {
                list = EmptyList.INSTANCE;
            } else {
                File[] files = magazineBaseDir.listFiles();
                ArrayList directories = new ArrayList();
                for (File file : files) {
                    if (file.isDirectory()) {
                        directories.add(file);
                    }
                }
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(directories, 10));
                for (File directory : (ArrayList<File>) directories) {
                    names.add(directory.getName());
                }
                // Skip directories of downloads that are still in progress.
                ArrayList magazineNames = new ArrayList();
                for (Object name : names) {
                    // The check is case-sensitive, so a name ending in -Temp is kept. For example,
                    // folders 12 and 13-temp plus a file x.pdf give [12].
                    if (!StringsKt.endsWith((String) name, "-temp", false)) {
                        magazineNames.add(name);
                    }
                }
                list = magazineNames;
            }
        }
        return list;
    }

    public final File magazineDir(String string) {
        // With rootDir null, File(File, String) treats the parent as absent, giving the relative
        // path magazine/<name>.
        return new File(new File(this.rootDir, "magazine"), string);
    }

    static {
        DEFAULT_OPTIONS = new Companion();
    }

    /** The one downloader, made on first use. */
    public static MagazineDownloader getInstance() {
        // Double-checked locking: the volatile field makes the instance built under the class lock
        // visible to threads that then skip the lock.
        MagazineDownloader downloader = instance;
        if (downloader == null) {
            synchronized (MagazineDownloader.class) {
                downloader = instance;
                if (downloader == null) {
                    downloader = new MagazineDownloader();
                    instance = downloader;
                }
            }
        }
        return downloader;
    }

    /**
     * The downloader's static side as callers reach it: the instance and the folders issues are
     * stored in.
     */
    public static final class Companion {
        public static MagazineDownloader getInstance() {
            return MagazineDownloader.getInstance();
        }

        public Companion getStorage() {
            // Returns itself, so getStorage().getFolder(name) reaches the same folder as
            // magazineDir(name).
            return this;
        }

        public File getFolder(String name) {
            return MagazineDownloader.getInstance().magazineDir(name);
        }
    }
}
