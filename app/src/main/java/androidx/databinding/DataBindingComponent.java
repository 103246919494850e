package androidx.databinding;

/** What the data-binding build step generates: the app declares no instance binding adapters. */
public interface DataBindingComponent {
}
