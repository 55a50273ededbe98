/*
 * Dagger module that generates an Android injector subcomponent for each of three activities. Each
 * one is marked ActivityScope, so bindings with that scope live as long as a single activity
 * instance.
 */
package alnolia.client.minenex.com.auth.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity
import alnolia.client.minenex.com.auth.presentation.ui.Identity2faActivity
import alnolia.client.minenex.com.auth.presentation.ui.Session2faActivity
import alnolia.client.minenex.com.base.di.ActivityScope

@Module
abstract class SessionComponent {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindSession2faActivity(): Session2faActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindIdentity2faActivity(): Identity2faActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindCookieWebViewActivity(): CookieWebViewActivity
}
