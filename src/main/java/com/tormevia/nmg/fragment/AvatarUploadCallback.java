/*
 * Passes the result of an avatar upload back to SettingPage by building a page-bound task for each
 * outcome and handing it to w_2.f. onError forwards the local file that was being uploaded.
 * onSuccess forwards the file that the upload returned.
 */
package com.tormevia.nmg.fragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AvatarUploadCallback {
    public final SettingPage page;
    public final File avatarFile;

    public AvatarUploadCallback(SettingPage page, File avatarFile) {
        this.page = page;
        this.avatarFile = avatarFile;
    }

    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        kotlin.reflect.w_2.f(new SettingPage$uploadAvator$2$onError$1(this.page, this.avatarFile, null));
    }

    public final void onSuccess(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        kotlin.reflect.w_2.f(new SettingPage$uploadAvator$2$onSuccess$1(this.page, file, null));
    }
}
