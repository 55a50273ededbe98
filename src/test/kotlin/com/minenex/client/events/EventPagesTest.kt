package com.minenex.client.events

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.minenex.client.alnolia.event.data.repository.EventRepository
import com.minenex.client.alnolia.event.data.repository.api.model.EventMapper
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.domain.EventPage
import com.minenex.client.viewmodel.EventViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The brand event page, which BrandEventActivity heads its brand list with, through EventViewModel as the component builds
 * it (EventUseCase over the component's EventApi and EventMapper), with the backend stand-in answering. The offer event page
 * is seen through its screen in OfferScreensTest.
 */
@RunWith(RobolectricTestRunner::class)
class EventPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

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
    fun brandEventPageLoads() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModel = EventViewModel(EventUseCase(EventRepository(AppComponent.getEventApi(component).get(), EventMapper())))

        val brands = viewModel.getBrandEvent("POD_SKINNY").await()
        assertNull(brands.error)
        assertEquals(EventPage(title = "Double points weekend", description = "Collect double points on every shop this weekend."), brands.data)
    }
}
