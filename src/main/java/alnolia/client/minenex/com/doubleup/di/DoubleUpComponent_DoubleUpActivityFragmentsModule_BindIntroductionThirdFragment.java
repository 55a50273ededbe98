/*
 * Lets Dagger inject IntroductionCategoriesFragment: the module puts its subcomponent factory into
 * the class-keyed AndroidInjector factory map, and each injection creates a fragment-scoped
 * subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.IntroductionCategoriesFragment;

@Module(
    subcomponents =
        DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionThirdFragment.IntroductionCategoriesFragmentSubcomponent.class
)
public abstract class DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionThirdFragment {
  private DoubleUpComponent_DoubleUpActivityFragmentsModule_BindIntroductionThirdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IntroductionCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroductionCategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DoubleUpComponent.DoubleUpActivityFragmentsModule.IntroductionThirdFragmentModule.class)
  @FragmentScope
  public interface IntroductionCategoriesFragmentSubcomponent extends AndroidInjector<IntroductionCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroductionCategoriesFragment> {}
  }
}
