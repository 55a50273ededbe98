package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSuccessActivity;
import alnolia.client.minenex.com.base.di.ActivityScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_BindKeyTagSuccessActivity.KeyTagSuccessActivitySubcomponent.class)
public abstract class AccountComponent_BindKeyTagSuccessActivity {
  /**
   * Not meant to be instantiated; Dagger reads the annotations only.
   */
  private AccountComponent_BindKeyTagSuccessActivity() {}

  /**
   * Keyed by KeyTagSuccessActivity. Reusing this key in another map entry makes the graph fail to
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyTagSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeyTagSuccessActivitySubcomponent.Factory builder);

  /** Subcomponent for {@link KeyTagSuccessActivity}. */
  @ActivityScope
  @Subcomponent
  public interface KeyTagSuccessActivitySubcomponent
      extends AndroidInjector<KeyTagSuccessActivity> {

    /**
     * A new subcomponent per create call scopes ActivityScope bindings to one
     * KeyTagSuccessActivity instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<KeyTagSuccessActivity> {}
  }
}
