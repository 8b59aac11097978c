/*
 * Base activity that creates a view model of the class chosen by getViewModelClass before
 * BaseActivity's onCreate runs. It then observes the model's error and finally streams for the
 * activity's lifetime, and in onDestroy removes the model from the lifecycle observers. The empty
 * hooks let subclasses react to loading, retry and error events.
 */
package com.tormevia.nmg.activity;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.tormevia.nmg.viewmodel.BaseViewModel;
import app.holder.ResourceHolder;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public VM viewModel;

    public Class getViewModelClass() {
        return null;
    }

    public void onLoadingChanged(Integer num) {
    }

    public boolean needsLogin() {
        return false;
    }

    public void onRetry() {
    }

    public void onErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public void onErrorCode(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    /**
     * Throws when getViewModelClass returned null, so any subclass that does not override it fails
     * in onCreate at the first getViewModel call.
     */
    public final VM getViewModel() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            return (VM) baseViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Class viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            this.viewModel = (VM) new ResourceHolder((androidx.lifecycle.ViewModelStoreOwner) this).get(viewModelClass);
        }
        super.onCreate(bundle);
        BaseViewModel model = getViewModel();
        // The same observer class is built with 0 for the error stream and 1 for the finally
        // stream; both are bound to this activity's lifecycle.
        ActivityStateObserver observer = new ActivityStateObserver(this, 0);
        model.getError().observe(this, observer);
        model.getFinally().observe(this, new ActivityStateObserver(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and needs the view model, so it throws if none was created.
        getLifecycle().removeObserver(getViewModel());
    }
}
