/*
 * Registers how BadgeDetailProgressFragment is injected. The subcomponent factory goes under the
 * fragment's class key in the AndroidInjector factory map consulted during injection. The
 * subcomponent lists no modules, so everything the fragment needs must already be bound in the
 * graph that installs this module.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeDetailProgressFragment;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_LiveWellBadgeFragmentBindingModule_BindBadgeProgressFragment.BadgeDetailProgressFragmentSubcomponent.class
    }
)
public abstract class LiveWellBindingModule_LiveWellBadgeFragmentBindingModule_BindBadgeProgressFragment {
  private LiveWellBindingModule_LiveWellBadgeFragmentBindingModule_BindBadgeProgressFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BadgeDetailProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeDetailProgressFragmentSubcomponent.Factory builder);

  // FragmentScope keeps scoped bindings to one subcomponent, and a new one is created per injected
  // fragment.
  @Subcomponent
  @FragmentScope
  public interface BadgeDetailProgressFragmentSubcomponent extends AndroidInjector<BadgeDetailProgressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeDetailProgressFragment> {
    }
  }
}
