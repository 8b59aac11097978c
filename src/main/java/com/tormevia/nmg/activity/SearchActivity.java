/*
 * Search screen backed by SearchViewModel, which the base class creates from getViewModelClass.
 * onCreate inflates activity_search and registers with the default EventBus. The screen closes
 * itself when a CloseActivityFromSearchPage event is posted and unregisters in onDestroy. Its
 * display name includes the keyword passed in the intent.
 */
package com.tormevia.nmg.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.BarUtils;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.viewmodel.SearchViewModel;
import hk.orientalsunday.mobileapp.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SearchActivity extends BaseViewModelActivity<SearchViewModel> {

    public final boolean inflateLayout = true;

    @Override
    public final String getDisplayName() {
        // For example, the keyword "abc" gives "/search/abc", while a missing or null keyword
        // gives "/search/".
        if (getIntent().hasExtra("KEYWORD")) {
            String stringExtra = getIntent().getStringExtra("KEYWORD");
            if (stringExtra != null) {
                return String.format("/search/%s", stringExtra);
            }
        }
        return String.format("/search/%s", "");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final boolean isBackEnabled() {
        return this.inflateLayout;
    }

    @Override
    public final Class getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final String getId2() {
        return "search";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.inflateLayout) {
            View inflate = getLayoutInflater().inflate(R.layout.activity_search, null, false);
            if (inflate != null) {
                setContentView((RelativeLayout) inflate);
            } else {
                throw new NullPointerException("rootView");
            }
        }
        // Must be paired with the unregister in onDestroy, or the EventBus keeps a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode makes finish run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(NmgMessageEvent.CloseActivityFromSearchPage closeActivityFromSearchPage) {
        Intrinsics.checkNotNullParameter(closeActivityFromSearchPage, "event");
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        int color = ContextCompat.getColor(this, R.color.colorPrimary);
        getWindow().setStatusBarColor(color);
        // Passes back the current light-mode state, so the status bar icons keep their present
        // appearance after the color change.
        BarUtils.setStatusBarLightMode(this, BarUtils.isStatusBarLightMode(this));
    }
}
