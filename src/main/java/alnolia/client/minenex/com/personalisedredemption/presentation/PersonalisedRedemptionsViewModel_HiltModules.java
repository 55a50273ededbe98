/*
 * Pairs the view model with Hilt: BindsModule declares it as a ViewModel binding, and KeyModule
 * returns its fully qualified class name, which must match the class for lookup.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation;

import androidx.lifecycle.ViewModel;

public final class PersonalisedRedemptionsViewModel_HiltModules {
  private PersonalisedRedemptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonalisedRedemptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel";
    }
  }
}
