package android.databinding;

/**
 * Generated component interface; empty because every binding adapter of the app is static, so no
 * adapter instance has to be supplied.
 */
public interface DataBindingComponent {
}
