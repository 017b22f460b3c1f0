/* Stand-in for androidx data binding's DataBindingComponent (runtime not served): the app defines no instance adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
