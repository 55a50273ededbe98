/*
 * Registers how HowItWorksBottomSheetDialog is injected. Its subcomponent factory goes under the
 * dialog's class key in the AndroidInjector factory map that dagger-android consults. The
 * subcomponent declares no modules, so every dependency comes from the graph that installs this
 * module.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.livewell.presentation.ui.HowItWorksBottomSheetDialog;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_BindHowItWorksBottomSheetDialog.HowItWorksBottomSheetDialogSubcomponent.class
    }
)
public abstract class LiveWellBindingModule_BindHowItWorksBottomSheetDialog {
  private LiveWellBindingModule_BindHowItWorksBottomSheetDialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(HowItWorksBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowItWorksBottomSheetDialogSubcomponent.Factory builder);

  // FragmentScope bindings here live once per subcomponent, and a new subcomponent is made for
  // each injected dialog.
  @Subcomponent
  @FragmentScope
  public interface HowItWorksBottomSheetDialogSubcomponent extends AndroidInjector<HowItWorksBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HowItWorksBottomSheetDialog> {
    }
  }
}
