package com.minenex.client.flashpoints2

/** The texts of the bonus game's ready-to-play screen (BonusUseCase.fetchBonusCopyText). */
data class GachaCopyText(val title: String?, val subtitle: String?, val ctas: List<GachaCta>) {

    /** The server's button types; a button of another type is dropped. */
    enum class GachaCtaType { OK, CANCEL }

    data class GachaCta(val text: String?, val type: GachaCtaType)
}
