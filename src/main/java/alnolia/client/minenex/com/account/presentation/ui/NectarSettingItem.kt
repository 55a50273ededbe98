/*
 * A settings row view that inflates its own layout, looks up four child views and wraps them in
 * the shared row binding. It then fills the title and an optional subtitle from XML attributes.
 * Clicks on the whole row go to a listener that can be set or replaced later through
 * setClickListener. setDisableMessage shows the disable text, drops that listener so taps do
 * nothing, and dims the arrow.
 */
package alnolia.client.minenex.com.account.presentation.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.ItemTextBinding
import androidx.viewbinding.ViewBindings

class NectarSettingItem : ConstraintLayout {
    private lateinit var binding: ItemTextBinding
    private var clickListener: View.OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, 0) {

        inflate(context, R.layout.nectar_settings_item, this)

        // Fails construction with the resource name of the id when the inflated layout lacks a
        // required child, so a layout that does not match shows up at once.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val arrowView = ViewBindings.findChildViewById<ImageView>(this, R.id.arrowView)
            ?: missingView(R.id.arrowView)
        val disableMessage = ViewBindings.findChildViewById<TextView>(this, R.id.disableMessage)
            ?: missingView(R.id.disableMessage)
        val subtitle = ViewBindings.findChildViewById<TextView>(this, R.id.subtitle)
            ?: missingView(R.id.subtitle)
        val title = ViewBindings.findChildViewById<TextView>(this, R.id.title)
            ?: missingView(R.id.title)
        // The shared row binding holds the arrow as separatorView, the disable message as primaryText,
        // the subtitle as secondaryText and the title as rootView.
        binding = ItemTextBinding(arrowView, disableMessage, subtitle, title)

        context.theme
            .obtainStyledAttributes(attrs, R.styleable.NectarSettingItem, 0, 0)
            .apply {
                val titleText = getString(R.styleable.NectarSettingItem_title)
                val secondaryText = getString(R.styleable.NectarSettingItem_subtitle)

                // Both strings are read before recycle, because the typed array must not be
                // touched after it is recycled.
                recycle()

                (binding.rootView as TextView).text = titleText
                binding.secondaryText.text = secondaryText
                // A null or empty subtitle attribute hides the subtitle view; any other text
                // leaves it visible.
                binding.secondaryText.isGone = TextUtils.isEmpty(secondaryText)
            }

        // The row's own listener reads clickListener at click time, so a later setClickListener
        // call takes effect without rebinding, and a null field makes the tap a no-op.
        setOnClickListener {
            clickListener?.onClick(it)
        }
    }

    fun setDisableMessage(message: String?) {
        binding.primaryText.isVisible = true
        binding.primaryText.text = message
        clickListener = null
        (binding.separatorView as ImageView).alpha = 0.35f
    }

    /**
     * The getter trims surrounding whitespace, so the value read back can differ from the one set:
     * " Help " reads back as "Help".
     */
    var title: String
        get() = (binding.rootView as TextView).text.toString().trim()
        set(value) {
            (binding.rootView as TextView).text = value
        }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
