package com.tormevia.nmg.utils;

import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.magazine.DownloadState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.b_2;
import com.google.firebase.sessions.z_2;

import kotlin.collections.EmptyList;
import kotlin.collections.q_2;
import kotlin.text.r_2;

import org.greenrobot.eventbus.EventBus;

public final class MagazineDetailPagerAdapter {
    public static volatile MagazineDetailPagerAdapter instance;
    public DownloadManager downloadManager;
    public static final z_2 DEFAULT_OPTIONS;
    public File rootDir;

    /**
     * A new manager thread is created when there is none or the current one is stopped. The task
     * is added and notify is called under the lock, so the waiting loop cannot miss it.
     * DOWNLOADING is posted at once, before the task runs.
     */
    public final void download(int n, String string) {
        DownloadTask downloadTask = new DownloadTask(this, string, n);
        DownloadManager downloadManager = this.downloadManager;
        if (downloadManager == null || downloadManager.stopped.get()) {
            this.downloadManager = new DownloadManager();
            this.downloadManager.start();
        }
        DownloadManager currentManager = this.downloadManager;
        if (currentManager != null) {
            synchronized (currentManager.lock) {
                currentManager.pendingTasks.add(downloadTask);
                currentManager.lock.notify();
            }
        }
        DownloadState downloadState = new DownloadState();
        downloadState.setState(DownloadState.State.DOWNLOADING);
        EventBus.getDefault().post(new NmgMessageEvent.DownloadUpdateEvent(string, downloadState));
    }

    /**
     * Returns an empty list when rootDir is unset or the b_2.d check on the magazine folder fails.
     * Otherwise only directory names are listed, not plain files.
     */
    public final List listDownloadedMagazines() {
        List list;
        if (this.rootDir == null) {
            list = EmptyList.INSTANCE;
        } else {
            File magazineBaseDir = new File(this.rootDir, "magazine");
            if (!b_2.d(magazineBaseDir)) {
                list = EmptyList.INSTANCE;
            } else {
                File[] files = magazineBaseDir.listFiles();
                ArrayList directories = new ArrayList();
                for (File file : files) {
                    if (file.isDirectory()) {
                        directories.add(file);
                    }
                }
                ArrayList names = new ArrayList(q_2.A0(directories));
                for (File directory : (ArrayList<File>) directories) {
                    names.add(directory.getName());
                }
                // Skip directories of downloads that are still in progress.
                ArrayList magazineNames = new ArrayList();
                for (Object name : names) {
                    if (!r_2.e0((String) name, "-temp", false)) {
                        magazineNames.add(name);
                    }
                }
                list = magazineNames;
            }
        }
        return list;
    }

    /**
     * Builds rootDir/magazine/<name>, the same base folder that listDownloadedMagazines scans.
     */
    public final File magazineDir(String string) {
        return new File(new File(this.rootDir, "magazine"), string);
    }

    static {
        DEFAULT_OPTIONS = new z_2(28, 0);
    }
}
