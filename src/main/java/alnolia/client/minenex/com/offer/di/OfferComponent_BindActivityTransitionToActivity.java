/*
 * Registers a Dagger subcomponent that injects ZoomImageActivity by binding its factory into the
 * map of AndroidInjector factories keyed by activity class. A dispatching injector looks the class
 * up there, calls the factory with the activity instance and injects the activity's members.
 */
package alnolia.client.minenex.com.offer.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity;

@Module(
    subcomponents = OfferComponent_BindActivityTransitionToActivity.ZoomImageActivitySubcomponent.class
)
public abstract class OfferComponent_BindActivityTransitionToActivity {
  /**
   * Private so the module is never instantiated; Dagger only reads its abstract bindings.
   */
  private OfferComponent_BindActivityTransitionToActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ZoomImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZoomImageActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ZoomImageActivitySubcomponent extends AndroidInjector<ZoomImageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZoomImageActivity> {}
  }
}
