/*
 * Supplies fixed sample values for an upcoming item: a constant headline, a fixed placeholder
 * image address and the time code 22:22.
 */
package com.quatavia.mobile.design.widgets.upcomming;

public final class PlaceholderUpcomingItem implements UpcomingItem {

    @Override
    public final String getHeadline() {
        return "獨家專訪｜用科技顛覆金融 李小加革新小店投資模式";
    }

    @Override
    public final String getImageURL() {
        return "https://placehold.co/144x75/png";
    }

    @Override
    public final String getTimeCode() {
        return "22:22";
    }
}
