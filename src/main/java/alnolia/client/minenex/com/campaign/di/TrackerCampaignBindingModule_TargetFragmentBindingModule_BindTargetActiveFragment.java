/*
 * Registers a per-fragment injector for TargetActiveFragment with Dagger's Android support. The
 * subcomponent factory is bound into a map keyed by the fragment class, so injecting that fragment
 * looks up this factory and builds a FragmentScope subcomponent for it.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActiveFragment;

/**
 * Generates a subcomponent for [TargetActiveFragment]
 */
@dagger.Module(
    subcomponents = TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetActiveFragment.TargetActiveFragmentSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetActiveFragment {
  private TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetActiveFragment() {
  }

  /**
   * Exposes the subcomponent's factory under the wildcard AndroidInjector.Factory type so it fits
   * one map shared with other keyed entries.
   */
  @Binds
  @IntoMap
  @ClassKey(TargetActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetActiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TargetActiveFragmentSubcomponent extends AndroidInjector<TargetActiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TargetActiveFragment> {
    }
  }
}
