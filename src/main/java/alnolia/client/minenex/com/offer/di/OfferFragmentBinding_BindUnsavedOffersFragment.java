/*
 * Makes UnsavedPartnerOffersFragment injectable through the class-keyed injector map. The
 * subcomponent created for it installs the unsaved-offers fragment module, whose methods take the
 * fragment itself and derive its click and tracking listeners from it.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.offer.presentation.ui.UnsavedPartnerOffersFragment;

@dagger.Module(subcomponents = OfferFragmentBinding_BindUnsavedOffersFragment.UnsavedPartnerOffersFragmentSubcomponent.class)
public abstract class OfferFragmentBinding_BindUnsavedOffersFragment {
  private OfferFragmentBinding_BindUnsavedOffersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedPartnerOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedPartnerOffersFragmentSubcomponent.Factory builder);

  /**
   * The fragment passed to the factory's create is bound inside this subcomponent, which is how
   * the module's methods receive it.
   */
  @Subcomponent(modules = OfferFragmentBinding.UnsavedOffersFragmentModule.class)
  @FragmentScope
  public interface UnsavedPartnerOffersFragmentSubcomponent extends AndroidInjector<UnsavedPartnerOffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedPartnerOffersFragment> {
    }
  }
}
