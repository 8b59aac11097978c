/*
 * Contact page reached from account settings. onCreate inflates activity_contact_us, checks that
 * each required child view exists, binds them, sets the content and calls initViews to fill the
 * title bar. A missing view raises a NullPointerException that names it. It reports
 * "/my-account/contact" as its display name and "account_settings" as its id.
 */
package com.tormevia.nmg.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BookmarkBarBinding;
import app.binding.VmeButtonBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.ViewUtils2;
import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBindings;

import java.util.Map;

public final class ContactUsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public VmeButtonBinding binding;

    /**
     * Always true; it gates the layout inflation in onCreate and is returned by isBackEnabled.
     */
    public final boolean inflateLayout = true;

    @Override
    public final String getDisplayName() {
        return "/my-account/contact";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public final boolean isBackEnabled() {
        return this.inflateLayout;
    }

    /**
     * Left empty, and onCreate calls only initViews, never this.
     */
    @Override
    public final void setupViews() {

    }

    @Override
    public final void initViews() {

        // Sets the fixed title, hides the bookmark control with INVISIBLE so it keeps its space
        // (unlike the GONE used in AgentWebViewActivity), and attaches a throttled back handler.
        VmeButtonBinding vmeButtonBinding = this.binding;
        if (vmeButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ((BookmarkBarBinding) vmeButtonBinding.extra).tvTitle).setText("聯絡我們");

        VmeButtonBinding vmeButtonBinding2 = this.binding;
        if (vmeButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RelativeLayout) ((BookmarkBarBinding) vmeButtonBinding2.extra).rlBookmark).setVisibility(View.INVISIBLE);

        VmeButtonBinding vmeButtonBinding3 = this.binding;
        if (vmeButtonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }

        RelativeLayout relativeLayout = (RelativeLayout) ((BookmarkBarBinding) vmeButtonBinding3.extra).rlBack;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlBack");
        ViewUtils2.setThrottledClickListener(relativeLayout, new FinishActivityClickListener(this, 1), ViewUtils2.getThrottleInterval());

        Map map = AppConfig.configMap;
    }

    @Override
    public final String getId2() {
        return "account_settings";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Here super.onCreate runs before inflation; there are no extras to read first.
        super.onCreate(bundle);
        if (this.inflateLayout) {
            View inflate = getLayoutInflater().inflate(R.layout.activity_contact_us, null, false);
            // missingId is updated before each lookup; for example, if edSubscriptionTitleView is
            // absent, the exception names that id.
            int missingId = R.id.edSubscriptionInfoView;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.edSubscriptionInfoView);
            if (linearLayout != null) {
                missingId = R.id.edSubscriptionTitleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.edSubscriptionTitleView);
                if (textView != null) {
                    missingId = R.id.title_bar;
                    View find = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                    if (find != null) {
                        // The binding receives the root, the info view, the title view and the
                        // bound title bar, in that order.
                        this.binding = new VmeButtonBinding((LinearLayout) inflate, linearLayout, textView, BookmarkBarBinding.bind(find), 0);
                        LinearLayout linearLayout2 = (LinearLayout) inflate;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                        setContentView(linearLayout2);
                        initViews();
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
