/*
 * Receives the response to a link retry and, when it carries a URL, opens the link screen with
 * that URL, the brand id, the user id and the refresh token.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import com.minenex.client.subscription.Unsubscribable.ApiResponse

internal class LinkAccountRetryHandler(private val activity: TbirdFragment) : (ApiResponse<String>) -> Unit {

    override fun invoke(resource: ApiResponse<String>) {
        // With no URL the response is treated as failed, and its error message is shown on the
        // fragment.
        resource.data?.let {url ->
            TbirdLinkActivity.start(
                activity,
                url,
                activity.brandId,
                activity.viewModel.getUserId(),
                activity.viewModel.getRefreshToken(),
                activity.tBirdLinkLauncher
            )
        } ?: activity.showMessage(resource.errorMessage)
    }
}
