/*
 * Supplies a ConfigProvider whose id is always "account_settings" and whose display name is a
 * route path chosen by the screen number fixed at construction.
 */
package com.tormevia.nmg.viewmodel;

import com.tormevia.nmg.utils.ConfigProvider;

public final class AccountSettingsScreen implements ConfigProvider {
    public final int screenId;
    public AccountSettingsScreen(int id){
        screenId = id;
    }

    @Override
    public final String getId2() {
        if(this.screenId == 1){
            return "account_settings";
        }else if(screenId == 2){
            return "account_settings";
        }else{
            return "account_settings";
        }
    }

    @Override
    public final String getDisplayName() {
        if(screenId == 1){
            return "/login_reg/email_update";
        }else if(screenId == 2){
            return "/login_reg/login_reg_home";
        }else{
            // Any screenId other than 1 or 2, such as 0 or 7, falls through to this path.
            return "/login_reg/verify_by";
        }
    }

}
