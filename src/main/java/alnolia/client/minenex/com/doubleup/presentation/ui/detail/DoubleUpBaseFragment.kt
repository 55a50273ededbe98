/*
 * Abstract base for the screens of a step-by-step flow, built on a shared skeleton layout with a
 * toolbar, scrollable content area, list and button dock. onViewCreated binds the skeleton's views
 * and must run before onActivityCreated, which wires listeners, inflates the subclass layout into
 * the content container and then hands that container to onContentCreated. Subclasses move forward
 * with goNext, which carries this screen's arguments into the next fragment, or end the flow with
 * completeDoubleUp. The subclass can call showRecyclerView to swap the scroll content and buttons
 * for a list.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.common.presentation.ui.ThemedFragment
import javax.inject.Inject
import alnolia.client.minenex.com.base.navigation.FragmentNavigator
import alnolia.client.minenex.com.base.presentation.BaseFragment
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpCompleteActivity

/**
 * Sentinel for getLayoutResId that skips inflation; onContentCreated is still called with the
 * empty container.
 */
const val NO_LAYOUT_RES_ID = -1

abstract class DoubleUpBaseFragment : ThemedFragment() {

    @Inject lateinit var navigator: FragmentNavigator
    @Inject internal lateinit var viewModel: DoubleUpViewModel
    lateinit var backArrow: ImageView

    private var mainLayout: View? = null

    /**
     * Lazy so resources are read only once the fragment is attached, on the first scroll event.
     */
    private val scrolledElevation: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_4).toFloat()
    }

    private lateinit var toolbar: Toolbar
    private lateinit var scrollView: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var content: ConstraintLayout
    private lateinit var buttonDock: View
    private lateinit var primaryBtn: ProgressButton
    private lateinit var secondaryBtn: Button
    private lateinit var secondaryBtnBorderless: Button

    /** Return [NO_LAYOUT_RES_ID] to have no content rendered */
    abstract fun getLayoutResId(): Int
    abstract fun onContentCreated(view: ConstraintLayout)

    /**
     * Every lateinit view used later is assigned here, so these lookups must find their ids in the
     * skeleton layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainLayout = view.findViewById(R.id.snackBarContainer)
        toolbar = view.findViewById(R.id.toolbar)
        scrollView = view.findViewById(R.id.scrollView)
        recyclerView = view.findViewById(R.id.recyclerView)
        backArrow = view.findViewById(R.id.backArrowView)
        buttonDock = view.findViewById(R.id.buttonDock)

        primaryBtn = view.findViewById(R.id.primaryBtn)
        // Routes to onBtnClicked, which does nothing unless a subclass overrides it.
        primaryBtn.setOnClickListener { onBtnClicked() }

        secondaryBtn = view.findViewById(R.id.secondaryBtn)
        // Finishes the whole hosting activity rather than popping back one step.
        secondaryBtn.setOnClickListener { requireActivity().finish() }
        secondaryBtnBorderless = view.findViewById(R.id.secondaryBtnBorderless)

        content = view.findViewById(R.id.content)
        // The safe call skips this when the container declares no layout transition.
        content.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        backArrow.setOnClickListener { requireActivity().onBackPressed() }

        // Elevation is binary: scrollY 0 gives 0f, while any positive offset, e.g. 1, gives the
        // dp_4 pixel size.
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val elevation =
                if (scrollY > 0) scrolledElevation
                else 0f

            ViewCompat.setElevation(toolbar, elevation)
        }

        if (getLayoutResId() != NO_LAYOUT_RES_ID)
            LayoutInflater.from(requireContext())
                .inflate(getLayoutResId(), content, true)

        onContentCreated(content)
    }

    fun goNext(fragment: DoubleUpBaseFragment) {
        val args = arguments ?: Bundle()
        // If the target already has arguments, this screen's entries are copied in and win on
        // equal keys: {a=2,b=3} merged with {a=1} becomes {a=1,b=3}. Otherwise the target gets
        // this fragment's own Bundle instance.
        fragment.arguments = fragment.arguments?.apply { putAll(args) } ?: args
        navigator.go(fragment)
    }

    fun completeDoubleUp(statusCheckIsReady: Boolean) {
        // Voucher value and end date come from the injected view model at the moment of the call.
        DoubleUpCompleteActivity.start(
            requireActivity(),
            viewModel.voucherValue,
            statusCheckIsReady,
            viewModel.endDate
        )
    }

    /**
     * Hiding the button dock also hides the primary and secondary buttons while the list is shown.
     */
    fun showRecyclerView(recyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        scrollView.visibility = View.GONE
        buttonDock.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager =
            LinearLayoutManagerWrapper(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = recyclerViewAdapter
    }

    fun scrollToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    fun setPrimaryBtnText(@StringRes textResId: Int) {
        primaryBtn.setText(textResId)
    }

    fun showSecondaryBtn() {
        secondaryBtn.visibility = View.VISIBLE
    }

    fun showSecondaryBtnBorderless(onClick: () -> Unit) {
        secondaryBtnBorderless.visibility = View.VISIBLE
        // Each call replaces the previous click listener.
        secondaryBtnBorderless.setOnClickListener { onClick.invoke() }
    }

    open fun onBtnClicked() = Unit

    /**
     * Returns null until onViewCreated has run.
     */
    override fun getSnackBarContainer(): View? = mainLayout

    override fun getThemedLayoutResId() = R.layout.fragment_double_up_skeleton

    override fun getThemeResId(): Int = R.style.PuttyTheme
}
