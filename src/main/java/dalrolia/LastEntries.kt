/*
 * Renders the last entries section of the digital account sub-home from the state that a
 * LastEntriesViewModel exposes. LastEntriesView collects that state and always draws a header,
 * then places one body below it: a skeleton placeholder, an error card with a reload action, the
 * entries list or an empty-state card. The header and the error card send user actions back
 * through the view model's dispatch and dispatchAnalyticsEvents, so loading is driven by the view
 * model while these composables only read the state they are handed. Every child gets the same
 * state snapshot from the parent, so the header and the body agree on loading and error within one
 * composition.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesViewState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mapper.LastEntriesIconsMapper
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.analytics.LastEntriesAnalyticsEvents
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Divider
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.utils.annecySkeleton

/**
 * Entry composable for the section. The view model defaults to a Hilt-provided instance, so
 * callers normally pass nothing, while tests or previews can inject their own model.
 */
@Composable
fun LastEntriesView(
    model: LastEntriesViewModel = hiltViewModel(),
) {
    // collectAsState subscribes to the view model's state, and each new value recomposes this
    // function with a fresh viewState.
    val state = model.uiState.collectAsState()
    val viewState = state.value

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(annecyColors.neutralLight01)
    ) {
        // Five references are created, but only one of shimmer, error, entriesList and emptyState
        // is composed per pass. The refs that go unused in a pass are simply left unconstrained.
        val (header, entriesList, shimmer, emptyState, error) = createRefs()

        // The header is given a fixed height of AnnecyDimens.spacingMD, and every body branch
        // links its top to the header's bottom.
        LastEntriesHeader(
            modifier = Modifier
                .height(AnnecyDimens.spacingMD)
                .constrainAs(header) { },
            viewModel = model,
            uiState = viewState
        )

        // The order of the checks sets the priority. Loading wins over an error, so a state with
        // isLoading true and a non-null loadingException still shows the shimmer. An error wins
        // over data, and only a loaded, error-free state reaches the list or empty branches.
        if (viewState.isLoading) {
            LastEntriesShimmer(
                modifier = Modifier
                    .resourceId("shimmerLastEntries")
                    .constrainAs(shimmer) { top.linkTo(header.bottom) }
            )
        } else if (viewState.loadingException != null) {
            LastEntriesError(
                modifier = Modifier
                    .constrainAs(error) { top.linkTo(header.bottom) },
                viewModel = model,
                uiState = viewState
            )
        } else if (!viewState.isEmptyState){
            // Reached only when isEmptyState is false; entriesList itself is not checked here.
            LastEntriesList(
                modifier = Modifier
                    .constrainAs(entriesList) { top.linkTo(header.bottom) },
                uiState = viewState
            )

        }else{

            // Chosen when loading has finished without an exception and isEmptyState is true.
            LastEntriesEmptyState(
                modifier = Modifier
                    .constrainAs(emptyState) { top.linkTo(header.bottom) },
                uiState = viewState
            )

        }

    }

}

@Composable
private fun LastEntriesEmptyState(
    modifier: Modifier,
    uiState: LastEntriesViewState
) {
    // The outer layout supplies refs for a single card that is pinned to the top and spans the
    // parent's width. The three remaining refs are passed on for the content placed inside that
    // card.
    ConstraintLayout(
        modifier = modifier
    ) {
        val (contentRef, cardRef, iconRef, messageRef) = createRefs()
        // White rounded card with a hairline border, constrained as the second reference
        ConstraintLayout(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
                )
                .semantics(true) {}
                .border(
                    width = AnnecyDimens.borderWidthHairline,
                    color = annecyColors.neutralLight03,
                    shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
                )
                .constrainAs(cardRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // The inner layout's scope, the three refs and the state are passed to
            // LastEntriesEmptyStateContent, and the composable lambda it returns is invoked on the
            // spot.
            LastEntriesEmptyStateContent(this, 0, {}, contentRef, uiState, iconRef, messageRef)()
        }
    }
}

