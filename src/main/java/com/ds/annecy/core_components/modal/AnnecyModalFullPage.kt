/*
 * Builds a full-screen modal from a builder lambda and lays out each configured item inside one
 * ConstraintLayout according to its type. The close row is pinned to the top and the footer to the
 * bottom. The body stretches between the close row (or the parent top) and the footer (or the
 * parent bottom). The footer's button builder runs twice: once up front to decide where the body
 * ends, and again when the footer is drawn. AnnecyButtonContainer then renders the footer items in
 * order, as button groups or single fixed buttons.
 */
package com.ds.annecy.core_components.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.BodyContent
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.CloseButton
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.CloseButtonHeight
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.HorizontalMargin
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.MarginCloseButton
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.MarginContentBottom
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.MarginContentTop
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setMarginId
import com.ds.annecy.core_components.utils.setPaddingBottomId
import com.ds.annecy.core_components.utils.setPaddingEndId
import com.ds.annecy.core_components.utils.setPaddingStartId

/**
 * Composable qui affiche une modal sous forme de « full page » (écran complet).
 * Configure la modal via le builder [builder] puis dessine le contenu dans un layout.
 */
@Composable
fun AnnecyModalFullPage(
	modifier: Modifier = Modifier,
	builder: AnnecyModalBuilder.() -> Unit,
) {
	// A fresh builder is created and the lambda reapplied on every recomposition, so the
	// configuration always reflects the lambda's current captures.
	val modalBuilder = AnnecyModalBuilderImpl().apply(builder)
	val configuration = modalBuilder.build()
	val semanticTitle = stringResource(id = R.string.dialog_semantic_title)

	// Only the first Footer is checked, and only its button items count. A footer whose builder
	// adds no buttons gives false, so the body ends at the parent bottom with MarginContentBottom
	// instead of at the footer top.
	val hasFooterWithButtons = configuration.items.filterIsInstance<AnnecyModalItem.Footer>()
		.firstOrNull()?.let { footer ->
			val buttonBuilder = AnnecyButtonContainerBuilderImpl().apply(footer.builder)
			buttonBuilder.buildButtonContainer().items.isNotEmpty()
		} ?: false

	ConstraintLayout(
		modifier = modifier
			.fillMaxSize()
			.background(annecyColors.neutralLightPure)
			.semantics {
				// Gives accessibility services a title for this full-screen pane, taken from a
				// string resource.
				paneTitle = semanticTitle
				testTag = "MODAL_FULL_TAG"
				setColorId(annecyColors.neutralLightPure)
			},
	) {
		// The three references are shared by all items, so an item's constraints can name another
		// item's reference whatever order the items come in; Content can link to footer.top even
		// if the Footer item comes later in the list.
		val (closeIcon, body, footer) = createRefs()

		configuration.items.forEach { item ->
			when (item) {
				is AnnecyModalItem.CloseButton -> {
					// Full-width row with end arrangement, so the close button sits at the end
					// edge inside a fixed-height strip.
					Row(
						modifier = Modifier
							.fillMaxWidth()
							.height(CloseButtonHeight)
							.constrainAs(closeIcon) {
								top.linkTo(parent.top)
							}.semantics {
								testTag = "CLOSE_ICON_TAG"
								setMarginId(MarginCloseButton)
							},
						horizontalArrangement = Arrangement.End,
						verticalAlignment = Alignment.Top,
					) {
						CloseButton(
							modifier = Modifier.padding(MarginCloseButton),
							onClickCloseButton = item.onClick,
						)
					}
				}

				is AnnecyModalItem.Content -> {
					// Each content item keeps its own remembered scroll state. When isScrollable
					// is false, the modifier stays attached but scrolling is disabled.
					val scrollState = rememberScrollState()
					BodyContent(
						modifier = Modifier
							.verticalScroll(scrollState, enabled = item.isScrollable)
							.fillMaxWidth()
							.constrainAs(body) {
								// The check is whether any CloseButton item exists, not the item
								// order. Without one, closeIcon is never constrained, so the body
								// anchors to the parent top instead.
								if (configuration.items.any { it is AnnecyModalItem.CloseButton }) {
									top.linkTo(closeIcon.bottom, MarginContentTop)
								} else {
									top.linkTo(parent.top, MarginContentTop)
								}
								start.linkTo(parent.start, HorizontalMargin)
								end.linkTo(parent.end, HorizontalMargin)
								if (hasFooterWithButtons) {
									// Example: a footer with two buttons gives true and the body
									// stops right above the footer; with no buttons, the body
									// keeps MarginContentBottom from the screen bottom.
									bottom.linkTo(footer.top)
								} else {
									bottom.linkTo(parent.bottom, MarginContentBottom)
								}

								// fillToConstraints makes the body exactly as tall as the space
								// between its anchors, so its vertical scroll works inside that
								// bounded height.
								height = Dimension.fillToConstraints
								width = Dimension.fillToConstraints
							}.semantics {
								testTag = "BODY_CONTENT_TAG"
								setPaddingBottomId(MarginContentBottom)
								setPaddingEndId(HorizontalMargin)
								setPaddingStartId(HorizontalMargin)
							},
						content = item.content,
					)
				}

				is AnnecyModalItem.ContentColumn -> {
					// Same constraints and semantics as Content, but the item's children go
					// straight into a Column instead of BodyContent.
					val scrollState = rememberScrollState()
					Column(
						modifier = Modifier
							.verticalScroll(scrollState, enabled = item.isScrollable)
							.fillMaxWidth()
							.constrainAs(body) {
								if (configuration.items.any { it is AnnecyModalItem.CloseButton }) {
									top.linkTo(closeIcon.bottom, MarginContentTop)
								} else {
									top.linkTo(parent.top, MarginContentTop)
								}
								start.linkTo(parent.start, HorizontalMargin)
								end.linkTo(parent.end, HorizontalMargin)
								if (hasFooterWithButtons) {
									bottom.linkTo(footer.top)
								} else {
									bottom.linkTo(parent.bottom, MarginContentBottom)
								}

								height = Dimension.fillToConstraints
								width = Dimension.fillToConstraints
							}.semantics {
								testTag = "BODY_CONTENT_TAG"
								setPaddingBottomId(MarginContentBottom)
								setPaddingEndId(HorizontalMargin)
								setPaddingStartId(HorizontalMargin)
							},
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start,
						content = item.content,
					)
				}

				is AnnecyModalItem.Footer -> {
					Column(
						modifier = Modifier
							.fillMaxWidth()
							.constrainAs(footer) {
								// Only the bottom is constrained; the footer's height wraps its
								// divider and buttons, and the body measures against its top.
								bottom.linkTo(parent.bottom)
							}.semantics {
								testTag = "FOOTER_TAG"
							},
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start,
					) {
						// Rebuilds the button configuration from the same builder used for
						// hasFooterWithButtons, so both uses see the same items.
						val buttonContainerBuilder =
							AnnecyButtonContainerBuilderImpl().apply(item.builder)
						val buttonContainerConfiguration = buttonContainerBuilder.buildButtonContainer()
						// The divider is emitted first, so it sits above the buttons.
						AnnecyDivider(item.divider)
						AnnecyButtonContainer(containerConfiguration = buttonContainerConfiguration)
					}
				}

				else -> {}
			}
		}
	}
}

