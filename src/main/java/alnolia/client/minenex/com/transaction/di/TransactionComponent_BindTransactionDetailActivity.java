/*
 * Registers a subcomponent factory for TransactionDetailActivity in Dagger's class-keyed
 * multibound map. dagger.android's injector lookup uses that entry to create an activity-scoped
 * subcomponent and inject the activity. The module only declares bindings and is never
 * instantiated.
 */
package alnolia.client.minenex.com.transaction.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.ActivityScope;
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivity;

@Module(
  subcomponents = TransactionComponent_BindTransactionDetailActivity.TransactionDetailActivitySubcomponent.class
)
public abstract class TransactionComponent_BindTransactionDetailActivity {
  /**
   * Private constructor: the module holds abstract bindings only.
   */
  private TransactionComponent_BindTransactionDetailActivity() {}

  /**
   * Adds the factory to the map under TransactionDetailActivity's class; a second entry with the
   * same key would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionDetailActivitySubcomponent.Factory builder);

  /**
   * ActivityScope lets scoped bindings live as long as this subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface TransactionDetailActivitySubcomponent extends AndroidInjector<TransactionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionDetailActivity> {}
  }
}
