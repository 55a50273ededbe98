/*
 * Registers how BadgeDetailsActivity is injected. The subcomponent factory goes into a class-keyed
 * map of AndroidInjector factories, which dagger-android looks up by the activity's class. Each
 * injection creates a new ActivityScope subcomponent that carries the activity module and the
 * badge fragment bindings.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeDetailsActivity;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_BindBadgeDetailsActivity.BadgeDetailsActivitySubcomponent.class
    }
)
public abstract class LiveWellBindingModule_BindBadgeDetailsActivity {
  private LiveWellBindingModule_BindBadgeDetailsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BadgeDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeDetailsActivitySubcomponent.Factory builder);

  // Listing the fragment binding module here makes fragment injectors children of this
  // subcomponent, so they can reach its activity-scoped bindings.
  @Subcomponent(modules = {
      LiveWellBindingModule.BadgeDetailsActivityModule.class,
      LiveWellBindingModule.LiveWellBadgeFragmentBindingModule.class
  })
  @ActivityScope
  public interface BadgeDetailsActivitySubcomponent extends AndroidInjector<BadgeDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeDetailsActivity> {
    }
  }
}
