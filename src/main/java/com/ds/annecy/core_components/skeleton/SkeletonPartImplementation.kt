/*
 * Builds loading placeholders for the design system, one as a single shaped block and one as rows
 * inside a lazy list. The lazy-list extension either emits placeholder rows or hands control back
 * to the caller to add real content. Each placeholder row lays out a real navigation list row so
 * the cell takes its normal size. Layers on top of that row block touches and show either the
 * caller's content or a default grey bar.
 */
package com.ds.annecy.core_components.skeleton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.NoRippleInteractionSource
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Shows an empty Spacer whose whole look comes from annecySkeleton; a null description is passed
 * on as an empty string, and the test tag lets UI tests find it.
 */
@Composable
internal fun SkeletonPartImplementation(
    modifier: Modifier,
    isLoading: Boolean = true,
    isOnColor: Boolean = false,
    customContentDescription: String? = "Carregando",
    shape: Shape = RoundedCornerShape(cornerShape),
) {
    Spacer(
        modifier = modifier.annecySkeleton(isLoading, isOnColor, customContentDescription.orEmpty(), shape).testTag("SKELETON_TAG")
    )
}

/**
 * Height of the default bar drawn inside each list placeholder row.
 */
private val boxHeight = 38.dp
private val cornerShape = 8.dp

/**
 * When loading, adds count placeholder items, so a count of 0 adds none; otherwise adds nothing
 * itself.
 */
internal fun LazyListScope.annecyListSkeleton(
    count: Int,
    isLoading: Boolean,
    onLoadingScope: (@Composable LazyListScope.() -> Unit)? = null,
    onNotLoading: () -> Unit,
) {
    if (isLoading) {
        items(count) {
            Box {
                // Has an empty headline and a no-op click, and is drawn only to give the cell the
                // height of a real list row.
                AnnecyLists.Navigation(
                    modifier = Modifier,
                    headline = "",
                    onClick = {},
                )

                // Drawn above the row to take its taps without a ripple, so the row below never
                // reacts.
                Box(
                    modifier = Modifier
                        .clearAndSetSemantics { } // Remove todos os protocolos de acessibilidade para a skeleton
                        .matchParentSize() // Ocupa o mesmo tamanho da célula
                        .clickable(
                            interactionSource = NoRippleInteractionSource(),
                            indication = null, // Remove o ripple effect
                            onClick = {}, // Vazio para remover o comportamento de clique
                        )
                )

                if (onLoadingScope != null) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clearAndSetSemantics {
                                // The whole custom area is read by accessibility only as this one
                                // description.
                                contentDescription = "Carregando"
                            },
                    ) {
                        // Runs with the outer LazyListScope as receiver, not the Box's own scope.
                        this@annecyListSkeleton.onLoadingScope()
                    }
                } else {
                    Box(
                        modifier = Modifier.matchParentSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(boxHeight)
                                .padding(horizontal = AnnecyDimens.spacingXXXS)
                                .annecySkeleton(true)
                        )
                    }
                }
            }
        }
    } else {
        // Runs while the list is being built, so the caller can add the real items here.
        onNotLoading()
    }
}
