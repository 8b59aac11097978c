/*
 * A clickable text span whose kind picks both its click action and its look. Kinds 0 and 1 open
 * the privacy link in the app's web screen from RegisterActivity or RegisterActivityV2, and they
 * tint the span colorPrimary. Any other kind treats the target as an optional no-argument callback
 * and draws the span without an underline. Each branch casts the target, so the target must match
 * the kind.
 */
package com.tormevia.nmg.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import hk.orientalsunday.mobileapp.R;

public final class AgreementClickListener extends ClickableSpan
{
    public final int kind;
    public final Object target;
    
    public AgreementClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final int defaultValue = WebViewActivity.DEFAULT_VALUE;
                final AppCompatActivity registerActivity = (RegisterActivity)this.target;
                final String string = registerActivity.getResources().getString(R.string.privacy_link);
                WebUrlHelper.openUrl(registerActivity, string);
                break;
            }
            case 1: {
                final int defaultValue = WebViewActivity.DEFAULT_VALUE;
                final AppCompatActivity registerActivityV2 = (RegisterActivityV2)this.target;
                final String string2 = registerActivityV2.getResources().getString(R.string.privacy_link);
                WebUrlHelper.openUrl(registerActivityV2, string2);
                break;
            }
            default: {
                // Drops any high-level input already queued for the view before the callback runs.
                view.cancelPendingInputEvents();
                final Function0 callback = (Function0)this.target;
                // When the target is null, a click does nothing beyond cancelling the pending
                // input.
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        switch (this.kind) {
            case 0: {
                // super first applies the default link colour and underline. The colour is then
                // overwritten and the underline stays.
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor((RegisterActivity)this.target, R.color.colorPrimary));
                break;
            }
            case 1: {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor((RegisterActivityV2)this.target, R.color.colorPrimary));
                break;
            }
            default: {
                super.updateDrawState(textPaint);
                // Keeps the link colour set by super but removes its underline.
                textPaint.setUnderlineText(false);
                break;
            }
        }
    }
}
