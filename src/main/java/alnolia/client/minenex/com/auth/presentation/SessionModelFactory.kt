/*
 * Supplies SessionViewModel instances to the Android ViewModel machinery. The dependency injector
 * fills the constructor with seven use cases and an analytics object, and create passes all eight,
 * in the same order, to a new SessionViewModel.
 */
package alnolia.client.minenex.com.auth.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.analytics.Analytics
import javax.inject.Inject
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase
import alnolia.client.minenex.com.auth.domain.usecase.Identity2faUseCase
import alnolia.client.minenex.com.auth.domain.usecase.NeedsUpgradeUseCase
import alnolia.client.minenex.com.auth.domain.usecase.SSOUseCase
import alnolia.client.minenex.com.auth.domain.usecase.Session2faUseCase
import alnolia.client.minenex.com.customer.domain.usecase.FetchCollectorHashUseCase
import alnolia.client.minenex.com.security.domain.SecurityUseCase

class SessionModelFactory @Inject constructor(
    private val needsUpgradeUseCase: NeedsUpgradeUseCase,
    private val securityUseCase: SecurityUseCase,
    private val createSessionsUseCase: CreateSessionsUseCase,
    private val session2faUseCase: Session2faUseCase,
    private val fetchCollectorHashUseCase: FetchCollectorHashUseCase,
    private val identity2faUseCase: Identity2faUseCase,
    private val ssoUseCase: SSOUseCase,
    private val analytics: Analytics
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds a fresh SessionViewModel on each call from the stored dependencies. modelClass
        // plays no part in the result, which is cast to T without a check.
        return SessionViewModel(needsUpgradeUseCase, securityUseCase, createSessionsUseCase, session2faUseCase, fetchCollectorHashUseCase, identity2faUseCase, ssoUseCase, analytics) as T
    }
}
