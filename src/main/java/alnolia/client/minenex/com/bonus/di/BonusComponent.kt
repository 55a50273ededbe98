/*
 * Declares Dagger Android injectors for the two bonus screens, GachaActivity and
 * ReadyToPlayActivity, each in its own activity-scoped subcomponent. The four dialog fragments get
 * injectors only inside the ReadyToPlayActivity subcomponent, so they can reach that activity's
 * scoped bindings.
 */
package alnolia.client.minenex.com.bonus.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import alnolia.client.minenex.com.base.di.ActivityScope
import alnolia.client.minenex.com.base.di.FragmentScope
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.AlreadyPlayedDialogFragment
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.CloseGameDialogFragment
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.ExpiredDialogFragment
import alnolia.client.minenex.com.bonus.presentation.ui.dialog.LoseDialogFragment

@Module
abstract class BonusComponent {
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun bindGachaActivity(): GachaActivity
    /**
     * Installing the nested module makes each fragment subcomponent a child of the activity
     * subcomponent. Each fragment instance then gets its own fragment scope inside one activity
     * instance.
     */
    @ContributesAndroidInjector(
        modules = [BonusComponent.ReadyToPlayActivityFragmentBinding::class])
    @ActivityScope
    abstract fun bindReadyToPlayActivity(): ReadyToPlayActivity
    @Module
    abstract class ReadyToPlayActivityFragmentBinding {
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindAlreadyPlayedDialogFragment(): AlreadyPlayedDialogFragment
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindCloseGameDialogFragment(): CloseGameDialogFragment
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindExpiredDialogFragment(): ExpiredDialogFragment
        @ContributesAndroidInjector
        @FragmentScope
        abstract fun bindLoseDialogFragment(): LoseDialogFragment
    }
}
