/*
 * Describes one upcoming entry as three strings: time code, headline and image address.
 */
package com.quatavia.mobile.design.widgets.upcomming;

public interface UpcomingItem {
    String getTimeCode();

    String getHeadline();

    String getImageURL();
}
