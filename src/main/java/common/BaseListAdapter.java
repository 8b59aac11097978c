package common;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose items are kept by an AsyncListDiffer (the trial lists' base): submitList
 * diffs the new list against the shown one with the given callback.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer<Object> differ;

    @SuppressWarnings("unchecked")
    public BaseListAdapter(DiffUtil.ItemCallback<?> callback) {
        differ = new AsyncListDiffer<>(this, (DiffUtil.ItemCallback<Object>) callback);
    }

    public void submitList(List<?> list) {
        differ.submitList(list == null ? null : new java.util.ArrayList<Object>(list));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
