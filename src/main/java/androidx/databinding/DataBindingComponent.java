package androidx.databinding;

/**
 * What the app's data-binding build generates: the app binds no adapters, so it is empty.
 */
public interface DataBindingComponent {
}
