package com.tormevia.nmg.utils;

/**
 * Declares no methods; DownloadManager implements it.
 */
public interface DownloadTaskRunner {
}
