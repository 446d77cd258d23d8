package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsViewState

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBoxWithFormattedText
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.FormattedClickableArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Terms of use and privacy policy consent: one checkbox each, and a button that is enabled only
 * once both are checked.
 */
@Composable
fun AcceptTermsScreen(onUiEvent: (AcceptTermsAction) -> Unit, uiState: AcceptTermsViewState) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AnnecyDimens.spacingXXXS),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnnecyBaseIllustration(
                modifier = Modifier.testTag("ILLUSTRATION"),
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.mobileContact),
                sceneType = SceneType.DOTED,
                feedbackType = FeedbackType.POSITIVE
            )
            AnnecyHeading(
                text = stringResource(R.string.accept_terms_title),
                type = HeadingType.LG,
                modifier = Modifier.testTag("TITLE"),
                textAlign = TextAlign.Center
            )
            AnnecyBody(
                text = stringResource(R.string.accept_terms_description),
                modifier = Modifier
                    .testTag("DESCRIPTION")
                    .padding(bottom = AnnecyDimens.spacingXS),
                textAlign = TextAlign.Center
            )
            AnnecyCheckBoxWithFormattedText(
                modifier = Modifier.testTag("TERMS_OF_USE_CONTENT"),
                label = stringResource(R.string.accept_terms_checkbox_field_label),
                isChecked = uiState.isAcceptedUseTerms,
                checkBoxContentDescription = stringResource(R.string.accept_terms_checkbox_content_description_terms),
                textContentDescription = stringResource(R.string.accept_terms_text_content_description_terms),
                formattedAreaList = listOf(
                    FormattedArea(
                        textStyle = AnnecyDesignSystem.theme.bodyText,
                        textStyleClickable = FormattedClickableArea(
                            text = stringResource(R.string.accept_terms_checkbox_field_label_highlight),
                            actionClickDescription = stringResource(R.string.accept_terms_click_content_description),
                            onClick = AcceptTermsClick(onUiEvent)
                        )
                    )
                ),
                onCheckedChange = AcceptTermsCheckedChange(onUiEvent)
            )
            AnnecyCheckBoxWithFormattedText(
                modifier = Modifier.testTag("PRIVACY_POLICE_CONTENT"),
                label = stringResource(R.string.privacy_policy_checkbox_field_label),
                isChecked = uiState.isAcceptedPrivacyPolicy,
                checkBoxContentDescription = stringResource(R.string.accept_terms_checkbox_content_description_policy),
                textContentDescription = stringResource(R.string.accept_terms_text_content_description_policy),
                onCheckedChange = PrivacyPolicyCheckListener(onUiEvent)
            )
        }
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .testTag("BUTTON"),
            text = stringResource(R.string.accept_terms_button),
            enabled = uiState.isAcceptedUseTerms && uiState.isAcceptedPrivacyPolicy,
            onClick = AcceptTermsNavigate(onUiEvent)
        )
    }
}

/**
 * Flow header of the terms screen; its back arrow calls onBackClick.
 */
@Composable
fun AcceptTermsHeader(onBackClick: () -> Unit) {
    AnnecyHeaderFlow(
        title = stringResource(R.string.accept_terms_header),
        leftIconIsVisible = true,
        leftClick = onBackClick
    )
}
