/*
 * Shows a screen of voucher cards under a top bar with a back button and a title, fed by the view
 * model's observed UI state. VoucherListScreen builds the scaffold and hands its padding to
 * VoucherListContent. That function turns the request status into either a full-screen spinner or
 * the list with an optional error banner. A saved flag tells a user-started pull-to-refresh apart
 * from any other request. Each voucher is drawn by VoucherItem, and a click passes that voucher up
 * to the caller's callback.
 */
package com.minenex.client.voucher

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.banner.InfoBanner
import com.minenex.client.reward.Voucher
import com.minenex.client.offer.RequestStatus
import com.minenex.client.button.BackIconButton
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.reward3.VoucherListUiState
import com.minenex.client.reward3.VoucherListViewModel

/**
 * Displays the vouchers list.
 * @param onBack handler when a back button is clicked.
 * @param viewModel the view model to be used by composable.
 */
@Composable
fun VoucherListScreen(
    onBack: (() -> Unit)? = null,
    onVoucherSelected: ((Voucher) -> Unit)? = null,
    viewModel: VoucherListViewModel
) {
    // The scaffold's content padding is passed down so the list is not drawn under the top bar. If
    // onVoucherSelected or onBack is null, the matching click does nothing.
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .background(color = colorResource(R.color.putty_base)),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BackIconButton(
                        onClick = { onBack?.invoke() },
                        backgroundColor = R.color.purple_darker,
                        iconColor = R.color.nectar_purple_8
                    )
                    Text(
                        stringResource(R.string.vouchers_list_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 48.dp)
                            .align(Alignment.CenterVertically),
                        style = NectarTextStyles.textStyleWithColor(
                            R.color.text_purple_darker
                        )
                    )
                }
            }
        }
    ) { padding ->
        VoucherListContent(
            padding = padding,
            viewModel,
            onVoucherSelected = { selectedVoucher ->
                onVoucherSelected?.invoke(selectedVoucher)
            }
        )
    }
}

/**
 * @param padding [PaddingValues] given by the scaffold.
 *
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun VoucherListContent(
    padding: PaddingValues,
    viewModel: VoucherListViewModel,
    onVoucherSelected: (Voucher) -> Unit
) {
    // Each new emission of uiState recomposes this function, so the loading and error branches
    // below always follow the latest state.
    val uiState by viewModel.uiState.collectAsState()

    // The flag is true only for a refresh the user started by pulling. It is saved with
    // rememberSaveable, so it survives recreation of the screen.
    val showLoading = rememberSaveable { mutableStateOf(false) }
    // The flag is cleared during composition once the status is no longer REQUESTING. For example,
    // a pull sets it to true, and a later state with a status other than REQUESTING resets it to
    // false, which stops the indicator.
    if (showLoading.value && uiState.requestStatus != RequestStatus.REQUESTING) {
        showLoading.value = false
    }
    // The refreshing argument comes from the flag, not straight from the request status. This
    // keeps the pull indicator tied to user-started refreshes only.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = showLoading.value,
        onRefresh = {
            enableLoading(showLoading)
            viewModel.loadVouchers()
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(color = colorResource(R.color.putty_base))
            .pullRefresh(
                state = pullToRefreshState
            ),
        contentAlignment = Alignment.TopEnd
    ) {
        // A request running without a pull replaces the list and banner with a centred spinner.
        // During a pull the list stays visible and only the top indicator spins.
        if (uiState.requestStatus == RequestStatus.REQUESTING && !showLoading.value) {
            LoadingContainer()
        } else {
            CompositionLocalProvider(
                LocalOverscrollConfiguration provides OverscrollConfiguration(
                    glowColor = colorResource(
                        R.color.nectar_purple_8
                    )
                )
            ) {
                // Render the voucher list
                VoucherListColumn(uiState, onVoucherSelected)
            }

            // The banner is overlaid at the bottom of the box only when the state holds an error,
            // and it sits over the list.
            uiState.error?.let { bannerData ->
                InfoBanner(
                    bannerData = bannerData,
                    modifier = Modifier.align(
                        Alignment.BottomCenter
                    )
                )
            }
        }

        // The indicator is the last child of the box, so it is drawn above both the list and the
        // spinner. It stays hidden until pulled or refreshing.
        PullRefreshIndicator(
            refreshing = showLoading.value,
            state = pullToRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * Loading container to display the loading of the list.
 */
@Composable
private fun LoadingContainer() {
    // The box fills the content area with the same background colour as the list, so the spinner
    // fully hides the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.putty_base)),
        contentAlignment = Alignment.Center
    ) {
        LoadingSpinner()
    }
}

/**
 * Composable for displaying a loading spinner.
 */
@Composable
private fun LoadingSpinner() {
    CircularProgressIndicator(
        modifier = Modifier
            .size(
                size = 40.dp
            ),
        color = colorResource(R.color.purple_base)
    )
}

/**
 * Loading function to set the loading value to true.
 * @param showLoading state's value to be changed to true.
 */
fun enableLoading(
    showLoading: MutableState<Boolean>
) {
    // The flag is set before loadVouchers is called, so the next composition already treats the
    // request as a pull-to-refresh.
    showLoading.value = true
}

/**
 * Lazy column listing the vouchers of the given state.
 * @param uiState state holding the vouchers to display.
 * @param onVoucherSelected called with the voucher whose card was clicked.
 */
@Composable
fun VoucherListColumn(
    uiState: VoucherListUiState,
    onVoucherSelected: (Voucher) -> Unit
) {
    // The same value is used for the padding around the list and for the gap between cards, so
    // every edge and gap is 24dp.
    val spacing = 24.dp
    LazyColumn(
        modifier = Modifier
            .testTag("VoucherList")
            .fillMaxSize()
            .padding(),
        contentPadding = PaddingValues(all = spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null list draws no items, so the column stays empty and does not fail.
        uiState.list?.let { vouchers ->
            items(vouchers) { voucher ->
                VoucherItem(voucher, onClick = { onVoucherSelected(voucher) })
            }
        }
    }
}

/**
 * Clickable card showing a single voucher.
 * @param voucher the voucher to display.
 * @param onClick handler when the card is clicked.
 */
@Composable
fun VoucherItem(
    voucher: Voucher,
    onClick: () -> Unit
) {
    // One shape is used for both the clip and the card, so the click ripple stays inside the
    // rounded corners.
    val shape = RoundedCornerShape(24.dp)
    val backgroundColor = colorResource(R.color.white)
    // The clip comes before clickable, so the click area and its ripple take the card's rounded
    // shape. The voucher code is used as the test tag, so cards with the same code share a tag.
    Card(
        modifier = Modifier
            .testTag(voucher.voucherCode)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape)
            .clickable { onClick() },
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        VoucherItemContent(voucher)
    }
}
