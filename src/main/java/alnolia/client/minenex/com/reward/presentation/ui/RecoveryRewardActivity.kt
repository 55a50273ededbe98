/*
 * Shows a recovery reward screen filled from intent extras: a hero image, a title and a body, with
 * a button that closes it.
 */
package alnolia.client.minenex.com.reward.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.loadImageCropped

class RecoveryRewardActivity : RecoveryRewardActivityBase() {

    private val title by lazy { intent.getStringExtra("EXTRA_TITLE") }

    private val body by lazy { intent.getStringExtra("EXTRA_DESCRIPTION") }

    /**
     * The !! throws if the image extra is absent, while an empty string selects the bundled hero
     * drawable.
     */
    private val imgUrl by lazy { intent.getStringExtra("EXTRA_IMG_URL")!! }

    /**
     * Returns null, and the layout is set in onCreate instead.
     */
    override fun getContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recovery_reward)

        val image = findViewById<ImageView>(R.id.image)
        if (imgUrl.isEmpty()) {
            image.setImageResource(R.drawable.recovery_reward_hero_image)
        } else {
            image.loadImageCropped(imgUrl)
        }
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.body).text = body
        // The ?. leaves the screen without a close handler when the layout has no thanksButton.
        findViewById<Button>(R.id.thanksButton)?.setOnClickListener { finish() }
    }
}
