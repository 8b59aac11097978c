/*
 * Sends an in-app link to one InAppActivityEvents callback, found by comparing the link's page
 * with each InAppLinkDataPageType constant's page string in turn. The first matching constant
 * wins, and the parameters it needs (id, name, slug, keyword, url or tag) are read from the link's
 * params. When a required parameter is null, the link is ignored without error. The DeepLink
 * argument is read only for TV video detail links, where it supplies a player config, and a page
 * that matches no constant does nothing.
 */
package com.tormevia.nmg.activity;

import com.tormevia.nmg.model.DeepLink;
import com.tormevia.nmg.model.InAppLinkDataPageType;
import com.tormevia.nmg.model.NMGInAppLinkData;

import java.util.Objects;

import kotlin.Unit;

public final class DeepLinkNavigator implements ActivityMarker {
    public final InAppActivityEvents navigator;
    
    public DeepLinkNavigator(final InAppActivityEvents navigateInterface) {
        this.navigator = navigateInterface;
    }
    
    /**
     * For every page that reads params, nmgInAppLinkData and its params must be non-null, because
     * getParams() is called without a check. deepLink may be null.
     */
    public final void handleLink(final NMGInAppLinkData nmgInAppLinkData, final DeepLink deepLink) {
        final String page = nmgInAppLinkData.getPage();
        if (Objects.equals(page, InAppLinkDataPageType.POST.getPage())) {
            final Number id = nmgInAppLinkData.getParams().getId();
            if (id != null) {
                this.navigator.handleErrorCode(id.intValue());
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.TAG.getPage())) {
            final Integer id2 = nmgInAppLinkData.getParams().getId();
            final String name = nmgInAppLinkData.getParams().getName();
            // Tag links need both an id and a name, and if either is missing the link is dropped.
            if (id2 != null && name != null) {
                this.navigator.onResultCode(id2, name);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.SEARCH.getPage())) {
            final String keyword = nmgInAppLinkData.getParams().getKeyword();
            if (keyword != null) {
                this.navigator.copyText(keyword);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.IAB.getPage())) {
            final String url = nmgInAppLinkData.getParams().getUrl();
            if (url != null) {
                this.navigator.trackEvent(url);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.KISSDIR.getPage())) {
            // KISSDIR, DALDATIX, EMAG, MAPS, PAIDZONE and TV_VIDEO_HOMEPAGE pages need no
            // particular parameter, so a match always fires their callback.
            this.navigator.closePage();
        }
        else if (Objects.equals(page, InAppLinkDataPageType.DALDATIX.getPage())) {
            this.navigator.reloadPage();
        }
        else if (Objects.equals(page, InAppLinkDataPageType.EMAG.getPage())) {
            this.navigator.finishActivity();
        }
        else if (Objects.equals(page, InAppLinkDataPageType.MAPS.getPage())) {
            // MAPS receives the whole params object instead of single fields.
            this.navigator.handleInAppLink(nmgInAppLinkData.getParams());
        }
        else if (Objects.equals(page, InAppLinkDataPageType.PAIDZONE.getPage())) {
            this.navigator.refreshPage();
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_EVENT.getPage())) {
            final String slug = nmgInAppLinkData.getParams().getSlug();
            if (slug != null) {
                this.navigator.navigateTo(slug);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_KOL.getPage())) {
            final Number id3 = nmgInAppLinkData.getParams().getId();
            if (id3 != null) {
                // The KOL id is passed on as its decimal string, so an id of 42 becomes "42".
                this.navigator.showToast(String.valueOf(id3.intValue()));
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_REWARD.getPage())) {
            final String slug2 = nmgInAppLinkData.getParams().getSlug();
            if (slug2 != null) {
                this.navigator.openNativeLink(slug2);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_REVIEW.getPage())) {
            final String slug3 = nmgInAppLinkData.getParams().getSlug();
            if (slug3 != null) {
                this.navigator.shareText(slug3);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_PRODUCT.getPage())) {
            final String slug4 = nmgInAppLinkData.getParams().getSlug();
            if (slug4 != null) {
                this.navigator.openBrowser(slug4);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_PRODUCTS_TAG.getPage())) {
            final String tag = nmgInAppLinkData.getParams().getTag();
            if (tag != null) {
                this.navigator.openWebLink(tag);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_PRODUCTS_CATEGORY.getPage())) {
            final Number id4 = nmgInAppLinkData.getParams().getId();
            Integer n;
            // Category links accept the id only when it is boxed as an Integer, and the name only
            // when it is a non-empty String. For example, id 7 with name "" is dropped, while id 7
            // with "Shoes" calls showMessageDialog("7", "Shoes").
            if (id4 instanceof Integer) {
                n = (Integer)id4;
            }
            else {
                n = null;
            }
            final String name2 = nmgInAppLinkData.getParams().getName();
            String s;
            if (name2 instanceof String) {
                s = name2;
            }
            else {
                s = null;
            }
            if (n != null && s != null && s.length() != 0) {
                this.navigator.showMessageDialog(n.toString(), s);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.daldaTix_OTHERS.getPage())) {
            final String url2 = nmgInAppLinkData.getParams().getUrl();
            if (url2 != null) {
                this.navigator.openUrl(url2);
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.TV_VIDEO_DETAIL.getPage())) {
            final Number id5 = nmgInAppLinkData.getParams().getId();
            final String tag2 = nmgInAppLinkData.getParams().getTag();
            String s2;
            // A missing tag becomes "", so playVideo always gets a non-null tag.
            if ((s2 = tag2) == null) {
                s2 = "";
            }
            if (id5 != null) {
                // The unit local records whether the deepLink call ran. With a deepLink, the video
                // plays with that link's player config; without one, playVideo is called once with
                // a null config.
                Unit unit;
                if (deepLink != null) {
                    this.navigator.playVideo(id5.toString(), s2, deepLink.getVideoPlayerConfig());
                    unit = Unit.INSTANCE;
                }
                else {
                    unit = null;
                }
                if (unit == null) {
                    this.navigator.playVideo(id5.toString(), s2, null);
                }
            }
        }
        else if (Objects.equals(page, InAppLinkDataPageType.TV_VIDEO_HOMEPAGE.getPage())) {
            this.navigator.dismissLoading();
        }
        else if (Objects.equals(page, InAppLinkDataPageType.TV_VIDEO_CAT.getPage())) {
            final Number id6 = nmgInAppLinkData.getParams().getId();
            final String name3 = nmgInAppLinkData.getParams().getName();
            String name4;
            // A missing category name becomes "" as well. Unlike the products-category branch,
            // only a null id drops the link.
            if ((name4 = name3) == null) {
                name4 = "";
            }
            nmgInAppLinkData.getParams().getIcon();
            if (id6 != null) {
                this.navigator.showErrorMessage((Integer)id6, name4);
            }
        }
    }
}
