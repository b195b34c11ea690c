package androidx.databinding;

/**
 * The component type that the binding classes and the data-binding runtime pass around. The app's
 * binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
