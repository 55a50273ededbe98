/*
 * Registers UnsavedPianoOffersFragment for injection via the class-keyed injector map. The
 * subcomponent made for each fragment installs the piano-offers fragment module, which derives the
 * adapter's click listener from the fragment.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPianoOffersFragment;

@dagger.Module(subcomponents = OfferFragmentBinding_BindUnsavedPianoOffersFragment.UnsavedPianoOffersFragmentSubcomponent.class)
public abstract class OfferFragmentBinding_BindUnsavedPianoOffersFragment {
  private OfferFragmentBinding_BindUnsavedPianoOffersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedPianoOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedPianoOffersFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = OfferFragmentBinding.UnsavedPianoOffersFragmentModule.class)
  @FragmentScope
  public interface UnsavedPianoOffersFragmentSubcomponent extends AndroidInjector<UnsavedPianoOffersFragment> {
    /**
     * Dagger supplies the implementation, and the fragment given to create becomes a binding that
     * module can use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedPianoOffersFragment> {
    }
  }
}
