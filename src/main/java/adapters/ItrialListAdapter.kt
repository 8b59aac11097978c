/*
 * Builds the trial home's RecyclerView list from eight item providers. Only the banner provider
 * takes the lifecycle owner, navigator and page config; the other seven take no arguments. Items
 * arrive through submitItems, and the adapter hands each one to the provider that matches its
 * type.
 */
package adapters

import androidx.lifecycle.LifecycleOwner
import app.daldatix.adapter.DaldatixBannerProvider
import app.daldatix.adapter.DaldatixHotListProvider
import app.daldatix.adapter.DaldatixJetsoListProvider
import app.daldatix.adapter.DaldatixReviewProvider
import app.daldatix.adapter.KolListProvider
import app.daldatix.adapter.ReviewBannerProvider
import app.daldatix.adapter.ReviewCellProvider
import app.daldatix.adapter.ReviewHeaderProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.tormevia.nmg.activity.InAppActivityEvents
import com.tormevia.nmg.model.daldatix.vmodel.DaldatixHomePageVM
import com.tormevia.nmg.utils.ConfigProvider

/** The trial home's list: each section (DaldatixHomePageVM) is drawn by the provider of its itemType. */
class ItrialListAdapter(lifecycleOwner: LifecycleOwner, navigator: InAppActivityEvents, pageView: ConfigProvider) :
    BaseProviderMultiAdapter<Any>() {

    init {
        // The cast lets providers typed for their own item classes register with this adapter,
        // which holds Any.
        listOf(
            DaldatixBannerProvider(lifecycleOwner, navigator, pageView), KolListProvider(), DaldatixJetsoListProvider(),
            ReviewBannerProvider(), DaldatixReviewProvider(), ReviewCellProvider(), ReviewHeaderProvider(), DaldatixHotListProvider()
        ).forEach { addItemProvider(it as BaseItemProvider<Any>) }
    }

    /**
     * Every item must be a DaldatixHomePageVM, or this cast throws ClassCastException.
     */
    override fun getItemType(data: List<Any>, position: Int) = (data[position] as DaldatixHomePageVM).itemType

    fun submitItems(items: Collection<Any>) {
        setList(items)
    }
}
