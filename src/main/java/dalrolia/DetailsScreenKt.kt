package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.statement.feature.statement.utils.TransactionTypeEnum
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsAction
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel.DetailsViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Header of the release details: back leaves the screen (ResetAction closes it).
 */
@Composable
fun DetailsHeader(onAction: (DetailsAction) -> Unit) {
    AnnecyHeaderFlow(
        title = stringResource(R.string.details_header_title),
        leftIconIsVisible = true,
        leftClick = { onAction(DetailsAction.ResetAction) }
    )
}

/**
 * Details of one statement release. A release that can be checked shows "I don't know this
 * purchase" (contest it when eligible, otherwise the not-contestable sheet); an installment can
 * be anticipated; one already contested shows the contested notice.
 */
@Composable
fun DetailsScreen(uiState: DetailsState, onAction: (DetailsAction) -> Unit) {
    if (uiState.onLoading) {
        DetailsSkeleton()
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLightPure)
            .padding(AnnecyDimens.spacingXXXS)
    ) {
        Icon(
            painter = painterResource(TransactionTypeEnum.parse(uiState.iconName).paint),
            contentDescription = null,
            tint = annecyColors.brandPrimaryPure
        )
        AnnecyHeading(
            text = uiState.description,
            type = HeadingType.SM,
            modifier = Modifier.clearAndSetSemantics(DescriptionSemantics(uiState))
        )
        AnnecyHeading(text = uiState.amount, type = HeadingType.MD)
        AnnecyBody(text = uiState.dateFormatted)
        if (uiState.labelInstallment.isNotEmpty() && uiState.releaseType == DetailsViewModel.INSTALLMENT_RELEASE_TYPE) {
            AnnecyBody(text = uiState.labelInstallment)
        }
        if (!uiState.showBasicInfo) {
            AnnecyBody(
                text = stringResource(if (uiState.isInternet) R.string.details_internet_buy else R.string.details_shop_buy)
            )
        }
        if (uiState.cardFinalDigits.isNotEmpty()) {
            AnnecyBody(text = "${stringResource(R.string.details_label_final)} ${uiState.cardFinalDigits}")
        }
        if (uiState.authorization.isNotEmpty()) {
            AnnecyBody(text = "${stringResource(R.string.details_label_auth)} ${uiState.authorization}")
        }
        if (uiState.isContestation) {
            AnnecyBody(
                text = stringResource(R.string.details_info_contested_buy),
                bodyType = BodyType.BODY_HIGHLIGHT,
                modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS)
            )
        }

        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(top = AnnecyDimens.spacingXXS)) {
            val (buttonInstallment, buttonDontKnow) = createRefs()
            if (uiState.releaseType == DetailsViewModel.INSTALLMENT_RELEASE_TYPE && uiState.sernoInstallment != null) {
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(buttonInstallment, ButtonDontKnowLayout(uiState, buttonDontKnow)),
                    text = stringResource(R.string.details_button_installment),
                    type = ButtonType.SECONDARY,
                    onClick = InstallmentsAnticipationClick(onAction, uiState)
                )
            }
            if (!uiState.isContestation && !uiState.showBasicInfo) {
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AnnecyDimens.spacingNano)
                        .constrainAs(buttonDontKnow) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    text = stringResource(R.string.details_button_dont_know),
                    type = ButtonType.TERTIARY,
                    onClick = if (uiState.isEligible) {
                        ContestationButtonClick(onAction, uiState)
                    } else {
                        ContestationClickAction(onAction)
                    }
                )
            }
        }
    }
}
