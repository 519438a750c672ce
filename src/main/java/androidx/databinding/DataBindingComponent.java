package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app. This app's layouts
 * use static binding adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
