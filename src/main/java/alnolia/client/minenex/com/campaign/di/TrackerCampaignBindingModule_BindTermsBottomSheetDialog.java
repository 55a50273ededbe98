/*
 * Registers TermsBottomSheetDialog with dagger-android: the @Binds method puts this subcomponent's
 * factory into the injector map keyed by the dialog class, so injecting the dialog builds a new
 * subcomponent from TermsAndConditionsSheetModule.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.TermsBottomSheetDialog;

@Module(
    subcomponents = TrackerCampaignBindingModule_BindTermsBottomSheetDialog.TermsBottomSheetDialogSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BindTermsBottomSheetDialog {
  private TrackerCampaignBindingModule_BindTermsBottomSheetDialog() {}

  @Binds
  @IntoMap
  @ClassKey(TermsBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent(
      modules = TrackerCampaignBindingModule.TermsAndConditionsSheetModule.class
  )
  @FragmentScope
  public interface TermsBottomSheetDialogSubcomponent extends
      AndroidInjector<TermsBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsBottomSheetDialog> {}
  }
}
