/*
 * Lets dagger-android inject TargetActivity by mapping the activity class to this subcomponent's
 * factory. Each injected activity gets a fresh activity-scoped subcomponent built from
 * TargetActivityModule and TargetFragmentBindingModule.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActivity;

@Module(
    subcomponents = TrackerCampaignBindingModule_BindTargetActivity.TargetActivitySubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BindTargetActivity {
  private TrackerCampaignBindingModule_BindTargetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TargetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          TrackerCampaignBindingModule.TargetActivityModule.class,
          TrackerCampaignBindingModule.TargetFragmentBindingModule.class
      }
  )
  @ActivityScope
  public interface TargetActivitySubcomponent extends AndroidInjector<TargetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TargetActivity> {}
  }
}
