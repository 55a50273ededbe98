/*
 * Declares an activity-scoped Dagger Android injector for LandingActivity with no extra modules,
 * so it gets only bindings from its parent.
 */
package com.minenex.client.alnolia.landing.dag

import com.minenex.client.alnolia.landing.ui.LandingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope

@Module
abstract class LandingComponentModule {

    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun bindLandingActivity(): LandingActivity
}
