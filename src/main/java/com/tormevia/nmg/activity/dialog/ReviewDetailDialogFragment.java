/*
 * Sizing happens in onStart and binding in onViewCreated. onViewCreated fills the view from the
 * arguments and wires the close and report buttons to DialogClickListener types 0 and 1.
 */
package com.tormevia.nmg.activity.dialog;

import base.BaseDialogFragment;

import app.binding.ReviewCommentBinding;
import app.binding.ReviewCommentBindingBase;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;

import hk.orientalsunday.mobileapp.R;

import java.io.Serializable;

/**
 * Full-screen dialog showing one DaldatixMemberReviewData, passed in the arguments under "DATA".
 */
public final class ReviewDetailDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE;
    public ReviewCommentBindingBase binding;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dlg_memeber_review_detail;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs on every start: the window is sized MATCH_PARENT (-1) in both directions and the
     * background is dimmed to 0.8. Nothing happens if the dialog or its window is null.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                attributes.width = -1;
                attributes.height = -1;
                dialogWindow.setAttributes(attributes);
                dialogWindow.setDimAmount(0.8F);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int classInit = ReviewCommentBindingBase.CLASS_INIT;
        // The view must come from a data-binding layout; the binding is stored before
        // super.onViewCreated runs.
        ReviewCommentBindingBase reviewBinding = (ReviewCommentBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        this.binding = reviewBinding;
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("DATA");
        } else {
            serializable = null;
        }
        DaldatixMemberReviewData data;
        // Missing arguments, a missing key or a value of another type all leave data null; the
        // review fields then stay unbound, but both buttons still work.
        if (serializable instanceof DaldatixMemberReviewData) {
            data = (DaldatixMemberReviewData) serializable;
        } else {
            data = null;
        }
        if (data != null) {
            ReviewCommentBinding reviewCommentBinding = (ReviewCommentBinding) this.binding;
            reviewCommentBinding.review = data;
            synchronized (reviewCommentBinding) {
                // Dirty bit 1 is set under the binding's lock before notifying and requesting a
                // rebind, so the new review is applied on the next binding pass.
                reviewCommentBinding.dirtyFlags |= 1L;
            }
            reviewCommentBinding.notifyPropertyChanged(11);
            reviewCommentBinding.requestRebind();
            // Shows the summary unless it is null or empty, in which case the full content is
            // shown.
            this.binding.commentText.setText(TextUtils.isEmpty(data.getSummary()) ? data.getContent() : data.getSummary());
        }
        // Close dismisses the dialog; report opens the web form and leaves the dialog open.
        this.binding.closeButton.setOnClickListener(new DialogClickListener(this, 0));
        this.binding.reportButton.setOnClickListener(new DialogClickListener(this, 1));
    }
}
