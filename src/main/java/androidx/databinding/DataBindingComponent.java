package androidx.databinding;

/**
 * Generated in the app module by the data-binding compiler; databinding-runtime references it but does not ship it.
 * Empty: the project's binding adapters are all static.
 */
public interface DataBindingComponent {
}
