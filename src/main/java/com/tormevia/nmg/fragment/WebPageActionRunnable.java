/*
 * Runs one of four UI changes on DaldaTixFragment, chosen by the action code given at
 * construction; WebPageJsBridge posts these to the UI thread for JavaScript calls. Every case
 * except the login sheet reads the fragment's binding and throws
 * UninitializedPropertyAccessException if it has not been set.
 */
package com.tormevia.nmg.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BookmarkBarBinding;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.activity.dialog.LoginSheetDialog;
import com.tormevia.nmg.model.NmgMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * UI-thread actions for DaldaTixFragment. 0 goes back in the WebView, 1 shows rlShare, 2 opens
 * the login sheet, and any other value hides rlShare.
 */
public final class WebPageActionRunnable implements Runnable {
    public final int action;
    public final DaldaTixFragment page;

    public WebPageActionRunnable(DaldaTixFragment page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void run() {
        int action = this.action;
        DaldaTixFragment page = this.page;
        // The action is fixed at construction, so one instance performs the same case each time it
        // runs.
        switch(action) {
            case 0: {
                Intrinsics.checkNotNullParameter(page, "this$0");
                BookmarkBarBinding binding = page.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // canGoBack() is checked first, so at the start of the history the call does
                // nothing and the WebView stays on its page.
                if(((WebView)binding.tvTitle).canGoBack()) {
                    BookmarkBarBinding currentBinding = page.binding;
                    if(currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((WebView)currentBinding.tvTitle).goBack();
                }

                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(page, "this$0");
                BookmarkBarBinding binding = page.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ConstraintLayout)binding.rlShare).setVisibility(View.VISIBLE);
                // Posts the bottom-bar event with visibility true alongside showing the share bar,
                // so the two stay in step.
                EventBus.getDefault().post(new NmgMessageEvent.UpdateBottomBarVisible(true, false, 2, null));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(page, "this$0");
                int defaultFlag = DaldaTixFragment.DEFAULT_FLAG;
                // The sheet is shown through the parent fragment manager, the same way
                // PartnerPageClickListener presents it.
                new LoginSheetDialog().present(page.getParentFragmentManager());
                return;
            }
            // Action 3 from WebPageJsBridge.enterFullScreen lands here; the bottom-bar event
            // carries false, the reverse of action 1.
            default: {
                Intrinsics.checkNotNullParameter(page, "this$0");
                BookmarkBarBinding binding = page.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ConstraintLayout)binding.rlShare).setVisibility(View.GONE);
                EventBus.getDefault().post(new NmgMessageEvent.UpdateBottomBarVisible(false, false, 2, null));
                return;
            }
        }
    }
}
