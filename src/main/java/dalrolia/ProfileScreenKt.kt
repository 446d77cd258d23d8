/*
 * Renders the profile screen in Compose, with a loading modal driven by the view state above a
 * column that holds the avatar row and a scrollable menu. The screen keeps no state of its own; it
 * reads ProfileViewState and reports taps in the avatar row and header as ProfileAction values
 * through the onUiEvent callback. The caller's LoadingState object is updated during composition
 * before the modal is drawn with it. Accessibility labels for menu entries get a position suffix
 * appended, and the exit entry picks a four-option or five-option suffix from two view-state
 * flags.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_avatar.AnnecyAvatar
import com.ds.annecy.core_components.annecy_avatar.AvatarSize
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Tags handed to resourceId for the avatar, the name text, the menu list and the exit entry.
 */
private const val AVATAR = "avatarProfile"

private const val AVATAR_NAME = "avatarNameProfile"

private const val LIST_FIELD = "listProfile"

private const val EXIT_APP = "exitAppProfile"

/**
 * Position suffixes appended to a menu label's spoken description, so a screen reader hears the
 * label followed by its place in the list. The 5-count set applies when five options are shown and
 * the 4-count set when four are.
 */
private const val CONTENT_DESCRIPTION_1_5 = ", opção 1 de 5"

private const val CONTENT_DESCRIPTION_2_5 = ", opção 2 de 5"

private const val CONTENT_DESCRIPTION_3_5 = ", opção 3 de 5"

private const val CONTENT_DESCRIPTION_4_5 = ", opção 4 de 5"

private const val CONTENT_DESCRIPTION_5_5 = ", opção 5 de 5"

private const val CONTENT_DESCRIPTION_1_4 = ", opção 1 de 4"

private const val CONTENT_DESCRIPTION_2_4 = ", opção 2 de 4"

private const val CONTENT_DESCRIPTION_3_4 = ", opção 3 de 4"

private const val CONTENT_DESCRIPTION_4_4 = ", opção 4 de 4"

/**
 * A weight of 1 lets the username Text take the width left over after the avatar and edit link are
 * measured, so a long name cannot push the link out of the row.
 */
private const val DEFAULT_ROW_WEIGHT = 1f

/**
 * Names longer than two lines are cut off rather than growing the row.
 */
private const val NICKNAME_TEXT_MAX_LINE = 2

@Composable
fun ProfileScreen(
    uiState: ProfileViewState,
    loadingState: LoadingState,
    onUiEvent: (ProfileAction) -> Unit,
) {
    // The loading state is updated from uiState.isLoading on every recomposition, so the modal
    // follows the latest view state. Its message is set before ModalWithMessage is composed with
    // that state.
    loadingState.handleLoading(uiState.isLoading)
    loadingState.setTextMessage(stringResource(R.string.loading_message))
    AnnecyLoading.ModalWithMessage(
        state = loadingState,
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AnnecyDesignSystem.theme.colors.neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileAvatarRow(
            modifier = Modifier,
            uiState = uiState,
            onUiEvent = onUiEvent
        )

        ProfileMenu(
            modifier = Modifier,
            onUiEvent = onUiEvent,
            uiState = uiState
        )
    }
}

/**
 * Draws a top header with a visible progress bar, and its left-side click sends
 * ProfileAction.Join. ProfileScreen does not compose this header itself, so the caller is left to
 * place it.
 */
@Composable
fun ProfileHeader(
    onUiEvent: (ProfileAction) -> Unit
) {
    AnnecyHeaderFlow(
        progressBarVisible = true,
        title = stringResource(R.string.profile_header),
        leftClick = {
            onUiEvent.invoke(ProfileAction.Join)
        }
    )
}

/**
 * Lays out the avatar, the username and an edit link from left to right. The avatar is top-aligned
 * with its own padding, while the name and the link are centered vertically. The avatar initial
 * comes from uiState.username through nameInitial.
 */
@Composable
private fun ProfileAvatarRow(
    modifier: Modifier,
    uiState: ProfileViewState,
    onUiEvent: (ProfileAction) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Avatar(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXXS,
                bottom = AnnecyDimens.spacingXXS
            ),
            initial = uiState.username.nameInitial()
        )

        Text(
            text = uiState.username,
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            maxLines = NICKNAME_TEXT_MAX_LINE,
            style = AnnecyDesignSystem.theme.headingMD,
            modifier = Modifier
                .padding(start = AnnecyDimens.spacingXXXS)
                .weight(DEFAULT_ROW_WEIGHT)
                .align(Alignment.CenterVertically)
                .resourceId(AVATAR_NAME)
        )

        // The string is resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics lambda below.
        val editNicknameContentDescription =
            stringResource(R.string.profile_edit_nickname_content_description)

        // clearAndSetSemantics replaces the link's own semantics with one button node, so a screen
        // reader announces the edit description instead of the visible link text.
        AnnecyLink(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(end = AnnecyDimens.spacingXXXS)
            .clearAndSetSemantics {
                contentDescription = editNicknameContentDescription
                role = Role.Button
                // The accessibility click must send the same Edit action as the visual
                // onClick below. Returning true reports the action as handled.
                onClick {
                    onUiEvent(ProfileAction.Edit)
                    true
                }
            },
            text = stringResource(R.string.profile_edit_nickname),
            onClick = {
                onUiEvent(ProfileAction.Edit)
            })
    }
}

