/*
 * Runs the main login screen on top of LoginInMainScreen.ViewModel, with Google and Facebook
 * sign-in. In onCreate the data-binding layout is inflated and set as content, then initViews and
 * setupViews run. That order matters because initViews reads the binding that onCreate has just
 * stored. After that, onCreate builds a Google sign-in client and stores it on the view model. It
 * also registers a Facebook login callback on the view model's CallbackManager and tracks the
 * screen. onActivityResult forwards results to that CallbackManager, and onDestroy unregisters the
 * login callback, so each registration made in onCreate is paired with a removal.
 */
package com.tormevia.nmg.activity.logininmain;

import app.binding.FormScreenBinding;
import app.binding.LoginOrRegisterBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callback.ResultHandler;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.tormevia.nmg.activity.BaseViewModelActivity;
import com.tormevia.nmg.utils.AnalyticsTracker2;
import com.tormevia.nmg.utils.ConfigProvider;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.BackClickHandler;
import com.tormevia.nmg.viewmodel.logininmain.LoginContextHolder;
import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import observers.ArticleActionListener;
import observers.GuideNavigator;
import observers.TagManager;

public final class LoginFlowMainScreenViewActivity extends com.tormevia.nmg.activity.BaseViewModelActivity<LoginInMainScreen.ViewModel> {

    public static final int NO_VALUE = 0;

    /**
     * Set to true in the constructor. It decides whether onCreate inflates and wires the layout,
     * and it is also the value isBackEnabled reports.
     */
    public final boolean useDataBinding;

    /**
     * Stays unset until onCreate inflates the layout. Reading it earlier, as initViews does,
     * throws UninitializedPropertyAccessException.
     */
    public FormScreenBinding binding;

    public final LoginContextHolder loginCallback;

    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; registering later, for example in a click
     * handler, throws.
     */
    public final ActivityResultLauncher activityResultLauncher;

    public LoginFlowMainScreenViewActivity() {
        this.useDataBinding = true;
        this.loginCallback = new LoginContextHolder(this);
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultHandler(this, 1)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityResultLauncher = launcher;
    }

    @Override
    public final String getDisplayName() {
        return "/my-account/login";
    }

    @Override
    public final int getLayoutId() {
        return hk.orientalsunday.mobileapp.R.layout.activity_login_main_screen;
    }

    @Override
    public final boolean isBackEnabled() {
        return this.useDataBinding;
    }

    @Override
    public final void setupViews() {
        LoginInMainScreen.ViewModel model = (LoginInMainScreen.ViewModel) getViewModel();
        MutableStateFlow emailFlow = model.getBackButtonVisibility();
        Object current;
        // Loops until emailFlow.compareAndSet succeeds for the value just read and Boolean.TRUE. Each read
        // is cast to Boolean, so a non-Boolean value in the flow throws.
        do {
            current = emailFlow.getValue();
            ((Boolean) current).booleanValue();
        } while (!emailFlow.compareAndSet(current, Boolean.TRUE));
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle gives false, and so does a bundle without the key, because
        // getBoolean defaults to false.
        model.setSkipButtonVisibility(extras != null ? extras.getBoolean("EXTRA_SHOW_SKIP") : false);
        Bundle extras2 = getIntent().getExtras();
        // This runs after the loop above has forced the flow to TRUE. Without extras or the
        // EXTRA_SHOW_BACK key, false is passed here.
        model.setBackButtonVisibility(extras2 != null ? extras2.getBoolean("EXTRA_SHOW_BACK") : false);

        // The observers are attached only after the view model has been seeded from the intent.
        // Each stream is handed to ViewUtils2.observe together with this activity and a handler,
        // and several handlers share a class and differ only by their integer argument.
        ViewUtils2.observe(this, emailFlow, new GuideNavigator(this, model));
        ViewUtils2.observe(this, model.didLoginWithPassword(), TagManager.passwordStateObserver);
        ViewUtils2.observe(this, model.getRegistrationEvents(), new ArticleActionListener(this, 2));
        ViewUtils2.observe(this, model.getNavigationToRegisterPasswordInputEvents(), new ArticleActionListener(this, 3));
        ViewUtils2.observe(this, model.loginOrRegisterNow(), TagManager.loginOrRegisterObserver);
        ViewUtils2.observe(this, model.getNavigationToInputVerifyCodeEvent(), new ArticleActionListener(this, 4));
        ViewUtils2.observe(this, model.getNavigationToInputPhoneNumberEvent(), new ArticleActionListener(this, 5));
        ViewUtils2.observe(this, model.getLoading(), new ArticleActionListener(this, 6));
        ViewUtils2.observe(this, model.inputErrorMessage(), new ArticleActionListener(this, 7));
        ViewUtils2.observe(this, model.getHomePageEvents(), new ArticleActionListener(this, 0));
        ViewUtils2.observe(this, model.getOpenLoginMethods(), new ArticleActionListener(this, 1));
        ViewUtils2.observe(this, model.signInWithFacebook(), new GuideNavigator(model, this, 0));
        ViewUtils2.observe(this, model.signInWithGoogle(), new GuideNavigator(model, this, 1));
    }

