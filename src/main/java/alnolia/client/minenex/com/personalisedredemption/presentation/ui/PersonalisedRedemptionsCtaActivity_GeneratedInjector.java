/*
 * Declares the one method a dependency component implements to fill the injected fields of a
 * PersonalisedRedemptionsCtaActivity.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui;

public interface PersonalisedRedemptionsCtaActivity_GeneratedInjector {
    void injectPersonalisedRedemptionsCtaActivity(PersonalisedRedemptionsCtaActivity personalisedRedemptionsCtaActivity);
}
