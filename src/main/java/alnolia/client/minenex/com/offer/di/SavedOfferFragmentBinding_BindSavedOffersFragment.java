/*
 * Registers the saved offers fragment with Dagger Android. The abstract binding puts the
 * subcomponent's Factory into a map keyed by the SavedOffersFragment class, so injecting that
 * fragment looks up this factory and builds a fragment-scoped subcomponent that uses
 * SavedOffersFragmentModule.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.offer.presentation.ui.SavedOffersFragment;

@Module(
  subcomponents = SavedOfferFragmentBinding_BindSavedOffersFragment.SavedOffersFragmentSubcomponent.class
)
public abstract class SavedOfferFragmentBinding_BindSavedOffersFragment {
  /**
   * The private constructor stops the class from being instantiated; it is read only for its
   * module annotations and abstract binding.
   */
  private SavedOfferFragmentBinding_BindSavedOffersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedOffersFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SavedOfferFragmentBinding.SavedOffersFragmentModule.class)
  public interface SavedOffersFragmentSubcomponent extends AndroidInjector<SavedOffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedOffersFragment> {}
  }
}
