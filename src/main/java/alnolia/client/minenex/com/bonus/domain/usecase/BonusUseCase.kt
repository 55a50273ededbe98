/*
 * Wraps the bonus repository for gacha play and the gacha on/off state, repacking each result as a
 * Data of value and error. It keeps the local showGames preference in step with the repository, so
 * isGachaEnabled can answer without calling the repository.
 */
package alnolia.client.minenex.com.bonus.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.bonus.data.repository.BonusRepository
import alnolia.client.minenex.com.bonus.data.repository.preferences.BonusPrefs
import alnolia.client.minenex.com.bonus.domain.model.Bonus
import alnolia.client.minenex.com.bonus.domain.usecase.mapper.BonusMapper

class BonusUseCase @Inject constructor(
        private val repository: BonusRepository,
        private val prefs: BonusPrefs,
        private val mapper: BonusMapper
) : BaseUseCase<Nothing>() {

    suspend fun playGacha(): Data<Bonus> {
        val data = repository.playGacha()
        // When the repository returns no data, the bonus is null and only its error is passed on.
        return Data(data.data?.let { mapper.map(it) }, data.error)
    }

    suspend fun getHasUnPlayedGacha(): Data<Boolean> {
        val data = repository.getHasUnPlayedGacha()
        return Data(data.data, data.error)
    }

    suspend fun disableGacha() {
        repository.disableGacha()
        // The local flag is written only after the repository call returns; if that call throws,
        // the flag keeps its old value.
        prefs.showGames = false
    }

    suspend fun enableGacha() {
        repository.enableGacha()
        prefs.showGames = true
    }

    suspend fun fetchIsGachaEnabled(): Data<Boolean> {
        val data = repository.fetchIsGachaEnabled()
        // The preference is refreshed only when data came back; on failure it keeps its previous
        // value and the result value is null.
        return Data(data.data?.let {
            prefs.showGames = it.gachaEnabled
            it.gachaEnabled
        }, data.error)
    }

    /**
     * Returns the cached flag last written by enableGacha, disableGacha or fetchIsGachaEnabled.
     */
    fun isGachaEnabled(): Boolean {
        return prefs.showGames
    }

    fun clearAll() {
        prefs.clearAll()
    }
}
