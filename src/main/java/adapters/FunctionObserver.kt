package adapters

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose items are held by an AsyncListDiffer: setItems hands a new list to the
 * differ, which works out the changes off the main thread and shows the result.
 */
abstract class FunctionObserver<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {

    @JvmField
    val differ = AsyncListDiffer(this, diffCallback)

    fun setItems(items: List<T>?) {
        differ.submitList(items)
    }
}
