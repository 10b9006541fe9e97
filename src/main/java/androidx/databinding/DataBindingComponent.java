package androidx.databinding;

/**
 * Data-binding output: the component that hands bindings the instance binding adapters; the app's
 * layouts use only static ones, so it has none.
 */
public interface DataBindingComponent {
}
