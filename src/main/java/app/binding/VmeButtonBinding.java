package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import hk.orientalsunday.mobileapp.R;

/**
 * layoutType decides how the root is cast. Types 1, 3, 4 and 6 and any other value go through
 * getConstraintLayout.
 */
public final class VmeButtonBinding implements ViewBinding {
    // Selects which layout this binding wraps and how its root is cast
    public final int layoutType;
    public final ViewGroup root;
    public final View primaryView;
    public final View secondaryView;
    public final Object extra;

    public VmeButtonBinding(ViewGroup root, View primaryView, View secondaryView, Object extra, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extra = extra;
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return getConstraintLayout();
            case 2:
                return (LinearLayoutCompat) root;
            case 3:
                return getConstraintLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return (FrameLayout) root;
            default:
                return getConstraintLayout();
        }
    }

    /**
     * Throws ClassCastException if root is not a ConstraintLayout.
     */
    public ConstraintLayout getConstraintLayout() {
        return (ConstraintLayout) root;
    }

    /**
     * vme_button and vme_image are both required. view must be a FrameLayout and serves as both
     * root and extra, with layoutType 5.
     */
    public static VmeButtonBinding bind(View view) {
        int id = R.id.vme_button;
        Button vme_button = (Button) ViewBindings.findChildViewById(view, id);
        if (vme_button != null) {
            id = R.id.vme_image;
            ImageView vme_image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (vme_image != null) {
                FrameLayout layout = (FrameLayout) view;
                return new VmeButtonBinding(layout, vme_button, vme_image, layout, 5);

            }
        }
        // id names the first required view that was not found.
        String missing;
        {
            missing = view.getResources().getResourceName(id);
        }
        {
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
    }

    public VmeButtonBinding(ConstraintLayout root, IncludedLayoutBinding extra, SwipeRefreshLayout primaryView, RecyclerView secondaryView) {
        // Type 6 falls to the default branch, so getRoot returns the root as a ConstraintLayout.
        this.layoutType = 6;
        this.root = root;
        this.extra = extra;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
