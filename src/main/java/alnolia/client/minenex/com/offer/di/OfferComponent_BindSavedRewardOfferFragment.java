/*
 * Registers SavedRewardOfferActivity for injection through the class-keyed map of AndroidInjector
 * factories. Its subcomponent installs OfferComponent.SavedRewardOfferActivityModule, so that
 * module's bindings exist once per activity instance, alongside the activity itself, which the
 * factory binds.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity;

/**
 * Allows any Android component like {@link android.app.Activity} to create a {@link
 * AndroidInjector} for themselves.
 */
@Module(
    subcomponents = OfferComponent_BindSavedRewardOfferFragment.SavedRewardOfferActivitySubcomponent.class
)
public abstract class OfferComponent_BindSavedRewardOfferFragment {
  private OfferComponent_BindSavedRewardOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedRewardOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedRewardOfferActivitySubcomponent.Factory builder);

  /**
   * Bindings from SavedRewardOfferActivityModule are visible only here, and any of them marked
   * ActivityScope live as long as this subcomponent.
   */
  @Subcomponent(modules = {OfferComponent.SavedRewardOfferActivityModule.class
  })
  @ActivityScope
  public interface SavedRewardOfferActivitySubcomponent extends AndroidInjector<SavedRewardOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedRewardOfferActivity> {}
  }
}
