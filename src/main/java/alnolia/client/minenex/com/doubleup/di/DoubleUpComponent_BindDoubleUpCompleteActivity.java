/*
 * Lets Dagger inject DoubleUpCompleteActivity: the @Binds method adds the subcomponent factory to
 * the AndroidInjector factory map under DoubleUpCompleteActivity.class, and each injection creates
 * a new activity-scoped subcomponent.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpCompleteActivity;

@Module(subcomponents = DoubleUpComponent_BindDoubleUpCompleteActivity.DoubleUpCompleteActivitySubcomponent.class)
public abstract class DoubleUpComponent_BindDoubleUpCompleteActivity {
  private DoubleUpComponent_BindDoubleUpCompleteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DoubleUpCompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoubleUpCompleteActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DoubleUpCompleteActivitySubcomponent extends AndroidInjector<DoubleUpCompleteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoubleUpCompleteActivity> {}
  }
}
