package com.minenex.client.mapper

/** BonusUseCase's result mapper: the use case maps the game's result itself, so nothing is called on it. */
class BonusResultMapper
