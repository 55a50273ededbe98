package com.minenex.client.account.callbacks;

/**
 * Called with the theme dialog whose dependencies are to be supplied.
 */
public interface ThemeInjector {
    void injectTheme(ThemeDialogFragment fragment);
}
