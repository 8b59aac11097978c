/*
 * Holds the views of several different layouts in one view-binding class, with layoutType
 * recording which constructor built it and therefore how each field must be cast. The static bind
 * method looks up five child views of a layout-6 bar by ID and builds a layout-6 instance. getRoot
 * switches on layoutType and hands layouts 2, 4 and 5 to getLinearRoot, which reads rlBookmark
 * instead of rootView. The field names fit only layout 6, so a caller must know layoutType before
 * casting any field.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.tormevia.nmg.widget.CustomButton;

import hk.orientalsunday.mobileapp.R;

import tv.melsadex.sdk.renderer.MediaView;

import androidx.viewbinding.ViewBindings;

public final class BookmarkBarBinding implements ViewBinding {
    // Tells which of the layouts sharing this holder it was built for; the fields hold different views per layout.
    public final int layoutType;
    /**
     * Typed as Object because it holds different things per layout: a LinearLayout in 0 and 5, an
     * ImageView in 7, a RelativeLayout in 1 and a ViewModelItemBinding in 3.
     */
    public final Object rlBookmark;
    public final View rlBack;
    public final View ivBookmark;
    public final View tvTitle;
    /**
     * Object because layout 5 stores a TextView here rather than its root; the other fixed-layout
     * constructors put the root container here.
     */
    public final Object rootView;
    /**
     * Holds a nested BookmarkBarBinding in layouts 0 and 1, a MediaView in 7, a ConstraintLayout
     * in 5 and a RelativeLayout in 6.
     */
    public final Object rlShare;

    /**
     * Unlike the other constructors, this one takes layoutType from the caller; getRoot then reads
     * the root from rlBookmark as a LinearLayout for types 2, 4 and 5.
     */
    public BookmarkBarBinding(LinearLayout rlBookmark, Object rootView, View tvTitle, View rlBack, View ivBookmark, ViewGroup rlShare, int layoutType) {
        this.layoutType = layoutType;
        this.rlBookmark = rlBookmark;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rlBack = rlBack;
        this.ivBookmark = ivBookmark;
        this.rlShare = rlShare;
    }

    /**
     * Each ID is stored in i before its lookup, so when a lookup returns null the exception names
     * exactly that ID. The checks stop at the first missing view; for example, a missing rl_share
     * ends the chain with i equal to R.id.rl_share.
     */
    public static BookmarkBarBinding bind(View view) {
        int i = R.id.iv_bookmark;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rl_back;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.rl_bookmark;
                View relativeLayout2 = ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = R.id.rl_share;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout3 != null) {
                        i = R.id.tv_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // Calls the six-argument layout-6 constructor, so the bound view
                            // itself must be a RelativeLayout or this cast throws
                            // ClassCastException.
                            return new BookmarkBarBinding((RelativeLayout) view, imageView, relativeLayout, relativeLayout2, relativeLayout3, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        int layoutType = this.layoutType;
        Object rootView = this.rootView;
        // Layouts 1 and 6 cast rootView to RelativeLayout in both inner branches. Type 3 yields a
        // ScrollView and 0 a ConstraintLayout, while 7 and any unknown type fall through to the
        // default RelativeLayout cast.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                {
                    RelativeLayout layout;
                    switch (layoutType) {
                        case 1:
                            layout = (RelativeLayout) rootView;
                            break;
                        default:
                            layout = (RelativeLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 2:
                // Layouts 2, 4 and 5 keep their root in rlBookmark. In layout 5, rootView holds a
                // TextView, so casting rootView here would fail.
                return getLinearRoot();
            case 3:
                return (ScrollView) rootView;
            case 4:
                return getLinearRoot();
            case 5:
                return getLinearRoot();
            case 6:
                {
                    RelativeLayout layout;
                    switch (layoutType) {
                        case 1:
                            layout = (RelativeLayout) rootView;
                            break;
                        default:
                            layout = (RelativeLayout) rootView;
                            break;
                    }
                    return layout;
                }
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Every branch casts rlBookmark to LinearLayout, so this returns normally only when rlBookmark
     * holds one. That is the case in layouts 0 and 5; for layouts 1, 3 and 7 it throws
     * ClassCastException.
     */
    public final LinearLayout getLinearRoot() {
        int layoutType = this.layoutType;
        Object rlBookmark = this.rlBookmark;
        switch (layoutType) {
            case 2:
                return (LinearLayout) rlBookmark;
            case 4:
                return (LinearLayout) rlBookmark;
            default:
                return (LinearLayout) rlBookmark;
        }
    }

    /**
     * Layout 7: rlBookmark holds a second ImageView and rlShare a MediaView.
     */
    public BookmarkBarBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, TextView textView, ImageView imageView2, MediaView mediaView) {
        layoutType = 7;
        this.rootView = relativeLayout;
        this.rlBack = relativeLayout2;
        this.ivBookmark = imageView;
        this.tvTitle = textView;
        this.rlBookmark = imageView2;
        this.rlShare = mediaView;
    }

    public BookmarkBarBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, View relativeLayout3, RelativeLayout relativeLayout4, TextView textView) {
        layoutType = 6;
        this.rootView = relativeLayout;
        this.ivBookmark = imageView;
        this.rlBack = relativeLayout2;
        this.rlBookmark = relativeLayout3;
        this.rlShare = relativeLayout4;
        this.tvTitle = textView;
    }

    /**
     * Layout 1: tvTitle holds a CustomButton, rlBack a ProgressBar and rlShare a nested
     * BookmarkBarBinding.
     */
    public BookmarkBarBinding(RelativeLayout relativeLayout, CustomButton customButton, BookmarkBarBinding bookmarkBarBinding, ImageView imageView, ProgressBar progressBar, RelativeLayout relativeLayout2) {
        layoutType = 1;
        this.rootView = relativeLayout;
        this.tvTitle = customButton;
        this.rlShare = bookmarkBarBinding;
        this.ivBookmark = imageView;
        this.rlBack = progressBar;
        this.rlBookmark = relativeLayout2;
    }

    public BookmarkBarBinding(ScrollView scrollView, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, ViewModelItemBinding viewModelItemBinding, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        layoutType = 3;
        this.rootView = scrollView;
        this.tvTitle = linearLayoutCompat;
        this.rlBack = appCompatTextView;
        this.rlBookmark = viewModelItemBinding;
        this.ivBookmark = appCompatTextView2;
        this.rlShare = appCompatTextView3;
    }

    /**
     * Layout 0: rlShare holds a nested BookmarkBarBinding and rlBack a TextView, and getRoot
     * returns the ConstraintLayout for type 0.
     */
    public BookmarkBarBinding(ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout, ImageView imageView, BookmarkBarBinding bookmarkBarBinding, TextView textView2) {
        layoutType = 0;
        this.rootView = constraintLayout;
        this.tvTitle = textView;
        this.rlBookmark = linearLayout;
        this.ivBookmark = imageView;
        this.rlShare = bookmarkBarBinding;
        this.rlBack = textView2;
    }

    /**
     * Layout 5 (the trial web hub): getRoot returns the LinearLayout in rlBookmark; rlBack holds
     * the page's ProgressBar, ivBookmark its go button, tvTitle the WebView, rlShare the title
     * bar's ConstraintLayout and rootView the title.
     */
    public BookmarkBarBinding(LinearLayout linearLayout, Button button, ProgressBar progressBar, TextView textView, ConstraintLayout constraintLayout, WebView webView) {
        layoutType = 5;
        this.rlBookmark = linearLayout;
        this.rlBack = progressBar;
        this.ivBookmark = button;
        this.tvTitle = webView;
        this.rootView = textView;
        this.rlShare = constraintLayout;
    }

    /** The article screen's names for the bar's views (layout 6): its category title and bookmark icon. */
    public final TextView getCategoryText() {
        // The cast succeeds only where tvTitle holds a TextView, as in layouts 0, 6 and 7. In
        // layout 5 it holds a WebView, and the cast throws ClassCastException.
        return (TextView) tvTitle;
    }

    public final ImageView getBookmarkIcon() {
        // ivBookmark is an ImageView in layouts 0, 1, 6 and 7. In layout 5 it is a Button and in
        // layout 3 an AppCompatTextView, so this cast fails there.
        return (ImageView) ivBookmark;
    }
}
