/*
 * Builds a full-screen modal screen in Jetpack Compose: a ConstraintLayout places an optional
 * close-button row at the top, a body that fills the space below it, and an optional footer pinned
 * to the bottom. FullPage chooses the body's anchors from which optional arguments are non-null.
 * The helper composables below draw the close icon, the body wrapper and the two footer variants.
 * The top-level spacing values serve both as layout margins and as values written into semantics,
 * where tests can read them.
 */
package com.ds.annecy.core_components.annecy_drawer.modal.implements_

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterButtonGroup
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.marginId
import com.ds.annecy.core_components.utils.paddingBottomId
import com.ds.annecy.core_components.utils.paddingEndId
import com.ds.annecy.core_components.utils.paddingStartId
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_buttons.GroupOrientation
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Annecy Specific modal
 */
object AnnecyModals {

    /**
     * The layout depends on two nullable inputs. A non-null onClickCloseButton adds the close row
     * and moves the body below it, and a non-null footer model moves the body's bottom edge up to
     * the footer. When both footer models are given, only footerSingleButton is drawn.
     * isScrollable both turns on body scrolling and shows the divider above the footer.
     */
    @Composable
    fun FullPage(
        modifier: Modifier = Modifier,
        isScrollable: Boolean = false,
        footerSingleButton: FooterSingleButton? = null,
        footerButtonGroup: FooterButtonGroup? = null,
        onClickCloseButton: (() -> Unit)? = null,
        content: @Composable () -> Unit
    ) {

        //region values
        val semanticTitle = stringResource(R.string.dialog_semantic_title)
        //endregion

        ConstraintLayout(
            modifier = modifier
                .fillMaxSize()
                .background(color = annecyColors.neutralLightPure)
                .semantics(mergeDescendants = false) {
                    // paneTitle lets accessibility services announce the modal as a pane with a
                    // localized title. The test tag and colorId expose the modal and its
                    // background color to UI tests.
                    paneTitle = semanticTitle
                    testTag = "MODAL_FULL_TAG"
                    colorId = annecyColors.neutralLightPure
                }
        ) {

            //region CONSTRAINTS - REF
            val (closeButton, body, footer) = createRefs()
            //endregion

            if (onClickCloseButton != null) {
                // The close row is composed only when a callback exists. If no row is composed,
                // the closeButton reference is never constrained, so the body constraint below
                // must check the same condition before linking to it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(CloseButtonHeight)
                        .constrainAs(closeButton) {
                            top.linkTo(parent.top)
                        }
                        .semantics(mergeDescendants = false) {
                            testTag = "CLOSE_ICON_TAG"
                            // The margin is recorded in semantics so tests can read the spacing
                            // that the padding on CloseButton applies.
                            marginId = MarginCloseButton
                        },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    CloseButton(
                        modifier = Modifier
                            .padding(MarginCloseButton),
                        onClickCloseButton = onClickCloseButton
                    )
                }
            }
            // Scrolling is enabled only when isScrollable is true. Otherwise content taller than
            // the body's space is not scrollable.
            BodyContent(
                modifier = Modifier
                    .verticalScroll(rememberScrollState(), isScrollable)
                    .fillMaxWidth()
                    .constrainAs(body) {
                        // Linking to closeButton.bottom is valid only when the row was actually
                        // composed, so this repeats the null check from above.
                        if (onClickCloseButton != null) {
                            top.linkTo(closeButton.bottom, margin = MarginContentTop)
                        } else {
                            top.linkTo(parent.top, margin = MarginContentTop)
                        }

                        start.linkTo(parent.start, margin = HorizontalMargin)
                        end.linkTo(parent.end, margin = HorizontalMargin)

                        // With no footer, the body reaches the parent bottom with a margin. With a
                        // footer, it stops flush at the footer's top.
                        if (footerSingleButton == null && footerButtonGroup == null) {
                            bottom.linkTo(parent.bottom, margin = MarginContentBottom)
                        } else {
                            bottom.linkTo(footer.top)
                        }

                        // fillToConstraints sizes the body to the space between its anchors. For
                        // example, with the close row present, the body starts 56dp plus
                        // MarginContentTop from the top and ends at the footer's top.
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .semantics(mergeDescendants = false) {
                        testTag = "BODY_CONTENT_TAG"
                        // These values are written into semantics for tests. They mirror the
                        // margins used in the constraints above.
                        paddingBottomId = MarginContentBottom
                        paddingEndId = HorizontalMargin
                        paddingStartId = HorizontalMargin
                    },
                content = content
            )
            //footer
            val footerModifier = Modifier
                .fillMaxWidth()
                .constrainAs(footer) {
                    // The footer is pinned only at the bottom and keeps its own measured height.
                    // The body then takes whatever vertical space remains.
                    bottom.linkTo(parent.bottom)
                }
                .semantics(
                    mergeDescendants = false
                ) {
                    testTag = "FOOTER_TAG"
                }

            // The footer models are chained with Elvis. When footerSingleButton is non-null, let
            // returns Unit, which is non-null, so the group branch is skipped.
            footerSingleButton?.let {
                SingleButton(
                    modifier = footerModifier,
                    text = it.text,
                    buttonType = it.buttonType,
                    isDividerVisible = isScrollable,
                    onClick = it.onClick,
                    isEnabled = it.isEnabled,
                )
            } ?: footerButtonGroup?.let {
                // The group is reached only when footerSingleButton is null and footerButtonGroup
                // is not.
                ButtonGroup(
                    modifier = footerModifier,
                    textPrimary = it.textPrimary,
                    textSecondary = it.textSecondary,
                    isDividerVisible = isScrollable,
                    switchOrder = it.switchOrder,
                    orientation = it.orientation,
                    onClickPrimary = it.onClickPrimary,
                    onClickSecondary = it.onClickSecondary,
                    isPrimaryEnabled = it.isPrimaryEnabled,
                    isSecondaryEnabled = it.isSecondaryEnabled,
                )
            }
        }
    }

}

