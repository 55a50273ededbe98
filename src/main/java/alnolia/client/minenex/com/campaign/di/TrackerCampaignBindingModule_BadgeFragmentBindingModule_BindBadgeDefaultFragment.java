/*
 * Registers BadgeDetailDefaultFragment with dagger-android by binding its subcomponent factory
 * into the class-keyed injector map. Each injection of that fragment builds a fresh subcomponent
 * whose @FragmentScope bindings live as long as that one fragment.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailDefaultFragment;

@Module(
    subcomponents = TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeDefaultFragment.BadgeDetailDefaultFragmentSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeDefaultFragment {
  /**
   * Private constructor blocks instantiation; Dagger only reads this class's annotations.
   */
  private TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeDefaultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BadgeDetailDefaultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeDetailDefaultFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BadgeDetailDefaultFragmentSubcomponent extends
      AndroidInjector<BadgeDetailDefaultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeDetailDefaultFragment> {}
  }
}
