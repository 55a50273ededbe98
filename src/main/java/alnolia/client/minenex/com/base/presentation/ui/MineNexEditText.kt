/*
 * Subclass of NectarEditText that adds nothing and keeps its layout and behaviour.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet

class MineNexEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    NectarEditText(context, attrs, defStyleAttr)
