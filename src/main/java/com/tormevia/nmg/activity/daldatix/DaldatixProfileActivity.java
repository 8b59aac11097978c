/*
 * Builds a data-bound profile screen with a title bar and a tabbed ViewPager. initViews passes the
 * view model into the binding, styles the title bar, wires the back button, and gives the pager
 * its adapter and a page-change listener. setupViews then observes the view model's backEvents and
 * selectedTab flows and calls onInitialized. Every read of binding is followed by a null check
 * that throws an uninitialized-property exception, so initViews fails if it runs before onCreate
 * assigns the field.
 */
package com.tormevia.nmg.activity.daldatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.DaldatixProfileBinding;
import app.binding.DaldatixProfileBinding2;

import com.tormevia.nmg.activity.BaseViewModelActivity;
import com.tormevia.nmg.utils.PageChangeWrapper;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.DaldatixProfile;

import app.ui.handlers.ClickDispatcher;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * daldaTix profile screen with tabbed pages in a ViewPager. The binding is inflated in onCreate,
 * then initViews and setupViews run.
 */
public final class DaldatixProfileActivity extends BaseViewModelActivity<DaldatixProfile.ViewModel> {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public DaldatixProfileBinding binding;
    /**
     * Set to true by the only constructor. It gates the inflation in onCreate and is also the
     * value isBackEnabled returns.
     */
    public final boolean useBinding;

    public DaldatixProfileActivity() {
        this.useBinding = true;
    }

    @Override
    public final String getDisplayName() {
        // An empty name is returned here; the visible title text is set directly on the title bar
        // in initViews instead.
        return "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_daldatix_profile;
    }

    @Override
    public final boolean isBackEnabled() {
        // useBinding is always true, so back navigation is always enabled for this screen.
        return this.useBinding;
    }

    @Override
    public final void setupViews() {
        // The cast assumes the base class created the type reported by getViewModelClass.
        DaldatixProfile.ViewModel daldatixProfile$ViewModel = (DaldatixProfile.ViewModel) getViewModel();
        // Collector kind 0 receives backEvents and kind 1 receives selectedTab; both hold this
        // activity.
        ViewUtils2.observe(this, daldatixProfile$ViewModel.backEvents, new DaldatixProfileCollector(this, 0));
        DaldatixProfileCollector daldatixProfileCollector = new DaldatixProfileCollector(this, 1);
        ViewUtils2.observe(this, daldatixProfile$ViewModel.selectedTab, daldatixProfileCollector);
        // Called last, once both observations are registered.
        daldatixProfile$ViewModel.onInitialized();
    }

    @Override
    public final void initViews() {
        // binding is null until onCreate assigns it; the final branch of this method throws in
        // that case.
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            DaldatixProfile.ViewModel daldatixProfile$ViewModel = (DaldatixProfile.ViewModel) getViewModel();
            // Bind the view model variable and schedule a rebind
            DaldatixProfileBinding2 bindingImpl = (DaldatixProfileBinding2) viewDataBinding;
            // The view model field is assigned directly, so the steps below mark the binding
            // dirty, notify the change and request a rebind, letting the layout expressions pick
            // up the new value.
            bindingImpl.viewModel = daldatixProfile$ViewModel;
            // The dirty bit is set while holding the binding's own monitor, so it is not lost to a
            // concurrent flag update.
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(13);
            bindingImpl.requestRebind();
            // With a lifecycle owner set, the binding can observe LiveData used in its expressions
            // while this activity is active.
            viewDataBinding.setLifecycleOwner(this);
            // Each later step reads binding again and repeats the same null check before using it.
            DaldatixProfileBinding daldatixProfileBinding = this.binding;
            if (daldatixProfileBinding != null) {
                ((TextView) daldatixProfileBinding.tabs.tvTitle).setText("daldaTix 美評個人檔案");
                DaldatixProfileBinding daldatixProfileBinding2 = this.binding;
                if (daldatixProfileBinding2 != null) {
                    ((TextView) daldatixProfileBinding2.tabs.tvTitle).setTypeface(null, 1);
                    DaldatixProfileBinding daldatixProfileBinding3 = this.binding;
                    if (daldatixProfileBinding3 != null) {
                        ((RelativeLayout) daldatixProfileBinding3.tabs.rlBookmark).setVisibility(View.GONE);
                        DaldatixProfileBinding daldatixProfileBinding4 = this.binding;
                        if (daldatixProfileBinding4 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) daldatixProfileBinding4.tabs.rlBack;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlBack");
                            // The back area's clicks go through ClickDispatcher with action 19 and
                            // this activity, using ViewUtils2's default click options.
                            ViewUtils2.setClickAction(relativeLayout, new ClickDispatcher(this, 19), ViewUtils2.getDefaultClickOptions());
                            DaldatixProfileBinding daldatixProfileBinding5 = this.binding;
                            if (daldatixProfileBinding5 != null) {
                                // Keeps two pages on each side of the current one alive, so
                                // swiping between nearby tabs does not destroy and recreate them.
                                daldatixProfileBinding5.viewPager.setOffscreenPageLimit(2);
                                DaldatixProfileBinding daldatixProfileBinding6 = this.binding;
                                if (daldatixProfileBinding6 != null) {
                                    ViewPager viewPager = daldatixProfileBinding6.viewPager;
                                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                    // The pager adapter is given the activity's support
                                    // FragmentManager.
                                    viewPager.setAdapter(new DaldatixProfilePagerAdapter(supportFragmentManager));
                                    DaldatixProfileBinding daldatixProfileBinding7 = this.binding;
                                    if (daldatixProfileBinding7 != null) {
                                        ViewPager viewPager2 = daldatixProfileBinding7.viewPager;
                                        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                                        DaldatixPageChangeListener pageChangeListener = new DaldatixPageChangeListener(this, 1);
                                        // Listener kind 1 is wrapped in PageChangeWrapper before
                                        // registration; addOnPageChangeListener keeps any
                                        // listeners already added.
                                        viewPager2.addOnPageChangeListener(new PageChangeWrapper(pageChangeListener));
                                        // Normal exit. Every throw below is reached only when
                                        // binding was still null.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Class getViewModelClass() {
        // Reported to the base class. The casts in setupViews and initViews rely on getViewModel
        // returning this type.
        return DaldatixProfile.ViewModel.class;
    }

    @Override
    public final String getId2() {
        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before binding is assigned, so anything the base onCreate reaches must not touch
        // binding yet.
        super.onCreate(savedInstanceState);
        if (this.useBinding) {
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with no parent and not attached; setContentView below installs the root.
            // This is the same layout that getLayoutId reports.
            DaldatixProfileBinding inflate = (DaldatixProfileBinding) ViewDataBinding.inflateInternal(layoutInflater,
                    R.layout.activity_daldatix_profile, null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            this.binding = inflate;
            View root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            setContentView(root);
            // initViews runs first, so the pager and title bar exist before setupViews starts
            // observing and calls onInitialized.
            initViews();
            setupViews();
        }
    }
}
