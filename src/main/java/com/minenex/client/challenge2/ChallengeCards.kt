/*
 * Builds the Compose screen for one challenge detail from a DetailDisplayData and a
 * ChallengeConfiguration that supplies colour resource ids. ChallengeScaffold puts a top toolbar
 * above the page, ActionList in the bottom bar and ChallengeDetails as the scrolling body. The
 * body stacks the title and description, a visual chosen by showVisual, an optional progress bar,
 * further text and a tip card. The visual is either a progress card, which swaps between a loaded
 * image and a tinted state icon, or a badge whose circle colour follows the detail state.
 * CampaignPodViewModel is shared state: a completed detail stores its indices there, and its
 * Loaded state shows a share overlay until the overlay calls showIdle.
 */
package com.minenex.client.challenge2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenges.TipCard
import com.minenex.client.challengecomponents.showProgressBar
import com.minenex.client.display.CampaignPodViewModel
import com.minenex.client.display.DetailDisplayData
import com.minenex.client.feedback.DetailState
import com.minenex.client.challenge.ChallengeUiType
import com.minenex.client.ui.CtaDisplayData
import com.minenex.client.cta.CtaType
import com.minenex.client.button.OutlinedTextButton
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.PrimaryButton
import com.minenex.client.share.showShareOverlay
import androidx.compose.foundation.isSystemInDarkTheme

/**
 * Only ChallengeUiType.PROGRESS gets the progress card. Every other display type, including any
 * added later, falls through to the badge.
 */
@Composable
private fun showVisual(config: ChallengeConfiguration, entityDetails: DetailDisplayData) {
    if (ChallengeUiType.PROGRESS == entityDetails.displayType) {
        showProgressCard(config, entityDetails)
    } else {
        showBadge(config, entityDetails)
    }
}

/**
 * Null ctas become an empty list, so the bottom bar renders nothing. navigateToCallback reaches
 * only the top bar, and actionCallback reaches only the CTA buttons.
 */
@Composable
fun ChallengeScaffold(
    indices: IntArray? = null,
    navigateToCallback: (() -> Unit)? = null,
    actionCallback: PageEventListener? = null,
    config: ChallengeConfiguration,
    entityDetails: DetailDisplayData,
    challengeSharedViewModel: CampaignPodViewModel,
) {

    // The Scaffold's inner padding is passed to ChallengeDetails so the body is not hidden under
    // the bars. The progress drawable id fills the visibilityRange argument, which
    // ChallengeDetails forwards to showProgressBar as its centerIcon.
    Scaffold(
        backgroundColor = colorResource(config.theme),
        topBar = {
            ChallengeToolbars.ChallengeTopToolBar(
                config.promptTheme,
                config.textColor, config.backIconForegroundColor,
                entityDetails.state,
                navigateToCallback
            )
        },
        bottomBar = {
            ActionList(
                actionCallback,
                entityDetails.ctas ?: listOf(),
                config
            )
        },
        content = {
            ChallengeDetails(
                it,
                config,
                entityDetails,
                indices,
                challengeSharedViewModel,
                R.drawable.ic_challenge_progress
            )
        })
}


/**
 * Draws a filled circle with the challenge image centred on it. While that image is loading or
 * empty, a tinted state icon takes its place.
 */
