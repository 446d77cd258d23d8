/*
 * Two Compose bottom-sheet dialogs shown when creating a password fails. The generic one has a
 * title, a message and one footer button; the central one also lists two labelled phone numbers
 * that can be tapped. The caller owns the OverlayState that shows each sheet. Dismissing a sheet
 * calls onCloseClick and then hides it through that state, but neither footer handler calls
 * state.hide() itself. All visible text comes from string resources, and each element gets a
 * private test tag declared at the end of the file.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import dalrolia.R.string as AppStringResources
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.bottomsheet.AnnecyBottomSheet

@Composable
fun CreatePasswordGenericErrorDialog(
    state: OverlayState,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // The strings are resolved during composition through stringResource, so they are read again
    // if the configuration changes.
    val title = stringResource(AppStringResources.create_password_generic_error_dialog_title)
    val body = stringResource(AppStringResources.create_password_generic_error_dialog_body)
    val button = stringResource(AppStringResources.create_password_generic_error_dialog_button)
    // The dismiss listener runs the caller's callback before hiding the sheet, so onCloseClick
    // sees the sheet while it is still visible.
    AnnecyBottomSheet(
        state = state,
        onDismissListener = {
            onCloseClick()
            state.hide()
        },
    ) {
        header(
            text = title,
            false,
        )
        contentBased {
            GenericBottomSheetBodyText(
                text = body,
                textTag = TAG_CREATE_PASSWORD_GENERIC_ERROR_BODY,
            )
        }
        footer {
            // The tap only forwards to onButtonClick; closing the sheet afterwards is up to the
            // caller.
            GenericBottomSheetFooterButton(
                label = button,
                buttonTag = TAG_CREATE_PASSWORD_GENERIC_ERROR_BUTTON,
                onClick = { onButtonClick() },
            )
        }
    }
}

@Composable
fun CreatePasswordCentralErrorDialog(
    state: OverlayState,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit,
    onCapitalNumberClick: () -> Unit,
    onOtherRegionsNumberClick: () -> Unit,
){
    // Both phone numbers come from resources, so the displayed text and whatever the click
    // callbacks dial are kept in sync only by the caller.
    val title = stringResource(AppStringResources.create_password_central_error_dialog_title)
    val body = stringResource(AppStringResources.create_password_central_error_dialog_body)
    val button = stringResource(AppStringResources.create_password_central_error_dialog_button)
    val capitalsText = stringResource(AppStringResources.create_password_capitals_label)
    val otherRegionsText = stringResource(AppStringResources.create_password_others_label)
    val capitalsNumber = stringResource(AppStringResources.phone_number_capitals)
    val otherRegionsNumber = stringResource(AppStringResources.phone_number_others)
    AnnecyBottomSheet(
        state = state,
        onDismissListener = {
            onCloseClick()
            state.hide()
        },
    ) {
        header(
            text = title,
            false,
        )
        contentBased {
            // The Column stacks the body and two label-and-number pairs, because the content slot
            // would otherwise receive several unrelated children.
            Column {
                GenericBottomSheetBodyText(
                    text = body,
                    textTag = TAG_CREATE_PASSWORD_CENTRAL_ERROR_BODY,
                )

                // The spacing runs space16 after the body, space3 between each label and its
                // number, and space20 between the two pairs. This keeps each number visually
                // grouped with its own label.
                Spacer(modifier = Modifier.height(AnnecySpace.space16))

                AnnecyBody(
                    text = capitalsText,
                    modifier = Modifier.testTag(TAG_CREATE_PASSWORD_CENTRAL_ERROR_CAPITALS_BODY),
                )

                Spacer(modifier = Modifier.height(AnnecySpace.space3))

                // The number is made tappable without a ripple because indication is null.
                // Role.Button still lets accessibility services announce it as a button. The
                // remembered MutableInteractionSource keeps the same instance across
                // recompositions at this call site.
                AnnecyCaption2(
                    text = capitalsNumber,
                    isBold = true,
                    modifier = Modifier
                        .clickable(
                            role = Role.Button,
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { onCapitalNumberClick() }),
                    testTag = TAG_CREATE_PASSWORD_CENTRAL_ERROR_CAPITALS_BUTTON
                )

                Spacer(modifier = Modifier.height(AnnecySpace.space20))

                AnnecyBody(
                    text = otherRegionsText,
                    modifier = Modifier.testTag(TAG_CREATE_PASSWORD_CENTRAL_ERROR_OTHER_REGIONS_BODY),
                )

                Spacer(modifier = Modifier.height(AnnecySpace.space3))

                // This repeats the capitals pattern with its own remembered interaction source, so
                // the two numbers never share interaction state.
                AnnecyCaption2(
                    text = otherRegionsNumber,
                    isBold = true,
                    modifier = Modifier
                        .clickable(
                            role = Role.Button,
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { onOtherRegionsNumberClick() }),
                    testTag = TAG_CREATE_PASSWORD_CENTRAL_ERROR_OTHER_REGIONS_BUTTON
                )
            }
        }
        footer {
            GenericBottomSheetFooterButton(
                label = button,
                buttonTag = TAG_CREATE_PASSWORD_CENTRAL_ERROR_BUTTON,
                onClick = { onButtonClick() },
            )
        }
    }
}

/**
 * The tags are private and only reach the UI through testTag and the tag parameters. Each value
 * must stay unique within its dialog so that a test lookup matches exactly one node.
 */
private const val TAG_CREATE_PASSWORD_CENTRAL_ERROR_OTHER_REGIONS_BODY =
    "otherRegionsBodyCreatePasswordCentralError"
private const val TAG_CREATE_PASSWORD_CENTRAL_ERROR_OTHER_REGIONS_BUTTON =
    "otherRegionsButtonCreatePasswordCentralError"
private const val TAG_CREATE_PASSWORD_CENTRAL_ERROR_BUTTON = "buttonCreatePasswordCentralError"
private const val TAG_CREATE_PASSWORD_CENTRAL_ERROR_BODY = "bodyCreatePasswordCentralError"
private const val TAG_CREATE_PASSWORD_CENTRAL_ERROR_CAPITALS_BODY = "capitalsBodyCreatePasswordCentralError"
private const val TAG_CREATE_PASSWORD_CENTRAL_ERROR_CAPITALS_BUTTON =
    "capitalsButtonCreatePasswordCentralError"
/**
 * The generic dialog needs only these two tags; its title carries no tag.
 */
private const val TAG_CREATE_PASSWORD_GENERIC_ERROR_BODY = "bodyCreatePasswordGenericError"
private const val TAG_CREATE_PASSWORD_GENERIC_ERROR_BUTTON = "buttonCreatePasswordGenericError"
