package support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for the view-model lookup that AddCardActivity calls under this name: androidx.lifecycle's
 * ViewModelProvider, with obtain for its get.
 */
public final class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T obtain(Class<T> modelClass) {
        return get(modelClass);
    }
}
