package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

var flagState = 1
var flagIndex = 0

// Lays out the PIX payment content: title, texts, QR code and the copy and share buttons.
@Composable
fun PixContent(state: MyPixState, onCopyCodeClicked: () -> Unit) {

        // The context is read here, during composition, because the click lambdas below run
        // outside composition and cannot read LocalContext themselves.
        val context = LocalContext.current
        // The toast state is remembered, so an open toast survives recomposition.
        val toastState = rememberToastState()

        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

            // Toasts sits outside the scrolling column, so it does not scroll away with the
            // content.
            Toasts(state = toastState)

            // This is the only weighted child, so it takes the height left after the divider and
            // button group are measured. The buttons stay pinned at the bottom while this area
            // scrolls.
            Column(
                modifier = Modifier
                    .weight(.80f)
                    .background(color = annecyTheme.colors.neutralLight01)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = AnnecyDimens.spacingXXXS,
                        vertical = AnnecyDimens.spacingXXXS
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Spacer(Modifier.height(AnnecyDimens.spacingNano))
                AnnecyHeading(
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.noneDp)
                        .resourceId("titlePix"),
                    text = stringResource(id = StringResourceIds.ParceleStrings.parcele_we_are_almost_there),
                    type = HeadingType.MD,
                )

                Spacer(Modifier.height(AnnecyDimens.spacingXXXS))

                // The highlighted area is a literal string, separate from the resource text.
                // Editing the resource does not change it, so the two must be edited together.
                AnnecyFormattedText(modifier = Modifier.resourceId("titleSubPix"),
                    text = stringResource(id = StringResourceIds.ParceleStrings.parcele_now_you_just_need_to_pay_the_entry_fee),
                    areas = listOf(
                        FormattedArea(
                            text = "fazer o pagamento da entrada do seu Parcele Fácil!",
                            textStyle = annecyTheme.caption150HighLight,
                        )
                    ),
                    textStyle = annecyTheme.caption150
                )

                Spacer(Modifier.height(AnnecyDimens.spacingXXS))

                renderQrCode(state)

                Spacer(Modifier.height(AnnecyDimens.spacingXXS))

                // The by-email inline message is hidden when the state is a reload.
                if(!state.isReload) {
                    AnnecyInlineMessage(
                        modifier = Modifier
                            .height(AnnecyDimens.spacingXXL)
                            .align(Alignment.CenterHorizontally)
                        ,
                        text = stringResource(id = StringResourceIds.ParceleStrings.parcele_pix_by_email),
                        status = NotificationStatus.INFO
                    )
                }

                Spacer(Modifier.height(AnnecyDimens.spacingMD))

                AnnecyHeading(
                    text = stringResource(id = StringResourceIds.ParceleStrings.parcele_pix_atention), type = HeadingType.SM,
                    modifier = Modifier
                )
                Spacer(Modifier.height(AnnecyDimens.spacingNano))

                AnnecyFormattedText(
                    text = stringResource(id = StringResourceIds.ParceleStrings.parcele_this_QR_Code_is_available_only_in_our_application_and_by_email),
                    modifier = Modifier,
                    areas = listOf(
                        FormattedArea(
                            text = "prestar atenção aos seguintes pontos",
                            textStyle = annecyTheme.caption150HighLight,
                        )
                    ),
                    textStyle = annecyTheme.caption150
                )

                Spacer(Modifier.height(AnnecyDimens.spacingXXS))

            }

            AnnecyDivider(showDividerBottomSpace = true)

            AnnecyButtonGroup(
                copyCodeText = stringResource(id = StringResourceIds.ParceleStrings.parcele_pix_button_copy_code),
                shareCodeText = stringResource(id = StringResourceIds.ParceleStrings.parcele_pix_button_share_code),
                size = ButtonSizes.MD,
                onCopy = {
                    Modifier.resourceId("buttonCopyCode")
                    onCopyCodeClicked()
                    state.installmentsPaymentType?.pix?.let {
                        // Copying and the toast run only when the state carries PIX data;
                        // onCopyCodeClicked has already been called either way.
                        copyClipboard(context, it.copyPaste)
                        // The toast opens only after a copy, through the same toastState that
                        // Toasts renders at the top of the outer column.
                        toastState.open()
                    }
                },
                onShare = {
                    Modifier.resourceId("buttonShareCode")
                    state.installmentsPaymentType?.pix?.let {
                        // Shares the same copyPaste value the copy button puts on the clipboard,
                        // with the key-pix string passed alongside it. When the PIX data is null,
                        // nothing is shared.
                        sharedIntent(context, context.getString(StringResourceIds.ParceleStrings.parcele_pix_key_pix), it.copyPaste)
                    }
                }
            )
        }
    }
