/*
 * Lets Dagger inject IntroductionWhereFragment: the module binds its subcomponent factory into the
 * map of AndroidInjector factories keyed by class, and each injection creates a new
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
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionWhereFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionSecondFragment.IntroductionWhereFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionSecondFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionSecondFragment() {}

  /**
   * Lookup uses the exact class, so a subclass of IntroductionWhereFragment would need its own map
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroductionWhereFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroductionWhereFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, dependencies come from the parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface IntroductionWhereFragmentSubcomponent extends AndroidInjector<IntroductionWhereFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroductionWhereFragment> {}
  }
}
