/*
 * Content comes from the dialog_message layout passed to the superclass constructor. onCreateView
 * lets DialogFragment inflate that layout, then finds the image and message views by id and wraps
 * them in a NavBarBinding. If a view is missing it throws a NullPointerException naming the
 * missing id. onViewCreated fills those views from the arguments bundle and iconRes, and onStart
 * adjusts the window once the dialog is shown.
 */
package com.tormevia.nmg.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import app.binding.NavBarBinding;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Shows a message with a fixed checked-circle icon. The dialog window is transparent and does not
 * darken what is behind it. The message is kept in the arguments, so a re-created dialog shows it.
 */
public final class MessageDialogFragment extends DialogFragment {
    public NavBarBinding binding;
    public final String message;
    public final int iconRes;

    public MessageDialogFragment() {
        // The framework calls this constructor when it re-creates the fragment, then restores the
        // saved arguments over the null message stored here.
        this(null);
    }

    public MessageDialogFragment(String str) {
        // Passing the layout id lets DialogFragment's onCreateView inflate dialog_message, which
        // the override below depends on.
        super(R.layout.dialog_message);
        this.message = str;
        this.iconRes = R.drawable.ic_checked_circle;
        Bundle arguments = new Bundle();
        arguments.putString("message", str);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog already exists at this point. Clearing its window background leaves
                // only the inflated layout visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Fails at once if the superclass returned no view. That can only happen without a layout
        // id, and the constructor always passes one.
        Intrinsics.checkNotNull(onCreateView);
        // i holds the id currently being looked up, so the exception message names the first view
        // that was not found.
        int i = R.id.ivImage;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(onCreateView, R.id.ivImage);
        if (appCompatImageView != null) {
            i = R.id.tvMessage;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(onCreateView, R.id.tvMessage);
            if (appCompatTextView != null) {
                // The root is cast to LinearLayoutCompat, so the layout's root must be that type.
                this.binding = new NavBarBinding((LinearLayoutCompat) onCreateView, appCompatImageView, appCompatTextView, 2);
                return onCreateView;
            }
        }
        String resourceName = onCreateView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // DialogFragment shows the dialog in super.onStart, so the window changes below apply to
        // the visible dialog.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The attributes are edited in place and take effect only when written back through
            // setAttributes; the dialog is looked up again for that write.
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.dimAmount = 0.0f;
                attributes.flags |= 2;
                Dialog dialog2 = getDialog();
                Window window2 = dialog2 != null ? dialog2.getWindow() : null;
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onCreateView sets binding before onViewCreated runs; the branches at the end throw if it
        // is still null.
        NavBarBinding viewbinding = this.binding;
        if (viewbinding != null) {
            ((AppCompatTextView) viewbinding.secondaryView).setText(requireArguments().getString("message"));
            NavBarBinding viewbinding2 = this.binding;
            if (viewbinding2 != null) {
                ((AppCompatImageView) viewbinding2.extra).setImageResource(this.iconRes);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
