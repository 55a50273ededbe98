/*
 * Lets dagger-android inject OptInBottomSheetDialog by mapping the dialog class to this
 * subcomponent's factory. Each injection creates a new fragment-scoped subcomponent that installs
 * OptInSheetModule and fills the dialog's fields.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.campaign.presentation.ui.OptInBottomSheetDialog;

@Module(
    subcomponents = TrackerCampaignBindingModule_BindOptInBottomSheetDialog.OptInBottomSheetDialogSubcomponent.class
)
public abstract class TrackerCampaignBindingModule_BindOptInBottomSheetDialog {
  private TrackerCampaignBindingModule_BindOptInBottomSheetDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OptInBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptInBottomSheetDialogSubcomponent.Factory builder);

  /**
   * Scoped bindings from OptInSheetModule live as long as one dialog instance, not the hosting
   * activity.
   */
  @Subcomponent(
      modules = TrackerCampaignBindingModule.OptInSheetModule.class
  )
  @FragmentScope
  public interface OptInBottomSheetDialogSubcomponent extends
      AndroidInjector<OptInBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptInBottomSheetDialog> {}
  }
}
