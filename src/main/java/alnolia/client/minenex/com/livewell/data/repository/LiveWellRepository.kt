/*
 * Implements LiveWellData on top of BaseRepository; the argument-free @Inject constructor lets
 * Dagger build it directly.
 */
package alnolia.client.minenex.com.livewell.data.repository

import javax.inject.Inject

import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.livewell.data.LiveWellData

class LiveWellRepository @Inject constructor() : BaseRepository(), LiveWellData {
    override fun clearAll() {
    }

}
