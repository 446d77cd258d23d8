package dalrolia

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi.ShortcutEditViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Card that draws a single shortcut item, with its icon, texts, badge, edit button and divider.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ListItem(
    state: ShortcutEditViewState,
    model: ShortcutEditItemModel,
    displacementOffset: Float?,
    currentPosition: Int,
    totalItems: Int,
    fixedItemsCount:Int,
    editShortcutItemClick: ((MovingItem) -> Unit)? = null
) {
    val context = LocalContext.current
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val isAccessibilityEnabled = accessibilityManager.isEnabled
    // Index of this item in the full list, matched by shortcut key. It is -1 when no entry matches
    // and 0 when fullList is null. If model has no shortcut, null equals null, so it matches the
    // first entry whose shortcut or key is null.
    val indexFull = if (state.fullList != null){
        state.fullList.indexOfFirst { it.shortcut?.key == model.shortcut?.key }
    }else{
        0
    }
    // Built from the item's position and the list size, so TalkBack can announce where the card
    // sits.
    val cardContentDescription = getCardContentDescription(model, currentPosition, totalItems)

    // As cartoes usarao um elevation de acordo com cada estado
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
        draggedElevation = 10.dp,
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semanticsForTalkBack(true) {
                contentDescription = cardContentDescription
                isTraversalGroup = false
            }.graphicsLayer {
                // The drag offset is applied as a layer translation, so the card moves without
                // relayout. A null offset means the card is not being dragged.
                translationY = displacementOffset ?: 0f
            },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = getShortcutContentColor(model,displacementOffset)
        ),
        elevation = elevation,

    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .height(70.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter =  model.shortcut?.key?.icon?.let {
                        // Without a shortcut, key or icon, the credit card outline is drawn
                        // instead.
                        AnnecyIcons.toPainter(it)
                    }?: AnnecyIcons.toPainter(AnnecyIcons.outline.creditcard),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                        ),
                    tint = if (model.shortcut?.isFixed == false) {
                        // Only a present, non-fixed shortcut gets the brand tint. Fixed items and
                        // a null shortcut fall to the neutral tint.
                        annecyColors.brandPrimaryPure
                    } else {
                        annecyColors.neutralDark02
                    }
                )
                // This text column's own semantics are cleared, so TalkBack reads the card's
                // combined description rather than each text.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .clearAndSetSemanticsForTalkBack {},
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    AnnecyBody(
                        text = model.shortcut?.description ?: "",
                        type = BodyType.BODY_100,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = AnnecyDimens.spacingXXXS),
                        color = annecyColors.neutralDark03
                    )
                    // The caption explaining a fixed shortcut appears only for fixed items.
                    if (model.shortcut?.isFixed == true) {
                        AnnecyTextCaption(
                            text = stringResource(AppResources3.StringResources.fixed_shortcut_info_label),
                            type = CaptionType.CAPTION_100,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(start = AnnecyDimens.spacingXXXS),
                            color = annecyColors.neutralDark02
                        )
                    }
                }
                // The weight spacer pushes the badge and edit button to the row's end. It is added
                // for non-fixed items, or for fixed items marked new. A null shortcut gets no
                // spacer.
                if (model.shortcut != null && !model.shortcut.isFixed) {
                    Spacer(modifier = Modifier.weight(1f))
                }else if (model.shortcut?.isNew == true){
                    Spacer(modifier = Modifier.weight(1f))
                }
                if (model.shortcut?.isNew == true){
                    AnnecyBadge(
                        modifier = Modifier.padding(
                            end = AnnecyDimens.spacingQuarck
                        ),
                        label = stringResource(AppResources3.StringResources.new_badge_label),
                        textColor = annecyColors.neutralLightPure,
                        backgroundColor = annecyColors.brandHighlight03,
                        borderColor = annecyColors.brandHighlight03,
                    )
                }
                // Only non-fixed items can be moved, so the edit button is hidden for fixed ones.
                // This check also keeps the shortcut non-null for the !! in MovingItem.
                if (model.shortcut != null && !model.shortcut.isFixed ) {
                    val editItemContentDescription = String.format(
                        stringResource(AppResources3.StringResources.edit_item_btn_content_description),
                        model.shortcut?.description
                    )
                    AnnecyButtonIcon(
                        modifier = Modifier
                            .semanticsForTalkBack(true) {
                                contentDescription = editItemContentDescription
                                // When accessibility is enabled, the edit action goes through this
                                // semantics onClick, and the button's own onClick below does
                                // nothing. Each mode therefore fires editShortcutItemClick only
                                // once per activation.
                                if (isAccessibilityEnabled) {
                                    onClick {
                                        editShortcutItemClick?.invoke(
                                            MovingItem(
                                                lastPosition = model.shortcut?.order ?: 0,
                                                oldIndex = indexFull,
                                                initialPosition = model.shortcut?.initialPosition ?: 0,
                                                shortcutItem = model.shortcut!!
                                            )
                                        )
                                        // Returning true reports to the accessibility framework
                                        // that the click was handled.
                                        true
                                    }
                                }
                            },
                        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.lug),
                        tint = annecyColors.brandPrimaryPure,
                        tintBackground = "",
                        size = 24.dp,
                        onClick = {
                            if (!isAccessibilityEnabled) {
                                // Mirror of the semantics action above. It runs only when
                                // accessibility is off, so the two paths never both invoke the
                                // callback.
                                editShortcutItemClick?.invoke(
                                    MovingItem(
                                        lastPosition = model.shortcut?.order ?: 0,
                                        oldIndex = indexFull,
                                        initialPosition = model.shortcut?.initialPosition ?: 0,
                                        shortcutItem = model.shortcut!!
                                    )
                                )
                            }
                        }
                    )
                }
            }
            AnnecyDivider(
                true,
                modifier = Modifier.fillMaxWidth()
            )
        }

    }
}
