/*
 * Declares the one method a dependency component implements to fill the injected fields of a
 * PersonalisedRedemptionsActivity.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui;

public interface PersonalisedRedemptionsActivity_GeneratedInjector {
    void injectPersonalisedRedemptionsActivity(PersonalisedRedemptionsActivity personalisedRedemptionsActivity);
}