/**
 * Fixed height of the close-button row, used as the top offset for the body when the row is shown.
 */
val CloseButtonHeight = 56.dp
val HorizontalMargin = AnnecyDimens.spacingXXXS
val MarginContentTop = AnnecyDimens.spacingNano
val MarginContentBottom = AnnecyDimens.spacingXXS
val MarginCloseButton = AnnecyDimens.spacingQuarck

/**
 * Draws an icon button with the close outline drawable. It has a fixed content description and
 * forwards clicks to the caller.
 */
@Composable
fun CloseButton(
    modifier: Modifier,
    onClickCloseButton: () -> Unit
) {
    AnnecyButtonIcon(
        modifier = modifier,
        icon = painterResource(R.drawable.ic_close_outline),
        contentDescription = "Fechar",
        onClick = onClickCloseButton
    )
}

/**
 * Wraps the caller's content in a Box, so the constraint and scroll modifiers apply to a single
 * node.
 */
@Composable
fun BodyContent(modifier: Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier,
        content = {
            content()
        }
    )
}

/**
 * Stacks a divider above an AnnecyButtonGroup. The footer modifier goes on the Column, so the
 * divider and buttons are placed as one unit.
 */
@Composable
fun ButtonGroup(
    modifier: Modifier,
    textPrimary: String,
    textSecondary: String,
    switchOrder: Boolean = false,
    orientation: GroupOrientation,
    isDividerVisible:Boolean = false,
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit,
    isPrimaryEnabled: Boolean = true,
    isSecondaryEnabled: Boolean = true
){

    Column(
        modifier = modifier
    ) {
        // The divider is shown when the modal is scrollable, which visually separates scrolled
        // content from the pinned footer.
        AnnecyDivider(isVisible = isDividerVisible)

        AnnecyButtonGroup(
            textPrimary = textPrimary,
            textSecondary = textSecondary,
            orientation = orientation,
            onClickPrimary = onClickPrimary,
            onClickSecondary = onClickSecondary,
            primaryActionIsEnabled = isPrimaryEnabled,
            secondaryActionIsEnabled = isSecondaryEnabled,
            switchOrder = switchOrder
        )
    }
}

@Composable
fun SingleButton(
    modifier: Modifier,
    text: String,
    buttonType: ButtonType,
    isDividerVisible: Boolean = false,
    onClick: () -> Unit,
    isEnabled : Boolean = true
){

    Column(
        modifier = modifier
    ) {
        AnnecyDivider(isVisible = isDividerVisible)

        // Only PRIMARY and SECONDARY produce a button. Any other ButtonType leaves just the
        // divider in the footer.
        when(buttonType){
            ButtonType.PRIMARY -> {
                // Passes a plain Modifier because the footer constraints already sit on the
                // enclosing Column.
                AnnecyButtons.FixedPrimary(
                    modifier = Modifier,
                    text = text,
                    isEnable = isEnabled,
                    onClick = onClick
                )
            }

            ButtonType.SECONDARY -> {
                AnnecyButtons.FixedSecondary(
                    modifier = Modifier,
                    text = text,
                    isEnable = isEnabled,
                    onClick = onClick
                )
            }
            else -> {}
        }
    }
}
