/*
 * Registers BadgeDetailsActivity with dagger-android: the @Binds method places this subcomponent's
 * factory in the injector map under the activity class, and each injected activity gets its own
 * subcomponent built from the two listed modules.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailsActivity;

@Module(
    subcomponents = TrackerCampaignBindingModule_BindBadgeDetailsActivity.BadgeDetailsActivitySubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BindBadgeDetailsActivity {
  private TrackerCampaignBindingModule_BindBadgeDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BadgeDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          TrackerCampaignBindingModule.BadgeDetailsActivityModule.class,
          TrackerCampaignBindingModule.BadgeFragmentBindingModule.class
      }
  )
  @ActivityScope
  public interface BadgeDetailsActivitySubcomponent extends AndroidInjector<BadgeDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeDetailsActivity> {}
  }
}
