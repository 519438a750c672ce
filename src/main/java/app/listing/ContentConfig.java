/*
 * Holds what BindingListAdapter needs to bind item rows: the fallback layout, the listener, extra
 * binding variables and an optional custom mapping. Lombok generates the full constructor and the
 * getters; all fields are final.
 */
package app.listing;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;

import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Data;

import kotlin.Unit;

@AllArgsConstructor
@Data
public final class ContentConfig<T> {
    /**
     * May be null only when every item is a LayoutItem; otherwise getItemViewType throws.
     */
    private final Integer resource;

    private final Object listener;

    private final HashMap<Integer, Object> additionalParams;

    /**
     * When set, the standard variables are skipped; it gets the binding, the item and the absolute
     * adapter position.
     */
    private final Function3<ViewDataBinding, T, Integer, Unit> customBindingMapping;

    public ContentConfig(Integer resource, Object listener) {
        this(resource, listener, null, null);
    }

    /**
     * Leaves every field null.
     */
    public ContentConfig() {
        this(null, null);
    }

    @Override
    public String toString() {
        return "Content(resource=" + resource + ", listener=" + listener + ", additionalParams=" + additionalParams
                + ", customBindingMapping=" + customBindingMapping + ")";
    }

}
