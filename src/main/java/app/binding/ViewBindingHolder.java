/*
 * Holds the views of one of two layouts in one set of fields; which layout depends on the
 * constructor that runs. The first sets layoutKind 0 and takes a RelativeLayout root, and the
 * second sets 1 and takes a NestedScrollView root. A field's concrete type depends on the kind:
 * listView is a ScrollView or a RecyclerView, and holderRef a BookmarkBarBinding or a
 * SwipeRefreshLayout. Readers therefore check layoutKind before casting, and getRoot chooses its
 * root from the same value.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevia.nmg.widget.CustomButton;
import com.tormevia.nmg.widget.FloatingActionButtonView;
import com.tormevia.nmg.widget.TipDialog;

import androidx.viewbinding.ViewBinding;

public class ViewBindingHolder implements ViewBinding {
    /**
     * Fixed at construction; 0 and 1 are the only values the constructors write.
     */
    public final int layoutKind;
    public final RelativeLayout panelLayout;
    public final CustomButton actionButton;
    public final View inputView;
    public final Object holderRef;
    public final RelativeLayout containerLayout;
    public final ViewGroup scrollView;
    public final ViewGroup listView;
    public final ViewGroup dialogView;
    public final View secondaryButton;
    public final TextView titleView;

    public ViewBindingHolder(RelativeLayout panelLayout, CustomButton actionButton, EditText inputView, BookmarkBarBinding holderRef, RelativeLayout containerLayout, RelativeLayout scrollView, ScrollView listView, TipDialog dialogView, CustomButton secondaryButton, TextView titleView) {
        layoutKind = 0;
        this.panelLayout = panelLayout;
        this.actionButton = actionButton;
        this.inputView = inputView;
        this.holderRef = holderRef;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.listView = listView;
        this.dialogView = dialogView;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Kind 0 returns panelLayout. Any other kind casts scrollView, which only the kind-1
        // constructor fills with a NestedScrollView; in kind 0 it holds a RelativeLayout.
        switch (layoutKind) {
            case 0:
                return panelLayout;
            default:
                return (NestedScrollView) scrollView;
        }
    }

    /**
     * Arguments land in the fields of the same name but with different types than in the first
     * constructor: inputView is an ImageView, secondaryButton a FloatingActionButtonView and
     * dialogView a LinearLayout.
     */
    public ViewBindingHolder(NestedScrollView scrollView, CustomButton actionButton, FloatingActionButtonView secondaryButton, ImageView inputView, SwipeRefreshLayout holderRef, RecyclerView listView, RelativeLayout panelLayout, LinearLayout dialogView, RelativeLayout containerLayout, TextView titleView) {
        layoutKind = 1;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.inputView = inputView;
        this.holderRef = holderRef;
        this.listView = listView;
        this.panelLayout = panelLayout;
        this.dialogView = dialogView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }
}
