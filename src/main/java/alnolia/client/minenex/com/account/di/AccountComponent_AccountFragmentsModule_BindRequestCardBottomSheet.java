package alnolia.client.minenex.com.account.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardBottomSheetFragment;
import alnolia.client.minenex.com.base.di.FragmentScope;

/**
 * This module is declared, so that Dagger can implement it and provide the @IntoMap declarations
 * that the {@link dagger.android.DispatchingAndroidInjector} uses to perform injection..
 */
@dagger.Module(
    subcomponents =
        AccountComponent_AccountFragmentsModule_BindRequestCardBottomSheet
            .RequestCardBottomSheetFragmentSubcomponent.class)
public abstract class AccountComponent_AccountFragmentsModule_BindRequestCardBottomSheet {
  /**
   * Private constructor keeps this declaration-only module from being instantiated.
   */
  private AccountComponent_AccountFragmentsModule_BindRequestCardBottomSheet() {}

  /**
   * Keyed by RequestCardBottomSheetFragment's exact class. A subclass of it would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestCardBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestCardBottomSheetFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link RequestCardBottomSheetFragment}. */
  @FragmentScope
  @Subcomponent
  public interface RequestCardBottomSheetFragmentSubcomponent
      extends AndroidInjector<RequestCardBottomSheetFragment> {

    /**
     * Implemented by Dagger; one subcomponent per injected bottom sheet, so FragmentScope bindings
     * are per instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RequestCardBottomSheetFragment> {}
  }
}
