/*
 * Singleton-scoped root component that combines the app, core, service, activity and data modules
 * to inject NectarApplication.
 */
package com.minenex.client.alnolia.main.dag

import com.minenex.client.alnolia.main.NectarApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton
import alnolia.client.minenex.com.base.di.CoreModule

@Singleton
@Component(modules = [AppModule::class, CoreModule::class, ServiceBindingModule::class, ActivityBindingModule::class, DataComponentModule::class])
interface ApplicationComponent : AndroidInjector<NectarApplication> {

    /**
     * application() must be called before build(); its instance becomes the binding that AppModule
     * re-exposes as Application and Context.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: NectarApplication): Builder

        fun build(): ApplicationComponent
    }
}
