package com.minenex.client.emailchange

import com.minenex.client.base.BaseViewModel
import com.minenex.client.identity2.IdentityAutoLoginUseCase

/**
 * The same use case goes to BaseViewModel and stays public for autoLoginSubmitCoroutine.
 */
class EmailChangeViewModel(val authRepository: IdentityAutoLoginUseCase) : BaseViewModel(authRepository)
