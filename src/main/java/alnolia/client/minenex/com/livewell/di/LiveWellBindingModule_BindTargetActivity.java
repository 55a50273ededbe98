/*
 * Registers how TargetActivity is injected. The subcomponent factory goes into the class-keyed
 * AndroidInjector factory map, and each injection creates a new ActivityScope subcomponent. That
 * subcomponent carries TargetActivityModule for the view model and TargetFragmentBindingModule for
 * the fragments it hosts.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.livewell.presentation.ui.TargetActivity;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_BindTargetActivity.TargetActivitySubcomponent.class
    }
)
public abstract class LiveWellBindingModule_BindTargetActivity {
  private LiveWellBindingModule_BindTargetActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TargetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetActivitySubcomponent.Factory builder);

  // Fragment injectors contributed by the fragment binding module are created as children of this
  // subcomponent and inherit its bindings.
  @Subcomponent(modules = {
      LiveWellBindingModule.TargetActivityModule.class,
      LiveWellBindingModule.TargetFragmentBindingModule.class
  })
  @ActivityScope
  public interface TargetActivitySubcomponent extends AndroidInjector<TargetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TargetActivity> {
    }
  }
}
