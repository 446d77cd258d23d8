/*
 * Builds a full-content bottom sheet whose body stacks an illustration, a heading, a highlighted
 * paragraph and two phone-number links, and whose footer holds one confirmation button.
 * BlockedInfoCardBottomSheet2 passes the caller's sheet state to both the footer button and the
 * cancel action, so each of them collapses that same sheet. Tapping a link does not dial here. It
 * wraps the shown number and a separate dial string in a MarkdownAction.OnClick and hands it to
 * the caller through onUiEvent, which keeps the calling logic outside this file.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * These tags go to Modifier.resourceId on the illustration box, both descriptions and both links.
 * The heading and the formatted body get none.
 */
private const val CAPITALS_PHONE_DESCRIPTION = "bodyCapitalPhoneDescription"

private const val CAPITALS_PHONE_NUMBER = "linkCapitalPhoneNumber"

private const val ILLUSTRATION = "boxBlockedCardByAttempts"

private const val OTHERS_PHONE_DESCRIPTION = "bodyCapitalOtherPhoneDescription"

private const val OTHERS_PHONE_NUMBER = "linkCapitalOtherPhoneNumber"

@Composable
public fun BlockedInfoCardBottomSheet2(state: AnnecySheetState, onUiEvent: (KeyboardAction) -> Unit) {
  AnnecyBottomSheets.ContentFull<FooterStateStub>(
    sheetState = state,
    typeStateName = "",
    enableDragHandle = true,
    body = { Body(onUiEvent) },
    footer = { Footer { state.collapse() } },
    onCancelButtonClick = { state.collapse() },
  )
}

@Composable
private fun Body(onUiEvent: (KeyboardAction) -> Unit) {
  // The display strings are read once here, outside the layout, so one value serves both as a
  // link's visible text and as the text field of the action that link sends.
  val capitalsPhoneNumber = stringResource(R.string.phone_number_capitals)
  val othersPhoneNumber = stringResource(R.string.phone_number_others)
  // The dialed numbers are the _to_call strings, as everywhere else in the app that calls.
  val capitalsPhoneToCall = stringResource(R.string.phone_number_capitals_to_call)
  val othersPhoneToCall = stringResource(R.string.phone_number_others_to_call)
  ConstraintLayout(modifier = Modifier.fillMaxWidth().fillMaxSize()) {
    // There is one reference per child. Each child after the illustration gets its constraint
    // block from the reference of the child placed just before it, which makes a single vertical
    // chain. Inserting or reordering an element means rewiring the block of the element that
    // follows it.
    val (illustration, title, body, phoneDescription, phoneNumber, otherPhoneDescription, otherPhoneNumber) = createRefs()

    Box(modifier = Modifier.resourceId(ILLUSTRATION).constrainAs(illustration) {
      FillWidthLayoutBlock(this)
    }, contentAlignment = Alignment.Center) {
      AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.accessKey),
        sceneType = SceneType.DOTED,
      )
    }

    AnnecyHeading(text = stringResource(R.string.unlock_card_blocked_by_attempts_header), type =
        HeadingType.MD, modifier = Modifier.constrainAs(title) {
      IllustrationConstraints(illustration)(this)
    }, color = annecyColors.neutralDark03, textAlign = TextAlign.Center)

    // Two substrings of the body are listed as formatted areas and styled with bodyHighLight over
    // the plain bodyText style. The first of them is read from a forgot_password resource, not an
    // unlock_card one.
    AnnecyFormattedText(text =
        stringResource(R.string.unlock_card_blocked_by_attempts_body), modifier =
        Modifier.constrainAs(body) {
      TitleConstraints(title)(this)
    }, formattedAreas = listOf(FormattedArea(text =
        stringResource(R.string.forgot_password_bottom_sheet_body_highlight1),
        textStyle = AnnecyDesignSystem.theme.bodyHighLight),
        FormattedArea(text =
        stringResource(R.string.unlock_card_blocked_by_attempts_body_high_light_call_center),
        textStyle = AnnecyDesignSystem.theme.bodyHighLight)),
        style = AnnecyDesignSystem.theme.bodyText, color =
        annecyColors.neutralDark02, textAlign = TextAlign.Center)

    AnnecyBody(text =
        stringResource(R.string.phone_number_capitals_description), bodyType =
        BodyType.BODY, modifier = Modifier.resourceId(CAPITALS_PHONE_DESCRIPTION).constrainAs(phoneDescription) {
      BodyConstraints(body)(this)
    }, color = annecyColors.neutralDark02, textAlign = TextAlign.Center)

    // On tap, the visible capitals number becomes text and its _to_call variant becomes path,
    // typed PHONE_NUMBER, so the receiver can tell the shown and dialed values apart.
    AnnecyLink(modifier = Modifier.resourceId(CAPITALS_PHONE_NUMBER).constrainAs(phoneNumber) {
      CapitalsPhoneDescriptionConstraintsLambda(phoneDescription)(this)
    }, text = capitalsPhoneNumber, onClick = {
      onUiEvent.onPerformMarkdownAction(MarkdownAction.OnClick(
          text = capitalsPhoneNumber, path = capitalsPhoneToCall, type = MarkdownAction.ActionType.PHONE_NUMBER,
          ))
    })

    AnnecyBody(text =
        stringResource(R.string.phone_number_others_description), bodyType =
        BodyType.BODY, modifier = Modifier.resourceId(OTHERS_PHONE_DESCRIPTION).constrainAs(otherPhoneDescription) {
      CapitalsPhoneNumberConstraints(phoneNumber)(this)
    }, color = annecyColors.neutralDark02, textAlign = TextAlign.Center)

    // This link mirrors the capitals link using the others strings, and it is anchored below the
    // others description, which sits under the capitals number.
    AnnecyLink(modifier =
        Modifier.resourceId(OTHERS_PHONE_NUMBER).constrainAs(otherPhoneNumber) {
      OthersPhoneDescriptionConstraints(otherPhoneDescription)(this)
    }, text = othersPhoneNumber, onClick = {
      onUiEvent.onPerformMarkdownAction(MarkdownAction.OnClick(
          text = othersPhoneNumber, path = othersPhoneToCall, type = MarkdownAction.ActionType.PHONE_NUMBER,
          ))
    })
  }
}

/**
 * The button only runs the callback it is given, which the sheet supplies as a collapse of its
 * state.
 */
@Composable
private fun Footer(onButtonClick: () -> Unit) {
  AnnecyButton(modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS), text =
      stringResource(R.string.ok_got_it), onClick = onButtonClick)
}