@Composable
private fun showProgressCard(config: ChallengeConfiguration, entityDetails: DetailDisplayData) {
    Box(
        modifier = Modifier
            .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 32.dp)
    ) {
        // color1 fills the circle behind the loaded image. color2 fills the placeholder circle and
        // the small badge circle, and color3 tints the icons drawn over color2.
        val color1 = colorResource(config.defaultIconBackgroundColor)
        val color2 = colorResource(config.smallIconBackgroundColor)
        val color3 = colorResource(config.smallIconForegroundColor)
        // Images use defaultSize as their width and progressLargeSize as their height. The circles
        // use progressSmallSize, so an image can extend past its circle.
        val defaultSize = dimensionResource(id = R.dimen.dp_208)
        val progressLargeSize = dimensionResource(id = R.dimen.dp_168)
        val progressSmallSize = dimensionResource(id = R.dimen.dp_145)
        // Size.ORIGINAL requests the image at its full resolution rather than at the layout size.
        // The painter is remembered, and its state changes trigger recomposition, so the branch
        // below switches once loading ends.
        val imagePainter = rememberAsyncImagePainter(ImageRequest.Builder(
            LocalContext.current
        ).apply {
            data(entityDetails.image)
            crossfade(true)
            size(Size.ORIGINAL)
        }.build())
        // Only Loading and Empty show the placeholder. Error and Success both take the else
        // branch, so a failed load shows the color1 circle rather than the state icon.
        if (imagePainter.state is AsyncImagePainter.State.Loading || imagePainter.state is AsyncImagePainter.State.Empty) {
            // While the main image is not available, the state icon is shown instead
            val stateIconPainter = rememberAsyncImagePainter(ImageRequest.Builder(
                LocalContext.current
            ).apply {
                data(entityDetails.stateIcon)
                crossfade(true)
                size(Size.ORIGINAL)
            }.build())
            // Box draws its children in order, so each circle must come before the icon meant to
            // sit on top of it.
            Canvas(
                modifier = Modifier
                    .size(progressSmallSize)
                    .align(Alignment.Center),
                onDraw = {
                    drawCircle(color2)
                }
            )

            Image(
                painter = stateIconPainter,
                contentDescription = entityDetails.imageAltText,
                modifier = Modifier
                    .size(defaultSize, progressLargeSize)
                    .align(Alignment.Center),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                colorFilter =
                ColorFilter.tint(color3)
            )
        } else {
            Canvas(
                modifier = Modifier
                    .size(progressSmallSize)
                    .align(Alignment.Center),
                onDraw = {
                    drawCircle(color1)
                }
            )

            // Any non-ACTIVE state adds a small state badge in the bottom-end corner, inset 16dp
            // from the box edges.
            if(entityDetails.state != DetailState.ACTIVE) {
                val checkSize = dimensionResource(id = R.dimen.dp_48)
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomEnd)
                ) {
                    Canvas(
                        modifier = Modifier
                            .size(checkSize),
                        onDraw = {
                            drawCircle(color2)
                        }
                    )

                    // The description uses the state's string form. For an enum state with the
                    // default toString, COMPLETED gives "Challenge COMPLETED".
                    Image(
                        painter = painterResource(entityDetails.stateIcon),
                        contentDescription = "Challenge ${entityDetails.state}",
                        modifier = Modifier.size(checkSize),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(color3)
                    )

                }
            }

            // Declared last, so the main image draws above the circle and above the corner badge
            // wherever they overlap.
            Image(
                painter = imagePainter,
                contentDescription = entityDetails.imageAltText,
                modifier = Modifier
                    .size(defaultSize, progressLargeSize)
                    .align(Alignment.Center),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }


    }
}


/**
 * Draws a fixed-size circle coloured by the detail state, with the state icon tinted on top at the
 * same size.
 */
@Composable
private fun showBadge(config: ChallengeConfiguration, entityDetails: DetailDisplayData) {
    Box(
        modifier = Modifier
            .padding(start = 40.dp, top = 64.dp, end = 40.dp, bottom = 40.dp)
    ) {

        // This when is used as an expression, so it must cover every DetailState. Adding a state
        // without a branch here stops compilation.
        val color1 = colorResource(
            when (entityDetails.state) {
                DetailState.COMPLETED -> config.iconCompletedBackgroundColor
                DetailState.ACTIVE -> config.iconActiveBackgroundColor
                DetailState.LOCKED -> config.iconLockedBackgroundColor
            }
        )

        val progressSize = dimensionResource(id = R.dimen.dp_200)

        Canvas(
            modifier = Modifier
                .size(progressSize),
            onDraw = {
                drawCircle(color1)
            },
        )

        // FillWidth scales the icon to the full width of progressSize, matching the circle's
        // diameter.
        Image(
            painter = painterResource(entityDetails.stateIcon),
            contentDescription = "Challenge ${entityDetails.state}",
            modifier = Modifier.size(progressSize),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(colorResource(config.iconForegroundColor)),
        )

    }
}

/**
 * Lays out the scrolling body, then adds the share overlay whenever the shared view model is
 * Loaded.
 */
