/*
 * Dagger module that registers the injector for SaveToGooglePayDialog. It binds the subcomponent's
 * factory into a map keyed by the dialog class, which dagger.android uses to find and build a
 * fragment-scoped subcomponent when the dialog is injected.
 */
package alnolia.client.minenex.com.wallet.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.base.di.FragmentScope;
import alnolia.client.minenex.com.wallet.presentation.dialog.SaveToGooglePayDialog;

@dagger.Module(
  subcomponents = WalletFragmentBinding_BindSaveToGooglePayDialog.SaveToGooglePayDialogSubcomponent.class
)
public abstract class WalletFragmentBinding_BindSaveToGooglePayDialog {
  private WalletFragmentBinding_BindSaveToGooglePayDialog() {}

  /**
   * The ClassKey must match SaveToGooglePayDialog exactly, or injecting the dialog finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveToGooglePayDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveToGooglePayDialogSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are held per subcomponent, so each injected dialog gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface SaveToGooglePayDialogSubcomponent extends AndroidInjector<SaveToGooglePayDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveToGooglePayDialog> {
    }
  }
}
