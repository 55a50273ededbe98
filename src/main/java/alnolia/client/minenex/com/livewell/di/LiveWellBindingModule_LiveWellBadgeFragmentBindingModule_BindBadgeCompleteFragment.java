/*
 * Registers how BadgeDetailCompleteFragment is injected. The subcomponent factory goes under the
 * fragment's class key in the AndroidInjector factory map that dagger-android searches when
 * injecting. The subcomponent has no modules of its own, so the fragment receives bindings from
 * the graph that installs this module.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.livewell.presentation.ui.BadgeDetailCompleteFragment;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_LiveWellBadgeFragmentBindingModule_BindBadgeCompleteFragment.BadgeDetailCompleteFragmentSubcomponent.class
    }
)
public abstract class LiveWellBindingModule_LiveWellBadgeFragmentBindingModule_BindBadgeCompleteFragment {
  private LiveWellBindingModule_LiveWellBadgeFragmentBindingModule_BindBadgeCompleteFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BadgeDetailCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BadgeDetailCompleteFragmentSubcomponent.Factory builder);

  // FragmentScope ties any scoped binding to this one subcomponent, and a new subcomponent is
  // created for each injected fragment.
  @Subcomponent
  @FragmentScope
  public interface BadgeDetailCompleteFragmentSubcomponent extends AndroidInjector<BadgeDetailCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BadgeDetailCompleteFragment> {
    }
  }
}
