/*
 * Implements c_2 by forwarding click, error and impression events to a NativeAdListener held in
 * listener, and leaves h, collapse and expand empty. The e, pause and play callbacks pass out to
 * LogFormatter.fail. The forwarding callbacks cast listener to NativeAdListener, so it must hold
 * one when they run.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import app.logging.LogFormatter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import tv.melsadex.sdk.NativeAdListener;
import tv.melsadex.sdk.core.model.c_2;

public final class NativeAdEventForwarder implements c_2 {
    public Object listener;
    public Object out;

    public NativeAdEventForwarder(int mode) {
        // Only mode 2 sets up a buffered data stream.
        if (mode != 2) {
            return;
        }
        // 512 is only the starting capacity, and the buffer grows as data is written.
        this.listener = new ByteArrayOutputStream(512);
        // out writes into the buffer held in listener, so both fields share the same bytes.
        this.out = new DataOutputStream((ByteArrayOutputStream) this.listener);
    }

    /**
     * Leaves both fields null.
     */
    public NativeAdEventForwarder() {
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void e() {
        LogFormatter.fail(this.out);
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void h() {
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void onAdClicked() {
        ((NativeAdListener) this.listener).onAdClicked();
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void onAdCollapsedFromFullscreen() {
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void onAdError(int errorType, String description) {
        // A null description is rejected with Kotlin's standard exception before the listener is
        // reached.
        Intrinsics.checkNotNullParameter(description, "description");
        ((NativeAdListener) this.listener).onAdError(errorType, description);
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void onAdExpandedToFullscreen() {
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void onAdImpression() {
        ((NativeAdListener) this.listener).onAdImpression();
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void onPlaybackPause() {
        // Pause and play, like e, send out rather than listener to LogFormatter.fail.
        LogFormatter.fail(this.out);
    }

    @Override // tv.melsadex.sdk.core.model.c_2
    public final void onPlaybackPlay() {
        LogFormatter.fail(this.out);
    }
}
