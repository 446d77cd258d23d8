/*
 * Renders the password-creation screen in Compose: a header whose back icon sends
 * CreatePasswordAction.PasswordStepTwo through the caller's onUiEvent, a description caption, and
 * one row per entry in uiState.passwordPolicies. Data flows one way: the screen only reads the
 * view state and reports clicks through the callback, so rows change only when a new
 * CreatePasswordViewState is passed in. Each policy row switches its icon, tint, size, spacing and
 * spoken text on its hasError flag.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Prefix read by accessibility services when a password rule is not met
private const val ERROR = "erro, "

@Composable
fun HeaderCreatePasswordScreen(
    onUiEvent: (CreatePasswordAction) -> Unit,
    headerTitle: String = stringResource(ResourceIds6.AppStrings.create_password),
) {
    // The left icon is the only interaction here; its click is forwarded as PasswordStepTwo, and
    // the caller's onUiEvent decides what that does.
    AnnecyHeaderFlow(
        modifier = Modifier,
        title = headerTitle,
        leftIconIsVisible = true,
        leftClick = { onUiEvent(CreatePasswordAction.PasswordStepTwo) },
    )
}

@Composable
fun CreatePasswordScreen(
    uiState: CreatePasswordViewState,
    onUiEvent: (CreatePasswordAction) -> Unit,
) {
    val theme = AnnecyDesignSystem.theme

    ConstraintLayout(
        modifier =
            Modifier
                .background(theme.colors.neutralLight01)
                .fillMaxSize(),
    ) {
        val (
            scroll,
            espacamentoDescricao,
            descricao,
            politicaSenhaTitulo,
            politicaSenha,
            inputCriarSenha,
            inputConfirmeSenha,
            espacamento,
        ) = createRefs()

        // The body gets its own reference so it can be placed relative to the header container
        // tagged espacamento.
        val createRef = createRef()

        ConstraintLayout(
            modifier = Modifier.constrainAs(createRef) {
                // Anchoring the top to the header's bottom and the bottom to the parent, with
                // fillToConstraints, makes the body fill the space left below the header.
                top.linkTo(espacamento.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
        ) {
            AnnecyTextCaption(
                text = stringResource(R.string.create_password_description),
                type = CaptionType.CAPTION_100,
                modifier = Modifier.constrainAs(descricao) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = getAnnecyColors().neutralDark03,
            )
            Column(
                modifier = Modifier.constrainAs(politicaSenha) {
                    // The policy list sits directly under the description, so a longer description
                    // pushes the rules down.
                    top.linkTo(descricao.bottom)
                    start.linkTo(parent.start)
                },
            ) {
                // Rows appear in list order. An empty list leaves an empty Column and shows no
                // rules.
                uiState.passwordPolicies.forEach { policy ->
                    PasswordPolice(
                        police = policy.message,
                        accessibilityMessage = policy.accessibilityMessage,
                        hasError = policy.hasError,
                    )
                }
            }
        }

        // Declared after the body but pinned to the parent's top, so its position comes from
        // constraints, not from call order.
        ConstraintLayout(
            modifier = Modifier.constrainAs(espacamento) {
                top.linkTo(parent.top)
            },
        ) {
            HeaderCreatePasswordScreen(onUiEvent = onUiEvent)
        }
    }
}

@Composable
internal fun PasswordPolice(
    police:String,
    accessibilityMessage:String,
    hasError:Boolean,
) {
    val icons = AnnecyIcons
    // In the error state the row draws a larger "wrong" icon with wider spacing, where the normal
    // state draws a small bullet.
    val iconPainter = if (hasError) {
        icons.toPainter(icons.filled.wrong)
    } else {
        icons.toPainter(icons.filled.bullet)
    }

    val colors = getAnnecyColors()
    val iconColor = if (hasError) colors.feedbackDanger03 else colors.neutralDark03

    val dimens = AnnecyDimens
    val iconSize = if (hasError) dimens.spacingXXXS else dimens.spacingQuarck

    val espacamentoRowPolitica = if (hasError) dimens.spacingQuarck else dimens.spacingNano

    val textColor = if (hasError) getAnnecyColors().feedbackDanger03 else getAnnecyColors().neutralDark03

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(espacamentoRowPolitica),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty description and cleared semantics hide the icon from accessibility services,
        // so only the caption is spoken.
        Icon(
            painter = iconPainter,
            contentDescription = "",
            modifier = Modifier
                .size(iconSize)
                .clearAndSetSemantics { },
            tint = iconColor,
        )

        AnnecyTextCaption(
            text = police,
            type = CaptionType.CAPTION_100,
            modifier = Modifier.semantics {
                // The polite live region is set only on error, so a screen reader announces a rule
                // when it turns into an error without interrupting current speech.
                if (hasError) {
                    liveRegion = LiveRegionMode.Polite
                }
                // The spoken text comes from accessibilityMessage, not the visible text. With a
                // message of "min 8" and an error, the reader hears "erro, min 8".
                contentDescription = if(hasError){
                    "$ERROR$accessibilityMessage"
                }else{
                    accessibilityMessage
                }
            },
            color = textColor
        )
    }

}
