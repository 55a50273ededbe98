/*
 * Registers IntroductionHowFragment for injection: its subcomponent factory is bound into the
 * class-keyed map of AndroidInjector factories, and injecting the fragment creates a fresh
 * fragment-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionHowFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionFragment.IntroductionHowFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IntroductionHowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroductionHowFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IntroductionHowFragmentSubcomponent extends AndroidInjector<IntroductionHowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroductionHowFragment> {}
  }
}
