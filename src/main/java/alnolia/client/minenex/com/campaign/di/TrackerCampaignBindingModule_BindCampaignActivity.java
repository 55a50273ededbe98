/*
 * Lets dagger-android inject TrackerCampaignActivity by mapping the activity class to this
 * subcomponent's factory. Each injected activity gets a new activity-scoped subcomponent that
 * installs CampaignActivityModule, whose provideCampaignViewModel supplies the screen's
 * CampaignViewModel.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerCampaignActivity;

@Module(
    subcomponents = TrackerCampaignBindingModule_BindCampaignActivity.TrackerCampaignActivitySubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BindCampaignActivity {
  private TrackerCampaignBindingModule_BindCampaignActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TrackerCampaignActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackerCampaignActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TrackerCampaignBindingModule.CampaignActivityModule.class
  )
  @ActivityScope
  public interface TrackerCampaignActivitySubcomponent extends
      AndroidInjector<TrackerCampaignActivity> {
    /**
     * The factory receives the activity instance, which then serves as a binding in this
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackerCampaignActivity> {}
  }
}
