/*
 * Carries a single feature flag as a nullable string value.
 */
package alnolia.client.minenex.com.auth.data.model

data class FeatureFlagsResponse(
    val IDENTITY_REG_ANDROID: String?
)
