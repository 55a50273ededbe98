/*
 * Makes VoucherActivity injectable through dagger.android: the subcomponent's factory is put into
 * the class-keyed injector map, so injecting a VoucherActivity builds one activity-scoped
 * subcomponent from the voucher activity and fragment modules and injects it.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity;

@Module(
    subcomponents = RewardComponent_BindVoucherActivity.VoucherActivitySubcomponent.class
)
public abstract class RewardComponent_BindVoucherActivity {
  private RewardComponent_BindVoucherActivity() {}

  /**
   * Entry keyed by VoucherActivity.class; binding the same key twice in one graph fails the Dagger
   * build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(VoucherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VoucherActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          RewardComponent.VoucherActivityModule.class,
          RewardComponent.VoucherFragmentModule.class
      }
  )
  @ActivityScope
  public interface VoucherActivitySubcomponent extends AndroidInjector<VoucherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VoucherActivity> {}
  }
}
