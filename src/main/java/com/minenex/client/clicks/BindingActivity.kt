/*
 * Activity base that inflates a shared screen layout with a close button and derives a screen id
 * from a deep-link intent; the layout root is the content view that messages are shown on.
 */
package com.minenex.client.clicks

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.minenex.client.databinding.ScreenBinding
import com.minenex.client.navigation.Navigator
import javax.inject.Inject

abstract class BindingActivity : ErrorHandlingActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var screenNavigator: Navigator

    final override fun getContentView(): View? {
        return binding.root
    }

    protected lateinit var binding: ScreenBinding
    /**
     * Evaluated on the first read of screenId, so the deep link is tracked at most once. A query
     * id=42 yields 42; without it, a path ending in /abc yields abc; intents that are not view
     * actions yield an empty id.
     */
    private val screenIdLazy = lazy {
        if (Intent.ACTION_VIEW == intent?.action) {
            intent?.data?.let { uri ->
                analytics.trackDeepLink(uri)
                return@lazy uri.getQueryParameter("id") ?: uri.lastPathSegment ?: ""
            }
        }

        return@lazy ""
    }
    protected val screenId: String by screenIdLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            finish()
        }
    }
}
