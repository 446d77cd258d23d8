/*
 * Draws a profile information screen: a header whose back arrow calls a plain callback, and a
 * column of four tappable two-line rows on a neutral background. Every row gets the same
 * onUiAction callback and reports a tap by passing it a ProfileInfoAction. Only the app-version
 * row reads the view state, taking appVersion from it. The rows share no state of their own, and
 * their order on screen is the order in which ProfileInfoScreen calls them.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoAction
import br.com.cysanex.dalrolia.profile.features.information.mvi.ProfileInfoViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The header is not drawn by ProfileInfoScreen, so the caller has to place it; a tap on the back
 * arrow goes straight to onBackButtonClick without passing through a ProfileInfoAction.
 */
@Composable
internal fun ProfileInfoHeader(
    onBackButtonClick: () -> Unit
) {
    AnnecyHeaderFlow(
        modifier = Modifier.testTag("HEADER_FIELD"),
        title = stringResource(id = R.string.information_home_header),
        leftClick = onBackButtonClick
    )
}

@Composable
fun ProfileInfoScreen(
    uiState: ProfileInfoViewState,
    onUiAction: (ProfileInfoAction) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
    ) {
        // The column is the layout's only child, so this single reference is all that constrainAs
        // needs.
        val main = createRef()

        // IntrinsicSize.Min makes the column only as tall as its rows' minimum intrinsic heights
        // instead of filling the parent, while fillMaxWidth stretches it across the full width.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .background(AnnecyDesignSystem.theme.colors.neutralLight01)
                .constrainAs(main) {
                    // Only the top edge is linked, which pins the list to the top of the layout.
                    top.linkTo(parent.top)
                }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Calls run top to bottom, so reordering these lines reorders the rows on screen.
            UseTermsItem(onUiAction)

            PrivacyPolicyItem(onUiAction)

            TalkToUsItem(onUiAction)

            AppVersionItem(uiState, onUiAction)
        }
    }
}

@Composable
private fun UseTermsItem(
    onUiAction: (ProfileInfoAction) -> Unit
) {
    // Each row paints neutralLightPure over the layout's neutralLight01, so the rows stand apart
    // from the background; test tags such as USE_TERMS_FIELD let UI tests find each row.
    AnnecyCollections.DoubleTextItem(
        title = stringResource(id = R.string.information_home_terms_title),
        subtitle = stringResource(id = R.string.information_home_terms_subtitle),
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
            .testTag("USE_TERMS_FIELD"),
        rightIcon = AnnecyIcons.outline.chevronright.toPainter(),
        onClick = { onUiAction.invoke(ProfileInfoAction.Retry) }
    )
}

@Composable
private fun PrivacyPolicyItem(
    onUiAction: (ProfileInfoAction) -> Unit
) {
    AnnecyCollections.DoubleTextItem(
        title = stringResource(id = R.string.information_home_privacy_policy_title),
        subtitle = stringResource(id = R.string.information_home_privacy_policy_subtitle),
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
            .testTag("PRIVACY_POLICY_FIELD"),
        rightIcon = AnnecyIcons.outline.chevronright.toPainter(),
        onClick = { onUiAction.invoke(ProfileInfoAction.Back) },
    )
}

@Composable
private fun TalkToUsItem(
    onUiAction: (ProfileInfoAction) -> Unit
) {
    AnnecyCollections.DoubleTextItem(
        title = stringResource(id = R.string.information_home_talk_to_us_title),
        subtitle = stringResource(id = R.string.information_home_talk_to_us_subtitle),
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
            .testTag("TALK_TO_US_FIELD"),
        rightIcon = AnnecyIcons.outline.chevronright.toPainter(),
        onClick = { onUiAction.invoke(ProfileInfoAction.Logout) },
    )
}

@Composable
private fun AppVersionItem(
    uiState: ProfileInfoViewState,
    onUiAction: (ProfileInfoAction) -> Unit
) {
    // formatArgs fills the title resource's placeholder with uiState.appVersion; for example, a
    // pattern holding %1$s and an appVersion of "2.3.1" shows "2.3.1" in that spot.
    AnnecyCollections.DoubleTextItem(
        title = stringResource(
            id = R.string.information_home_app_version_title,
            formatArgs = *arrayOf(uiState.appVersion)
        ),
        subtitle = stringResource(id = R.string.information_home_app_version_subtitle),
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
            .testTag("APP_VERSION_FIELD"),
        rightIcon = AnnecyIcons.outline.launch.toPainter(),
        onClick = { onUiAction.invoke(ProfileInfoAction.Start) },
    )
}
