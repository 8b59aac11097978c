package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import tv.melsadex.sdk.utils.videoplayer.MelsadexTextureView;

/**
 * One class for several layouts. layoutType decides how root is cast, and contentView is never
 * returned as the root.
 */
public final class MultiViewBinding implements ViewBinding {


    // Selects which layout this binding wraps and how its root is cast
    public final int layoutType;
    public final View root;
    public final View contentView;

    public MultiViewBinding(View root, View contentView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        // A layoutType that does not match the real class of root throws ClassCastException.
        // Values of 6 and above fall to MelsadexTextureView.
        switch (layoutType) {
            case 0:
                return (RelativeLayout) root;
            case 1:
                return (TextView) root;
            case 2:
                return (LinearLayoutCompat) root;
            case 3:
                return (RelativeLayout) root;
            case 4:
                return (RecyclerView) root;
            case 5:
                return (WebView) root;
            default:
                return (MelsadexTextureView) root;
        }
    }

}
