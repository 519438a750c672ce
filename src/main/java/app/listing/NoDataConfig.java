/*
 * Holds what FooterAdapter needs to show the no-data row: a layout id, a listener, extra binding
 * variables and an optional custom mapping. Lombok generates the full constructor and the getters;
 * the no-argument constructor uses the app's default no-accounts layout.
 */
package app.listing;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function2;

import com.sollatro.passwd.R;

import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Data;

import kotlin.Unit;

@AllArgsConstructor
@Data
public final class NoDataConfig<T> {
    /**
     * A primitive, so a layout id is always present, unlike the nullable resource in
     * ContentConfig.
     */
    private final int noDataLayout;

    private final Object listener;

    private final HashMap<Integer, Object> additionalParams;

    /**
     * When set, the default variables are skipped; it gets the binding and the footer message.
     */
    private final Function2<ViewDataBinding, String, Unit> customBindingMapping;

    public NoDataConfig(){
        this(R.layout.layout_no_accounts, null, null, null);
    }

    @Override
    public String toString() {
        return "NoData(noDataLayout=" + noDataLayout + ", listener=" + listener + ", additionalParams="
                + additionalParams + ", customBindingMapping=" + customBindingMapping + ")";
    }

}
