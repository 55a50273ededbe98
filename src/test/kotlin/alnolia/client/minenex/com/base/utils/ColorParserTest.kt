package alnolia.client.minenex.com.base.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ga.loyalty.android.nectar.activities.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen's colours from the server: a colour the string names, else the fallback colour resource. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class ColorParserTest {

    private val parser = ColorParser(ApplicationProvider.getApplicationContext<Application>().resources)

    @Test
    fun parsesTheColourOrFallsBackToTheResource() {
        assertEquals(0xFF112233.toInt(), parser.parseColor("#112233", R.color.design_default_color_error))
        assertEquals(0xFFB00020.toInt(), parser.parseColor("not a colour", R.color.design_default_color_error))
    }
}
