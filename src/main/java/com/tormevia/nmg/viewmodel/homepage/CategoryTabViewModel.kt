/*
 * Supplies the home page's category tabs and each category's bubbles, fetching them from the API
 * once and afterwards from JSON kept in AppPreferences. loadCategory chooses network or cache by
 * whether the stored category JSON is null or empty. On a fetch it writes both preference entries
 * from the same response, then publishes categoryWithBubblesLiveData and categoryListLiveData.
 * bubbles is derived from categoryWithBubblesLiveData.
 */
package com.tormevia.nmg.viewmodel.homepage

import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevia.nmg.model.Bubble
import com.tormevia.nmg.model.CategoriesWithBubblesData
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.model.CategoryWithBubblesDataKt
import com.tormevia.nmg.net.NmgApiService
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import androidx.lifecycle.map
import com.tormevia.nmg.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class CategoryTabViewModel(private val categoryPreferences: AppPreferences, categoryApi: RepositoryImp) : BaseViewModel() {

    private val categoryApi: NmgApiService = categoryApi

    val categoryWithBubblesLiveData = MutableLiveData<List<CategoriesWithBubblesData>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val categoryListLiveData = MutableLiveData<List<CategoryData>>()
    val errorLiveData3 = MutableLiveData<Pair<Int, Int>>()


    /**
     * Each read of this property builds a new mapped LiveData, so an observer should keep one
     * instance. A null category list maps to null, and a category without bubbles maps to an empty
     * list.
     */
    val bubbles: LiveData<List<List<Bubble>>?>
        get() = categoryWithBubblesLiveData.map {
            it?.map { ccbData ->
                ccbData.bubbles?.let { CategoryWithBubblesDataKt.toBubbles(it) }?.toList() ?: emptyList()
            }
        }


    fun loadCategory() {
        launchUI {
            try {
                // Gson needs these TypeToken types to rebuild generic lists from the cached JSON.
                val categoryDataType = object : TypeToken<List<CategoryData>>() {}.type
                val categoryWithBubblesType = object : TypeToken<List<CategoriesWithBubblesData>>() {}.type
                if (categoryPreferences.getCategoryJsons2() == null
                    || categoryPreferences.getCategoryJsons2()?.isEmpty() == true) {
                    val categoryWithBubbles = GlobalScope.async(Dispatchers.IO) {
                        categoryApi.getCategoriesWithBubbles()
                    }
                    val response = categoryWithBubbles.await()
                    // A response whose data is null publishes nothing and caches nothing.
                    response.data?.let {
                        // An empty list is published but not cached, so the next call asks the API
                        // again.
                        if (it.isNotEmpty()) {
                            // The same response is stored under both keys. categoryListLiveData
                            // reads it back as plain CategoryData, while the cached branch reads
                            // the bubbles key as CategoriesWithBubblesData.
                            categoryPreferences.setCategoryJsons(Gson().toJson(response.data))
                            categoryPreferences.categoryBubblesListJson = Gson().toJson(response.data)
                        }
                        categoryWithBubblesLiveData.value = response.data
                        categoryListLiveData.value = Gson().fromJson(categoryPreferences.getCategoryJsons2(),categoryDataType)
                    }
                } else {
                    categoryWithBubblesLiveData.value = Gson().fromJson(categoryPreferences.categoryBubblesListJson,categoryWithBubblesType)
                    categoryListLiveData.value = Gson().fromJson(categoryPreferences.getCategoryJsons2(),categoryDataType)
                }
            } catch (e: Exception) {
                // Failures, including cached JSON that cannot be parsed, go to the console and the
                // crash-reporting log, and no LiveData is updated.
                println(e.message)
                Analytics.getInstance().log("category tab view model - loadcategory - " + e.message)
            }
        }
    }

}
