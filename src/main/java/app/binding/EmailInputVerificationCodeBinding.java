/*
 * Declares the data-binding base for the email verification code screen. It holds typed references
 * to the code input, the texts, the scroll view and a nested keypad binding, plus the view model
 * that a subclass supplies through setVm. inflate() builds the concrete binding from the layout
 * through the data-binding base, and getVm reads back whatever view model is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tormevia.nmg.viewmodel.emailinputverificationcode.EmailInputVerificationCode;
import com.tormevia.nmg.widget.CommonTextInputView;

public abstract class EmailInputVerificationCodeBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Returned as is by getVm, so it is null until something assigns it.
   */
  public EmailInputVerificationCode.ViewModel mViewModel;

  public final CommonTextInputView codeInput;

  public final AppCompatTextView actionText;

  public final ScrollView scrollView;

  public final ViewModelItemBinding keypad;

  public final AppCompatTextView messageText;

  public final AppCompatTextView timerText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public EmailInputVerificationCodeBinding(Object _bindingComponent, View _root,
      CommonTextInputView codeInput, AppCompatTextView actionText, ScrollView scrollView,
      ViewModelItemBinding keypad, AppCompatTextView messageText, AppCompatTextView timerText,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The 6 is handed to the data-binding base as its count of locally observed fields; the map
    // and product item bindings pass 0.
    super(_root, _bindingComponent, 6);
    this.codeInput = codeInput;
    this.actionText = actionText;
    this.scrollView = scrollView;
    this.keypad = keypad;
    this.messageText = messageText;
    this.timerText = timerText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public EmailInputVerificationCode.ViewModel getVm() {
    return mViewModel;
  }

  public abstract void setVm(EmailInputVerificationCode.ViewModel vm);

  public static EmailInputVerificationCodeBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached and the caller must place it
    // in a window or container.
    return (EmailInputVerificationCodeBinding) inflateInternal(inflater,
        hk.orientalsunday.mobileapp.R.layout.activity_email_input_verification_code, null, false, null);
  }
}
