/*
 * Lets dagger-android inject FeedbackInputBottomSheetFragment: the @Binds method maps the fragment
 * class to this subcomponent's factory, and the injector map uses that entry to build a new
 * fragment-scoped subcomponent each time such a fragment asks for injection.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.FeedbackInputBottomSheetFragment;

@Module(
    subcomponents = TrackerCampaignBindingModule_FeedbackInputModule_BindFeedbackInputFragment.FeedbackInputBottomSheetFragmentSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_FeedbackInputModule_BindFeedbackInputFragment {
  private TrackerCampaignBindingModule_FeedbackInputModule_BindFeedbackInputFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackInputBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackInputBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent resolves every dependency of the fragment from
   * its enclosing component.
   */
  @Subcomponent
  @FragmentScope
  public interface FeedbackInputBottomSheetFragmentSubcomponent extends
      AndroidInjector<FeedbackInputBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackInputBottomSheetFragment> {}
  }
}
