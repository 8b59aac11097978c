// Stand-in for io.realm.CompactOnLaunchCallback (Realm Java): the in-memory Realm stand-in has no
// file to compact, so it never asks.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
