/*
 * Shows the notification reminder dialog. onCreateView requests a window feature and inflates the
 * reminder layout. onViewCreated fills the title and description from the PushReminder stored in
 * the user session's preferences and wires the later and open buttons to ReminderClickListener
 * with actions 0 and 1. onResume records a page view each time the dialog resumes.
 */
package com.tormevia.nmg.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.sessions.e0_2;
import com.tormevia.nmg.model.PushReminder;
import com.tormevia.nmg.utils.AppPreferences;
import com.tormevia.nmg.utils.ConfigProvider;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.player.UserSession;

public final class ReminderDialogFragment extends DialogFragment {
    /**
     * Null when the no-argument constructor was used; the click listener reads its display name
     * only when it is present.
     */
    public final ConfigProvider reminderStore;

    public ReminderDialogFragment() {
        // The framework uses this constructor when re-creating the fragment, so a re-created
        // dialog has no store.
        this(null);
    }

    public ReminderDialogFragment(ConfigProvider configProvider) {
        this.reminderStore = configProvider;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Window features must be requested before the window's content is set, which is
                // why this runs before inflation.
                window.requestFeature(1);
            }
        }
        return inflater.inflate(R.layout.dlg_trun_on_push_notification, container);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog records another page view.
        e0_2.g().trackPageView(null, "/notification_reminder", "");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppPreferences appPreferences = UserSession.getInstance().getPreferences();
        PushReminder pushReminder = appPreferences.getPushReminder();
        // Without a stored reminder, the title and content text keep whatever the layout defines.
        if (pushReminder != null) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(pushReminder.getReminder_title());
            ((TextView) view.findViewById(R.id.tv_content)).setText(pushReminder.getReminder_description());
        }
        ((Button) view.findViewById(R.id.btn_later)).setOnClickListener(new ReminderClickListener(this, 0));
        ((Button) view.findViewById(R.id.btn_open)).setOnClickListener(new ReminderClickListener(this, 1));
    }
}
