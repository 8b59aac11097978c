/*
 * Collects Unit values from a flow on behalf of TVDetailActivity, and kind chooses the reaction.
 * Kind 0 flips the activity's requested orientation between landscape and unspecified and logs the
 * value before the change. Any other kind shows a long toast and finishes the activity. emit hands
 * every value to handleEvent and returns Unit.INSTANCE.
 */
package com.tormevia.nmg.journey.tv.detail;

import android.util.Log;
import android.widget.Toast;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class TVDetailEventCollector implements FlowCollector {

    /**
     * Checked in both emit and handleEvent: 0 selects the orientation toggle, and every other
     * value selects the toast-and-finish path.
     */
    public final int kind;

    public final TVDetailActivity activity;

    public TVDetailEventCollector(TVDetailActivity tVDetailActivity, int i) {
        this.kind = i;
        this.activity = tVDetailActivity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch(this.kind) {
            case 0:
                // The cast requires each emitted value to be a Unit; any other value throws
                // ClassCastException before handleEvent runs.
                handleEvent((Unit)obj);
                return Unit.INSTANCE;
            default:
                handleEvent((Unit)obj);
                return Unit.INSTANCE;
        }
    }

    public final Object handleEvent(Unit fullscreen) {
        switch(this.kind) {
            case 0:
                {
                    TVDetailActivity tVDetailActivity = this.activity;
                    int requestedOrientation = tVDetailActivity.getRequestedOrientation();
                    // fullscreen is the Unit value itself, so the log shows kotlin.Unit rather
                    // than a flag.
                    Log.i("TVDetailActivity", "isFullScreen=" + fullscreen + " requestedOrientation=" + requestedOrientation);
                    // Worked example: a current orientation of 0 becomes -1, and any other value,
                    // such as 1, becomes 0.
                    TVDetailActivity tVDetailActivity2 = this.activity;
                    // Toggle between landscape and the unspecified orientation.
                    tVDetailActivity2.setRequestedOrientation(tVDetailActivity2.getRequestedOrientation() != 0 ? 0 : -1);
                    return Unit.INSTANCE;
                }
            default:
                // Length 1 is Toast.LENGTH_LONG, and the toast is shown before finish() closes the
                // screen.
                Toast.makeText(this.activity, "文章不存在", 1).show();
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
