package dalrolia

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Reorder screen: header, counts and hint, the shortcut list, and a save footer pinned to the
 * bottom.
 */
@Composable
private fun ShortcutOrderContent(
    uiState: ShortcutEditViewState,
    swapItem: (fromIndex: Int, toIndex: Int) -> Unit,
    saveBtnClick: () -> Unit,
    onDragEnd: () -> Unit,
    closeClick: () -> Unit,
    editShortcutItemClick: (movingItem: MovingItem) -> Unit,
) {
    val context = LocalContext.current
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Read once per composition and not observed, so toggling accessibility while this screen is
    // open changes nothing until something else recomposes it.
    val isAccessibilityEnabled = accessibilityManager.isEnabled
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Refs are assigned by position, so reordering these names swaps which composable each
        // constraint applies to.
        var (topAnchor, headerAnchor, footerAnchor) = createRefs()
        val closeClickAction: (() -> Unit) = {
            closeClick()
        }
        ShortcutEditHeader(
            modifier = Modifier
                .constrainAs(topAnchor) {
                    top.linkTo(parent.top)
                },
            closeClick = closeClickAction
        )

        Column(
            modifier = Modifier
                .background(annecyColors.neutralLight01)
                .fillMaxWidth()
                .constrainAs(headerAnchor) {
                    // Bounded by the header above and the footer below, so the list area never
                    // runs under the save button.
                    top.linkTo(topAnchor.bottom)
                    bottom.linkTo(footerAnchor.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnnecyHeading(
                text = stringResource(R.string.shortcut_order_heading),
                modifier = Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXS
                    ),
                color = annecyColors.neutralDark03
            )
            Column(
                modifier = Modifier
                    .padding(top = AnnecyDimens.spacingXXXS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Counts of selected items and of non-utility items
                val bodyText = stringResource(
                    R.string.shortcut_order_body,
                    uiState.fullList?.count {
                        // A null fullList yields 0 for both counts, so the string still formats.
                        // Utility items are left out of the total, e.g. 3 selected of 8
                        // non-utility items.
                        it.isSelectedItem()
                    } ?: 0,
                    uiState.fullList?.count {
                        !isUtilityItem(it)
                    } ?: 0
                )
                AnnecyBody(
                    text = bodyText,
                    type = BodyType.BODY_150_HIGHLIGHT,
                    modifier = Modifier
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS
                        )
                        .clearAndSetSemanticsForTalkBack {
                            // TalkBack gets the already formatted text as a single description
                            // instead of its parts.
                            contentDescription = bodyText
                        },
                    color = annecyColors.neutralDark03
                )
                // The hint must follow the same flag as the list below it, or it would describe an
                // interaction that is not shown.
                AnnecyTextCaption(
                    text = if (!isAccessibilityEnabled) {
                        stringResource(R.string.shortcut_order_drag_tooltip)
                    } else {
                        stringResource(R.string.shortcut_order_drag_tooltip_for_accessibility)
                    },
                    type = CaptionType.CAPTION_100,
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingXXXS),
                    color = annecyColors.neutralDark02
                )
            }
            // Drag gestures are replaced by a per-item edit action when accessibility is on.
            // swapItem and onDragEnd are only wired in the drag branch.
            if (isAccessibilityEnabled) {
                FullListForAccessibility(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    uiState,
                    { editShortcutItemClick(it) }
                )
            } else {
                FullList(
                    { fromIndex, toIndex -> swapItem(fromIndex, toIndex) },
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    uiState,
                    onDragEnd
                )
            }
        }
        Box(
            modifier = Modifier
                .background(annecyColors.neutralLightPure)
                .constrainAs(footerAnchor) {
                    // Anchored to the parent bottom only, independent of how tall the list is.
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.TopStart,

            ) {
            AnnecyButton(
                modifier = Modifier
                    .padding(AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
                    .resourceId("buttonShortcutEdit"),
                text = stringResource(R.string.shortcut_order_save_btn_label),
                type = ButtonType.PRIMARY
            ) {
                saveBtnClick()
            }
        }
    }
}
