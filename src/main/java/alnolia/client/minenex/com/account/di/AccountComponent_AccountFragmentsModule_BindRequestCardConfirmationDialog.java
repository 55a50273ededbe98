/*
 * Adds RequestCardConfirmationDialog to the class-keyed injector map, mapping it to the Factory of
 * a FragmentScope subcomponent declared here. When that dialog is injected, the map lookup yields
 * this Factory, which builds a subcomponent whose only job is injecting that dialog.
 */
package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardConfirmationDialog;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindRequestCardConfirmationDialog
            .RequestCardConfirmationDialogSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindRequestCardConfirmationDialog {
  /**
   * The private constructor keeps the abstract module from being instantiated. It exists only as
   * annotations for Dagger.
   */
  private AccountComponent_AccountFragmentsModule_BindRequestCardConfirmationDialog() {}

  /**
   * Only the key class matters for lookup, so a second entry keyed on
   * RequestCardConfirmationDialog would clash with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestCardConfirmationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestCardConfirmationDialogSubcomponent.Factory builder);

  /** Subcomponent for {@link RequestCardConfirmationDialog}. */
  @FragmentScope
  @Subcomponent
  public interface RequestCardConfirmationDialogSubcomponent
      extends AndroidInjector<RequestCardConfirmationDialog> {

    /**
     * Dagger generates the implementation of this Factory. Its create receives the dialog instance
     * to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RequestCardConfirmationDialog> {}
  }
}
