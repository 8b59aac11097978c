/*
 * Holds Android settings for a recommended upgrade: a version, an info text and a button label,
 * nested in a required Android block.
 */
package com.tormevia.nmg.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedUpgrade {
    public static final int $stable = 0;

    private final Android android;

    public static final class Android {
        public static final int $stable = 0;
        private final String info;
        private final String recommend_button;
        private final String version;

        /**
         * Construction throws if version or info is null. recommend_button may be null, so callers
         * of getRecommend_button need a fallback.
         */
        public Android(String version, String info, String recommend_button) {
            Intrinsics.checkNotNullParameter(version, "version");
            Intrinsics.checkNotNullParameter(info, "info");
            this.version = version;
            this.info = info;
            this.recommend_button = recommend_button;
        }

        public final String getInfo() {
            return this.info;
        }

        public final String getRecommend_button() {
            return this.recommend_button;
        }

        public final String getVersion() {
            return this.version;
        }
    }

    public RecommendedUpgrade(Android android) {
        Intrinsics.checkNotNullParameter(android, "android");
        this.android = android;
    }

    public final Android getAndroid() {
        return this.android;
    }
}
