/*
 * Lets dagger-android inject BadgeDetailProgressFragment: the @Binds method maps the fragment
 * class to this subcomponent's factory, and the injector map uses that entry to build a new
 * fragment-scoped subcomponent whenever such a fragment asks for injection.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailProgressFragment;

@Module(
    subcomponents = TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeProgressFragment.BadgeDetailProgressFragmentSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeProgressFragment {
  private TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeProgressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BadgeDetailProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeDetailProgressFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BadgeDetailProgressFragmentSubcomponent extends
      AndroidInjector<BadgeDetailProgressFragment> {
    /**
     * The factory takes the fragment instance itself, so the fragment becomes available as a
     * binding inside its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeDetailProgressFragment> {}
  }
}
