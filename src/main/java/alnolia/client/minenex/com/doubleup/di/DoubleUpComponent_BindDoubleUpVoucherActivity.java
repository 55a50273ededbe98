/*
 * Wires DoubleUpVoucherActivity into Dagger's Android injection: its subcomponent factory is bound
 * into the class-keyed map of AndroidInjector factories, and injecting an activity builds a fresh
 * subcomponent that injects its members.
 */
package alnolia.client.minenex.com.doubleup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.save.DoubleUpVoucherActivity;

@Module(subcomponents = DoubleUpComponent_BindDoubleUpVoucherActivity.DoubleUpVoucherActivitySubcomponent.class)
public abstract class DoubleUpComponent_BindDoubleUpVoucherActivity {
  private DoubleUpComponent_BindDoubleUpVoucherActivity() {}

  /**
   * The map key is the exact class, so a subclass of DoubleUpVoucherActivity would need its own
   * entry to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DoubleUpVoucherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoubleUpVoucherActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface DoubleUpVoucherActivitySubcomponent extends AndroidInjector<DoubleUpVoucherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoubleUpVoucherActivity> {}
  }
}
