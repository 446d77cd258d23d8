/*
 * Lays out a Compose screen with title, subtitle and email sections stacked from the top, plus a
 * bordered button bar pinned to the bottom. The header's back icon and the bottom button both send
 * SuccessChangeEmailAction.ActionDone through the caller's onUiEvent, so the caller decides what
 * finishing means. Only the subtitle and email sections read the view state. Every section carries
 * a test tag that UI tests can look up.
 */
package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange.SuccessChangeEmailViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Header whose left icon sends the same ActionDone as the screen's bottom button, so both exits
 * lead to one path in the caller.
 */
@Composable
internal fun ChangeEmailHeader(
    onUiEvent: (SuccessChangeEmailAction) -> Unit,
) {
    // The click lambda is remembered with onUiEvent as its key, so it is rebuilt only when the
    // caller passes a different callback.
    AnnecyHeaderFlow(
        title = stringResource(R.string.change_email_header),
        leftIconIsVisible = true,
        modifier = Modifier.testTag("HEADER_FIELD"),
        leftClick = remember(onUiEvent) { { onUiEvent(SuccessChangeEmailAction.ActionDone) } }
    )
}

/**
 * Body of the screen, drawn on a full-size ConstraintLayout with the neutralLight01 background.
 * uiState is only passed on to the subtitle and email sections.
 */
@Composable
internal fun ChangeEmailScreen(
    uiState: SuccessChangeEmailViewState,
    onUiEvent: (SuccessChangeEmailAction) -> Unit,
) {

    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize(),
        ) {

        // These refs form a top-down chain: the title links to the parent's top, the subtitle to
        // the title's bottom and the email to the subtitle's bottom. Screen order therefore comes
        // from the constraints, not from the order of the code.
        val (
            titleRef,
            subtitleRef,
            emailRef,
            buttonRef
        ) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(
                    ref = titleRef,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
                .testTag("TITLE_FIELD")
        ) {
            EmailTitleContent({})
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(
                    ref = subtitleRef,
                    constrainBlock = {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
                .testTag("SUBTITLE_FIELD")
        ) {
            LastCardNumberContent(
                onHelpersChanged = {},
                uiState = uiState,
            )
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(
                    ref = emailRef,
                    constrainBlock = {
                        top.linkTo(subtitleRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
                .testTag("EMAIL_FIELD")
        ) {
            // The call's result is itself invoked at once, inside this nested ConstraintLayout
            // whose scope is passed as this.
            EmailChangeLazyContent(this, 0, {}, uiState, 0)()
        }

        // Only the bar's bottom and sides are linked, with no link to emailRef. It stays pinned to
        // the parent's bottom however tall the sections above grow.
        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    border = BorderStroke(
                        width = AnnecyDimens.borderWidthHairline,
                        color = AnnecyDesignSystem.theme.colors.neutralLight03
                    )
                )
                .constrainAs(
                    ref = buttonRef,
                    constrainBlock = {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
        ) {
            // The button fills the bar's width, inset by spacingXXXS on all sides.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = AnnecyDimens.spacingXXXS)
                    .testTag(tag = "BACK_TO_PROFILE_BUTTON"),
                text = stringResource(R.string.change_email_back_to_profile_button),
                onClick = remember(onUiEvent) { { onUiEvent(SuccessChangeEmailAction.ActionDone) } }
            )
        }
    }
}
