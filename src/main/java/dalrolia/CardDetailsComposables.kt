/*
 * Renders the details screen for a virtual card in Jetpack Compose. VirtualCardDetailsScreen
 * collects the view model's uiState and shows either a loading screen or the details content, with
 * an error component composed beside them from the same state. VirtualCardDetailsContent has no
 * view model of its own: it gets a VirtualCardDetailsState and two callbacks, and the back, copy,
 * delete and info taps go out as VirtualCardAction values that the screen forwards to
 * model.dispatch. The only local state it keeps is the toast's visibility and message id, which
 * both copy buttons share. Private helpers draw the card art, the single-purchase expiry badge and
 * a fixed-height info card, each driven by the same VirtualCardModel.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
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
import androidx.compose.foundation.layout.height
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import androidx.compose.ui.res.pluralStringResource
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.utils.getAnnecyColors
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyTheme

    /**
     * Binds the view model to the UI. Each read of a collected state's value subscribes this
     * composable, so every new uiState emission recomposes it and passes fresh detailsState and
     * exception values down.
     */
    @Composable
    fun VirtualCardDetailsScreen(model: VirtualCardViewModel) {
        // collectAsState turns the uiState flow into Compose State, starting from the flow's
        // current value, so the first frame already has a loading flag to test.
        val state = model.uiState.collectAsState()

        // While isLoading is true the details content leaves composition, so the toast state and
        // message remembered inside it are created again when content returns.
        if (state.value.isLoading) {
            LoadingScreen()
        } else {
            // Back dispatches the same OnBackClick as both error buttons.
            VirtualCardDetailsContent(
                state = model.uiState.collectAsState().value.detailsState,
                onClickButton = { action -> model.dispatch(action) },
                onClickBackButton = { model.dispatch(VirtualCardAction.OnBackClick) }
            )
        }

        // Sits outside the if/else, so the error component is composed on both the loading and the
        // content path and always gets the latest exception from uiState.
        val state1 = model.uiState.collectAsState()
        val value = state1.value
        ErrorComponent(
            exception = value.exception,
            onCloseClicked = { model.dispatch(VirtualCardAction.OnBackClick) },
            onPrimaryButtonClicked = { model.dispatch(VirtualCardAction.OnBackClick) }
        )
    }

/**
 * Lays out the whole details page from one VirtualCardDetailsState. It has no view model
 * reference, so it can be previewed or tested with a plain state and lambdas. Each tap becomes a
 * VirtualCardAction passed to onClickButton, except back, which has its own callback, and closing
 * the toast, which stays local.
 */
