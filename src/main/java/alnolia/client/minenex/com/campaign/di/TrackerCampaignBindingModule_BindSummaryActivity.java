/*
 * Registers SummaryActivity with dagger-android: the @Binds method places this subcomponent's
 * factory in the injector map under the activity class, and each injected activity gets a new
 * subcomponent that installs both listed modules.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryActivity;

@Module(
    subcomponents = TrackerCampaignBindingModule_BindSummaryActivity.SummaryActivitySubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BindSummaryActivity {
  private TrackerCampaignBindingModule_BindSummaryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryActivitySubcomponent.Factory builder);

  /**
   * FeedbackInputModule is installed here, so anything it binds can draw on the summary activity's
   * activity-scoped graph.
   */
  @Subcomponent(
      modules = {
          TrackerCampaignBindingModule.SummaryActivityModule.class,
          TrackerCampaignBindingModule.FeedbackInputModule.class
      }
  )
  @ActivityScope
  public interface SummaryActivitySubcomponent extends AndroidInjector<SummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryActivity> {}
  }
}
