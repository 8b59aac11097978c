/*
 * Binds each magazine page to a zoomable SubsamplingScaleImageView, capped at 1.8x zoom. The page
 * comes from the magazine's download folder when a non-empty copy exists there. That folder is
 * found in MagazineDownloader's default storage by the activity's folderName. Otherwise Glide
 * fetches the page's image URL as a file into a MagazineImageTarget.
 */
package com.tormevia.nmg.activity

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tormevia.nmg.model.magazine.Image
import com.tormevia.nmg.utils.MagazineDownloader
import hk.orientalsunday.mobileapp.R
import java.io.File

class MagazineImageAdapter(private val magazineActivity: MagazineDetailActivity) :
    BaseQuickAdapter<Image, BaseViewHolder>(R.layout.layout_magazine_detail, null) {

    override fun convert(helper: BaseViewHolder, data: Image) {
        val view = helper.itemView as SubsamplingScaleImageView
        view.setMaxScale(1.8f)
        // The folder and file are resolved on every bind, so a page downloaded after the list
        // first appeared is used the next time its row is rebound.
        val folder = MagazineDownloader.DEFAULT_OPTIONS.getStorage().getFolder(magazineActivity.folderName)
        val file = File(folder, data.fileName)
        // use the downloaded page when present, otherwise load it from the network
        if (FileUtils.isFileExists(folder) && FileUtils.isFileExists(file) && file.length() > 0) {
            // Reached only when the folder exists and the file holds at least one byte; a
            // zero-length file goes to the network branch instead.
            view.setImage(
                ImageSource.uri(
                    Uri.fromFile(
                        File(
                            folder, data.fileName
                        )
                    )
                )
            )

        } else {
            // Network pages load as a file into a MagazineImageTarget wrapping this view.
            val request = Glide.with(view)
                .asFile()
                .load(data.image.url)
            // The target receives a downloaded file rather than a bitmap, because asFile() was
            // requested.
            request.into(MagazineImageTarget(view))
        }
    }
}
