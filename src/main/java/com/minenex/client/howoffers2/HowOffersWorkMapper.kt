/*
 * Converts how-offers-work API data into HowOffersWork items, each a title plus an ordered list of
 * steps. An optional heading step comes first, then each raw step's header, description and CTA
 * are mapped. For steps tied to a known partner app, the Android PackageManager is asked whether
 * that app is installed, and the answer picks the button label, link and store flag. The input's
 * error is passed on unchanged.
 */
package com.minenex.client.howoffers2

import android.content.Context
import android.content.pm.PackageManager
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.offers2.HeaderType
import com.minenex.client.offers2.HowOffersWork
import alnolia.client.minenex.com.offer.data.repository.api.model.HowOffersWorkResponse

class HowOffersWorkMapper(
    private val context: Context,
) {

    fun mapResponse(response: ApiResponse<List<HowOffersWorkResponse>>): ApiResponse<List<HowOffersWork>?> {
        // A null list and an empty list both map to null data rather than to an empty list.
        val howOffersWorkMapped = response.data?.takeIf { it.isNotEmpty() }?.map { workResponse ->
            val title = workResponse.title.orEmpty()
            val steps = workResponse.steps
            val heading = workResponse.heading

            val stepsMutableList = mutableListOf<HowOffersWork.Step>()

            val headingString = heading.orEmpty()

            // The heading becomes a leading HEADING step with an empty index, description and CTA,
            // placed before all real steps.
            if (heading != null) {
                val headingHeader =
                    HowOffersWork.Step.Header(HeaderType.HEADING, "", headingString)
                val headingCta = HowOffersWork.Step.Cta("", "", "", openInAppStore = false)
                stepsMutableList.add(
                    HowOffersWork.Step(header = headingHeader, description = "", cta = headingCta)
                )
            }

            if (steps != null) {
                for (step in steps) {
                    val header = step.header
                    val headerMapped = HowOffersWork.Step.Header(
                        type = HeaderType.values().find { it.value == header?.type.orEmpty() }
                            ?: HeaderType.LI,
                        index = header?.index.orEmpty(),
                        text = header?.text.orEmpty()
                    )
                    val description = step.description.orEmpty()
                    val app = step.app
                    // Only two app values map to a package name. Any other value, including null,
                    // gives "" and sends the step down the plain-link branch.
                    val packageToUse: String = when (app) {
                        "smartshop" -> "com.alnolia.ssa"
                        "gol" -> "com.alnolia.gol"
                        else -> ""
                    }

                    // Without a known app, the link is the first non-null of androidDeeplink,
                    // android and description, and openInAppStore is false.
                    val ctaTemp = if (packageToUse.isEmpty()) {
                        HowOffersWork.Step.Cta(
                            header?.text.orEmpty(),
                            step.androidDeeplink ?: step.android ?: step.description.orEmpty(),
                            step.app.orEmpty(),
                            openInAppStore = false
                        )
                    } else {
                        // Check whether the partner app is present on the device
                        val isInstalled = try {
                            // Only the success of this call matters. It means installed, and only
                            // NameNotFoundException counts as not installed.
                            context.packageManager.getPackageInfo(
                                packageToUse, PackageManager.GET_ACTIVITIES
                            )
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }

                        val ctaLabel = if (isInstalled) {
                            // installedText is used when it is non-empty. Otherwise the header
                            // text is reused with "Download" replaced by "Open" in any letter
                            // case, so "Download now" becomes "Open now".
                            header?.installedText.takeUnless { it.orEmpty().isEmpty() }
                                ?: header?.text?.replace("Download", "Open", ignoreCase = true).orEmpty()
                        } else {
                            header?.text.orEmpty()
                        }

                        // An installed app gets androidDeeplink, falling back to a fixed in-app
                        // link for that app. A missing app gets the android value, falling back to
                        // that app's store page.
                        val ctaDeeplink = if (isInstalled) {
                            step.androidDeeplink ?: when (step.app) {
                                "smartshop" -> "https://app.smartshop.alnolia.co.uk/P3f6"
                                "gol" -> "alnolia://deeplink/nectar-offers"
                                else -> ""
                            }
                        } else {
                            step.android ?: when (step.app) {
                                "smartshop" -> "https://play.google.com/store/apps/details?id=com.alnolia.ssa"
                                "gol" -> "https://play.google.com/store/apps/details?id=com.alnolia.gol"
                                else -> ""
                            }
                        }

                        // step.app cannot be null here, because only the two known app values
                        // reach this branch. openInAppStore is true exactly when the app is not
                        // installed.
                        HowOffersWork.Step.Cta(
                            text = ctaLabel,
                            link = ctaDeeplink,
                            appName = step.app!!,
                            openInAppStore = !isInstalled
                        )
                    }

                    val stepMapped = HowOffersWork.Step(headerMapped, description, ctaTemp)
                    stepsMutableList.add(stepMapped)
                }
            }

            HowOffersWork(title, stepsMutableList)
        }

        return ApiResponse(data = howOffersWorkMapped, error = response.error)
    }
}
