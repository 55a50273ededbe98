/*
 * Lets dagger.android inject TermsAndConditionsBrandRewardActivity. The module declares an
 * activity-scoped subcomponent without modules of its own. It also binds that subcomponent's
 * factory into the injector-factory map under the activity's class. When the activity requests
 * injection, that map entry supplies the factory.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity;

@dagger.Module(subcomponents = RewardComponent_BindTermsAndConditionsBrandRewardActivity.TermsAndConditionsBrandRewardActivitySubcomponent.class)
public abstract class RewardComponent_BindTermsAndConditionsBrandRewardActivity {
  private RewardComponent_BindTermsAndConditionsBrandRewardActivity() {}

  /**
   * Only one binding per class key is allowed in the graph, so registering this activity twice
   * makes Dagger fail.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsBrandRewardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsBrandRewardActivitySubcomponent.Factory builder);

  /**
   * With no installed modules, the activity gets only the bindings visible from the enclosing
   * component, scoped to ActivityScope where they are so annotated.
   */
  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsBrandRewardActivitySubcomponent extends AndroidInjector<TermsAndConditionsBrandRewardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsAndConditionsBrandRewardActivity> {}
  }
}
