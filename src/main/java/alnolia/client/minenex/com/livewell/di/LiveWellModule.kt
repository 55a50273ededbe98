/*
 * Binds LiveWellData to a LiveWellRepository constructed by hand; @Singleton makes the including
 * component reuse that one instance for every request.
 */
package alnolia.client.minenex.com.livewell.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import alnolia.client.minenex.com.livewell.data.LiveWellData
import alnolia.client.minenex.com.livewell.data.repository.LiveWellRepository

@Module
class LiveWellModule {

    @Provides
    @Singleton
    fun providesRepository(): LiveWellData {
        return LiveWellRepository()
    }
}
