package com.minenex.client.events

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import com.google.firebase.FirebaseApp
import com.minenex.client.alnolia.event.data.repository.EventRepository
import com.minenex.client.alnolia.event.data.repository.api.EventApi
import com.minenex.client.alnolia.event.data.repository.api.model.EventMapper
import com.minenex.client.api.AppApis
import com.minenex.client.domain.EventPage
import com.minenex.client.domain.OfferEventPage
import com.minenex.client.viewmodel.EventViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * OF7's pages, through EventViewModel as the component builds it (EventUseCase over EventRepository and EventMapper), with
 * the backend stand-in answering: the offer event page that OfferEventActivity heads its offer list with (its category
 * becomes the list's), the brand event page of BrandEventActivity, and an event the server does not know.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class EventPagesTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val apis = AppApis(context)

    init {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    private val viewModel = EventViewModel(EventUseCase(EventRepository(apis.create(EventApi::class.java), EventMapper())))

    /** The first value the LiveData gives while observed, the main looper run meanwhile as the phone would. */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun eventPagesLoadAndAnUnknownEventGivesAnError() {
        runBlocking { apis.logIn("12345678901", "Passw0rd1") }

        val offers = viewModel.getOfferEvent("EVT1").await()
        assertNull(offers.error)
        assertEquals(OfferEventPage(title = "Winter offers", subtitle = "Offers for the challenge", offerCategoryId = "groceries"), offers.data)

        val brands = viewModel.getBrandEvent("POD-SKINNY").await()
        assertNull(brands.error)
        assertEquals(EventPage(title = "Double points weekend", description = "Collect double points on every shop this weekend."), brands.data)

        // A link with an id the server has no page for: the screen reports the error and shows no header.
        val unknown = viewModel.getOfferEvent("NO-SUCH-EVENT").await()
        assertNull(unknown.data)
        assertNotNull(unknown.error)
    }
}
