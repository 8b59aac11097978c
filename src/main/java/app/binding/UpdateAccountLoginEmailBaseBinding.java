/*
 * Abstract data-binding base for the update-login-email screen. It holds the screen's scroll view,
 * its included toolbar binding, two text views and the view model that subclasses read when
 * rebinding. inflate builds activity_update_login_email with no parent and casts the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tormevia.nmg.viewmodel.UpdateAccountLoginEmail;

public abstract class UpdateAccountLoginEmailBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_STATE;
    public UpdateAccountLoginEmail.ViewModel mViewModel;
    public final ScrollView scrollView;
    public final ViewModelItemBinding toolbar;
    public final AppCompatTextView tvAccount;
    public final AppCompatTextView tvConfirm;

    static {
        DEFAULT_STATE = 0;
    }

    public UpdateAccountLoginEmailBaseBinding(Object obj, View view, ScrollView scrollView, ViewModelItemBinding viewModelItemBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Three local observable fields: the subclass uses id 0 for the toolbar, 1 for the
        // existing-email flow and 2 for the new-email flow.
        super(view, obj, 3);
        this.scrollView = scrollView;
        this.toolbar = viewModelItemBinding;
        this.tvAccount = appCompatTextView;
        this.tvConfirm = appCompatTextView2;
    }

    public static UpdateAccountLoginEmailBaseBinding inflate(LayoutInflater inflater) {
        return (UpdateAccountLoginEmailBaseBinding) inflateInternal(inflater,
                hk.orientalsunday.mobileapp.R.layout.activity_update_login_email, null, false, null);
    }
}
