package com.tormevia.nmg.activity

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tormevia.nmg.model.magazine.Image
import com.tormevia.nmg.utils.MagazineDownloader
import executors.ImageExecutors
import hk.orientalsunday.mobileapp.R
import java.io.File

class MagazineImageAdapter(private val magazineActivity: MagazineDetailActivity) :
    BaseQuickAdapter<Image, BaseViewHolder>(R.layout.layout_magazine_detail, null) {

    override fun convert(helper: BaseViewHolder, data: Image) {
        val view = helper.itemView as SubsamplingScaleImageView
        // Pages can be zoomed to at most 1.8 times.
        view.setMaxScale(1.8f)
        val folder = MagazineDownloader.DEFAULT_OPTIONS.getStorage().getFolder(magazineActivity.folderName)
        val file = File(folder, data.fileName)
        // use the downloaded page when present, otherwise load it from the network
        if (com.blankj.utilcode.util.b_2.d(folder) && com.blankj.utilcode.util.b_2.d(file) && file.length() > 0) {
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
            // Network pages load into a FileImageTarget wrapping this view and run on
            // ImageExecutors.DEFAULT.
            val request = com.bumptech.glide.b_2.g(view)
                .n()
                .P(data.image.url)
            request.I(FileImageTarget(view), null, request, ImageExecutors.DEFAULT)
        }
    }
}
