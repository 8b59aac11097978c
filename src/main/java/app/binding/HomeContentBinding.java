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

import binding.RootViewProvider;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.widget.BezierBannerDot;
import com.tormevia.nmg.widget.CommonTextInputView;

/**
 * Fields hold different view classes per layout. Check the constructor for a layoutType before
 * casting toolbarBinding, mainView or any View field.
 */
public final class HomeContentBinding implements RootViewProvider {
    // Tells which of the layouts sharing this holder it was built for; the fields hold different views per layout.
    public final int layoutType;
    public final RelativeLayout rootLayout;
    public final View mainView;
    public final View imageView;
    public final ViewGroup refreshLayout;
    public final View recyclerView;
    public final View innerLayout;
    public final Object toolbarBinding;
    public final TextView textView;

    /**
     * Layout 1: toolbarBinding holds a ViewPager and mainView a BezierBannerDot, and rootLayout is
     * the root.
     */
    public HomeContentBinding(RelativeLayout relativeLayout, BezierBannerDot bezierBannerDot, TextView textView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, ViewPager viewPager) {
        layoutType = 1;
        this.rootLayout = relativeLayout;
        this.mainView = bezierBannerDot;
        this.textView = textView;
        this.imageView = relativeLayout2;
        this.refreshLayout = relativeLayout3;
        this.recyclerView = relativeLayout4;
        this.innerLayout = textView2;
        this.toolbarBinding = viewPager;
    }

    @Override
    public final View getRoot() {
        // Layouts 0 and 2 use mainView as the root. Layouts 1, 3 and any other value use
        // rootLayout, which in 0 and 2 holds an inner RelativeLayout instead.
        int layoutType = this.layoutType;
        View mainView = this.mainView;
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
     * Layout 0: the root is the ScrollView in mainView, and toolbarBinding holds a nested
     * BookmarkBarBinding.
     */
    public HomeContentBinding(ScrollView scrollView, TextView textView, CommonTextInputView commonTextInputView, CommonTextInputView commonTextInputView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, BookmarkBarBinding bookmarkBarBinding) {
        layoutType = 0;
        this.mainView = scrollView;
        this.textView = textView;
        this.imageView = commonTextInputView;
        this.refreshLayout = commonTextInputView2;
        this.recyclerView = appCompatImageView;
        this.innerLayout = appCompatImageView2;
        this.rootLayout = relativeLayout;
        this.toolbarBinding = bookmarkBarBinding;
    }

    /**
     * Layout 3: the first RelativeLayout is the root, and toolbarBinding holds a nested
     * BookmarkBarBinding.
     */
    public HomeContentBinding(RelativeLayout relativeLayout, AdManagerAdView adManagerAdView, ImageView imageView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, RelativeLayout relativeLayout2, BookmarkBarBinding bookmarkBarBinding, TextView textView) {
        layoutType = 3;
        this.rootLayout = relativeLayout;
        this.mainView = adManagerAdView;
        this.imageView = imageView;
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.innerLayout = relativeLayout2;
        this.toolbarBinding = bookmarkBarBinding;
        this.textView = textView;
    }

    /**
     * Layout 2: the field names do not match their contents. recyclerView holds an
     * AppCompatImageView, refreshLayout the RecyclerView and toolbarBinding an AppCompatTextView.
     */
    public HomeContentBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        layoutType = 2;
        this.mainView = constraintLayout;
        this.textView = appCompatTextView;
        this.recyclerView = appCompatImageView;
        this.imageView = linearLayoutCompat;
        this.refreshLayout = recyclerView;
        this.rootLayout = relativeLayout;
        this.innerLayout = appCompatTextView2;
        this.toolbarBinding = appCompatTextView3;
    }
}
