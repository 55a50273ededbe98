/*
 * Hosts one target screen chosen from the extras passed to start. onCreate reads the state and
 * colour theme and applies the theme before the layout is inflated. It then places a fragment that
 * matches the state in the container. STARTED shows TargetActiveFragment, COMPLETED shows
 * TargetCompleteFragment, and DEFAULT shows TargetInactiveFragment, which gets no theme.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import alnolia.client.minenex.com.base.presentation.SnackBarActivity
import alnolia.client.minenex.com.livewell.R

/**
 * Intent extra keys written by start and read back by the resolve steps in onCreate.
 */
private const val COLOR_THEME = "COLOR_THEME"

private const val STATE = "STATE"

private const val STEPS_TOTAL = "STEPS_TOTAL"

private const val STEPS_COMPLETE = "STEPS_COMPLETE"

private const val TITLE = "TITLE"

private const val DETAIL = "DETAIL"

class TargetActivity : SnackBarActivity() {

    lateinit var state: TargetState

    lateinit var colorTheme: ColorTheme

    companion object {
        /**
         * Packs every value as an intent extra. The two enums travel as Serializable extras and
         * are cast back when read.
         */
        fun start(
                from: Context,
                colorTheme: ColorTheme,
                state: TargetState,
                stepsTotal: Int,
                stepsComplete: Int,
                title: String,
                detail: String
        ) {
            from.startActivity(Intent(from, TargetActivity::class.java).apply {
                putExtra(COLOR_THEME, colorTheme)
                putExtra(STATE, state)
                putExtra(STEPS_TOTAL, stepsTotal)
                putExtra(STEPS_COMPLETE, stepsComplete)
                putExtra(TITLE, title)
                putExtra(DETAIL, detail)
            })
        }

        enum class ColorTheme {
            PUTTY, YELLOW, GREEN, PURPLE
        }

        enum class TargetState {
            DEFAULT, STARTED, COMPLETED
        }
    }

    /**
     * resolveState must run before resolveFragment, which switches on state. resolveTheme must run
     * before setContentView, since setTheme only affects views inflated after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resolveState()
        resolveTheme()
        setContentView(R.layout.activity_target)
        resolveFragment()
    }

    private fun resolveState() {
        state = intent.getSerializableExtra(STATE) as TargetState
    }

    private fun resolveTheme() {
        colorTheme = intent.getSerializableExtra(COLOR_THEME) as ColorTheme
        when (colorTheme) {
            // Each theme maps to its own style; PURPLE uses the base style.
            ColorTheme.PUTTY -> setTheme(R.style.PuttyTheme)
            ColorTheme.GREEN -> setTheme(R.style.GreenTheme)
            ColorTheme.YELLOW -> setTheme(R.style.NectarYellowTheme)
            ColorTheme.PURPLE -> setTheme(R.style.BaseTheme)
        }
    }

    private fun resolveFragment() {
        val title = intent.getStringExtra(TITLE)
        val detail = intent.getStringExtra(DETAIL)
        val fragment: TrackingFragment = when (state) {
            TargetState.STARTED -> TargetActiveFragment.newInstance(colorTheme, title, detail)
            // COMPLETED passes only the title; the detail extra is not used.
            TargetState.COMPLETED -> TargetCompleteFragment.newInstance(colorTheme, title)
            else -> TargetInactiveFragment.newInstance(title, detail)
        }
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }

    override fun getSnackbarView(): View? =
            null
}
