/*
 * Lets dagger.android inject TermsAndConditionsVoucherActivity. The module declares an
 * activity-scoped subcomponent and adds its factory to the injector-factory map under the
 * activity's class. When the activity asks for injection, the map lookup finds that factory.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.TermsAndConditionsVoucherActivity;

@dagger.Module(subcomponents = RewardComponent_BindTermsAndConditionsVoucherActivity.TermsAndConditionsVoucherActivitySubcomponent.class)
public abstract class RewardComponent_BindTermsAndConditionsVoucherActivity {
  private RewardComponent_BindTermsAndConditionsVoucherActivity() {}

  /**
   * Keyed by TermsAndConditionsVoucherActivity.class, and Dagger fails if the same key is bound
   * more than once in the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsVoucherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsVoucherActivitySubcomponent.Factory builder);

  /**
   * Because no modules are installed, injection uses only the bindings visible from the enclosing
   * component.
   */
  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsVoucherActivitySubcomponent extends AndroidInjector<TermsAndConditionsVoucherActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsAndConditionsVoucherActivity> {}
  }
}
