/*
 * Fixed web addresses for the terms, privacy policy, collector rules, participating companies and
 * sharing rules pages, kept as compile-time string constants.
 */
package alnolia.client.minenex.com.base.utils

object AppLinks {
    const val MOBILE_TERMS = "https://www.rewards.example/rewards-app#terms"
    const val NECTAR_PRIVACY_POLICY = "https://www.rewards.example/about/privacy-and-legal/privacy-policy"
    const val NECTAR_COLLECTOR_RULES = "https://www.rewards.example/about/privacy-and-legal/collector-rules"
    const val NECTAR_PARTICIPATING_COMPANIES = "https://www.rewards.example"
    const val ALNOLIA_SHARING_RULES = "http://www.grocer-group.example"
    const val ALNOLIA_LINK = "https://help.grocer.example/help/website/privacy-policy-commitment"
}
