/*
 * Provides a shared skeleton for forgotten-password screens: it inflates one common layout, binds
 * its toolbar, title, scroll view and button dock, then places a subclass layout inside the
 * content container. Subclasses steer the skeleton only through abstract resource getters, where
 * -1 hides the title or button dock, and through onContentCreated, which runs after their layout
 * is attached. The lateinit views exist only once onViewCreated has run, so setTitle and button
 * handling must come after that point.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.customer.R

abstract class ForgottenPasswordBaseFragment : TrackingFragment() {

    private var mainLayout: View? = null
    lateinit var primaryButton: ProgressButton
    lateinit var toolbar: Toolbar
    lateinit var scrollView: NestedScrollView
    lateinit var title: TextView
    private lateinit var content: ConstraintLayout
    lateinit var buttonDock: ViewGroup

    /**
     * Lazy because resources need an attached context; the pixel value is read once, on the first
     * scroll event.
     */
    private val scrolledElevation by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Subclasses never inflate their own root; their layout is added later into the content
        // container.
        return inflater.inflate(R.layout.fragment_forgotten_password_skeleton, container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainLayout = view.findViewById(R.id.snackBarContainer)
        primaryButton = view.findViewById(R.id.primaryButton)
        toolbar = view.findViewById(R.id.toolbar)
        scrollView = view.findViewById(R.id.scrollView)
        title = view.findViewById(R.id.title)
        content = view.findViewById(R.id.content)
        buttonDock = view.findViewById(R.id.buttonDock)

        // The layout transition is null unless the content layout enables layout animations;
        // CHANGING also animates size changes of existing children.
        content.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Lift the toolbar once the content is scrolled away from the top
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                ViewCompat.setElevation(toolbar, scrolledElevation)
            } else {
                ViewCompat.setElevation(toolbar, 0F)
            }
        }

        // -1 marks a screen without a primary action: the dock is hidden and no click listener is
        // set.
        if (getPrimaryBtnResId() == -1) {
            buttonDock.visibility = View.GONE
        } else {
            buttonDock.visibility = View.VISIBLE
            primaryButton.text = getString(getPrimaryBtnResId())
            primaryButton.setOnClickListener {
                onPrimaryButtonClicked()
            }
        }
        // Same -1 rule for the title; otherwise the string resource is shown.
        if (getTitleResId() == -1) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = getString(getTitleResId())
        }
        // attachToRoot is true so the subclass views join content directly; this must precede
        // onContentCreated so lookups inside content succeed.
        LayoutInflater.from(view.context).inflate(getLayoutResId(), content, true)
        onContentCreated(content)
    }

    /**
     * Throws if called before onViewCreated has bound the title view.
     */
    fun setTitle(resId: Int){
        title.setText(resId)
    }

    /**
     * The base behaviour only stops the button's progress state; CallSuper makes overriding
     * subclasses keep that step.
     */
    @CallSuper
    open fun onPrimaryButtonClicked() {
        primaryButton.stopProgress()
    }

    /**
     * Snackbars anchor to the snackBarContainer view, which is null until the view has been
     * created.
     */
    override fun getSnackBarContainer(): View? {
        return mainLayout
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    @StringRes
    abstract fun getTitleResId(): Int

    @StringRes
    abstract fun getPrimaryBtnResId(): Int

    abstract fun onContentCreated(content: ConstraintLayout)
}
