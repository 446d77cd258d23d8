package dalrolia

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.`ComposableSingletons$ExcludeAccountHomeScreenKt`
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
private fun Content(
    modifier: Modifier,
    onUiEvent: (ExcludeAccountHomeAction) -> Unit
) {
    // The background goes after the caller's modifier, so it fills only the area left inside any
    // padding the caller applied.
    val modifierFinal = modifier
        .background(color = AnnecyDesignSystem.theme.colors.neutralLight01)

    ConstraintLayout(modifier = modifierFinal) {

        val (infoContent, checkPrivacyPolicy, btConfirm) = createRefs()

        BaseInfoContent(
            modifier = Modifier.constrainAs(infoContent) {
                top.linkTo(
                    parent.top,
                    margin = AnnecyDesignSystem.padding.Padding32,
                )
            },
            backgroundColor = AnnecyDesignSystem.theme.colors.neutralLight01,
            svgIllustration = `ComposableSingletons$ExcludeAccountHomeScreenKt`.`lambda-1`,
            title = stringResource(id = StringResources.ProfileStrings.exclude_account_content_title),
            text = stringResource(id = StringResources.ProfileStrings.exclude_account_content_body),
            formattedAreas = listOf(
                FormattedArea(
                    streams = stringResource(id = StringResources.ProfileStrings.exclude_account_content_body_highlight1),
                    style = AnnecyDesignSystem.theme.bodyHighLight
                ),
                FormattedArea(
                    streams = stringResource(id = StringResources.ProfileStrings.exclude_account_content_body_highlight2),
                    style = AnnecyDesignSystem.theme.bodyHighLight
                )
            )
        )

        PrivacyPolicyField(
            modifier = Modifier.constrainAs(checkPrivacyPolicy) {
                top.linkTo(infoContent.bottom)
                linkTo(
                    start = parent.start,
                    end = parent.end
                )
                // With both top and bottom linked, this field is centered vertically in the gap
                // between the info content and the element pinned to the bottom.
                bottom.linkTo(btConfirm.top)
            },
            onUiEvent = onUiEvent
        )

        CheckBoxField(
            modifier = Modifier.constrainAs(btConfirm) {
                // Pinned to the parent's bottom rather than chained below the policy field, so it
                // stays 16 padding units above the bottom edge however tall the content above is.
                bottom.linkTo(
                    parent.bottom,
                    margin = AnnecyDesignSystem.padding.Padding16
                )
                centerHorizontallyTo(parent)
            },
            onUiEvent = onUiEvent
        )
    }
}
