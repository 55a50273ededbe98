/*
 * Lets Dagger inject CategoryDetailsFragment: the module adds its subcomponent factory to the
 * class-keyed map of AndroidInjector factories, and each injection creates a fragment-scoped
 * subcomponent that supplies the fragment's dependencies.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.CategoryDetailsFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindCategoryDetailsFragment.CategoryDetailsFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindCategoryDetailsFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindCategoryDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CategoryDetailsFragmentSubcomponent extends AndroidInjector<CategoryDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryDetailsFragment> {}
  }
}