/**
 * Resolves the four menu labels during composition and passes them, with the state and callback,
 * to ProfileMenuItemsBuilder. The same incoming modifier is applied to the list and passed on to
 * the builder.
 */
@Composable
private fun ProfileMenu(
    modifier: Modifier,
    onUiEvent: (ProfileAction) -> Unit,
    uiState: ProfileViewState
) {
    val configureApp = stringResource(R.string.profile_user_configure_app_menu)
    val userInfo = stringResource(R.string.profile_user_info_menu)
    val configureCard =
        stringResource(R.string.profile_user_configure_card_menu)
    val accountInfo = stringResource(R.string.profile_user_account_info_menu)

    LazyColumn(
        modifier = modifier
            .resourceId(LIST_FIELD)
            .background(AnnecyDesignSystem.theme.colors.neutralLightPure),
    ) {

        // The builder's result is invoked on this item's LazyItemScope, so the whole menu is
        // composed as one lazy item rather than as one item per entry.
        item {
            ProfileMenuItemsBuilder(
                accountInfoText = accountInfo,
                modifier = modifier,
                onUiEvent = onUiEvent,
                configureText = configureApp,
                userInfoText = userInfo,
                configureCardText = configureCard,
                uiState = uiState
            )(this)
        }
    }

}

/**
 * Draws the exit entry as a logout icon beside a label, and a tap anywhere in the Box calls
 * onClick. With neither hasCardSelected nor hasAccountAndCard set, the spoken label ends in "4 de
 * 4"; with either flag set, it ends in "5 de 5". The same modifier is reused for the Box, Row,
 * icon and text, so anything it carries applies at each of those levels.
 */
@Composable
internal fun ExitAppComponent(
    modifier: Modifier,
    onClick: () -> Unit,
    uiState: ProfileViewState
) {

    // The accessibility position depends on how many menu options are shown
    val contentDescriptionExitApp = if (uiState.hasCardSelected.not() && uiState.hasAccountAndCard.not()) {
        stringResource(R.string.profile_user_exit_app_menu).plus(
            CONTENT_DESCRIPTION_4_4
        )
    } else
        stringResource(R.string.profile_user_exit_app_menu).plus(
            CONTENT_DESCRIPTION_5_5
        )

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .resourceId(EXIT_APP)
    ) {
        Column(
            modifier = Modifier
        ) {
            Row(
                modifier = modifier
            ) {
                Icon(
                    painter = AnnecyIcons.toPainter(AnnecyIcons.outline.logout),
                    contentDescription = "",
                    tint = annecyColors.brandPrimaryPure,
                    modifier = modifier
                        .padding(
                            all = AnnecyDimens.spacingXXXS
                        )
                )
                // semantics adds the suffixed description and the button role to the text node.
                // Unlike clearAndSetSemantics, it keeps the node's existing semantics.
                AnnecyText(
                    modifier = modifier
                        .padding(top = AnnecyDimens.spacingXXXS)
                        .semantics {
                            contentDescription = contentDescriptionExitApp
                            role = Role.Button
                        },
                    text = stringResource(R.string.profile_user_exit_app_menu),
                    style = TextStyle().copy(
                        fontSize = AnnecyDimens.fontSizeXS,
                        fontWeight = AnnecyDimens.fontWeightSemiBold,
                        fontStyle = FontStyle.Normal,
                        fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
                        lineHeight = AnnecyDimens.lineHeightDistant
                    ),
                    color = annecyColors.neutralDark03,
                )
            }
        }
    }
}

/**
 * Draws a large, non-clickable avatar that shows the given initial. Its semantics are cleared so
 * screen readers skip it, leaving the username Text beside it to name the profile.
 */
@Composable
private fun Avatar(
    modifier: Modifier,
    initial: String,
) {
    AnnecyAvatar(
        modifier = modifier
            .resourceId(AVATAR)
            .clearAndSetSemantics { },
        initial = initial,
        avatarSize = AvatarSize.LG,
        isClickable = false,
        onClick = { }
    )
}