    @Override
    public final void initViews() {
        // Caches the view model in the inherited field before the binding is wired to it.
        this.viewModel = getViewModel();

        // initViews depends on onCreate having assigned the binding first. Calling it earlier
        // lands in this throw.
        FormScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Casts to the concrete generated binding and marks a dirty bit under the binding's own
        // lock, the same lock generated setters use for mDirtyFlags. The rebind request that
        // follows makes the layout re-evaluate the affected expressions.
        LoginOrRegisterBinding loginOrRegisterBinding = (LoginOrRegisterBinding) binding;
        synchronized (loginOrRegisterBinding) {
            loginOrRegisterBinding.mDirtyFlags |= 0x200L;
        }
        loginOrRegisterBinding.notifyPropertyChanged(1);
        loginOrRegisterBinding.requestRebind();

        FormScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A data binding updates LiveData-backed expressions only when it has a lifecycle owner.
        // Without this call, the layout would not refresh as view-model values change.
        binding2.setLifecycleOwner(this);

        FormScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passes the layout the same view model instance that setupViews later observes.
        binding3.setViewModel(getViewModel());
    }

    @Override
    public final Class getViewModelClass() {
        return LoginInMainScreen.ViewModel.class;
    }

    @Override
    public final String getId2() {
        return "account_settings";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook login results arrive through this legacy callback. The cast throws
        // ClassCastException if the view model's CallbackManager is not a CallbackManagerImpl.
        super.onActivityResult(requestCode, resultCode, data);
        ((CallbackManagerImpl) ((LoginInMainScreen.ViewModel) getViewModel()).getCallbackManager()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation comes first, then setContentView, then initViews, then setupViews. If
        // setupViews ran first, observers could fire before the binding existed.
        if (this.useDataBinding) {
            LayoutInflater layoutInflater = getLayoutInflater();
            int noValue = FormScreenBinding.NO_VALUE;
            // Inflated with no parent and without attaching. The root is attached afterwards by
            // setContentView.
            FormScreenBinding inflated = (FormScreenBinding) ViewDataBinding.inflateInternal(layoutInflater,
                    hk.orientalsunday.mobileapp.R.layout.activity_login_main_screen, null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            this.binding = inflated;
            View root = inflated.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            setContentView(root);
            initViews();
            setupViews();
        }

        // Google Sign In setup
        LoginInMainScreen.ViewModel viewModel = (LoginInMainScreen.ViewModel) getViewModel();
        // Asks Google for a server auth code using a string resource as the server client ID, and
        // asks for the user's email as well.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(hk.orientalsunday.mobileapp.R.string.google_app_token))
                .requestEmail()
                .build();
        Intrinsics.checkNotNullExpressionValue(options, "build(...)");
        // Stored on the view model, which is where the Google sign-in stream handled in setupViews
        // can reach it.
        viewModel.googleSignInClient = GoogleSignIn.getClient(this, options);

        GoogleSignInClient googleSignInClient = viewModel.googleSignInClient;
        // Signing out clears any cached Google account, so the next sign-in attempt starts without
        // a remembered account.
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
        }
        LoginManager loginManager = LoginManager.Companion.getInstance();
        com.tormevia.nmg.activity.account.FacebookLoginCallback callback = new com.tormevia.nmg.activity.account.FacebookLoginCallback(
                viewModel, 2);
        // Registers on the same CallbackManager that onActivityResult forwards to, so the Facebook
        // callback receives those results.
        loginManager.registerCallback(viewModel.getCallbackManager(), callback);

        // Sends the screen held by the back-click handler to its tracker as a screen-view event.
        BackClickHandler backClickHandler = viewModel.getBackClickHandler();
        ConfigProvider controlLayoutHandler = backClickHandler.screen;
        ((AnalyticsTracker2) backClickHandler.tracker).trackScreen(controlLayoutHandler);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LoginInMainScreen.ViewModel viewModel = (LoginInMainScreen.ViewModel) getViewModel();
        LoginManager.Companion.getInstance();
        CallbackManager callbackManager = viewModel.getCallbackManager();
        // unregisterCallback exists only on CallbackManagerImpl. Any other implementation is
        // rejected here with a FacebookException.
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Removes the callback registered under Facebook's login request code, which undoes the
        // registerCallback call made in onCreate.
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        ((CallbackManagerImpl) callbackManager).unregisterCallback(requestCode);
    }
}
