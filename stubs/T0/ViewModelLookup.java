package T0;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for the view-model lookup that EditCardActivity calls under this name: androidx.lifecycle's
 * ViewModelProvider.
 */
public final class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStoreOwner owner) {
        super(owner);
    }
}
