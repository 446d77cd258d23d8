/*
 * Builds a full-screen modal layout with an optional scrollable body, an optional close-button row
 * at the top and an optional footer holding up to two full-width buttons. The outer
 * ConstraintLayout pins the footer to the bottom and stretches the body from the top down to the
 * footer's top edge. Each region's visibility comes from a parameter: a null content hides the
 * body, isCancelable shows the close row, and an empty primaryButton hides the footer. The private
 * Footer and Button helpers lay out the buttons. Nullable click callbacks are wrapped so that a
 * null one makes the click do nothing.
 */
package com.ds.annecy.core_components.annecy_drawer.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Suppress("LongParameterList")
@Composable
fun AnnecyModalFullPage(
    content: (@Composable () -> Unit)? = null,
    isScrollable: Boolean = false,
    isCancelable: Boolean = false,
    onClickCloseButton: (() -> Unit)? = null,
    primaryButton: String = "",
    secondaryButton: String = "",
    hasFooterShadow: Boolean = false,
    onClickPrimaryButton: (() -> Unit)? = null,
    onClickSecondaryButton: (() -> Unit)? = null
) {
    // Filling the whole screen lets the footer's bottom link reach the screen bottom and gives the
    // body its full available height.
    ConstraintLayout(Modifier.fillMaxSize()) {
        val (closeIcon, contentRef, footerRef) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(
                    enabled = isScrollable,
                    state = rememberScrollState()
                )
                .testTag("contentTag")
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(footerRef.top)
                    // The body's height is the space between the parent top and the footer top.
                    // When isScrollable is true, content taller than that scrolls inside this
                    // area.
                    height = Dimension.fillToConstraints
                    visibility =
                        if (content != null) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                }
        ) {
            val (spacer, box) = createRefs()

            // This fixed 56dp gap pushes the content down so it starts below the top area where
            // the close row is drawn.
            Spacer(
                modifier = Modifier
                    .height(56.dp)
                    .constrainAs(spacer) {
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    }
            )

            Box(
                modifier = Modifier
                    .constrainAs(box) {
                        top.linkTo(spacer.bottom)
                        width = Dimension.fillToConstraints
                    }
            ) {
                // With a null content nothing is emitted, although the body is already Gone in
                // that case.
                content?.invoke()
            }
        }

        // This row is declared after the body, so Compose draws it on top of any content scrolled
        // beneath it.
        ConstraintLayout(
            modifier = Modifier
                .testTag("closeIcon")
                .constrainAs(closeIcon) {
                    // The row is offset 8dp from the top and is 56dp tall.
                    top.linkTo(parent.top, 8.dp)
                    width = Dimension.matchParent
                    height = Dimension.value(56.dp)
                    visibility = if (isCancelable) Visibility.Visible else Visibility.Gone
                }
        ) {
            val buttonIcon = ConstrainedLayoutReference("buttonIcon")

            // The icon is constrained only to the end, so it sits at the right edge. Its click
            // forwards to onClickCloseButton when one is given.
            AnnecyButtonIcon(
                modifier = Modifier.constrainAs(buttonIcon) {
                    height = Dimension.fillToConstraints
                    end.linkTo(parent.end)
                },
                icon = painterResource(R.drawable.ic_close_outline),
                contentDescription = "Fechar",
                onClick = { onClickCloseButton?.invoke() }
            )
        }

        ConstraintLayout(
            modifier = Modifier.constrainAs(footerRef) {
                bottom.linkTo(parent.bottom)
                width = Dimension.matchParent
                // The footer depends only on primaryButton. A non-empty secondaryButton with an
                // empty primaryButton still leaves the whole footer hidden.
                visibility = if (primaryButton.isEmpty()) Visibility.Gone else Visibility.Visible
            }
        ) {
            // A 2dp elevation draws a shadow above the buttons. Otherwise no elevation is applied.
            Card(elevation = if (hasFooterShadow) 2.dp else AnnecyDimens.noneDp) {
                Footer(
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton,
                    onClickPrimaryButton = { onClickPrimaryButton?.invoke() },
                    onClickSecondaryButton = { onClickSecondaryButton?.invoke() }
                )
            }
        }
    }
}

@Composable
private fun Footer(
    primaryButton: String,
    secondaryButton: String,
    onClickPrimaryButton: (() -> Unit)?,
    onClickSecondaryButton: (() -> Unit)?
) {
    Box(modifier = Modifier) {
        // No bottom padding is set here because each button adds its own bottom spacing.
        // navigationBarsPadding keeps the last button above the system navigation bar.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = AnnecyDimens.spacingInlineXXXS,
                    top = AnnecyDimens.spacingInlineXXXS,
                    end = AnnecyDimens.spacingInlineXXXS
                )
                .navigationBarsPadding()
        ) {
            // Each button is emitted only for non-empty text, so the column can hold zero, one or
            // two buttons.
            if (primaryButton.isNotEmpty()) {
                Button(
                    type = ButtonType.PRIMARY,
                    onClick = onClickPrimaryButton,
                    text = primaryButton,
                    tagTextNumber = "1"
                )
            }

            if (secondaryButton.isNotEmpty()) {
                Button(
                    type = ButtonType.SECONDARY,
                    onClick = onClickSecondaryButton,
                    text = secondaryButton,
                    tagTextNumber = "2"
                )
            }
        }
    }
}

@Composable
private fun Button(
    type: ButtonType,
    onClick: (() -> Unit)?,
    text: String,
    tagTextNumber: String
) {
    // The tag is built from tagTextNumber, so the primary button gets "button_1" and the secondary
    // button gets "button_2".
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AnnecyDimens.spacingStackXXXS)
            .testTag(tag = "button_$tagTextNumber"),
        text = text,
        type = type,
        onClick = { onClick?.invoke() }
    )
}
