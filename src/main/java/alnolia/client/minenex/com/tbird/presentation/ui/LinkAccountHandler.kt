/*
 * Receives the response to a linking request and, when it carries a URL, opens the link screen
 * with that URL, the brand id, the user id and the refresh token.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import com.minenex.client.subscription.Unsubscribable.ApiResponse

internal class LinkAccountHandler(private val activity: TbirdFragment) : (ApiResponse<String>) -> Unit {

    override fun invoke(resource: ApiResponse<String>) {
        // A missing URL counts as failure, and the response's own error message is shown instead.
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
