package app.holder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The view model provider the screens and views create their view models through: the served
 * ViewModelProvider, under the name they import, with getViewModel as a second name for get.
 */
public class ResourceHolder extends ViewModelProvider {

    public ResourceHolder(ViewModelStoreOwner owner) {
        super(owner);
    }

    public ResourceHolder(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public ResourceHolder(ViewModelStore store, ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    /** The owner's existing view model of this class, or a new one made by the factory. */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return get(modelClass);
    }
}
