/*
 * Compose screens for picking a phone number. HeaderCellPhoneScreen and SelectCellPhoneScreen hold
 * no state of their own: they draw from the SelectCellPhoneViewState they are given and send taps
 * out through onUiEvent as SelectCellPhoneAction values. PhoneField draws one titled phone row, or
 * an error card in its place. SelectCellPhoneScreen hands its layout scope, refs, state and
 * callback to CellPhoneSectionContent, which lays out the sections.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun HeaderCellPhoneScreen(
    onUiEvent: (SelectCellPhoneAction) -> Unit
) {
    // The back icon is forced visible, and its tap only emits BackAction, so the caller decides
    // where back leads.
    AnnecyHeaderFlow(
        title = stringResource(R.string.select_cellphone_number_header),
        modifier = Modifier,
        leftIconIsVisible = true,
        leftClick = { onUiEvent(SelectCellPhoneAction.BackAction) }
    )
}


@Composable
fun SelectCellPhoneScreen(
    uiState: SelectCellPhoneViewState,
    onUiEvent: (SelectCellPhoneAction) -> Unit
) {
    // The outer layout fills the screen so the neutral background covers it, even when the
    // scrolling content is short.
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {
        // The title, the card phone (customer type 3 only) and the account phone stack top to
        // bottom inside the scrolling layout.
        val content = createRef()

        // The scrolling layout is linked to the top, start and end only, so its height follows its
        // content rather than stretching to the bottom.
        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {

            val (titleField, cardCellPhoneField, accountCellPhoneField) = createRefs()
            // The three refs are created in this scope and passed with it, so
            // CellPhoneSectionContent's constraints resolve against this inner scrolling layout.
            CellPhoneSectionContent(
                this, 0, {}, titleField, uiState, cardCellPhoneField, onUiEvent, 0, accountCellPhoneField
            ).invoke(currentComposer, 0)
        }
    }
}

/**
 * Shows a heading, then either the phone row or an error card with a reload action, chosen from
 * the reload state.
 */
@Composable
internal fun PhoneField(
    title: String,
    phone: String,
    reloadingAttempt: Int,
    reloadingException: Exception?,
    isReloading: Boolean,
    onReloadingClick: () -> Unit,
    onPhoneClick: () -> Unit,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Only one of phoneRef and reloadingErrorCard is used in a given composition, and both
        // hang below titleRef.
        val (titleRef, phoneRef, reloadingErrorCard) = createRefs()

        AnnecyHeading(
            text = title,
            type = HeadingType.SM,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // The error card replaces the row only when an exception exists and no reload is running.
        // For example, an exception with isReloading true shows the row with its loading state
        // instead.
        if (reloadingException != null && isReloading.not()) {
            ErrorWithReloadCard(
                reloadingAttempt = reloadingAttempt,
                reloadingException = reloadingException,
                onReloadingClick = onReloadingClick,
                modifier = Modifier.constrainAs(reloadingErrorCard) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        } else {
            AnnecyCollections.SingleTextItem(
                text = phone,
                rightIcon = AnnecyIcons.toPainter(
                    AnnecyIcons.outline.chevronright
                ),
                modifier = Modifier.constrainAs(phoneRef) {
                    top.linkTo(titleRef.bottom)
                    // The phone row is inset 8dp on each side, while the heading and the error
                    // card sit flush with the parent edges.
                    start.linkTo(parent.start, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                },
                isLoading = isReloading,
                onClick = onPhoneClick
            )
        }
    }
}
