/*
 * Custom FrameLayout that inflates tip_dialog, adds it as a child, wraps its views in a
 * TipDialogBinding and wires up clicks. The constructor requires iv_tip_close, rl_tip_content and
 * tv_tip_content. It then installs TipDialogDismissListener instances on the close image and on
 * the whole root. setTvContent later writes the message text through the binding.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.TipDialogBinding;
import com.tormevia.nmg.utils.ViewUtils2;
import kotlin.jvm.internal.Intrinsics;
import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBindings;

public final class TipDialog extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    public final Context mContext;
    public final TipDialogBinding binding;

    public TipDialog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.mContext = context;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tip_dialog, this, false);
        addView(inflate);
        // i follows the lookups in order, iv_tip_close, then rl_tip_content, then tv_tip_content,
        // so the exception names the first one absent from the layout.
        int i = R.id.iv_tip_close;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tip_close);
        if (imageView != null) {
            i = R.id.rl_tip_content;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_tip_content);
            if (relativeLayout != null) {
                i = R.id.tv_tip_content;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tip_content);
                if (textView != null) {
                    // The inflated root is cast to RelativeLayout and passed twice, so the
                    // layout's root must be a RelativeLayout.
                    TipDialogBinding systemViewBinding = new TipDialogBinding((RelativeLayout) inflate, imageView, (RelativeLayout) inflate, relativeLayout, textView);
                    this.binding = systemViewBinding;
                    RelativeLayout relativeLayout1 = (RelativeLayout) inflate;
                    int i2 = 0;
                    // Types 0 and 1 tell the close-image listener apart from the root listener.
                    // Both listeners receive this view, and both are registered through
                    // ViewUtils2.setOnClick with a null third argument.
                    ViewUtils2.setOnClick(imageView, new TipDialogDismissListener(this, i2), null);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout1, "rlTip");
                    ViewUtils2.setOnClick(relativeLayout1, new TipDialogDismissListener(this, 1), null);
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * txt must be non-null. The text goes to the binding's listView field, cast to TextView.
     */
    public final void setTvContent(String txt) {
        Intrinsics.checkNotNullParameter(txt, "txt");
        TipDialogBinding systemViewBinding = this.binding;
        if (systemViewBinding != null) {
            ((TextView) systemViewBinding.listView).setText(txt);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final Context getMContext() {
        return mContext;
    }

}