@Composable
fun ChallengeDetails(
    paddingValues: PaddingValues,
    config: ChallengeConfiguration,
    entityDetails: DetailDisplayData,
    indices: IntArray? = null,
    challengeSharedViewModel: CampaignPodViewModel = CampaignPodViewModel(),
    visibilityRange: Int,
) {
    // The initial value of Idle means the first frame shows no overlay before the LiveData emits.
    val viewState = challengeSharedViewModel.stateLiveData.observeAsState(
        initial = CampaignPodViewModel.CampaignPodState.Idle
    )

    Column(
        modifier = Modifier
            .testTag("BodyContents")
            .fillMaxWidth(fraction = 1.toFloat())
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null title and an empty title both skip the Text, so no padded blank line appears.
        if (!entityDetails.title.isNullOrEmpty()) {
            Text(
                text = entityDetails.title,
                modifier = Modifier.padding(horizontal = 26.dp),
                style = NectarTextStyles.textStyleWithColor(config.promptTheme)
            )
        }

        if (!entityDetails.description.isNullOrEmpty()) {
            Text(
                text = entityDetails.description,
                modifier = Modifier.padding(start = 26.dp, end = 26.dp, top = 16.dp),
                style = NectarTextStyles.subtitleStyleWithColor(config.promptTheme),
                lineHeight = 25.sp
            )
        }

        showVisual(config, entityDetails)


        // The progress bar needs both an ACTIVE state and isVisible. Completed and locked details
        // never show it, whatever isVisible holds.
        if (
            (entityDetails.state == DetailState.ACTIVE) &&
            (entityDetails.progressBarDisplayData.isVisible)
        ) {
            // Picks the dark or light colour set from the system theme. In both sets the border
            // reuses the fill colour.
            if (isSystemInDarkTheme()) {
                // Dark theme
                showProgressBar(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    percentage = entityDetails.progressBarDisplayData.percentage,
                    progressColorText = Color(entityDetails.progressBarDisplayData.darkTextColor),
                    progressFillColor = Color(entityDetails.progressBarDisplayData.darkFillColor),
                    progressBarBgColor = Color(entityDetails.progressBarDisplayData.darkBackgroundColor),
                    borderColor = Color(entityDetails.progressBarDisplayData.darkFillColor),
                    iconTintColor = Color(entityDetails.progressBarDisplayData.darkIconColor),
                    centerIcon =  visibilityRange,
                    centerIconModifier = Modifier.padding(end = 24.dp)
                )
            } else {
                // Light theme
                showProgressBar(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    percentage = entityDetails.progressBarDisplayData.percentage,
                    progressColorText = Color(entityDetails.progressBarDisplayData.lightTextColor),
                    progressFillColor = Color(entityDetails.progressBarDisplayData.lightFillColor),
                    progressBarBgColor = Color(entityDetails.progressBarDisplayData.lightBackgroundColor),
                    borderColor = Color(entityDetails.progressBarDisplayData.lightFillColor),
                    iconTintColor = Color(entityDetails.progressBarDisplayData.lightIconColor),
                    centerIcon =  visibilityRange,
                    centerIconModifier = Modifier.padding(end = 24.dp)
                )
            }

        }

        // A null or empty subtitle skips the Text, as the title does.
        if (!entityDetails.subtitle.isNullOrEmpty()) {

            Text(
                text = entityDetails.subtitle,
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 8.dp,
                        end = 24.dp
                    ),
                style = NectarTextStyles.textStyleWithColor(config.promptTheme),
                lineHeight = 26.sp
            )
        }

        if (!entityDetails.progressText.isNullOrEmpty()) {

            Text(
                text = entityDetails.progressText,
                modifier = Modifier
                    .padding(
                        horizontal = 24.dp,
                        vertical = 8.dp
                    ),
                style = NectarTextStyles.subtitleStyleWithColor(config.promptTheme),
                lineHeight = 22.sp
            )
        }

        // Keeps a fixed 16dp gap before the tip card, even when nothing follows it.
        Spacer(modifier = Modifier.height(16.dp))

        // The tip card needs both promptTitle and promptDescription to be non-empty. A title
        // without a description, or the reverse, shows no card.
        if (entityDetails.promptTitle.length > 0 && entityDetails.promptDescription.length > 0) {
            TipCard(
                Modifier
                    .padding(
                        start = 24.dp,
                        top = 8.dp,
                        end = 24.dp,
                        bottom = 24.dp
                    ),
                entityDetails.promptTitle,
                entityDetails.promptDescription,
                config.promptTheme
            )
        }

        // This call runs during composition, so it repeats on every recomposition while the state
        // is COMPLETED.
        if (entityDetails.state == DetailState.COMPLETED) {
            challengeSharedViewModel.setIndices(indices)
        }

    }


    // Idle emits nothing. Loaded adds the share overlay after the Column in the same content
    // block, and it stays until the state leaves Loaded.
    when (viewState.value) {
        CampaignPodViewModel.CampaignPodState.Idle -> {
        }
        is CampaignPodViewModel.CampaignPodState.Loaded -> {
            // Null indices become an empty list. The overlay's trailing lambda calls showIdle on
            // the view model; once the observed state is Idle again, this branch stops emitting
            // the overlay.
            showShareOverlay(Modifier.fillMaxSize(), indices?.toList().orEmpty()) {
                challengeSharedViewModel.showIdle()
            }
        }
    }

}

/**
 * Renders one full-width button per CTA in list order, stacked in a padded column.
 */
@Composable
fun ActionList(
    callback: PageEventListener? = null,
    ctas: List<CtaDisplayData>,
    config: ChallengeConfiguration
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // An 8dp spacer follows every button, including the last.
        ctas.forEach {
            when (it.type) {
                // GO_BACK and WHAT_NEXT become outlined buttons that call onAction with no CTA
                // data. The title becomes the test tag, so two CTAs with the same title share a
                // tag. With a null callback, the buttons do nothing when pressed.
                CtaType.GO_BACK, CtaType.WHAT_NEXT -> {
                    OutlinedTextButton(
                        { callback?.onAction() },
                        Modifier
                            .testTag(it.title)
                            .fillMaxWidth(1.0f),
                        it.title, config.promptTheme, config.promptTheme, config.textColor
                    )
                }
                else -> {
                    // Every other CTA type becomes a primary button that passes its title and link
                    // to onNavigate.
                    PrimaryButton(
                        Modifier
                            .testTag(it.title)
                            .fillMaxWidth(1.0f),
                        { callback?.onNavigate(it.title, it.link) },
                        it.title
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
