package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.state.VirtualCardDetailsState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderHome
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Stateless screen body. Every user action except back is sent through onClickButton as a
 * VirtualCardAction. Back goes to onClickBackButton. Only toast visibility and toast text are kept
 * here.
 */
@Composable
fun VirtualCardDetailsContent(
    state: VirtualCardDetailsState,
    onClickButton: (VirtualCardAction) -> Unit,
    onClickBackButton: () -> Unit
) {
    // The toast state lives only in this composable. A toast that is showing does not survive
    // leaving the screen, and state holds no flag for it.
    val showToast = rememberToastState()
    // Holds a string resource id, not text. It starts at the card-number message, and each copy
    // button overwrites it before the next recomposition reads it. The order of the two writes in
    // a click handler therefore doesn't change which message appears.
    var toastMessage = remember { mutableIntStateOf(ResourceIds.Strings.card_number_copied) }
    val cardData = state.cardDetails
    // A card counts as single-purchase only when its type is U. This one flag decides both the
    // badge at the top and the extra info block below the fields.
    val isSinglePurchaseCard = (cardData.type == ETypeVirtualCard.U).orFalse()

    val background = annecyColors.neutralLight01

    AnnecyContentScaffold(
        toast = {
            AnnecyToastBar(
                toastState = showToast,
                message = stringResource(id = toastMessage.intValue),
                status = NotificationStatus.SUCCESS,
                closeAction = { showToast.value = false }
            )
        }, header = {
            AnnecyHeaderHome(
                modifier = Modifier.resourceId("TITLE_TAG").fillMaxWidth(),
                title = stringResource(id = ResourceIds.Strings.virtual_card_title),
                navigationIcon = {
                    IconButton(onClick = onClickBackButton) {
                        Icon(
                            painter = painterResource(id = AnnecyIcons.outline.arrowLeft),
                            contentDescription = null
                        )
                    }
                }
            )
        },
        backgroundColor = background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                GenerateCardComponent(isSinglePurchaseCard, cardData, onClickButton)

                // The badge and the spacer take the same slot, so the number row starts below
                // whichever one is shown.
                if (isSinglePurchaseCard) {
                    SinglePurchaseBadgeComponent(state.cardDetails)
                } else {
                    Spacer(modifier = Modifier.padding(top = AnnecyDimens.spacingXXS))
                }

                // Merging descendants makes accessibility services announce the title and the
                // value together. The copy button stays separately focusable.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AnnecyBody(
                            text = stringResource(id = ResourceIds.Strings.card_number_title),
                            type = BodyType.BODY_100,
                            modifier = Modifier
                                .resourceId("CARD_NUMBER_TITLE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS)
                        )
                        // A null card number shows empty text instead of failing. formatCardNumber
                        // only runs on a non-null value.
                        AnnecyBody(
                            text = cardData.cardNumber?.let { formatCardNumber(it, 4) }.orEmpty(),
                            type = BodyType.BODY_100_HIGHLIGHT,
                            modifier = Modifier
                                .resourceId("CARD_FULL_NUMBER_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS),
                            color = annecyColors.neutralDark03
                        )
                    }
                    // This composable never touches the clipboard. It only dispatches the action
                    // with the card's id, status and type id, then raises the toast with the
                    // card-number message.
                    AnnecyButton(
                        modifier = Modifier
                            .resourceId("CARD_COPY_NUMBER_TAG")
                            .padding(
                                top = AnnecyDimens.spacingNano,
                                end = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingNano
                            ),
                        text = stringResource(id = ResourceIds.Strings.copy_text),
                        annecyButtonType = ButtonType.TERTIARY,
                        onClickButton = {
                            onClickButton(
                                VirtualCardAction.CopyPfcnAction(
                                    flowId = cardData.id,
                                    flowstate = cardData.status,
                                    cardType = cardData.type.id
                                )
                            )
                            showToast.value = true
                            toastMessage.intValue = ResourceIds.Strings.card_number_copied
                        }
                    )
                }

                // Dividers use the same horizontal inset as the text start padding, so each line
                // stays in line with the labels above it.
                Divider(
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                    ),
                    color = annecyColors.neutralLight03
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This row has no button, so this vertical padding is what gives it height,
                    // rather than button padding.
                    Column(
                        modifier = Modifier.padding(vertical = 14.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AnnecyBody(
                            text = stringResource(id = ResourceIds.Strings.valid_until_title),
                            type = BodyType.BODY_100,
                            modifier = Modifier
                                .resourceId("CARD_DATE_TITLE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS)
                        )
                        // The expiration date is shown exactly as received, and is empty when
                        // null. No formatting is applied here.
                        AnnecyBody(
                            text = cardData.expirationDate.orEmpty(),
                            type = BodyType.BODY_100_HIGHLIGHT,
                            modifier = Modifier
                                .resourceId("CARD_DATE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS),
                            color = annecyColors.neutralDark03
                        )
                    }
                }

                Divider(
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                    ),
                    color = annecyColors.neutralLight03
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Center
                    ) {
                        AnnecyBody(
                            text = stringResource(id = ResourceIds.Strings.security_code_title),
                            type = BodyType.BODY_100,
                            modifier = Modifier
                                .resourceId("CARD_CODE_TITLE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS)
                        )

                        // A null security code shows empty text. The copy button is still shown
                        // and still dispatches its action.
                        AnnecyBody(
                            text = cardData.securityCode.orEmpty(),
                            type = BodyType.BODY_100_HIGHLIGHT,
                            modifier = Modifier
                                .resourceId("CARD_CODE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS),
                            color = annecyColors.neutralDark03
                        )
                    }
                    // Same pattern as the number row, but it sends CopyCvvAction and switches the
                    // toast text to the security-code message. Because the message is shared
                    // state, the last button tapped decides what the toast says.
                    AnnecyButton(
                        modifier = Modifier
                            .resourceId("CARD_COPY_CODE_TAG")
                            .padding(
                                top = AnnecyDimens.spacingNano,
                                end = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingNano
                            ),
                        text = stringResource(id = ResourceIds.Strings.copy_text),
                        annecyButtonType = ButtonType.TERTIARY,
                        onClickButton = {
                            onClickButton(
                                VirtualCardAction.CopyCvvAction(
                                    flowId = cardData.id,
                                    flowstate = cardData.status,
                                    cardType = cardData.type.id
                                )
                            )
                            showToast.value = true
                            toastMessage.intValue = ResourceIds.Strings.card_code_copied
                        }
                    )

                }

                Divider(
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                    ),
                    color = annecyColors.neutralLight03
                )

                // Extra info appears only for single-purchase cards. For other cards, nothing
                // takes its place.
                if (isSinglePurchaseCard)
                    GenerateCardSinglePurchaseInfoComponent()

                Spacer(modifier = Modifier.weight(1f))

                // Unlike the copy actions, delete wraps id, status and type id in
                // VirtualCardFlowInformation. Tapping it only dispatches the action; any
                // confirmation or removal is left to the handler.
                AnnecyLists.Navigation(
                    modifier = Modifier
                        .resourceId("DELETE_CARD_TAG")
                        .padding(top = AnnecyDimens.spacingXXS),
                    title = stringResource(id = ResourceIds.Strings.delete_card_title),
                    iconBoost = painterResource(id = AnnecyIcons.outline.trash),
                    onClickAction = {
                        onClickButton(
                            VirtualCardAction.DeleteVirtualCardAction(
                                VCFlowInformation = VirtualCardFlowInformation(
                                    flowId = cardData.id,
                                    flowState = cardData.status,
                                    cardType = cardData.type.id
                                )
                            )
                        )
                    },
                )

            }
        }
    )
}
