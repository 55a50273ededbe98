/*
 * Lets a ViewModelProvider build TbirdViewModel: the factory receives five use cases and a display
 * mapper through injection and passes them to the TbirdViewModel constructor, in this same order,
 * on each create call.
 */
package alnolia.client.minenex.com.tbird.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import alnolia.client.minenex.com.tbird.domain.usecase.LinkingAccountUseCase
import alnolia.client.minenex.com.tbird.domain.usecase.RedeemPointsUseCase
import alnolia.client.minenex.com.tbird.domain.usecase.Tbird2faUseCase
import alnolia.client.minenex.com.tbird.domain.usecase.TbirdDocumentsUseCase
import alnolia.client.minenex.com.tbird.domain.usecase.TbirdUseCase
import alnolia.client.minenex.com.tbird.presentation.mapper.TbirdDisplayDataMapper

/**
 * The parameter unlinkAccountUseCase holds the whole LinkingAccountUseCase, and
 * termsConditionsUseCase holds the whole TbirdDocumentsUseCase, so the view model also gets the
 * other operations of those classes.
 */
class TbirdModelFactory @Inject constructor(
    private val useCase: TbirdUseCase
    ,private val unlinkAccountUseCase: LinkingAccountUseCase
    ,private val tbird2faUseCase: Tbird2faUseCase
,   private val termsConditionsUseCase: TbirdDocumentsUseCase
,   private val redeemPointsUseCase: RedeemPointsUseCase
,   private val displayDataMapper: TbirdDisplayDataMapper
) : ViewModelProvider.Factory {
    /**
     * Create builds a TbirdViewModel whatever modelClass names and casts it to T, and the
     * suppression covers that unchecked cast, so callers should ask this factory only for
     * TbirdViewModel.
     */
    @Suppress("UNCHECKED_CAST", "UncheckedCast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TbirdViewModel(
        useCase
        ,unlinkAccountUseCase
        ,tbird2faUseCase
        ,termsConditionsUseCase
        ,redeemPointsUseCase
        ,displayDataMapper
    ) as T

}
