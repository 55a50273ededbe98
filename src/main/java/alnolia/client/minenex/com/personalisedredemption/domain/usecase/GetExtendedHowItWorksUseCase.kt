/*
 * Loads how-it-works content from the repository and maps it into display sections for the
 * extended view. An empty path falls back to a fixed document location before the repository is
 * called. The outcome holds the mapped list when data came back, and the repository's error, or a
 * generic localized message when neither data nor error arrived.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.usecase

import android.content.Context
import alnolia.client.minenex.com.base.domain.model.DomainError
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository
import alnolia.client.minenex.com.personalisedredemption.presentation.mapper.HowToUseVoucherAdapterMapper
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData

class GetExtendedHowItWorksUseCase(
    private val context: Context,
    private val repository: PersonalisedRedemptionsRepository,
    private val howToUseVoucherMapper: HowToUseVoucherAdapterMapper
) : BaseUseCase<Void>() {

    suspend fun getPersonalisedRedemptionHowItWorks(path: String): UseCaseResult.Outcome<List<HowToUseSectionDisplayData>> {
        val howToUseLocation = path.ifEmpty { "/documents-api/the-big-points-swap/howItWorks.json" }
        val repositoryOutcome = repository.getPersonalisedRedemptionHowItWorks(howToUseLocation)

        // When both are null the repository gave nothing usable, so a generic message is supplied
        // rather than an empty outcome.
        val error = if (repositoryOutcome.data == null && repositoryOutcome.error == null) {
            DomainError(context.getString(R.string.error_generic))
        } else {
            repositoryOutcome.error
        }
        // Mapping runs only on non-null data, so a failed load leaves data null.
        val data = repositoryOutcome.data?.let { howToUseVoucherMapper.mapExtendedVersion(it) }

        return UseCaseResult.Outcome(data, error)
    }
}
