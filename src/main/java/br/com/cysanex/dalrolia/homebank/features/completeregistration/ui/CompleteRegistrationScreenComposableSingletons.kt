/*
 * Draws a fixed full-screen layout that stacks an illustration, a heading and a body text top to
 * bottom inside a ConstraintLayout. The illustration is pinned to the parent's top, the heading's
 * top is linked to the illustration's bottom, and the body's top is linked to the heading's
 * bottom, so moving or removing one element shifts everything below it. All three share the same
 * start and end inset of spacingXXXS and stretch between those insets. The layout takes no inputs;
 * only string resources, the brand illustration and theme colors vary what it shows.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import dalrolia.AppResources3

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object CompleteRegistrationScreenComposableSingletons {
    /**
     * Because this is a val on an object, the lambda is created once, on the object's first
     * access, and every caller receives that same instance. The three refs from createRefs are
     * each bound to exactly one child through constrainAs. Dimension.fillToConstraints makes each
     * child's width the span between its start and end anchors minus both margins. For a parent of
     * width W, each child is W minus twice spacingXXXS wide. The heading and body both use
     * neutralDark03 and centered alignment, and their text comes from the
     * complete_registration_title and complete_registration_body resources.
     */
    internal val lambda1: @Composable () -> Unit = {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize(),
            content = {
                val (illustration, title, body) = createRefs()
                Box(
                    modifier = Modifier
                        .testTag(tag = "ILLUSTRATION_TEST_TAG")
                        .constrainAs(
                            ref = illustration,
                            constrainBlock = {
                                top.linkTo(
                                    anchor = parent.top
                                )
                                start.linkTo(
                                    anchor = parent.start,
                                    margin = AnnecyDimens.spacingXXXS
                                )
                                end.linkTo(
                                    anchor = parent.end,
                                    margin = AnnecyDimens.spacingXXXS
                                )
                                width = Dimension.fillToConstraints
                            }),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows the brand personToPerson drawable with a square scene and alert
                    // feedback, centered within the Box's inset width. The two trailing booleans
                    // are passed by position after named arguments. Kotlin accepts this only while
                    // those named arguments stay in their declared parameter positions, so
                    // reordering them, or naming one out of place, stops the call from compiling.
                    AnnecyBaseIllustration(
                        Modifier,
                        painter = painterResource(
                            id = AnnecyDesignSystem.illustrationBrand.personToPerson
                        ), sceneType = SceneType.SQUARE, feedbackType = FeedbackType.ALERT,
                        true,
                        false
                    )
                }
                AnnecyHeading(
                    modifier = Modifier.constrainAs(
                        ref = title,
                        constrainBlock = {
                            top.linkTo(
                                anchor = illustration.bottom,
                                margin = AnnecyDimens.spacingXXXS
                            )
                            start.linkTo(
                                anchor = parent.start,
                                margin = AnnecyDimens.spacingXXXS
                            )
                            end.linkTo(
                                anchor = parent.end,
                                margin = AnnecyDimens.spacingXXXS
                            )
                            width = Dimension.fillToConstraints
                        }),
                    text = stringResource(id = AppResources3.StringResources.complete_registration_title),
                    type = HeadingType.LG,
                    color = annecyColors.neutralDark03,
                    textAlign = TextAlign.Center
                )
                AnnecyBody(
                    modifier = Modifier.constrainAs(
                        ref = body,
                        constrainBlock = {
                            top.linkTo(
                                anchor = title.bottom,
                                margin = AnnecyDimens.spacingXXXS
                            )
                            start.linkTo(
                                anchor = parent.start,
                                margin = AnnecyDimens.spacingXXXS
                            )
                            end.linkTo(
                                anchor = parent.end,
                                margin = AnnecyDimens.spacingXXXS
                            )
                            width = Dimension.fillToConstraints
                        }),
                    text = stringResource(id = AppResources3.StringResources.complete_registration_body),
                    bodyType = BodyType.BODY,
                    color = annecyColors.neutralDark03,
                    textAlign = TextAlign.Center
                )
            })
    }

}
