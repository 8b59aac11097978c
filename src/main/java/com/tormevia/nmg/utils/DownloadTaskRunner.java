package com.tormevia.nmg.utils;

/**
 * Hears how a magazine download task ended: cancelled, completed or failed.
 */
public interface DownloadTaskRunner {
    void onCancel(DownloadTask task);

    void onComplete(DownloadTask task);

    void onFailed(DownloadTask task);
}
