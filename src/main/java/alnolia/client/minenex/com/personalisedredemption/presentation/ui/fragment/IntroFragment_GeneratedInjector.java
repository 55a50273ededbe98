/*
 * Declares the one method a dependency component implements to inject an IntroFragment.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment;

public interface IntroFragment_GeneratedInjector {
    void injectIntroFragment(IntroFragment introFragment);
}