// Title of the last entries section; the extract button is shown only once
// the entries have loaded without error.
@Composable
private fun LastEntriesHeader(
    modifier: Modifier,
    viewModel: LastEntriesViewModel,
    uiState: LastEntriesViewState
) {
    ConstraintLayout(modifier = modifier) {
        val (title, extractBtn) = createRefs()
        // Resolved here because stringResource is composable and can't be called inside the
        // clearAndSetSemantics block below.
        val extractBtnDescription = stringResource(R.string.subhome_digital_account_last_releases_extract_button_content_description)
        AnnecyHeading(
            text = stringResource(R.string.subhome_digital_account_last_releases_title),
            type = HeadingType.MD,
            modifier = Modifier
                .resourceId("titleLastEntries")
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The title ends where the button starts, so a long title stops short of the
                    // button instead of running under it.
                    end.linkTo(extractBtn.start)
                }
        )
        // isEmptyState is not part of this check, so the button also appears above the empty-state
        // card.
        if (!uiState.isLoading && uiState.loadingException == null) {
            AnnecyButton(
                text = stringResource(R.string.subhome_digital_account_last_releases_extract_button),
                onClick = { viewModel.dispatch(LastEntriesAction.RetryAction) },
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconPosition = ButtonIconPosition.RIGHT,
                type = ButtonType.TERTIARY,
                modifier = Modifier
                    .resourceId("titleButtonLastEntries")
                    .clearAndSetSemantics {
                        contentDescription = extractBtnDescription
                        // The accessibility click dispatches the same action as the visible
                        // onClick and returns true to report that it was handled.
                        onClick {
                            viewModel.dispatch(LastEntriesAction.RetryAction)
                            true
                        }
                    }
                    .constrainAs(extractBtn) {
                        // Linking both top and bottom to the title centres the button vertically
                        // on the title's line.
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}

// Lays out the last entries as a column with one composite card per entry.
@Composable
private fun LastEntriesList(
    modifier: Modifier,
    uiState: LastEntriesViewState
) {
    Column(
        modifier = modifier.resourceId("listLastEntries"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry becomes its own row holding one card. An empty list produces an empty column.
        uiState.entriesList.forEach {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CompositeCard(
                    modifier = Modifier,
                    title = it.categoryName,
                    description = it.description,
                    value = it.value,
                    dateOfRelease = DateLabelFormatter.getDateWithoutHours(it.date, uiState.referenceDate),
                    isCanceled = it.isCanceled,
                    isCashIn = it.isCashIn,
                    icon = LastEntriesIconsMapper.parseIdToIcon(it.idIcon),
                    compositeContentDescription = TransactionDescriptionFormatter.getContentDescriptionLastEntriesAccount(it, uiState.referenceDate),
                    iconTestTag = "iconLastEntries",
                    primaryTextTestTag = "primaryTextLastEntries",
                    descriptionTestTag = "descriptionLastEntries",
                    valueTestTag = "valueLastEntries",
                    dateTestTag = "dateLastEntries",
                    onClick = {},
                )
            }
        }
    }
}

// Loading placeholder: five skeleton rows, each followed by a hairline divider.
@Composable
private fun LastEntriesShimmer(
    modifier: Modifier,
) {
    // The placeholder sits on neutralLightPure and fills the width, so its background differs from
    // the neutralLight01 of the section around it.
    ConstraintLayout(modifier.fillMaxWidth().background(annecyColors.neutralLightPure)) {
        val (card1, card2, card3, card4, card5) = createRefs()
        val (Divider1, Divider2, Divider3, Divider4, Divider5) = createRefs()

        // Each skeleton block is 38.dp tall and stretches between the parent's start and end
        // through fillToConstraints. Five blocks plus five hairline dividers give a total height
        // of 190.dp plus five hairline widths.
        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        // The divider is linked only at its top. Its width comes from fillMaxWidth, and its height
        // is the hairline border width.
        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider1) {
                top.linkTo(card1.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card2) {
                    // Each block after the first links its top to the previous divider's bottom,
                    // which chains the rows vertically. Changing one link shifts every row below
                    // it.
                    top.linkTo(Divider1.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider2) {
                top.linkTo(card2.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card3) {
                    top.linkTo(Divider2.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider3) {
                top.linkTo(card3.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card4) {
                    top.linkTo(Divider3.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider4) {
                top.linkTo(card4.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card5) {
                    top.linkTo(Divider4.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider5) {
                top.linkTo(card5.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )
    }
}

@Composable
private fun LastEntriesError(
    modifier: Modifier,
    viewModel: LastEntriesViewModel,
    uiState: LastEntriesViewState
) {
    ConstraintLayout(
        modifier
    ) {
        val errorIcon = createRef()
        // Both values come from the same snapshot the parent tested, so loadingException is
        // non-null when this branch runs, even though its type is nullable.
        val loadingAttempt = uiState.loadingAttempt
        val loadingException = uiState.loadingException

        // The card gets both the attempt count and the exception, so how it looks can depend on
        // them. Both size dimensions use fillToConstraints.
        ErrorWithReloadCard(
            modifier = Modifier
                .resourceId("errorIconLastEntries")
                .constrainAs(
                    ref = errorIcon,
                    constrainBlock = {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                ),
            onReloadingClick = {
                viewModel.dispatch(LastEntriesAction.RefreshAction)
                viewModel.dispatchAnalyticsEvents(LastEntriesAnalyticsEvents.TryAgainClicked)
            },
            reloadingAttempt = loadingAttempt,
            reloadingException = loadingException,
            exceptionAnalytics = {
                viewModel.dispatchAnalyticsEvents(LastEntriesAnalyticsEvents.LoadingErrorShown)
            },
            withBorder = true
        )
    }
}
