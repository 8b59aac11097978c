/*
 * Holds the news detail mode constant, whose value is zero.
 */
package com.tormevia.nmg.activity.newsdetail;

public abstract class NewsDetailConstants {
    public static final int DEFAULT_MODE = 0;
}
