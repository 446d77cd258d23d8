/*
 * Renders an insurance status as a badge. BadgeComponent picks a string resource and a background
 * and border color pair for the given status, then hands them to BadgeStatus. BadgeStatus resolves
 * the string and draws an AnnecyBadge with a fixed label color. The caller's modifier passes
 * through unchanged until BadgeStatus adds the shared tag.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.insurance.util.constants.InsuranceStatus
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.utils.getAnnecyColors

/**
 * Applied to every badge whatever its status, so only the label text tells the badges apart.
 */
private const val TAG_BADGE_STATUS = "badgeStatus"

@Composable
fun BadgeComponent(
    status: InsuranceStatus,
    modifier: Modifier
) {
    when(status) {
        // Only status A uses the positive feedback colors; C, PA and PC below share the neutral
        // pair and differ just in their message.
        InsuranceStatus.A -> BadgeStatus(
            message = R.string.status_type_a_message,
            backgroundColor = getAnnecyColors().feedbackPositive01,
            borderColor = getAnnecyColors().feedbackPositive03,
            modifier = modifier
        )
        InsuranceStatus.C -> BadgeStatus(
            message = R.string.status_type_c_message,
            backgroundColor = getAnnecyColors().neutralLight02,
            borderColor = getAnnecyColors().neutralDark02,
            modifier = modifier
        )
        InsuranceStatus.PA -> BadgeStatus(
            message = R.string.status_type_pa_message,
            backgroundColor = getAnnecyColors().neutralLight02,
            borderColor = getAnnecyColors().neutralDark02,
            modifier = modifier
        )
        InsuranceStatus.PC -> BadgeStatus(
            message = R.string.status_type_pc_message,
            backgroundColor = getAnnecyColors().neutralLight02,
            borderColor = getAnnecyColors().neutralDark02,
            modifier = modifier
        )
    }
}

@Composable
private fun BadgeStatus(
    message: Int,
    backgroundColor: Color,
    borderColor: Color,
    modifier: Modifier
) {
    // message is a string resource id, resolved here during composition; the label color is the
    // same for every status.
    AnnecyBadge(
        modifier = modifier.resourceId(TAG_BADGE_STATUS),
        label = stringResource(message),
        labelColor = getAnnecyColors().neutralDark03,
        backgroundColor = backgroundColor,
        borderColor = borderColor
    )
}
