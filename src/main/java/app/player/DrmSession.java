/*
 * Declares a DRM session: its state and error, acquire and release with an event dispatcher, UUID
 * and crypto config.
 */
package app.player;

import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;

import java.util.UUID;

public interface DrmSession {

  int getState();

  void acquire(ImageLoadListener eventDispatcher);

  void release(ImageLoadListener eventDispatcher);

  boolean isOpen();

  DrmSession$DrmSessionException getError();

  UUID getUuid();

  CryptoConfig getCryptoConfig();
}