@Composable
fun VirtualCardDetailsContent(
    state: VirtualCardDetailsState,
    onClickButton: (VirtualCardAction) -> Unit,
    onClickBackButton: () -> Unit
) {
    // The copy buttons call open() on this toast state and the toast bar's onClose calls close().
    // Because it is remembered here, the toast's visibility survives recomposition but not a trip
    // through the loading screen.
    val showToast = rememberToastState()
    // Holds a string resource id, not text. It starts as the card-number message, and each copy
    // button writes its own id. Because the toast lambda reads intValue, a write recomposes the
    // toast with the new text.
    var toastMessage = remember { mutableIntStateOf(ResourceIds.Strings.card_number_copied) }
    val cardData = state.cardDetails
    // True only when the card type is ETypeVirtualCard.U. The same flag picks the badge or a
    // spacer, decides whether the info card appears, and sets the card's title and info row in
    // GenerateCardComponent.
    val isSinglePurchaseCard = (cardData.type == ETypeVirtualCard.U).orFalse()

    val background = annecyColors.neutralLight01

    // The scaffold takes three slots here: a toast laid over the page, a header with the title and
    // back button, and a scrolling content column on the neutral background.
    AnnecyContentScaffold(
        toast = {
            AnnecyToastBar(
                state = showToast,
                message = stringResource(id = toastMessage.intValue),
                notificationStatus = NotificationStatus.SUCCESS,
                onClose = { showToast.close() }
            )
        }, header = {
            AnnecyHeaderHome(
                modifier = Modifier.resourceId("TITLE_TAG").fillMaxWidth(),
                textHeading = stringResource(id = ResourceIds.Strings.virtual_card_title),
                leftContent = {
                    IconButton(onClick = onClickBackButton) {
                        Icon(
                            painter = painterResource(id = AnnecyIcons.outline.chevronleft),
                            contentDescription = null
                        )
                    }
                }
            )
        },
        contentBackground = background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The card art is drawn first, at the top of the scrolling column, with the same
                // single-purchase flag and click callback this screen uses.
                GenerateCardComponent(isSinglePurchaseCard, cardData, onClickButton)

                // Single-purchase cards show the time-left badge under the art. Other cards get
                // only a small top spacer, so the first detail row starts closer to the card.
                if (isSinglePurchaseCard) {
                    SinglePurchaseBadgeComponent(state.cardDetails)
                } else {
                    Spacer(modifier = Modifier.padding(top = AnnecyDimens.spacingXXS))
                }

                // mergeDescendants makes accessibility services read the title and number in this
                // row as one item, not as separate texts.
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
                            bodyType = BodyType.BODY_100,
                            modifier = Modifier
                                .resourceId("CARD_NUMBER_TITLE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS)
                        )
                        // The full number is shown through formatCardNumber with 4 as its
                        // argument. A null number skips formatting and shows an empty string.
                        AnnecyBody(
                            text = cardData.cardNumber?.let { it.formatCardNumber(4) }.orEmpty(),
                            bodyType = BodyType.BODY_100_HIGHLIGHT,
                            modifier = Modifier
                                .resourceId("CARD_FULL_NUMBER_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS),
                            color = annecyColors.neutralDark03
                        )
                    }
                    // This composable never touches the clipboard. It only dispatches the copy
                    // action with the card number, then raises the toast with the card-number
                    // message.
                    AnnecyButton(
                        modifier = Modifier
                            .resourceId("CARD_COPY_NUMBER_TAG")
                            .padding(
                                top = AnnecyDimens.spacingNano,
                                end = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingNano
                            ),
                        text = stringResource(id = ResourceIds.Strings.copy_text),
                        type = ButtonType.TERTIARY,
                        onClick = {
                            onClickButton(
                                VirtualCardAction.Copy(
                                    cardData.cardNumber.orEmpty()
                                )
                            )
                            showToast.open()
                            toastMessage.intValue = ResourceIds.Strings.card_number_copied
                        }
                    )
                }

                // The dividers use the same XXXS inset as the row texts, so the lines start and
                // end flush with the text columns.
                Divider(
                    modifier = Modifier.padding(
                        start = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                    ),
                    color = annecyColors.neutralLight03
                )

                // The expiry row has no copy button. Its column's 14.dp vertical padding gives the
                // row its height in place of a button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.padding(vertical = 14.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AnnecyBody(
                            text = stringResource(id = ResourceIds.Strings.valid_until_title),
                            bodyType = BodyType.BODY_100,
                            modifier = Modifier
                                .resourceId("CARD_DATE_TITLE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS)
                        )
                        // The expiration date is shown exactly as the model holds it, with no
                        // formatting. A null date shows an empty string.
                        AnnecyBody(
                            text = cardData.expirationDate.orEmpty(),
                            bodyType = BodyType.BODY_100_HIGHLIGHT,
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
                            bodyType = BodyType.BODY_100,
                            modifier = Modifier
                                .resourceId("CARD_CODE_TITLE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS)
                        )

                        // The security code is shown in full, with no masking, and null becomes an
                        // empty string. The copy button next to it sends this same orEmpty value.
                        AnnecyBody(
                            text = cardData.securityCode.orEmpty(),
                            bodyType = BodyType.BODY_100_HIGHLIGHT,
                            modifier = Modifier
                                .resourceId("CARD_CODE_TAG")
                                .padding(start = AnnecyDimens.spacingXXXS),
                            color = annecyColors.neutralDark03
                        )
                    }
                    // Same pattern as the number row, but it copies the security code and switches the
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
                        type = ButtonType.TERTIARY,
                        onClick = {
                            onClickButton(
                                VirtualCardAction.Copy(
                                    cardData.securityCode.orEmpty()
                                )
                            )
                            showToast.open()
                            toastMessage.intValue = R.string.card_code_copied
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

                // Only single-purchase cards get the extra info card between the last divider and
                // the delete entry. For other cards, nothing is drawn here.
                if (isSinglePurchaseCard)
                    GenerateCardSinglePurchaseInfoComponent()

                // A weighted spacer that asks for the column's remaining height, placed before the
                // delete entry so that entry comes after every detail row.
                Spacer(modifier = Modifier.weight(1f))

                // Delete sends the card number, type and generated count. Tapping it only
                // dispatches the action; any confirmation or removal is left to the handler.
                AnnecyLists.Navigation(
                    modifier = Modifier
                        .resourceId("DELETE_CARD_TAG")
                        .padding(top = AnnecyDimens.spacingXXS),
                    headline = stringResource(id = ResourceIds.Strings.delete_card_title),
                    iconRight = painterResource(id = AnnecyIcons.outline.trash),
                    onClick = {
                        onClickButton(
                            VirtualCardAction.ShowDeleteCardBottomSheet(
                                cardData.cardNumber.orEmpty(),
                                cardData.type,
                                cardData.dailyTotals?.generated?.toInt() ?: 0
                            )
                        )
                    },
                )

            }
        }
    )
}

    /**
     * Draws an empty outlined card that is 80.dp tall and fills the width, with XXS top padding
     * and XXXS side padding. Its light background and border colors match the surrounding content
     * background.
     */
    @Composable
    private fun GenerateCardSinglePurchaseInfoComponent() {
        AnnecyCardBase(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXS,
                    end = AnnecyDimens.spacingXXXS
                )
                .fillMaxWidth()
                .height(80.dp),
            backgroundColor = annecyColors.neutralLight01,
            borderColor = annecyColors.neutralLight03,
        ) {
        }
    }

