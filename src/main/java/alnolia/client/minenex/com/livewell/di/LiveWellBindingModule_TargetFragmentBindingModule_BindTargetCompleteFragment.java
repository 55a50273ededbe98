/*
 * Registers how TargetCompleteFragment is injected. Its subcomponent factory goes into the
 * class-keyed AndroidInjector factory map, looked up by the fragment's exact runtime class. The
 * subcomponent declares no modules, so it resolves only bindings already present in the graph that
 * installs this module.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.livewell.presentation.ui.TargetCompleteFragment;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_TargetFragmentBindingModule_BindTargetCompleteFragment.TargetCompleteFragmentSubcomponent.class
    }
)
public abstract class LiveWellBindingModule_TargetFragmentBindingModule_BindTargetCompleteFragment {
  private LiveWellBindingModule_TargetFragmentBindingModule_BindTargetCompleteFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TargetCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetCompleteFragmentSubcomponent.Factory builder);

  // A new subcomponent is made per injection, so FragmentScope bindings last only for one fragment
  // instance.
  @Subcomponent
  @FragmentScope
  public interface TargetCompleteFragmentSubcomponent extends AndroidInjector<TargetCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TargetCompleteFragment> {
    }
  }
}
