package androidx.databinding;

/**
 * What the data binding compiler writes outside the app's package: the component type the bindings take.
 * The app has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
