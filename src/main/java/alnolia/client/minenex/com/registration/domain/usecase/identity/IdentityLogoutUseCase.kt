/*
 * Ends the identity web session by deleting all WebView cookies and then flushing the store so the
 * removal is persisted.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import android.webkit.CookieManager

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase

class IdentityLogoutUseCase @Inject constructor(

) : BaseUseCase<Void>() {

    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
