package com.tormevia.nmg.activity;

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;
import com.tormevia.nmg.model.NMGInAppLinkParams;

/**
 * Where an in-app link lands, one method for each kind of page the link resolver names (see
 * DeepLinkNavigator and MainView.ViewModel.getInAppLink). Each screen that can follow a link takes
 * the pages it handles; the others do nothing there.
 */
public interface InAppActivityEvents {
    /** An article, by its id. */
    default void handleErrorCode(int code) {}

    /** The trial products under a tag. */
    default void openWebLink(String tag) {}

    /** The directory tab. */
    default void closePage() {}

    /** A trial reward, by its slug. */
    default void openNativeLink(String slug) {}

    /** The trial products of a category. */
    default void showMessageDialog(String categoryId, String categoryName) {}

    /** The video home tab. */
    default void dismissLoading() {}

    /** A video, by its id and tag. */
    default void playVideo(String id, String tag, VideoPlayerConfig videoPlayerConfig) {}

    /** Another trial page, by its url. */
    default void openUrl(String url) {}

    /** A trial review, by its slug. */
    default void shareText(String slug) {}

    /** The paid zone tab. */
    default void refreshPage() {}

    /** A web page in the in-app browser. */
    default void trackEvent(String url) {}

    /** A trial member's profile, by user id. */
    default void showToast(String userId) {}

    /** The map search, with its parameters. */
    default void handleInAppLink(NMGInAppLinkParams params) {}

    /** The search tab with a keyword. */
    default void copyText(String keyword) {}

    /** The magazines. */
    default void finishActivity() {}

    /** A tag's articles, by tag id and name. */
    default void onResultCode(int tagId, String tagName) {}

    /** A video category, by id and name. */
    default void showErrorMessage(int categoryId, String categoryName) {}

    /** A trial product, by its slug. */
    default void openBrowser(String slug) {}

    /** A trial event, by its slug. */
    default void navigateTo(String slug) {}

    /** The trial tab. */
    default void reloadPage() {}
}
