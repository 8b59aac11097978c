/*
 * Turns each (item, index, mode) triple into click tracking data for a downstream collector, or
 * into null when a copied field is null. Each input leads to exactly one downstream emission.
 * Fields start as empty strings, so an item that is neither NewsData nor VideoData still yields a
 * record with an empty title, type and id.
 */
package com.tormevia.nmg.viewmodel

import android.util.Log
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.VideoData
import kotlinx.coroutines.flow.FlowCollector
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics

/**
 * Builds click tracking data from an (item, index, mode) triple,
 * or emits null when one of the fields is missing.
 */
class HomeTabItemMapper(
    private val upstream: FlowCollector<ArticleListingClickTrackingData?>
) : FlowCollector<Triple<Any?, Number, String>> {
    override suspend fun emit(value: Triple<Any?, Number, String>) {
        val (item, idx, tab) = value
        var title:String? = ""
        // Any Number is narrowed to Int here, so a Double index of 3.7 becomes 3.
        val index = idx.toInt()
        var itemType:String? = ""
        var id:String? = ""
        var tags:MutableList<CategoryData> = mutableListOf()

        when(item){
            is NewsData->{
                title = item.title
                itemType = item.type
                id = item.post_id.toString()
                tags = item.tags.toMutableList()
            }
            is VideoData->{
                title = item.title
                // Without this check a null item_type would replace the empty default and send the
                // record down the null branch below.
                if(item.item_type!=null){
                    itemType = item.item_type
                }
                // Video items get no tags here, so their record keeps the empty tag list.
                id = item.id.toString()
            }
        }
        // The else branch is reached only when a value copied from the item is null, such as a
        // null title.
        val result = if (title != null && tab != null && itemType != null && id != null) {
            ArticleListingClickTrackingData().apply {
                // position and index receive the same number.
                this.position = index.toInt()
                this.index = index.toInt()
                this.title = title
                this.itemType = itemType
                this.mode = tab
                this.itemId = id
                this.tags = tags
            }.also {
                Log.d("HomeTabViewModel", "return@map Pair(item, $it)")
            }
        } else {
            // The field values go to the Crashlytics log instead of an exception being thrown, and
            // null is still emitted so the stream keeps flowing.
            Analytics.getInstance()
                .log(
                    "title: $title index: $index mode: $tab itemType: $itemType itemId: $id either one is null"
                )
            null
        }
        upstream.emit(result)
    }
}
