/*
 * Registers HomeActivity for dagger.android injection. The module declares
 * HomeActivitySubcomponent and binds its Factory into the multibound injector map under
 * HomeActivity.class, so looking up the activity's class finds this factory. The subcomponent is
 * activity scoped and installs the home activity module together with the saved offer, home
 * fragment, wallet fragment and registration bindings. This makes those bindings available when a
 * HomeActivity is injected.
 */
package com.minenex.client.alnolia.home.dag;

import com.minenex.client.alnolia.home.ui.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.offer.di.SavedOfferFragmentBinding;
import alnolia.client.minenex.com.registration.di.RegistrationModule;
import alnolia.client.minenex.com.wallet.di.WalletFragmentBinding;

@dagger.Module(
  subcomponents = HomeComponentModule_BindHomeActivity.HomeActivitySubcomponent.class
)
public abstract class HomeComponentModule_BindHomeActivity {
  /**
   * The class only carries binding declarations and is never instantiated.
   */
  private HomeComponentModule_BindHomeActivity() {}

  /**
   * The map key is HomeActivity.class. Dagger rejects the graph if a second binding uses the same
   * key in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      HomeComponentModule.HomeActivityModule.class,
      SavedOfferFragmentBinding.class,
      HomeFragmentBinding.class,
      WalletFragmentBinding.class,
      RegistrationModule.class
    }
  )
  @ActivityScope
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
