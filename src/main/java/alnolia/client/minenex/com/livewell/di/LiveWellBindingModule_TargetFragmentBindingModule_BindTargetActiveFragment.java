/*
 * Registers how TargetActiveFragment is injected. The subcomponent factory goes under the
 * fragment's class key in the AndroidInjector factory map that dagger-android reads. Having no
 * modules, the subcomponent gets every dependency from the graph that installs this module.
 */
package alnolia.client.minenex.com.livewell.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.livewell.presentation.ui.TargetActiveFragment;

@dagger.Module(
    subcomponents = {
        LiveWellBindingModule_TargetFragmentBindingModule_BindTargetActiveFragment.TargetActiveFragmentSubcomponent.class
    }
)
public abstract class LiveWellBindingModule_TargetFragmentBindingModule_BindTargetActiveFragment {
  private LiveWellBindingModule_TargetFragmentBindingModule_BindTargetActiveFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TargetActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetActiveFragmentSubcomponent.Factory builder);

  // FragmentScope ties scoped bindings to one subcomponent, and each injected fragment gets a new
  // one.
  @Subcomponent
  @FragmentScope
  public interface TargetActiveFragmentSubcomponent extends AndroidInjector<TargetActiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TargetActiveFragment> {
    }
  }
}
