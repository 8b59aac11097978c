/*
 * Inflates the settings layout without attaching it and keeps references to its avatar, texts,
 * switch and setting rows. inflate is the only way to get an instance, because the constructor is
 * private. The class does not implement ViewBinding, though it offers a getRoot of the same shape.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import hk.orientalsunday.mobileapp.R;

/** View binding of fragment_setting, the settings tab: the reader's name and avatar, then one row per setting. */
public final class FragmentSettingBinding {
    public final ScrollView root;
    public final ImageView ivAvatar;
    public final TextView labelOne;
    public final EditText emailInput;
    public final RelativeLayout rowLogin;
    public final RelativeLayout rowModifyPwd;
    public final RelativeLayout rowNotification;
    public final Switch notificationSwitch;
    public final RelativeLayout rowStyle;
    public final RelativeLayout rowMediaCenter;
    public final RelativeLayout rowDaldatix;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTnc;
    public final RelativeLayout rowPrivacy;
    public final RelativeLayout rowContact;
    public final RelativeLayout rowDelete;
    public final RelativeLayout rowLogout;

    /**
     * Each lookup uses findViewById, which returns null for an id not under root, so a missing
     * view leaves its field null instead of failing. The result type is inferred from the field,
     * so a view of another type throws ClassCastException at that assignment.
     */
    private FragmentSettingBinding(ScrollView root) {
        this.root = root;
        this.ivAvatar = root.findViewById(R.id.ivAvatar);
        this.labelOne = root.findViewById(R.id.labelOne);
        this.emailInput = root.findViewById(R.id.emailInput);
        this.rowLogin = root.findViewById(R.id.rowLogin);
        this.rowModifyPwd = root.findViewById(R.id.rowModifyPwd);
        this.rowNotification = root.findViewById(R.id.rowNotification);
        this.notificationSwitch = root.findViewById(R.id.notificationSwitch);
        this.rowStyle = root.findViewById(R.id.rowStyle);
        this.rowMediaCenter = root.findViewById(R.id.rowMediaCenter);
        this.rowDaldatix = root.findViewById(R.id.rowDaldatix);
        this.rowOne = root.findViewById(R.id.rowOne);
        this.rowTnc = root.findViewById(R.id.rowTnc);
        this.rowPrivacy = root.findViewById(R.id.rowPrivacy);
        this.rowContact = root.findViewById(R.id.rowContact);
        this.rowDelete = root.findViewById(R.id.rowDelete);
        this.rowLogout = root.findViewById(R.id.rowLogout);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself. The cast throws ClassCastException if the layout's top view is
        // not a ScrollView.
        return new FragmentSettingBinding((ScrollView) inflater.inflate(R.layout.fragment_setting, parent, false));
    }
}
