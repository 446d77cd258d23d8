package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.parcele.installments.presentation.state.MyInstallmentState
import br.com.cysanex.dalrolia.parcele.navigation.route.CheckInstallmentsRoute
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/*
 * Lays out the installment list, its alerts and the bottom button.
 */
@Composable
fun ParceleInstallments(
    onNavigation: (route: String) -> Unit,
    installmentState: MyInstallmentState,
    cardSitu: String
) {
    val installments = installmentState.installments

    if(installments != null) {
        val situation = installments.clientSituation
        // Situation 2 sets both the warning button label and the statement route below, so change
        // both together.
        val isWarning = situation == 2
        // The panel shows only when the flag is exactly false (null falls to the list) and
        // cardSitu equals "NRPP"; any other value shows the list.
        if (installments.hasOthersInstallmentsActive == false && cardSitu == "NRPP") {
            InstallmentsPanel(onNavigation, installments)
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column the height left over, so the button below
                // stays in view while the content scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .background(annecyTheme.colors.neutralLight01)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            horizontal = AnnecyDimens.spacingXXXS,
                            vertical = AnnecyDimens.spacingXXXS
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val titleText = stringResource(
                        StringResourceIds.ParceleStrings.parcele_installment_title
                    )

                    AnnecyHeading(
                        text = titleText,
                        type = HeadingType.MD,
                        modifier = Modifier
                            .fillMaxWidth()
                            .resourceId("textTitle")
                            .semantics {
                                contentDescription = titleText
                            },
                        color = annecyTheme.colors.neutralDark03,
                    )

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    AnnecyDivider(true)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    InstallmentsSummary(installments)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    // Only a freeStatusLimit of exactly 2 shows the disclaimer. A null count falls
                    // back to 0 and is used both to pick the plural form and as the format
                    // argument.
                    val hasParcelasGratis = installments.freeStatusLimit == 2
                    if (hasParcelasGratis) {
                        val disclaimer = pluralStringResource(
                            StringResourceIds.ParceleDisclaimerStrings.parcele_installment_disclamer,
                            installments.freeInstallmentsToLimitNumber ?: 0,
                            installments.freeInstallmentsToLimitNumber ?: 0,
                        )
                        AnnecyTextCaption(
                            text = disclaimer,
                            type = CaptionType.CAPTION_150_HIGHLIGHT,
                            modifier = Modifier
                                .fillMaxWidth()
                                .resourceId("textDisclamer")
                                .semantics {
                                    contentDescription = disclaimer
                                },
                            color = annecyTheme.colors.neutralDark03,
                            align = TextAlign.Start
                        )
                        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
                    }

                    AnnecyDivider(true)

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                    if (installments.alert != null) {
                        // Copied into a local so the null check on mensage can narrow its type for
                        // the call.
                        val alert = installments.alert
                        if (alert.mensage != null) {
                            // Any status other than "warning", including null, is shown as an
                            // error.
                            AlertMessage(
                                message = alert.mensage,
                                status = when (alert.status) {
                                    "warning" -> NotificationStatus.ALERT
                                    else -> NotificationStatus.ERROR
                                }
                            )
                        }

                    }

                    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
                }

                val nameButton = stringResource(
                    when (isWarning) {
                        false -> StringResourceIds.ParceleStrings.parcele_installment_button_text
                        else -> StringResourceIds.ParceleStrings.parcele_installment_button_text_warning
                    }
                )
                FixedPrimaryButton(
                    modifier = Modifier,
                    text = nameButton,
                    onClick = {
                        when (situation) {
                            // This must match isWarning: a situation of 2 shows the warning label
                            // and goes to the statement screen; every other value goes home.
                            2 -> onNavigation(CheckInstallmentsRoute.CheckInstallmentsToStatementScreen.route)
                            else -> onNavigation(CheckInstallmentsRoute.CheckInstallmentsToHomeScreen.route)
                        }
                    }
                )

            }
        }
    } else {
        // Null installments show the empty state instead of the list.
        NoInstallmentsContent(onNavigation)
    }

    // Runs in every branch, including null installments, so the loading indicator does not depend
    // on what content is shown.
    Loading(installmentState.isLoading)

}
