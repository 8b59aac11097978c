/*
 * Runnable that forwards one DRM key or session event to a listener. Its type chooses the
 * callback, and the window index and media period id are taken from the stored event.
 */
package app.player;

public final class ForwardRunnable implements Runnable {
  public final ImageLoadListener event;
  public final DrmEventListener owner;
  public final int type;

  public ForwardRunnable(ImageLoadListener event, DrmEventListener owner, int type) {
    this.type = type;
    this.event = event;
    this.owner = owner;
  }

  @Override
  public final void run() {
    // 0 is keys loaded, 1 is keys restored and 2 is keys removed; every other value means the
    // session was released.
    switch (this.type) {
      case 0:
        this.owner.onKeysLoaded(this.event.windowIndex, this.event.mediaPeriodId);
        return;
      case 1:
        this.owner.onKeysRestored(this.event.windowIndex, this.event.mediaPeriodId);
        return;
      case 2:
        this.owner.onKeysRemoved(this.event.windowIndex, this.event.mediaPeriodId);
        return;
      default:
        this.owner.onSessionReleased(this.event.windowIndex, this.event.mediaPeriodId);
        return;
    }
  }
}