/**
 * Shows a centered pill that tells how long a single-purchase card has left, based on
 * expirationMinutes. Both its color scheme and its wording switch at fixed thresholds derived from
 * Duration.
 */
@Composable
private fun SinglePurchaseBadgeComponent(
    cardDetails: VirtualCardModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Both the minute and the hour figures come from the same expirationMinutes field through
        // DurationConverter, so the two thresholds below test one remaining time.
        val timeInMinutes = DurationConverter.toMinutes(cardDetails.expirationMinutes)
        val timeInHour = DurationConverter.toHours(cardDetails.expirationMinutes)
        // hourLimit works out to 2 (two hours in whole hours), and minutesLimit works out to 60
        // (one hour in whole minutes).
        val hourLimit = 2.toDuration(DurationUnit.HOURS).inWholeHours
        val minutesLimit = 1.toDuration(DurationUnit.HOURS).inWholeMinutes

        // Neutral colors once more than two hours remain, danger colors otherwise
        val timeInHourMoreThanOne = if (timeInHour > hourLimit) {
            getAnnecyColors().neutralDark02
        } else {
            getAnnecyColors().feedbackDanger03
        }

        // The background uses the same strict test as the text color, so the two always change
        // together. For example, with timeInHour at 2, the test 2 > 2 is false, so exactly two
        // hours left already shows danger colors. At 3 the badge turns neutral.
        val backgroundInHour = if (timeInHour > hourLimit) {
            getAnnecyColors().neutralLight02
        } else {
            getAnnecyColors().feedbackDanger01
        }

        // Text switches to hours once more than one hour remains
        val badgeText = if (timeInMinutes > minutesLimit) {
            // count picks the plural form and the trailing argument fills the number placeholder.
            // With 61 minutes left, 61 > 60 is true, so the hours plural is used. With exactly 60,
            // the minutes plural shows 60.
            pluralStringResource(
                id = R.plurals.expiration_time_hours_text,
                count = timeInHour.toInt(),
                timeInHour
            )
        } else {
            pluralStringResource(
                id = R.plurals.expiration_time_minutes_text,
                count = timeInMinutes.toInt(),
                timeInMinutes
            )
        }

        // The border color stays fixed at neutralDark03 whatever the remaining time is. Only the
        // background and text colors react to the thresholds.
        val borderColor = getAnnecyColors().neutralDark03

        // The badge's arguments are positional, so reordering the border, background and text
        // colors here would silently swap their roles.
        AnnecyBadge(
            Modifier.resourceId("CARD_BADGE_TAG"),
            badgeText,
            borderColor,
            backgroundInHour,
            timeInHourMoreThanOne
        )
    }
}

