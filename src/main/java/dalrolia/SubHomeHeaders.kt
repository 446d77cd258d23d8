/*
 * Draws a sub-home header bar with a back chevron and a heading on the left and an eye toggle icon
 * on the right. A second overload adds an optional preferences button after the eye icon. Both
 * overloads build the same outer Row, whose SpaceBetween arrangement keeps the title group at the
 * start and the action icons at the end. The caller holds all state: it passes isEyeOpen and
 * receives every tap through the lambdas. The JvmName annotation fixes the Java class name that
 * holds these top-level functions.
 */
@file:JvmName("SubHomeHeaders")

package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Stateless: the caller must flip isEyeOpen inside onEyeClick, because this function only reads
 * the flag to pick the icon and its description.
 */
@Composable
fun HeaderSubHomeBase(
    isEyeOpen: Boolean,
    titleSubHome: String,
    titleContentDescription: String? = null,
    onBackClick: () -> Unit,
    onEyeClick: () -> Unit,
    testTag: String = "HEADER_FIELD",
) {
    // SpaceBetween with fillMaxWidth puts the back-and-title group flush left and the eye icon
    // flush right, whatever the title's length.
    Row(
        modifier = Modifier
            .background(annecyColors.neutralLight01)
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingQuarck)
            .resourceId(testTag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AnnecyButtonIcon(
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
                iconTint = annecyColors.brandPrimaryPure,
                contentDescription = stringResource(id = R.string.back_chevron_content_description),
                onClick = onBackClick,
            )

            // A null titleContentDescription makes screen readers speak the visible title, while a
            // non-null value replaces only what is spoken and leaves the displayed text unchanged.
            val titleCd = titleContentDescription ?: titleSubHome
            AnnecyHeading(
                text = titleSubHome,
                type = HeadingType.MD,
                color = annecyColors.neutralDark03,
                modifier = Modifier.semantics {
                    contentDescription = titleCd
                }
            )
        }

        AnnecyButtonIcon(
            modifier = Modifier,
            icon = AnnecyIcons.toPainter(
                if (isEyeOpen) AnnecyIcons.outline.eyeopen
                else AnnecyIcons.outline.eyeclosed
            ),
            iconTint = annecyColors.brandPrimaryPure,
            contentDescription = if (isEyeOpen) {
                stringResource(id = R.string.eye_close_content_description)
            } else {
                stringResource(id = R.string.eye_open_content_description)
            },
            onClick = onEyeClick,
        )
    }
}

/**
 * Overload resolution depends on onPreferencesClick, isSubCard and isPreferencesAvailable, which
 * are required and have no defaults. A call that omits them resolves to the first overload, and a
 * call that passes them resolves here.
 */
@Composable
fun HeaderSubHomeBase(
    isEyeOpen: Boolean,
    titleSubHome: String,
    titleContentDescription: String? = null,
    onBackClick: () -> Unit,
    onEyeClick: () -> Unit,
    onPreferencesClick: () -> Unit,
    isSubCard: Boolean,
    testTag: String = "HEADER_FIELD",
    isPreferencesAvailable: Boolean,
) {
    // isSubCard only chooses the spoken label of the preferences button. The label is resolved
    // before the layout, so it is read even when isPreferencesAvailable is false and the button is
    // not drawn.
    val preferencesDescription = if (isSubCard) {
        stringResource(id = R.string.subhome_credit_card_preferences_content_description)
    } else {
        stringResource(id = R.string.subhome_digital_account_preferences_content_description)
    }
    Row(
        modifier = Modifier
            .background(annecyColors.neutralLight01)
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingQuarck)
            .resourceId(testTag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AnnecyButtonIcon(
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
                iconTint = annecyColors.brandPrimaryPure,
                contentDescription = stringResource(id = R.string.back_chevron_content_description),
                onClick = onBackClick,
            )
            val titleCd = titleContentDescription ?: titleSubHome
            AnnecyHeading(
                text = titleSubHome,
                type = HeadingType.MD,
                color = annecyColors.neutralDark03,
                modifier = Modifier.semantics {
                    contentDescription = titleCd
                }
            )
        }
        // This inner row separates the eye and preferences icons with spacingQuarck and top-aligns
        // them, unlike the centred title group.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingQuarck),
            verticalAlignment = Alignment.Top,
        ) {
            AnnecyButtonIcon(
                modifier = Modifier,
                icon = AnnecyIcons.toPainter(
                    if (isEyeOpen) AnnecyIcons.outline.eyeopen
                    else AnnecyIcons.outline.eyeclosed
                ),
                iconTint = annecyColors.brandPrimaryPure,
                contentDescription = if (isEyeOpen) {
                    stringResource(id = R.string.eye_close_content_description)
                } else {
                    stringResource(id = R.string.eye_open_content_description)
                },
                onClick = onEyeClick,
            )
            // When this is false, the header looks like the first overload and onPreferencesClick
            // is never reachable.
            if (isPreferencesAvailable) {
                AnnecyButtonIcon(
                    icon = AnnecyIcons.toPainter(AnnecyIcons.outline.preferences),
                    iconTint = annecyColors.brandPrimaryPure,
                    contentDescription = preferencesDescription,
                    onClick = onPreferencesClick,
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = preferencesDescription
                        role = Role.Button
                        onClick(action = { onPreferencesClick(); true })
                    },
                )
            }
        }
    }
}
