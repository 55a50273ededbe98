/*
 * Registers UnsavedRewardOfferActivity for injection through the class-keyed injector-factory map.
 * Unlike a bare subcomponent, the one built here installs the reward-offer activity module, so
 * that module's bindings are visible while injecting this activity and to the subcomponent's
 * children.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity;

@dagger.Module(subcomponents = OfferComponent_BindUnsavedRewardOfferFragment.UnsavedRewardOfferActivitySubcomponent.class)
public abstract class OfferComponent_BindUnsavedRewardOfferFragment {
  private OfferComponent_BindUnsavedRewardOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UnsavedRewardOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsavedRewardOfferActivitySubcomponent.Factory builder);

  /**
   * Bindings from that module exist only inside this subcomponent, not in the parent graph.
   */
  @Subcomponent(modules = OfferComponent.UnsavedRewardOfferActivityModule.class)
  @ActivityScope
  public interface UnsavedRewardOfferActivitySubcomponent extends AndroidInjector<UnsavedRewardOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsavedRewardOfferActivity> {
    }
  }
}
