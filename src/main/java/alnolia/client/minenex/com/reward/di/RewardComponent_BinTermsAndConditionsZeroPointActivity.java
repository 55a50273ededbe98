/*
 * Registers how dagger.android injects TermsAndConditionsZeroPointActivity. The module declares an
 * activity-scoped subcomponent and puts that subcomponent's factory into the injector-factory map,
 * keyed by the activity class. A lookup for the activity returns this factory, which builds the
 * subcomponent that injects the activity's members.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.TermsAndConditionsZeroPointActivity;

@dagger.Module(subcomponents = RewardComponent_BinTermsAndConditionsZeroPointActivity.TermsAndConditionsZeroPointActivitySubcomponent.class)
public abstract class RewardComponent_BinTermsAndConditionsZeroPointActivity {
  private RewardComponent_BinTermsAndConditionsZeroPointActivity() {}

  /**
   * The key is the activity class, and Dagger rejects a graph that holds two map entries with the
   * same key.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsZeroPointActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsZeroPointActivitySubcomponent.Factory builder);

  /**
   * No modules are installed here, so injection draws only on bindings visible from the enclosing
   * component.
   */
  @Subcomponent
  @ActivityScope
  public interface TermsAndConditionsZeroPointActivitySubcomponent extends AndroidInjector<TermsAndConditionsZeroPointActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsAndConditionsZeroPointActivity> {}
  }
}
