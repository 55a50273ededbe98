/*
 * Registers how LiveWellActivity is injected. The subcomponent factory goes into the class-keyed
 * AndroidInjector factory map, and each injection creates a new ActivityScope subcomponent. That
 * subcomponent holds LiveWellActivityModule, which supplies the LiveWellViewModel, plus the
 * fragment bindings for screens hosted in the activity.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.livewell.presentation.ui.LiveWellActivity;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_BindLiveWellActivity.LiveWellActivitySubcomponent.class
    }
)
public abstract class LiveWellBindingModule_BindLiveWellActivity {
  private LiveWellBindingModule_BindLiveWellActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LiveWellActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveWellActivitySubcomponent.Factory builder);

  // Fragments bound through LiveWellFragmentBindingModule become children of this subcomponent and
  // can see the activity-scoped view model.
  @Subcomponent(modules = {
      LiveWellBindingModule.LiveWellActivityModule.class,
      LiveWellBindingModule.LiveWellFragmentBindingModule.class
  })
  @ActivityScope
  public interface LiveWellActivitySubcomponent extends AndroidInjector<LiveWellActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveWellActivity> {
    }
  }
}
