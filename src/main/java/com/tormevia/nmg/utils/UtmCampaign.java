package com.tormevia.nmg.utils;

/**
 * Holds the campaign, medium and source of a UTM campaign, with two preset values for app opens
 * that carry no campaign name.
 */
public final class UtmCampaign {
    public final String source;
    public String campaign;
    public String medium;
    public static final UtmCampaign DIRECT_OPEN;
    public static final UtmCampaign NOTIFICATION_OPEN;

    public UtmCampaign(String string, String string2, String string3) {
        this.campaign = string;
        this.medium = string2;
        this.source = string3;
    }

    public final boolean isValid() {
        // Valid as soon as one field is non-null and non-empty. For example, (null, empty, null)
        // is invalid, while both presets are valid through their medium.
        String[] values = new String[]{this.campaign, this.medium, this.source};
        boolean valid = false;
        int n2 = 0;
        while (n2 < 3) {
            String string = values[n2];
            if (string != null && string.length() != 0) {
                valid = true;
                break;
            }
            ++n2;
        }
        return valid;
    }

    static {
        DIRECT_OPEN = new UtmCampaign(null, "mobile", "app_direct_open");
        NOTIFICATION_OPEN = new UtmCampaign(null, "notification", "app");
    }
}
