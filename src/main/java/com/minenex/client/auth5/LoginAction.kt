/*
 * Lists the next steps the login flow can take, as singletons. Each one is Parcelable, so it can
 * travel in a Bundle. ActionLink maps server action codes onto them.
 */
package com.minenex.client.auth5

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginAction: Parcelable {

    @Parcelize
    object Login: LoginAction()

    @Parcelize
    object EmailCheck: LoginAction()

    @Parcelize
    object AutoLoginToken: LoginAction()

    @Parcelize
    object NoAutoLoginToken: LoginAction()

    @Parcelize
    object VerifyAnalogueNectar: LoginAction()

    @Parcelize
    object Authenticate: LoginAction()

    @Parcelize
    object AutoIdentityLogin: LoginAction()

    @Parcelize
    object ConfirmSignUp: LoginAction()

    @Parcelize
    object EmailConfirm: LoginAction()

    /**
     * Fallback for any code ActionLink does not recognise.
     */
    @Parcelize
    object Unknown: LoginAction()
}
