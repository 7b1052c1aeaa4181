// Stand-in for the data binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

/** Holds binding adapters in a real build; the app passes none, so this is an empty type. */
public interface DataBindingComponent {
}
