/*
 * Wires OfferListActivity into Dagger injection by adding the factory of its subcomponent to the
 * class-keyed map of AndroidInjector factories. Each subcomponent built from that factory injects
 * one activity instance, using bindings from OfferFragmentBinding plus those of the parent
 * component.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity;

/**
 * Allows any Android component like {@link android.app.Activity} to create a {@link
 * AndroidInjector} for themselves.
 */
@Module(
    subcomponents = OfferComponent_BindOfferListActivity.OfferListActivitySubcomponent.class
)
public abstract class OfferComponent_BindOfferListActivity {
  private OfferComponent_BindOfferListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OfferListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfferListActivitySubcomponent.Factory builder);

  /**
   * Installing OfferFragmentBinding here makes its bindings visible only inside this activity's
   * subcomponent, not in the parent component.
   */
  @Subcomponent(modules = {OfferFragmentBinding.class
  })
  @ActivityScope
  public interface OfferListActivitySubcomponent extends AndroidInjector<OfferListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferListActivity> {}
  }
}
