/*
 * Adds an injector for PianoMessagingService, scoped with ServiceScope, so the messaging service
 * can receive its dependencies through the application component's Dagger Android injection.
 */
package com.minenex.client.alnolia.main.dag

import com.minenex.client.alnolia.main.pushnotification.service.PianoMessagingService
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import alnolia.client.minenex.com.base.di.ServiceScope

@Module(includes = [AndroidSupportInjectionModule::class])
abstract class ServiceBindingModule {
    @ServiceScope
    @ContributesAndroidInjector
    abstract fun bindPianoMessagingService(): PianoMessagingService
}
