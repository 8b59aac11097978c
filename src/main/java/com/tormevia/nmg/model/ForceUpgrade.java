/*
 * Holds Android upgrade settings: a minimum version, a description, an app URL and an optional
 * button label. The outer object only wraps the nested Android block, which must be non-null.
 */
package com.tormevia.nmg.model;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpgrade {
    public static final int $stable = 0;

    private final Android android;

    public static final class Android {
        public static final int $stable = 0;
        private final String app_url;
        private final String description;
        private final String force_upgrade_button;
        private final String min_version;

        /**
         * Construction throws if min_version, description or app_url is null. force_upgrade_button
         * is the only field allowed to be null, so readers of getForce_upgrade_button must handle
         * null.
         */
        public Android(String min_version, String description, String app_url, String force_upgrade_button) {
            Intrinsics.checkNotNullParameter(min_version, "min_version");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(app_url, "app_url");
            this.min_version = min_version;
            this.description = description;
            this.app_url = app_url;
            this.force_upgrade_button = force_upgrade_button;
        }

        public final String getApp_url() {
            return this.app_url;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getForce_upgrade_button() {
            return this.force_upgrade_button;
        }

        /**
         * Returned as a raw string; no parsing or comparison happens here.
         */
        public final String getMin_version() {
            return this.min_version;
        }
    }

    public ForceUpgrade(Android android) {
        Intrinsics.checkNotNullParameter(android, "android");
        this.android = android;
    }

    public final Android getAndroid() {
        return this.android;
    }
}
