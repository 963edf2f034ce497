package androidx.databinding;

/**
 * The binding component that the data-binding compiler normally generates; this app's bindings
 * use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
