/*
 * Registers how BadgeListFragment is injected. Its subcomponent factory goes under the fragment's
 * class key in the AndroidInjector factory map. The subcomponent has no modules, so injection
 * draws only on the graph that installs this module, and a new FragmentScope subcomponent is made
 * for each fragment.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeListFragment;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_LiveWellFragmentBindingModule_BindBadgeListFragment.BadgeListFragmentSubcomponent.class
    }
)
public abstract class LiveWellBindingModule_LiveWellFragmentBindingModule_BindBadgeListFragment {
  private LiveWellBindingModule_LiveWellFragmentBindingModule_BindBadgeListFragment() {
  }

  // A map key can appear only once, so a second ClassKey entry for the same class anywhere in one
  // graph is rejected.
  @Binds
  @IntoMap
  @ClassKey(BadgeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BadgeListFragmentSubcomponent extends AndroidInjector<BadgeListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeListFragment> {
    }
  }
}
