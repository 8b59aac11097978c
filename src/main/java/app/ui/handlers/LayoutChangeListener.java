/*
 * Reacts to layout changes according to the id given at construction. Ids 0 and 2 re-place an
 * already showing settings popup after the view's size changes, and ids 1 and any other value
 * forward the change to a ControlLayoutHandler. The target is cast differently for each id, so an
 * id must be paired with a target of the matching type or the cast throws ClassCastException. Only
 * the left and right bounds reach the handler, so vertical changes are dropped for those ids.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int id;
    public final Object target;

    public LayoutChangeListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                float[] staticValues = PlayerControlView.n1;
                PlayerControlView playerControlView = (PlayerControlView) target;
                playerControlView.getClass();
                // Reposition the settings popup only when the view size changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    boolean isShowing = playerControlView.k.isShowing();
                    if (isShowing) {
                        playerControlView.o();
                        PopupWindow popupWindow = playerControlView.k;
                        // Offsets are measured from the anchor's bottom-left corner, as for a
                        // drop-down. The popup's right edge ends up l pixels inside the control
                        // view's width, and its bottom l pixels above the anchor's bottom. For
                        // example, width 1080, popup 400 and l 16 give an x offset of 664. The -1
                        // sizes keep the popup's current width and height.
                        popupWindow.update(view, (playerControlView.getWidth() - popupWindow.getWidth()) - playerControlView.l, (-popupWindow.getHeight()) - playerControlView.l, -1, -1);
                        break;
                    }
                }
                break;
            case 1:
                ((ControlLayoutHandler) target).onAnchorLayoutChange(view, left, right, oldLeft, oldRight);
                break;
            case 2:
                int styledValue = StyledPlayerControlView.j1;
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) target;
                styledPlayerControlView.getClass();
                // A pure move keeps both sizes, for example 0..100 becoming 10..110, so it skips
                // the update, and a closed popup is never touched.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow2 = styledPlayerControlView.W0;
                    boolean isShowing2 = popupWindow2.isShowing();
                    if (isShowing2) {
                        styledPlayerControlView.m();
                        popupWindow2.update(view, (styledPlayerControlView.getWidth() - popupWindow2.getWidth()) - styledPlayerControlView.Y0, (-popupWindow2.getHeight()) - styledPlayerControlView.Y0, -1, -1);
                    }
                }
                break;
            default:
                ((ControlLayoutHandler) target).onAnchorLayoutChange(view, left, right, oldLeft, oldRight);
                break;
        }
    }
}
