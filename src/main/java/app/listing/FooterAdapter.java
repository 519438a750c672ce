/*
 * Shows a single no-data row, bound to the layout from NoDataConfig and to a message string. The
 * row count is always one, so the list given to submitList never sets the number of rows, and its
 * items are never read during binding. The message is held in a mutable field; setText changes it
 * without notifying, so the caller has to trigger a rebind, as ListController does with
 * notifyDataSetChanged. Binding either sets the message, listener, binding and extra variables or
 * passes the binding and text to a custom mapping.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import com.sollatro.passwd.BR;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public final class FooterAdapter<T> extends ListAdapter<T, FooterAdapter<T>.FooterViewHolder> {

    private final LifecycleOwner lifecycleOwner;
    private final NoDataConfig<T> noData;
    /**
     * Read only at bind time, so a new value shows only after the row is bound again.
     */
    private String text;

    /**
     * Does not notify the adapter; the caller must request a rebind.
     */
    void setText(String value) {
        text = value;
    }

    @NonNull
    @Override
    public FooterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout always comes from the config, so the viewType argument is not needed here.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                noData.getNoDataLayout(), parent, false);
        return new FooterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FooterViewHolder holder, int position) {
        holder.binding.setLifecycleOwner(lifecycleOwner);
        Function2<ViewDataBinding, String, Unit> customBindingMapping = noData.getCustomBindingMapping();

        if(customBindingMapping == null) {
            holder.binding.setVariable(BR.message, text);
            holder.binding.setVariable(BR.listener, noData.getListener());
            holder.binding.setVariable(BR.binding, holder.binding);
            HashMap<Integer, Object> additionalParams = noData.getAdditionalParams();
            if(additionalParams != null) {
                for (Map.Entry<Integer, Object> entry : additionalParams.entrySet()) {
                    // Extra variables come after message, listener and binding, so a matching key
                    // overrides them.
                    holder.binding.setVariable(entry.getKey(), entry.getValue());
                }
            }
            // Runs only on the default path; with a custom mapping, flushing the binding is left
            // to that mapping.
            holder.binding.executePendingBindings();
        } else {
            // The mapping gets only the message, not a position, since there is only one row.
            customBindingMapping.invoke(holder.binding, text);
        }
    }

    // The footer always shows exactly one row.
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One layout for the one row, matching what onCreateViewHolder inflates.
        return noData.getNoDataLayout();
    }

    public FooterAdapter(LifecycleOwner lifecycleOwner, NoDataConfig<T> noData, String text) {
        // Both checks return false, so the differ treats every submitted item as new and changed.
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<T>() {

            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return false;
            }
        }).build());

        this.lifecycleOwner = lifecycleOwner;
        this.noData = noData;
        this.text = text;
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        /**
         * The root view of the inflated binding becomes the holder's item view.
         */
        public FooterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
