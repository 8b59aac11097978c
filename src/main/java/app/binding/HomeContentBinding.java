package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.widget.BezierBannerDot;
import com.tormevia.nmg.widget.CommonTextInputView;

/**
 * Fields hold different view classes per layout. Check the constructor for a layoutType before
 * casting viewSix, viewOne or any View field.
 */
public final class HomeContentBinding implements ViewBinding {
    // Tells which of the layouts sharing this holder it was built for; the fields hold different views per layout.
    public final int layoutType;
    public final RelativeLayout rootLayout;
    public final View viewOne;
    public final View viewTwo;
    public final ViewGroup viewThree;
    public final View viewFour;
    public final View viewFive;
    public final Object viewSix;
    public final TextView tvTitle;

    /**
     * Layout 1: viewSix holds a ViewPager and viewOne a BezierBannerDot, and rootLayout is
     * the root.
     */
    public HomeContentBinding(RelativeLayout relativeLayout, BezierBannerDot bezierBannerDot, TextView textView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, ViewPager viewPager) {
        layoutType = 1;
        this.rootLayout = relativeLayout;
        this.viewOne = bezierBannerDot;
        this.tvTitle = textView;
        this.viewTwo = relativeLayout2;
        this.viewThree = relativeLayout3;
        this.viewFour = relativeLayout4;
        this.viewFive = textView2;
        this.viewSix = viewPager;
    }

    @Override
    public final View getRoot() {
        // Layouts 0 and 2 use viewOne as the root. Layouts 1, 3 and any other value use
        // rootLayout, which in 0 and 2 holds an inner RelativeLayout instead.
        int layoutType = this.layoutType;
        View mainView = this.viewOne;
        switch (layoutType) {
            case 0:
                return (ScrollView) mainView;
            case 2:
                return (ConstraintLayout) mainView;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Layout 0: the root is the ScrollView in viewOne, and viewSix holds a nested
     * BookmarkBarBinding.
     */
    public HomeContentBinding(ScrollView scrollView, TextView textView, CommonTextInputView commonTextInputView, CommonTextInputView commonTextInputView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, BookmarkBarBinding bookmarkBarBinding) {
        layoutType = 0;
        this.viewOne = scrollView;
        this.tvTitle = textView;
        this.viewTwo = commonTextInputView;
        this.viewThree = commonTextInputView2;
        this.viewFour = appCompatImageView;
        this.viewFive = appCompatImageView2;
        this.rootLayout = relativeLayout;
        this.viewSix = bookmarkBarBinding;
    }

    /**
     * Layout 3: the first RelativeLayout is the root, and viewSix holds a nested
     * BookmarkBarBinding.
     */
    public HomeContentBinding(RelativeLayout relativeLayout, AdManagerAdView adManagerAdView, ImageView imageView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, RelativeLayout relativeLayout2, BookmarkBarBinding bookmarkBarBinding, TextView textView) {
        layoutType = 3;
        this.rootLayout = relativeLayout;
        this.viewOne = adManagerAdView;
        this.viewTwo = imageView;
        this.viewThree = swipeRefreshLayout;
        this.viewFour = recyclerView;
        this.viewFive = relativeLayout2;
        this.viewSix = bookmarkBarBinding;
        this.tvTitle = textView;
    }

    /**
     * Layout 2: the field names do not match their contents. viewFour holds an
     * AppCompatImageView, viewThree the RecyclerView and viewSix an AppCompatTextView.
     */
    public HomeContentBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        layoutType = 2;
        this.viewOne = constraintLayout;
        this.tvTitle = appCompatTextView;
        this.viewFour = appCompatImageView;
        this.viewTwo = linearLayoutCompat;
        this.viewThree = recyclerView;
        this.rootLayout = relativeLayout;
        this.viewFive = appCompatTextView2;
        this.viewSix = appCompatTextView3;
    }
}
