/*
 * Builds the Compose UI for choosing an email: a header bar, a scrollable screen body and a
 * reusable email row. The header and the screen both report user input only through the onUiEvent
 * callback as SelectEmailAction values. SelectEmailScreen nests a scrolling ConstraintLayout
 * inside a full-screen one and hands the inner layout's scope and references to
 * SelectEmailLayoutLambda. EmailField shows a heading above either an error card or a clickable
 * email item.
 */
package dalrolia

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun HeaderSelectEmailScreen(
    onUiEvent: (SelectEmailAction) -> Unit
) {
    // Tapping the visible left icon sends SelectEmailAction.ConfirmAction, so any leave-the-screen
    // handling depends on how that action is processed.
    AnnecyHeaderFlow(
        modifier = Modifier,
        title = stringResource(R.string.select_email_header),
        leftIconIsVisible = true,
        leftClick = {
            onUiEvent(SelectEmailAction.ConfirmAction)
        }
    )
}

@Composable
fun SelectEmailScreen(
    state: SelectEmailViewState,
    onUiEvent: (SelectEmailAction) -> Unit
) {
    // The outer layout fills the screen and paints the neutral background behind the scrolling
    // content.
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {
        val (contentVerticalScroll, emailItem, secondaryEmailItem, actionItem) = createRefs()

        // Linking all four edges with fillToConstraints sizes this layout to the outer one, so
        // vertical scrolling happens within the screen bounds.
        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(contentVerticalScroll) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            // These references belong to the inner layout's scope. The scope is passed as this,
            // together with the state and callback, and the lambda returned by
            // SelectEmailLayoutLambda is invoked straight away by the trailing ().
            val (titleField, cardEmailField, accountEmailField) = createRefs()
            SelectEmailLayoutLambda(
                this, 0, {}, titleField, state, cardEmailField, onUiEvent, 0, accountEmailField
            )()
        }

    }
}

@Composable
internal fun EmailField(
    title: String,
    email: String,
    reloadingAttempt: Int,
    reloadingException: Exception?,
    isReloading: Boolean,
    onReloadingClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier
) {
    ConstraintLayout(modifier = modifier) {
        val (emailTitleRef, emailItemRef, reloadRef) = createRefs()

        // The heading spans the full width, offset spacingXS from the top, and both branches below
        // anchor to its bottom.
        AnnecyHeading(
            modifier = Modifier.constrainAs(emailTitleRef) {
                top.linkTo(parent.top, AnnecyDimens.spacingXS)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            type = HeadingType.SM,
            text = title
        )

        // The error card appears only when an exception exists and no reload is running. For
        // example, with an exception set and isReloading true, the else branch shows the email
        // item in its loading state.
        if (reloadingException != null && !isReloading) {
            ErrorWithReloadCard(
                modifier = Modifier.constrainAs(reloadRef) {
                    top.linkTo(emailTitleRef.bottom, AnnecyDimens.spacingNano)
                    start.linkTo(parent.start, AnnecyDimens.spacingXS)
                    end.linkTo(parent.end, AnnecyDimens.spacingXS)
                    width = Dimension.fillToConstraints
                },
                reloadingAttempt = reloadingAttempt,
                reloadingException = reloadingException,
                onReloadingClick = onReloadingClick
            )
        } else {
            // The item is inset spacingXXXS on each side and shows a chevron. Clicks go to
            // onEmailClick, while onReloadingClick is used only by the error card.
            AnnecyCollections.SingleTextItem(
                modifier = Modifier.constrainAs(emailItemRef) {
                    start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
                    end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                    top.linkTo(emailTitleRef.bottom, AnnecyDimens.spacingNano)
                    width = Dimension.fillToConstraints
                },
                text = email,
                rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                isLoading = isReloading,
                onClick = onEmailClick
            )
        }
    }
}
