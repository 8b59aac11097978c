/*
 * Mutable holder that pairs a Handler with a DRM event listener.
 */
package app.player;

import android.os.Handler;

public final class HandlerHolder {
  public Handler handler;
  public DrmEventListener manager;
}