// Sous-composable pour les boutons de pied de modal
@Composable
fun AnnecyButtonContainer(containerConfiguration: AnnecyButtonContainerConfiguration) {
	// Stacks the container items top to bottom in the order the builder added them.
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		containerConfiguration.items.forEach { item ->
			when (item) {
				is AnnecyButtonContainerItem.ButtonGroup -> {
					// Passes every field through unchanged; ordering and orientation are handled
					// by AnnecyButtonGroup.
					AnnecyButtonGroup(
						textPrimary = item.primaryText,
						textSecondary = item.secondaryText,
						orientation = item.orientation,
						primaryActionIsEnabled = item.primaryEnabled,
						secondaryActionIsEnabled = item.secondaryEnabled,
						switchOrder = item.switchOrder,
						onClickPrimary = item.onClickPrimary,
						onClickSecondary = item.onClickSecondary,
					)
				}

				is AnnecyButtonContainerItem.PrimaryButton -> {
					// Single buttons use the fixed variants with a plain Modifier, so their sizing
					// comes from those components.
					AnnecyButtons.FixedPrimary(
						modifier = Modifier,
						text = item.text,
						isEnable = item.enabled,
						onClick = item.onClick,
					)
				}

				is AnnecyButtonContainerItem.SecondaryButton -> {
					AnnecyButtons.FixedSecondary(
						modifier = Modifier,
						text = item.text,
						isEnable = item.enabled,
						onClick = item.onClick,
					)
				}

				else -> {}
			}
		}
	}
}
