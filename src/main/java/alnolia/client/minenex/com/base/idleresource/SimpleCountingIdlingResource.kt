package alnolia.client.minenex.com.base.idleresource

/** The named resource that EspressoIdlingResource counts under. */
class SimpleCountingIdlingResource(val resourceName: String)
