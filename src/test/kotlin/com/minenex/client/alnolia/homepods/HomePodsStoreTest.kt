/*
 * Checks how home pods go from the server answer to storage and back: each test builds response
 * pods with pod(), maps and saves them through save(), then reads them from the repository,
 * usually sorted by sortOrder. The repository writes to an in-memory Room database that is closed
 * after each test. The tests cover position order, body types, click links, the fields that
 * survive the round trip, and how a new save or a delete changes the stored set.
 */
package com.minenex.client.alnolia.homepods

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.DateFormatter
import alnolia.client.minenex.com.base.utils.DateParser
import com.minenex.client.alnolia.homepods.data.repository.api.model.HomePodsResponse
import com.minenex.client.alnolia.homepods.data.repository.api.model.PodsMapper
import com.minenex.client.alnolia.homepods.data.repository.database.GenericPodsDatabase
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodEntityToGenericPodMapper
import com.minenex.client.alnolia.homepods.data.repository.database.model.mapper.GenericPodsToGenericPodWrapperMapper
import com.minenex.client.alnolia.homepods.data.repository.database.model.repository.GenericPodDatabaseRepository
import com.minenex.client.identity3.GenericPod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home tab's pods: the V3 pods answer mapped (PodsMapper) and kept in GenericPodsDatabase, as
 * HomePodsUseCase saves and reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class HomePodsStoreTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own empty in-memory
     * database; main-thread queries are allowed because the repository is called straight from the
     * test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), GenericPodsDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * The repository gets the database and its DAO plus both mappers; the date formatter and
     * parser are empty anonymous objects, so only the interfaces' default members are used.
     */
    private val repository = GenericPodDatabaseRepository(
        database, database.getDao(),
        GenericPodsToGenericPodWrapperMapper(object : DateFormatter {}),
        GenericPodEntityToGenericPodMapper(object : DateParser {})
    )

    @After
    fun close() = database.close()

    /**
     * Only id, body type, link and position vary, and every other field is fixed, so the
     * round-trip assertions can use known values such as notification count 3, secondary colour
     * "#111111" and brand alt text "brand".
     */
    private fun pod(id: String, type: String?, link: String?, position: Int?) = HomePodsResponse.GenericPod(
        id = id,
        header = HomePodsResponse.Header(type = "LOGO", data = HomePodsResponse.Header.Data(3, "https://img.example/$id.png", "logo", "Title $id", "Sub $id"), colors = null),
        body = HomePodsResponse.Body(
            type = type,
            data = HomePodsResponse.Body.Data(
                subtitle = "body $id", imageUrl = null, accessibilityText = null, eventId = "event-$id", trackerState = null,
                trackerDetails = null, title = "Pod $id", leftIcon = null, rightIcon = null, subtitleStyles = listOf("BOLD"),
                subtitleAlignment = null, imageUrls = null, challengeStates = null, progressBar = null, endDate = null,
                description = null, optedIn = null, cta = null
            ),
            colors = HomePodsResponse.Colors(HomePodsResponse.Theme("#FFFFFF", "#000000", "#111111"), null)
        ),
        footer = HomePodsResponse.Footer(
            "BRANDS", HomePodsResponse.Footer.Data(listOf(HomePodsResponse.Footer.Data.Brand("https://img.example/b.png", "brand")), null), null
        ),
        extra = null,
        link = link,
        position = position
    )

    /**
     * Each mapped item is cast to GenericPod before saving; if the mapper returned any other type,
     * the cast would throw and the test would fail.
     */
    private fun save(vararg pods: HomePodsResponse.GenericPod) =
        repository.savePods(PodsMapper().map(HomePodsResponse(pods.toList())).map { it as GenericPod })

    @Test
    fun podsAreMappedStoredAndReadBack() {
        // The pods are given out of position order, so the order read back can only come from the
        // stored sortOrder.
        save(
            pod("b", "SKINNY", "nectar://offers", 2),
            pod("a", "NO_SUCH_TYPE", "https://www.loyalty.example/offer?x=1", 1),
            pod("c", "IMAGE", null, null)
        )

        // The null position of "c" becomes 0 and sorts ahead of "a" (1) and "b" (2).
        val pods = repository.getPods().sortedBy { it.sortOrder }
        // A pod without a position comes first (0).
        assertEquals(listOf("c", "a", "b"), pods.map { it.id })
        // Unknown body types read back as STANDARD; an http link gains iframe=true, a skinny
        // pod's link is kept as it came, and no link gives an empty one.
        assertEquals(listOf(GenericPod.BodyType.IMAGE, GenericPod.BodyType.STANDARD, GenericPod.BodyType.SKINNY), pods.map { it.bodyType })
        assertEquals(listOf("", "https://www.loyalty.example/offer?x=1&iframe=true", "nectar://offers"), pods.map { it.clickUrl })
        // pods[1] is "a", whose unknown body type shows that the other fields still come through:
        // the title from the body data, the header title and count from the header data, and a
        // null subtitle alignment read back as "LEFT".
        with(pods[1]) {
            assertEquals("Pod a", title)
            assertEquals("Title a", header.title)
            assertEquals(3, header.notificationCount)
            assertEquals(GenericPod.HeaderType.LOGO, header.type)
            assertEquals("#111111", theme.light.secondary)
            assertEquals(listOf("BOLD"), subtitleStyles)
            assertEquals("LEFT", subtitleAlignment)
            assertEquals(listOf("brand"), footer.brands.map { it.altText })
        }
    }

    @Test
    fun aLinkKeepsItsEscapesAndAnUnreadableLinkEmptiesOnlyItsOwnPod() {
        // The first link's percent escapes must survive unchanged, with only "&iframe=true"
        // appended; the second link holds a raw space and must read back empty while the first
        // keeps its link.
        save(
            pod("a", "IMAGE", "https://www.loyalty.example/offer?next=%2Foffers%3Fx%3D1%26y%3D2", 1),
            pod("b", "IMAGE", "https://www.loyalty.example/offer?name=summer sale", 2)
        )
        val pods = repository.getPods().sortedBy { it.sortOrder }
        assertEquals(listOf("https://www.loyalty.example/offer?next=%2Foffers%3Fx%3D1%26y%3D2&iframe=true", ""), pods.map { it.clickUrl })
    }

    @Test
    fun aNewSaveReplacesThePodsAndOnePodCanBeDropped() {
        save(pod("a", "IMAGE", null, 1), pod("b", "IMAGE", null, 2))
        // After the second save only "x" and "y" remain, so savePods replaces the stored pods
        // instead of adding to them; they are compared as a set because this save asserts no
        // order.
        save(pod("x", "OFFERS", null, 1), pod("y", "TRACKER", null, 2))
        assertEquals(setOf("x", "y"), repository.getPods().map { it.id }.toSet())

        // Deleting by id removes just that pod and leaves "y" in place.
        repository.deletePod("x")
        assertEquals(listOf("y"), repository.getPods().map { it.id })
    }
}
