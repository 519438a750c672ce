package app.listing;

import androidx.databinding.ViewDataBinding;

import functions.q_2;

import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Data;

import s6.h_2;

/**
 * Settings for content rows. A null resource fails at getItemViewType for any item that is not a
 * LayoutItem. A custom mapping replaces all default variables.
 */
@AllArgsConstructor
@Data
public final class ContentConfig<T> {
    private final Integer resource;

    private final Object listener;

    private final HashMap<Integer, Object> additionalParams;

    private final q_2<ViewDataBinding, T, Integer, h_2> customBindingMapping;

    public ContentConfig(Integer resource, Object listener) {
        this(resource, listener, null, null);
    }

    public ContentConfig() {
        this(null, null);
    }

    @Override
    public String toString() {
        return "Content(resource=" + resource + ", listener=" + listener + ", additionalParams=" + additionalParams
                + ", customBindingMapping=" + customBindingMapping + ")";
    }

}
