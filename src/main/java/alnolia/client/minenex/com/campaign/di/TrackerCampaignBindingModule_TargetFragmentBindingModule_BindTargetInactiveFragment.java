/*
 * Hooks TargetInactiveFragment into Dagger's Android injection. Its subcomponent factory is
 * contributed to the map keyed by fragment class, so injecting this fragment finds that factory
 * and creates a FragmentScope subcomponent to fill its fields.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetInactiveFragment;

/**
 * Generates a subcomponent for [TargetInactiveFragment]
 */
@dagger.Module(
    subcomponents = TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetInactiveFragment.TargetInactiveFragmentSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetInactiveFragment {
  private TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetInactiveFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TargetInactiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetInactiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TargetInactiveFragmentSubcomponent extends AndroidInjector<TargetInactiveFragment> {
    /**
     * Factory that dagger.android calls with the TargetInactiveFragment to create the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TargetInactiveFragment> {
    }
  }
}
