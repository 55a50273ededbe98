package com.minenex.client.mapper

/** BonusUseCase's copy text mapper: the use case maps the texts itself, so nothing is called on it. */
class GachaCopyTextMapper
