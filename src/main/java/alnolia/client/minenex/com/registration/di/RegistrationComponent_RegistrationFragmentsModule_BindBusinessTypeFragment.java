/*
 * Gives BusinessTypeBottomSheet its own injector: a FragmentScope subcomponent is declared for
 * that type and its factory is entered in the dagger.android map under
 * BusinessTypeBottomSheet.class.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.registration.presentation.ui.BusinessTypeBottomSheet;

@dagger.Module(
    subcomponents = RegistrationComponent_RegistrationFragmentsModule_BindBusinessTypeFragment.BusinessTypeBottomSheetSubcomponent.class
)
public abstract class RegistrationComponent_RegistrationFragmentsModule_BindBusinessTypeFragment {
  private RegistrationComponent_RegistrationFragmentsModule_BindBusinessTypeFragment() {}

  /**
   * Lookup uses BusinessTypeBottomSheet.class as the key, so only that exact class is matched; the
   * name of this module plays no part.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessTypeBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessTypeBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BusinessTypeBottomSheetSubcomponent extends AndroidInjector<BusinessTypeBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessTypeBottomSheet> {
    }
  }
}
