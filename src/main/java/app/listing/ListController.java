/*
 * Combines an item adapter and a no-data footer adapter in one ConcatAdapter and switches between
 * them according to a Resource's status. The builder carries the lifecycle owner, the initial data
 * and the two configs; the constructor creates each adapter only when its config is present and
 * then applies the initial data. handleResource is meant to be called for each new Resource:
 * SUCCESS with items shows the list, SUCCESS with no items shows the footer with the resource
 * message, and LOADING or ERROR keep the list visible only while it has items and never show the
 * footer. Every use of either adapter checks for null, so a controller built without a config
 * simply lacks that part.
 */
package app.listing;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;

import com.sollatro.passwd.ui.home.HomeFragment;

import app.resource.Resource;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

public final class ListController<T> {

    /**
     * Attach this to the RecyclerView; its contents change only through handleResource.
     */
    @Getter
    private final ConcatAdapter concatAdapter;

    /**
     * Null when the builder has no NoDataConfig.
     */
    private FooterAdapter<T> footerAdapter;

    /**
     * Null when the builder has no ContentConfig.
     */
    private BindingListAdapter<T> listAdapter;

    /**
     * Lombok generates getters and a private full constructor, so instances come only from the two
     * public constructors.
     */
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Data
    @SuppressWarnings({"UnusedReturnValue", "unused"})
    public static final class ListControllerBuilder<T> {

        private final LifecycleOwner lifecycleOwner;

        private final Resource<? extends List<? extends T>> data;

        private final ContentConfig<T> content;

        private final Integer loading;

        private final Integer loadingFooter;

        private final NoDataConfig<T> noData;

        private final Integer error;

        // The fragment serves as the lifecycle owner; the data and the remaining fields stay null,
        // so no data is applied when the controller is built.
        public ListControllerBuilder(HomeFragment lifecycleOwner, ContentConfig<T> content, NoDataConfig<T> noData) {
            this(lifecycleOwner, null, content, null, null, noData, null);
        }

        // Every field is null, so a controller built from this has no adapters.
        public ListControllerBuilder() {
            this(null, null, null);
        }

        @Override
        public String toString() {
            return "Builder(lifecycleOwner=" + lifecycleOwner + ", data=" + data + ", content=" + content
                    + ", loading=" + loading + ", loadingFooter=" + loadingFooter + ", noData=" + noData
                    + ", error=" + error + ")";
        }
    }


    public void removeAdapter(ListAdapter<?, ?> adapter) {
        if(adapter != null) {
            concatAdapter.removeAdapter(adapter);
        }
    }

    public void addAdapter(ListAdapter<?, ?> adapter) {
        // Adds the adapter only when it is non-null and not already present, so repeated calls
        // with the same status do not add it twice; a new adapter goes after those already there.
        if(Collections.unmodifiableList(concatAdapter.getAdapters()).stream().noneMatch(x -> x.equals(adapter)) && adapter != null)
            concatAdapter.addAdapter(adapter);
    }


    @SuppressWarnings("unchecked")
    public void handleResource(Resource<? extends List<? extends T>> it) {
        // Example: SUCCESS with an empty list and the message "Nothing here" removes the list,
        // adds the footer, sets its text and rebinds its single row.
        switch (it.getStatus()) {
            case LOADING -> {
                removeAdapter(footerAdapter);
                // Data already present stays visible while loading; with no data, both adapters
                // are removed.
                if (it.getData() != null && !it.getData().isEmpty()) {
                    addAdapter(listAdapter);
                    if(listAdapter != null) listAdapter.submitList((List<T>) it.getData());
                } else removeAdapter(listAdapter);
                addAdapter(null);
            }
            case SUCCESS -> {
                // Null and empty data both count as no data.
                if (it.getData() == null || it.getData().isEmpty()) {
                    removeAdapter(listAdapter);
                    addAdapter(footerAdapter);
                    // The unchecked cast is needed because the resource holds a list of a subtype
                    // of T.
                    if(footerAdapter != null) footerAdapter.submitList((List<T>) it.getData());
                    if(footerAdapter != null) footerAdapter.setText(it.getMessage() == null ? "" : it.getMessage());
                    // setText does not notify and the footer's row count never changes, so a full
                    // refresh is what rebinds the row with the new text.
                    if(footerAdapter != null) footerAdapter.notifyDataSetChanged();
                } else {
                    removeAdapter(footerAdapter);
                    addAdapter(listAdapter);
                    if(listAdapter != null) listAdapter.submitList((List<T>) it.getData());
                }
            }
            case ERROR -> {
                removeAdapter(footerAdapter);
                // An error is handled like loading: the list stays only if data is present, and
                // the message is not shown.
                if (it.getData() != null && !it.getData().isEmpty()) {
                    addAdapter(listAdapter);
                    if(listAdapter != null) listAdapter.submitList((List<T>) it.getData());
                } else removeAdapter(listAdapter);
                addAdapter(null);
            }
        }
    }

    public ListController(ListControllerBuilder<T> builder) {
        this.concatAdapter = new ConcatAdapter();

        LifecycleOwner lifecycleOwner = builder.getLifecycleOwner();

        ContentConfig<T> content = builder.getContent();
        if(content != null) this.listAdapter = new BindingListAdapter<>(lifecycleOwner, content);

        Resource<? extends List<? extends T>> data = builder.getData();
        NoDataConfig<T> noData = builder.getNoData();
        // The footer starts with the initial resource's message, or an empty string; a later
        // SUCCESS without data overwrites it.
        if(noData != null) this.footerAdapter = new FooterAdapter<>(lifecycleOwner, noData,
                (data != null && data.getMessage() != null) ?
                data.getMessage() : "");

        // Applying the initial resource right away lets the ConcatAdapter show the right adapter
        // before any update arrives.
        if(data != null) handleResource(data);
    }
}
