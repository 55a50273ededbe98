/*
 * Makes TargetCompleteFragment injectable through Dagger's Android support. A subcomponent factory
 * for it is placed in a class-keyed multibound map, and that map entry is what resolves an
 * injector when this fragment asks to be injected.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.TargetCompleteFragment;

/**
 * Generates a subcomponent for [TargetCompleteFragment]
 */
@dagger.Module(
    subcomponents = TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetCompleteFragment.TargetCompleteFragmentSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetCompleteFragment {
  /**
   * Private constructor: the class only holds Dagger declarations and is never instantiated.
   */
  private TrackerCampaignBindingModule_TargetFragmentBindingModule_BindTargetCompleteFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TargetCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetCompleteFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are shared within one instance of this subcomponent and not
   * across instances.
   */
  @Subcomponent
  @FragmentScope
  public interface TargetCompleteFragmentSubcomponent extends AndroidInjector<TargetCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TargetCompleteFragment> {
    }
  }
}
