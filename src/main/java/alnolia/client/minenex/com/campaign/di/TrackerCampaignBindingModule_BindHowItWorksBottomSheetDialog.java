/*
 * Registers HowItWorksBottomSheetDialog with dagger-android: the @Binds method puts this
 * subcomponent's factory into the injector map keyed by the dialog class, so injecting the dialog
 * builds a fresh fragment-scoped subcomponent from HowItWorksSheetModule.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.HowItWorksBottomSheetDialog;

@Module(
    subcomponents = TrackerCampaignBindingModule_BindHowItWorksBottomSheetDialog.HowItWorksBottomSheetDialogSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BindHowItWorksBottomSheetDialog {
  private TrackerCampaignBindingModule_BindHowItWorksBottomSheetDialog() {}

  @Binds
  @IntoMap
  @ClassKey(HowItWorksBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowItWorksBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent(
      modules = TrackerCampaignBindingModule.HowItWorksSheetModule.class
  )
  @FragmentScope
  public interface HowItWorksBottomSheetDialogSubcomponent extends
      AndroidInjector<HowItWorksBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HowItWorksBottomSheetDialog> {}
  }
}
