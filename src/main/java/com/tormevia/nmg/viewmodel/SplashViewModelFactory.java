/*
 * Builds a Splash.SplashViewModel backed by AppPreferences on the application given at
 * construction.
 */
package com.tormevia.nmg.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.utils.AppPreferences;

public final class SplashViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SplashViewModelFactory(NmgApplication application) {
        this.application = (Application) application;
    }

    /**
     * modelClass is ignored, so a request for any ViewModel type still yields a SplashViewModel.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        return new Splash.SplashViewModel(new AppPreferences(this.application));
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras are dropped and the work goes to the one-argument form.
        return this.create(modelClass);
    }
}
