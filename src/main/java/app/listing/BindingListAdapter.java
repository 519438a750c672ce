/*
 * Adapts a list of items to RecyclerView rows by inflating a data-binding layout for each row and
 * filling its variables. getItemViewType returns a layout resource id, either from a LayoutItem or
 * from the ContentConfig, and onCreateViewHolder inflates that same id. onBindViewHolder either
 * sets the standard variables plus any extra ones from the config or hands the binding to a custom
 * mapping, then flushes the binding. Row identity and content checks for diffing use DiffableItem
 * hashes and keys when both items provide them, and hashCode or toString otherwise.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import com.sollatro.passwd.BR;

import diff.DiffableItem;

import layout.LayoutItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NotImplementedError;

import kotlin.Unit;

public final class BindingListAdapter<T> extends ListAdapter<T, BindingListAdapter<T>.BindingViewHolder> {

    /**
     * Applied to every binding on bind, so layout expressions that observe LiveData follow this
     * owner's lifecycle.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * Supplies the fallback layout, the listener, the extra variables and the optional custom
     * mapping.
     */
    private final ContentConfig<T> content;

    @Override
    public int getItemViewType(int position) {
        T item = getCurrentList().get(position);
        Integer viewType;
        // The view type doubles as the layout id, so LayoutItem rows can each use their own layout
        // while other rows share the config resource.
        if(item instanceof LayoutItem) {
            viewType = ((LayoutItem) item).layoutId();
        } else {
            viewType = content.getResource();
        }
        // If the item gives no layout and the config resource is null, no layout can be inflated,
        // so this throws instead of returning.
        if(viewType == null) {
            throw new NotImplementedError();
        }
        return viewType;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id chosen in getItemViewType; the binding is not attached to the
        // parent here because RecyclerView attaches it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType,
                parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        T item = getCurrentList().get(position);
        holder.binding.setLifecycleOwner(lifecycleOwner);

        Function3<ViewDataBinding, T, Integer, Unit> customBindingMapping = content.getCustomBindingMapping();

        if(customBindingMapping == null) {
            holder.binding.setVariable(BR.model, item);
            // This is the position inside this adapter; when it sits in a ConcatAdapter, that can
            // differ from the absolute position given to a custom mapping.
            holder.binding.setVariable(BR.position, holder.getBindingAdapterPosition());
            holder.binding.setVariable(BR.binding, holder.binding);
            holder.binding.setVariable(BR.listener, content.getListener());
            HashMap<Integer, Object> additionalParams = content.getAdditionalParams();
            if(additionalParams != null) {
                // Extra variables are set after the standard ones, so an entry keyed by BR.model
                // or BR.listener overrides the default value.
                for (Map.Entry<Integer, Object> entry : additionalParams.entrySet()) {
                    holder.binding.setVariable(entry.getKey(), entry.getValue());
                }
            }
        } else {
            customBindingMapping.invoke(holder.binding, item, holder.getAbsoluteAdapterPosition());
        }
        // Forces the bindings to run now, so a recycled view does not show the previous item's
        // data for a frame.
        holder.binding.executePendingBindings();
    }

    public BindingListAdapter(LifecycleOwner lifecycleOwner, ContentConfig<T> content) {
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // With two DiffableItems, diffKey values are compared; if either is a plain item,
                // both sides fall back to toString.
                return Objects.equals((oldItem instanceof DiffableItem) && (newItem instanceof DiffableItem) ?
                        ((DiffableItem) oldItem).diffKey(): oldItem.toString(),
                                (oldItem instanceof DiffableItem) && (newItem instanceof DiffableItem) ?
                                        ((DiffableItem) newItem).diffKey(): newItem.toString());
            }

            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                Boolean output;
                if((oldItem instanceof DiffableItem) && (newItem instanceof DiffableItem)) {
                    Number oldHash = ((DiffableItem) oldItem).diffHash();
                    // A null old hash never matches, so that row is replaced on every submit.
                    output = oldHash == null ? null : oldHash.equals(((DiffableItem) newItem).diffHash());
                } else {
                    // Plain items compare by hashCode, so different items with equal hashes count
                    // as one row.
                    output = Integer.valueOf(oldItem.hashCode()).equals(newItem.hashCode());
                }
                // A null result would throw when unboxed, so it is treated as false.
                return output != null && output;
            }
        }).build());
        this.lifecycleOwner = lifecycleOwner;
        this.content = content;
    }

    // A copy is submitted so the differ always receives a new list instance.
    @Override
    public void submitList(@Nullable List<T> list) {
        // AsyncListDiffer skips a submit when it receives the list instance it already holds, so
        // without the copy, edits made in place to the caller's list would not be shown; a null
        // list clears the rows.
        super.submitList(list == null ? null: new ArrayList<>(list));
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables on the row whose root view it holds.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
