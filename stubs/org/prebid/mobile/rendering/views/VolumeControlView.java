// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. The mute button of a video creative.
package org.prebid.mobile.rendering.views;

import android.content.Context;
import android.widget.ImageView;

public class VolumeControlView extends ImageView {
    /** The current state. */
    public VolumeState a = VolumeState.MUTED;

    public VolumeControlView(Context context) {
        super(context);
    }

    /** Sets the state, which the button's selected look shows. */
    public void a(VolumeState state) {
        a = state;
        setSelected(state == VolumeState.UN_MUTED);
    }

    public enum VolumeState {
        MUTED,
        UN_MUTED
    }
}
