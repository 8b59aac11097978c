package com.tormevia.nmg.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

class MultiTypeAdapter : BaseProviderMultiAdapter<Any>() {
    override fun getItemType(data: List<Any>, position: Int): Int {
        // Every item of the same class shares one view type.
        return data[position].javaClass.hashCode()
    }

    fun addProviders(vararg providers: BaseItemProvider<*>) {
        // Unchecked cast so providers of any item type can be added.
        providers.forEach { this.addItemProvider(it as BaseItemProvider<Any>) }
    }

    fun replaceItems(newItems: Collection<Any>) {
        // clear old items, then notify the rows kept as changed and the rest as inserted or removed
        val oldSize = data.size
        val notifySize = if (newItems.size > data.size) {
            newItems.size
        } else {
            data.size
        }
        data.clear()
        data.addAll(newItems)
        notifyItemRangeChanged(0, minOf(oldSize, newItems.size))
        if (notifySize > oldSize) notifyItemRangeInserted(oldSize, notifySize - oldSize)
        else notifyItemRangeRemoved(newItems.size, notifySize - newItems.size)
    }

    fun setItems(newItems: List<Any?>) {
        setList(newItems.filterNotNull())
    }

    /** Redraws the item at this position (a section whose download state changed). */
    fun setCurrentIndex(position: Int) {
        notifyItemChanged(position)
    }

    /** Redraws the magazine at this position with its new download state. */
    fun updateDownloadState(position: Int) {
        notifyItemChanged(position)
    }
}
