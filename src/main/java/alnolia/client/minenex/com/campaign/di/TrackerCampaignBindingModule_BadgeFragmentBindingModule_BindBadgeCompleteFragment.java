/*
 * Registers BadgeDetailCompleteFragment with dagger-android: the @Binds method puts this
 * subcomponent's factory into the injector map keyed by the fragment class, so injecting that
 * fragment creates a new fragment-scoped subcomponent that fills the fragment's fields.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailCompleteFragment;

@Module(
    subcomponents = TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeCompleteFragment.BadgeDetailCompleteFragmentSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeCompleteFragment {
  private TrackerCampaignBindingModule_BadgeFragmentBindingModule_BindBadgeCompleteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BadgeDetailCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeDetailCompleteFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so every dependency the fragment asks for must be bound in the
   * enclosing component.
   */
  @Subcomponent
  @FragmentScope
  public interface BadgeDetailCompleteFragmentSubcomponent extends
      AndroidInjector<BadgeDetailCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeDetailCompleteFragment> {}
  }
}
