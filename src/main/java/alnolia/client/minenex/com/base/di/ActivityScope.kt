package alnolia.client.minenex.com.base.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * A scoping annotation to permit object whose lifetime should conform to the
 * life of the activity to be memorized in the correct scope
 */
@Scope
@Retention(RUNTIME)
annotation class ActivityScope
