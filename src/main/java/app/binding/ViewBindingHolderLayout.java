/*
 * Uses the same two-layout scheme as ViewBindingHolder, exposed through RootViewProvider. The
 * first constructor sets layoutKind 1 for a FrameLayout root with a RadioGroup and radio buttons.
 * The second sets 0 for a RelativeLayout root with a grid, linear layouts and a bookmark-bar
 * binding. Field names follow the kind-1 layout, so in kind 0 firstRadio holds the
 * ExpandedGridView and imageView holds the CustomButton. getRoot casts rootView according to the
 * kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormevia.nmg.widget.CustomButton;
import com.tormevia.nmg.widget.ExpandedGridView;

import app.view.RootViewProvider;

public final class ViewBindingHolderLayout implements RootViewProvider {
    public final int layoutKind;
    public final ViewGroup rootView;
    public final ViewGroup secondaryContainer;
    public final ViewGroup tertiaryContainer;
    public final View imageView;
    public final View firstRadio;
    public final Object secondRadio;
    public final View thirdRadio;
    public final View fourthRadio;
    public final View fifthRadio;
    public final TextView sixthText;
    public final TextView seventhText;
    /**
     * Only the kind-0 constructor assigns headerView; for kind 1 it stays null, and it is the only
     * field that is not final.
     */
    public View headerView;

    /**
     * sixthText and seventhText take RadioButtons here, which fit the TextView fields because
     * RadioButton is a TextView subclass.
     */
    public ViewBindingHolderLayout(FrameLayout rootView, RadioGroup secondaryContainer, FrameLayout tertiaryContainer, ImageView imageView, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio, RadioButton sixthText, RadioButton seventhText) {
        this.layoutKind = 1;
        this.rootView = rootView;
        this.secondaryContainer = secondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
        this.imageView = imageView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override
    public final View getRoot() {
        // Each cast matches the root type its constructor took: a RelativeLayout for kind 0 and a
        // FrameLayout for kind 1.
        int kind = layoutKind;
        ViewGroup root = this.rootView;
        switch (kind) {
            case 0:
                return (RelativeLayout) root;
            default:
                return (FrameLayout) root;
        }
    }

    public ViewBindingHolderLayout(RelativeLayout rootView, CustomButton imageView, RelativeLayout secondaryContainer, ExpandedGridView firstRadio, BookmarkBarBinding secondRadio, View headerView, LinearLayout thirdRadio, LinearLayout fourthRadio, RelativeLayout tertiaryContainer, LinearLayout fifthRadio, TextView sixthText, TextView seventhText) {
        this.layoutKind = 0;
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondaryContainer = secondaryContainer;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.headerView = headerView;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.tertiaryContainer = tertiaryContainer;
        this.fifthRadio = fifthRadio;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }
}
