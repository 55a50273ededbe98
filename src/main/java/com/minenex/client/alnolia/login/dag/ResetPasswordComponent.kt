/*
 * Generates an activity-scoped Dagger Android subcomponent for ResetPasswordActivity; it adds no
 * modules, so injection draws only on bindings from the parent.
 */
package com.minenex.client.alnolia.login.dag

import com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope

@Module
abstract class ResetPasswordComponent {

    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun bindResetPasswordActivity(): ResetPasswordActivity
}
