// Stand-in for androidx.databinding (data binding runtime, not served by the registry): the
// component type that generated bindings pass along. The app declares no binding adapters, so it
// has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
