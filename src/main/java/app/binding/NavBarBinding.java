/*
 * View binding for a navigation or title bar whose root view is chosen at runtime by layoutType.
 * The constructors store three views plus the layout code. getRoot casts either primaryView or
 * secondaryView to the class expected for that code, so a code that does not match the real view
 * class throws ClassCastException. bind is the factory shown here: it finds the back and share
 * buttons under a FrameLayout root and returns a binding with code 5, which getBack and getShare
 * then read.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import hk.orientalsunday.mobileapp.R;

public final class NavBarBinding implements ViewBinding {
    // Selects which layout this binding wraps and which view is its root
    public final int layoutType;
    public final View primaryView;
    public final Object extra;
    public final View secondaryView;

    /**
     * Parameter order differs from the other constructor: here primaryView comes first and extra
     * may be any object, such as the back button that bind stores.
     */
    public NavBarBinding(ViewGroup primaryView, Object extra, View secondaryView, int layoutType) {
        this.layoutType = layoutType;
        this.primaryView = primaryView;
        this.extra = extra;
        this.secondaryView = secondaryView;
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return (RelativeLayout) primaryView;
            case 1:
                return (RelativeLayout) primaryView;
            case 2:
                return (LinearLayoutCompat) primaryView;
            case 3:
                return (LinearLayout) secondaryView;
            case 4:
                return (ConstraintLayout) primaryView;
            case 5:
                return (FrameLayout) primaryView;
            default:
                return (LinearLayout) secondaryView;
        }
    }

    /** The back button of a title bar bound by bind (kept as extra). */
    public ImageView getBack() {
        return (ImageView) extra;
    }

    /** The share button of a title bar bound by bind (kept as secondaryView). */
    public ImageView getShare() {
        return (ImageView) secondaryView;
    }

    /**
     * Looks up back first, then share. id always holds the last id tried, so the exception names
     * whichever button was not found first. The view itself must be a FrameLayout, or the cast
     * throws ClassCastException.
     */
    public static NavBarBinding bind(View view) {
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.share;
            ImageView share = (ImageView) ViewBindings.findChildViewById(view, id);
            if (share != null) {
                return new NavBarBinding((FrameLayout) view, back, share, 5);

            }
        }
        String missing;
        {
            missing = view.getResources().getResourceName(id);
        }
        {
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
    }

    /**
     * The same layout code rules apply: codes 3 and above 5 return secondaryView from getRoot, so
     * it must then be the LinearLayout passed here.
     */
    public NavBarBinding(LinearLayout secondaryView, View primaryView, ViewGroup extra, int layoutType) {
        this.layoutType = layoutType;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.extra = extra;
    }
}
