package androidx.databinding;

/**
 * The app's binding component. DataBinding's compiler would generate it with one getter per
 * binding-adapter class that has instance methods; the app's adapters are all static, so it is
 * empty.
 */
public interface DataBindingComponent {
}
