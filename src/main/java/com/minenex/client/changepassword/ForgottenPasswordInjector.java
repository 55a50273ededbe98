package com.minenex.client.changepassword;

import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordBaseFragment;
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordWithCollectorActivity;
import com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity;

/**
 * Injection of the password recovery screens: the forgotten-password screen with its steps, which share
 * the activity's CredentialsViewModel, and the reset-password screen. AbstractComponent implements it.
 */
public interface ForgottenPasswordInjector {
    void injectForgottenPasswordWithCollectorActivity(ForgottenPasswordWithCollectorActivity activity);

    void injectForgottenPasswordFragment(ForgottenPasswordBaseFragment fragment);

    void injectResetPasswordActivity(ResetPasswordActivity activity);
}
