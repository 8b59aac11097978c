/*
 * Handles two buttons of an ImageGalleryActivity, chosen by kind: 0 closes the activity and any
 * other value saves the bitmap now shown. Saving needs WRITE_EXTERNAL_STORAGE first. If that
 * permission is denied, the click only asks for it with request code 100, and the user must click
 * again once it is granted.
 */
package com.tormevia.nmg.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.tormevia.nmg.utils.AppConfig;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.Map;

public final class ImageGalleryClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageGalleryActivity activity;

    public ImageGalleryClickListener(ImageGalleryActivity activity,int value) {
        this.kind = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:
                ImageGalleryActivity activity1 = (ImageGalleryActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.finish();
                break;
            default:
                ImageGalleryActivity activity = (ImageGalleryActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing happens until a bitmap has been loaded for the current page.
                if (activity.currentBitmap != null) {
                    // -1 is PackageManager.PERMISSION_DENIED; any other result goes straight to
                    // saving.
                    if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                    } else {
                        Map map = AppConfig.dataMap;
                        Bitmap bitmap = activity.currentBitmap;
                        Intrinsics.checkNotNull(bitmap);
                        // checkNotNull repeats the null test above before the activity and bitmap
                        // are passed to AppConfig.saveImage.
                        AppConfig.saveImage(activity, bitmap);
                    }
                }
        }
    }
}
