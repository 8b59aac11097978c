/*
 * Routes each DeepLink emitted by a flow according to whether a user token is stored. With a
 * token, the link, the token and the navigator go into a NmgApplication$initDeepLinkHandler block
 * started through w_2.g. Without a token, or when starting that block throws, the link's URL is
 * opened as an IAB in-app page through navigateInAppLink, and the dispatcher provider is then told
 * that a deep link was opened. The navigator passed at construction is used on every route.
 */
package com.tormevia.nmg;

import android.util.Log;

import com.tormevia.nmg.activity.DeepLinkNavigator;
import com.tormevia.nmg.model.DeepLink;
import com.tormevia.nmg.model.InAppLinkDataPageType;
import com.tormevia.nmg.model.NMGInAppLinkData;
import com.tormevia.nmg.model.NMGInAppLinkParams;

import com.tormevia.nmg.utils.DefaultDispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import util.ImageBindingAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.w_2;

import kotlinx.coroutines.z_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeepLinkEmitter implements FlowCollector {
    public final NmgApplication application;

    public DeepLinkEmitter(NmgApplication nmgApplication, z_2 coroutineScope, DeepLinkNavigator deepLinkNavigator) {
        this.application = nmgApplication;
        this.pageHandler = deepLinkNavigator;
    }

    public final DeepLinkNavigator pageHandler;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((DeepLink) obj, continuation);
    }

    public final Object emit(DeepLink deepLink, Continuation<? super Unit> continuation) {
        Log.d(this.application.TAG, "appOpenAd - deepLink-onCreate-observe-data=" + deepLink);
        NmgApplication nmgApplication = this.application;
        // Read fresh from preferences for each link, so a token saved between two emissions
        // changes the route taken by the second one.
        String token = nmgApplication.getPreferences().getToken();
        if (token != null) {
            NmgApplication currentApplication = this.application;
            DeepLinkNavigator deepLinkNavigator = this.pageHandler;
            try {
                // Exceptions thrown while starting the block land in the catch below, which takes
                // the same fallback as the no-token path.
                w_2.g(new NmgApplication$initDeepLinkHandler$1$1$1$1(currentApplication, deepLink, token, deepLinkNavigator, deepLink, null));
            } catch (Exception exception) {
                Log.d(currentApplication.TAG, "appOpenAd - deepLink-onCreate-observe-error");
                exception.printStackTrace();
                // The fallback keeps only the link's URL; every other named parameter is null.
                ImageBindingAdapter.navigateInAppLink(deepLinkNavigator, new NMGInAppLinkData(InAppLinkDataPageType.IAB.getPage(), new NMGInAppLinkParams(null, null, null, deepLink.getUrl(), null, null, null, null, null, null, null, null, null, 8183, null)));
                DefaultDispatcherProvider.getInstance().onDeepLinkOpened(currentApplication);
            }
        } else {
            Log.d(this.application.TAG, "appOpenAd - deepLink-onCreate-observe-token-null");
            DeepLinkNavigator deepLinkNavigator2 = this.pageHandler;
            ImageBindingAdapter.navigateInAppLink(deepLinkNavigator2, new NMGInAppLinkData(InAppLinkDataPageType.IAB.getPage(), new NMGInAppLinkParams(null, null, null, deepLink.getUrl(), null, null, null, null, null, null, null, null, null, 8183, null)));
            DefaultDispatcherProvider.getInstance().onDeepLinkOpened(this.application);
        }
        return Unit.INSTANCE;
    }
}
