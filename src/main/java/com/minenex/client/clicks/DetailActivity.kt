/*
 * Activity base that shows a shared detail layout with a toolbar title and a back arrow, then
 * inflates the subclass layout into its content container.
 */
package com.minenex.client.clicks

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.expandTouchArea

abstract class DetailActivity : AnalyticsActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    abstract fun getLayoutRes(): Int

    private lateinit var toolbarTitle: TextView

    /**
     * Writes only the toolbar text, not the window title, and works only after onCreate has
     * assigned toolbarTitle.
     */
    fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_detail)

        toolbarTitle = findViewById(R.id.toolbarTitle)

        val back = findViewById<ImageView>(R.id.backArrowView).apply {
            expandTouchArea(resources.getDimensionPixelSize(R.dimen.icon_touchable_area))
        }
        back.setOnClickListener {
            finish()
        }

        val container = findViewById<ViewGroup>(R.id.contentLayout)
        // Inflated with a null parent and then added, so the container's default layout params
        // apply.
        val view = View.inflate(container.context, getLayoutRes(), null)
        container.addView(view)

        // Starts from the activity's own title until a subclass calls setTitle.
        toolbarTitle.setText(getTitle());
    }
}
