package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSuccessActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_BindReplaceCardSuccessActivity
            .ReplaceCardSuccessActivitySubcomponent.class)
public abstract class AccountComponent_BindReplaceCardSuccessActivity {
  /**
   * Private so this module, which holds declarations only, cannot be instantiated.
   */
  private AccountComponent_BindReplaceCardSuccessActivity() {}

  /**
   * Registers ReplaceCardSuccessActivity's factory. The key matches only that exact class, not
   * subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(ReplaceCardSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReplaceCardSuccessActivitySubcomponent.Factory builder);

  /** Subcomponent for {@link ReplaceCardSuccessActivity}. */
  @ActivityScope
  @Subcomponent
  public interface ReplaceCardSuccessActivitySubcomponent
      extends AndroidInjector<ReplaceCardSuccessActivity> {

    /**
     * Implemented by Dagger; each activity gets its own subcomponent, so ActivityScope instances
     * live and die with it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReplaceCardSuccessActivity> {}
  }
}
