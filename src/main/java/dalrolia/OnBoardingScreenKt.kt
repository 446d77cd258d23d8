package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// User-name onboarding screen: close button, nickname input and save action.

@Composable
fun OnBoardingUserName(model: OnBoardingViewModel) {
    // Reading the value here makes the whole screen recompose whenever uiState emits, including on
    // every keystroke in the nickname field.
    val dataState = model.uiState.collectAsState().value

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Alignment.End overrides the parent's Alignment.Start for this button only, placing it at
        // the right edge.
        AnnecyButtonIcon(
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
            contentDescription = stringResource(
                StringResources.onboarding_close_button_content_description
            ),
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = AnnecyDimens.spacingNano,
                    end = AnnecyDimens.spacingNano
                )
                .resourceId("buttonCloseNickNameOnBoarding"),
            onClick = {
                model.dispatch(OnBoardingAction.Back)
            }
        )

        // weight(1f) gives this column only the height left between the close and save buttons,
        // which keeps the save button on screen. The scroll lets the content move when that space
        // is shorter than the content, such as when the keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = DrawableResources.edit_profile_icon),
                contentDescription = null,
                modifier = Modifier
                    .resourceId("imageOnBoardingUserName")
                    .padding(
                        top = AnnecyDimens.spacingNano
                    ),
                contentScale = ContentScale.FillBounds
            )

            AnnecyHeading(
                text = stringResource(id = StringResources.onboarding_username_title),
                type = HeadingType.LG,
                modifier = Modifier
                    .resourceId("titleOnBoardingUserName")
                    .padding(AnnecyDimens.spacingXXXS),
                textAlign = TextAlign.Start,
                color = AnnecyDesignSystem.theme.colors.neutralDark03
            )

            AnnecyBody(
                text = stringResource(id = StringResources.onboarding_username_description),
                modifier = Modifier
                    .resourceId("descriptionOnBoardingUserName")
                    .padding(AnnecyDimens.spacingXXXS),
                color = AnnecyDesignSystem.theme.colors.neutralDark02
            )

            // The field shows dataState.nickName, so typed text appears only after UpdateNickName
            // has changed uiState.
            AnnecyInputText(
                value = dataState.nickName,
                label = stringResource(id = StringResources.onboarding_username_hint),
                placeholder = stringResource(id = StringResources.onboarding_username_placeholder),
                maxLength = 21,
                onValueChange = {
                    model.dispatch(OnBoardingAction.UpdateNickName(it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .resourceId("inputTextOnBoarding")
                    .padding(AnnecyDimens.spacingXXXS),
                keyboardType = AnnecyKeyboardType.Text
            )
        }

        // This button sits outside the scrolling column, so it stays at the bottom whatever the
        // scroll position. It dispatches OnBoardingAction.Retry.
        AnnecyButton(
            text = stringResource(id = StringResources.onboarding_username_button_save),
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId("buttonFinishNickNameOnBoarding"),
            onClick = {
                model.dispatch(OnBoardingAction.Retry)
            }
        )
    }
}
