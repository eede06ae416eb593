// Stand-in for the data-binding runtime (com.android.databinding:library 3.x is not served):
// the component interface generated per app; this app's binding adapters are all static, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