// Draws one virtual card, with its brand logo, title, daily totals, holder name, masked number and flag.
@Composable
private fun GenerateCardComponent(
    isSinglePurchase: Boolean,
    cardDetails: VirtualCardModel,
    onClickButton: (virtualCardAction: VirtualCardAction) -> Unit,
) {

    // The brand code comes from flavorBrandToBrand applied to a fixed literal, so it has the same
    // value on every call for a given build, and it picks both the logo and the card art below.
    val flag: String =
        "carrefour".flavorBrandToBrand()

    // -1 when the brand has no logo or card art.
    val logo = when (flag) {
        "ATC" -> R.drawable.logo_atc
        "SAMS" -> R.drawable.logo_sms
        "CSF" -> R.drawable.logo_csf
        else -> -1
    }

    // The card art is picked by the same three brand codes as the logo, with the same -1 result
    // for any other code.
    val card = when (flag) {
        "ATC" -> R.drawable.card_atc
        "SAMS" -> R.drawable.card_sms
        "CSF" -> R.drawable.card_csf
        else -> -1
    }

    // The 52.dp side padding narrows the card. Because the art image uses FillWidth, its height
    // scales with that narrowed width and sets the card's height.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 52.dp, top = AnnecyDimens.spacingXXS, end = 52.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {
        // The art image has no constraints, so it sits at the layout's top-start and sets its
        // size. Every other element is placed over it through the refs.
        ConstraintLayout {
            // Creates six refs. infoRef is linked only when the card is single-purchase. When it
            // is not, that ref is never constrained and nothing is placed there.
            val (logoRef, typeRef, infoRef, flagRef, nameRef, numberRef) = createRefs()

            // Full-width card art that acts as the backdrop. Its contentDescription is null, so
            // screen readers skip the image itself.
            Image(
                painter = painterResource(id = card!!),
                contentDescription = null,
                modifier = Modifier.resourceId(
                    tag = "CARD_TAG",
                ).fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // The logo is pinned 9.dp from the top and 14.dp from the right edge. Its bottom is
            // tied to the type caption's bottom, and that caption's top is tied back to the logo's
            // top, so the two line up across the top of the card.
            Icon(
                painter = painterResource(id = logo!!),
                contentDescription = null,
                modifier = Modifier.resourceId(
                    tag = "LOGO_TAG",
                ).constrainAs(logoRef) {
                    top.linkTo(parent.top, margin = 9.dp)
                    end.linkTo(parent.end, margin = 14.dp)
                    bottom.linkTo(typeRef.bottom)
                },
            )

            // The caption over the card's top-left says either the single-purchase or the
            // recurring title, chosen by the same flag the parent screen uses.
            AnnecyTextCaption(
                text = if (isSinglePurchase) {
                    stringResource(id = R.string.single_purchase_title)
                } else {
                    stringResource(id = R.string.recurring_card_title)
                },
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                color = annecyTheme.colors.neutralDark03,
                modifier = Modifier.resourceId(
                    tag = "CARD_TYPE_TAG",
                ).constrainAs(typeRef) {
                    start.linkTo(parent.start, margin = 22.dp)
                    top.linkTo(logoRef.top)
                },
            )

            // The info row exists only for single-purchase cards. Tapping it sends
            // InfoSinglePurchaseCard with this card's generated count.
            if (isSinglePurchase) {
                // The info row sits 4.dp under the type caption and lines up with its start.
                // clickable is applied after constrainAs, so the whole row is the tap target.
                Row(
                    modifier = Modifier
                        .resourceId(
                            tag = "CARD_INFO_TAG",
                        )
                        .constrainAs(infoRef) {
                            top.linkTo(typeRef.bottom, margin = 4.dp)
                            start.linkTo(typeRef.start)
                        }.clickable {
                            // A null dailyTotals or generated value is sent as 0, so the action
                            // always gets an Int.
                            onClickButton(VirtualCardAction.InfoSinglePurchaseCard(cardDetails.dailyTotals?.generated?.toInt() ?: 0))
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = AnnecyIcons.filled.info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 9.dp)
                            .width(16.dp),
                        tint = annecyTheme.colors.brandPrimaryPure,
                    )

                    // Fills total_daily_mask with the generated count and the daily total. For
                    // example, generated 2 with total 5 fills the two placeholders with "2" and
                    // "5".
                    AnnecyTextCaption(
                        // A generated count of 0 is shown as 1.
                        text = stringResource(
                            id = R.string.total_daily_mask,
                            "${cardDetails.dailyTotals?.generated?.toInt()?.let { if (it == 0) 1 else it }}",
                            "${cardDetails.dailyTotals?.total}",
                        ),
                        type = CaptionType.CAPTION_150,
                        color = annecyTheme.colors.brandPrimaryPure,
                        modifier = Modifier.resourceId(
                            tag = "CARD_INFO_TEXT_TAG",
                        ),
                    )
                }
            }

            // The holder name falls back to an empty string, so a missing name leaves the slot
            // blank and doesn't break the layout.
            AnnecyTextCaption(
                text = cardDetails.holderName ?: "",
                type = CaptionType.CAPTION_100,
                color = annecyTheme.colors.neutralDark03,
                modifier = Modifier.resourceId(
                    tag = "CARD_NAME_TAG",
                ).constrainAs(nameRef) {
                    // The name's top is tied to the number caption's top, and its bottom to the
                    // logo's bottom with a 44.dp margin. Its start is inset 23.dp from the card
                    // edge, so it sits on the number's line on the opposite side.
                    top.linkTo(numberRef.top)
                    bottom.linkTo(logoRef.bottom, margin = 44.dp)
                    start.linkTo(parent.start, margin = 23.dp)
                },
            )

            // Spaces out the last four characters so a screen reader reads them one by one. For
            // example, a number ending in 5678 gives "5 6 7 8". A number shorter than four
            // characters is used whole, and null gives null.
            val numbers = cardDetails.cardNumber?.takeLast(4)?.toList()?.joinToString(separator = " ")
            // Builds the spoken card-ending text from the spaced digits, using an empty string
            // when there is no number.
            val contentDescription =
                stringResource(
                    id = R.string.card_ending_semantics,
                    numbers ?: "",
                )

            // The visible caption puts the raw last four characters, with no spacing, into
            // card_number_text_mask. The spaced form exists only for the spoken description.
            AnnecyTextCaption(
                text = stringResource(
                    id = R.string.card_number_text_mask,
                    cardDetails.cardNumber?.takeLast(4) ?: "",
                ),
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                color = annecyTheme.colors.neutralDark03,
                modifier = Modifier.resourceId(
                    tag = "CARD_NUMBER_TAG",
                ).constrainAs(numberRef) {
                    // The number is anchored just below the logo and 19.dp from the right edge,
                    // and the holder name lines up with it.
                    top.linkTo(logoRef.bottom)
                    end.linkTo(parent.end, margin = 19.dp)
                }
                    .clearAndSetSemanticsForTalkBack {
                        // Inside clearAndSetSemanticsForTalkBack, this caption is given the
                        // spaced-digit description built above, in place of its visible text.
                        this.contentDescription = contentDescription
                    },
            )

            // The brand mark is decided by a single equality test. MASTERCARD shows the mastercard
            // icon, and every other flag value falls back to the visa icon.
            Icon(
                painter = if (cardDetails.flag == ECardFlag.MASTERCARD) {
                    painterResource(id = AnnecyIcons.flags.mastercard)
                } else {
                    painterResource(id = AnnecyIcons.flags.visa)
                },
                contentDescription = null,
                modifier = Modifier.resourceId(
                    tag = "CARD_FLAG_TAG",
                ).constrainAs(flagRef) {
                    // The brand mark is pinned to the card's bottom-right corner as a 40.dp
                    // square. Color.Unspecified leaves the drawable's own colors untinted.
                    bottom.linkTo(parent.bottom, margin = 25.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                }.width(40.dp)
                    .height(40.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
