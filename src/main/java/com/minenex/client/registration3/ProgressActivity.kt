/*
 * Host activity for registration that owns the toolbar, progress bar, progress caption and action
 * button, and has public methods for changing them. onCreate inflates the view binding. It wires
 * the toolbar's navigation icon to the back dispatcher and the action button to navigateToStart.
 * showStepProgress animates the bar to a value and shows a caption only at 10, 50 or 100.
 * showProgress puts the close icon on the toolbar and hides the bar and caption. The remaining
 * methods swap the icon or switch the visibility of single views.
 */
package com.minenex.client.registration3

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.databinding.ActivityRegistrationBinding
import androidx.core.content.ContextCompat
import com.minenex.client.ui2.hideWithAnimation
import com.minenex.client.ui2.showWithAnimation

internal open class ProgressActivity : RegistrationActivity() {

    /**
     * Set in onCreate and read by every public method, so calling one of them before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegistrationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }.also {
            it.toolbar.apply {
                setNavigationOnClickListener {
                    // Going through the dispatcher gives registered OnBackPressedCallbacks the
                    // first chance to handle back; if none is enabled, the activity's default back
                    // handling runs.
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            it.actionButton.apply {
                setOnClickListener {
                    // Unlike the toolbar icon, this button goes back through the wizard's own back
                    // step, not the back dispatcher.
                    viewModel.navigateToStart()
                }
            }
        }
    }

    /** The wizard's steps track their own screens; the host tracks none of its own. */
    override fun getScreenName(): String = ""

    fun getToolbarContainer(): ConstraintLayout {
        return binding.toolbarContainer
    }

    /**
     * Only the icon changes; the bar and caption keep whatever state they had.
     */
    fun showBackArrow() {
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_back_arrow_purple)
        }
    }

    /**
     * Nothing here shows the bar again; only showStepProgress with a value other than -1 does.
     */
    fun showProgress() {
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_purple)

            binding.progressBar.hideWithAnimation()
            binding.progressBarText.hideWithAnimation()
        }
    }

    fun showStepProgress(progress: Int) {
        // -1 means hide everything; the bar's value is left as it was, so the next call animates
        // from there.
        if (progress == -1) {
            // hide everything
            binding.progressBarText.hideWithAnimation()
            binding.progressBar.hideWithAnimation()

            // do not go any farther, we are done
            return
        }

        // always show
        binding.progressBar.apply {
            showWithAnimation()

            // Animates the bar's progress property from its current value to the target over 100
            // ms; for example, going from 10 to 50 steps through the integers in between, and
            // ProgressBar clamps targets beyond its range.
            ObjectAnimator.ofInt(
                this,
                "progress",
                this.progress,
                progress
            ).apply {
                duration = 100
            }.start()
        }

        // Only the exact values 10, 50 and 100 have captions; for example, 30 moves the bar but
        // hides the caption.
        when(progress) {
            10 -> {
                val progressText = getString(R.string.registration_progress_10)
                binding.progressBarText.apply {
                    text = progressText
                    showWithAnimation()
                }
            }
            50 -> {
                val progressText = getString(R.string.registration_progress_50)

                binding.progressBarText.apply {
                    text = progressText
                    showWithAnimation()
                }
            }
            100 -> {
                val progressText = getString(R.string.registration_progress_100)

                binding.progressBarText.apply {
                    text = progressText
                    showWithAnimation()
                }

            }
            else -> binding.progressBarText.hideWithAnimation()
        }
    }

    fun setButtonVisible(isVisible: Boolean) {
        binding.actionButton.apply {
            // GONE rather than INVISIBLE, so the layout gives the space back when the button is
            // hidden.
            visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun setToolbarContainerVisible(isVisible: Boolean) {
        binding.toolbarContainer.apply {
            // GONE removes the whole toolbar area from the layout, along with the toolbar and
            // progress views it holds.
            visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
