/*
 * Lays out one row of a recent-activity list in a ConstraintLayout. The title sits at the top left
 * and the value at the top right. Optional parcel and description captions stack under the title.
 * Under the value goes either a date/canceled caption or a processing caption. The caller supplies
 * the constraint references and test tags, and the elements link to one another through those
 * references. Colors are chosen from isCanceled, isProcessing and isCashIn.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Content of a recent activity row: title, optional parcel and description captions,
 * the value and either the date/canceled caption or the processing caption.
 */
@Composable
internal fun RecentActivitiesRowContent(
    parcelValue: String?,
    title: String,
    description: String?,
    value: String,
    dateOfRelease: String,
    primaryTextStyle: TextStyle,
    valueTextStyle: TextStyle,
    primaryTextRef: ConstrainedLayoutReference,
    parcelRef: ConstrainedLayoutReference,
    dateOfReleaseRef: ConstrainedLayoutReference,
    nameTextRef: ConstrainedLayoutReference,
    valueTextRef: ConstrainedLayoutReference,
    processingTextRef: ConstrainedLayoutReference,
    primaryTextTestTag: String,
    parcelTestTag: String,
    descriptionTestTag: String,
    valueTestTag: String,
    dateTestTag: String,
    processingTextTestTag: String,
    modifier: Modifier = Modifier,
    isCanceled: Boolean = false,
    isProcessing: Boolean = false,
    isCashIn: Boolean = false
) {
    ConstraintLayout(modifier = modifier) {
        AnnecyText(
            modifier = Modifier
                .resourceId(primaryTextTestTag)
                .constrainAs(primaryTextRef) {
                         // The title stays 24.dp clear of the value's start. With maxLines = 1, a
                         // long title is cut to one line instead of running under the value.
                         end.linkTo(valueTextRef.start, 24.dp)
                },
            text = title,
            style = primaryTextStyle,
            color = when {
                // Canceled is checked before processing, so a row flagged as both gets
                // neutralDark02. The parcel and description captions repeat this same precedence.
                isCanceled -> annecyColors.neutralDark02
                isProcessing -> annecyColors.neutralDark01
                else -> annecyColors.neutralDark03
            },
            maxLines = 1
        )

        // The parcel caption is emitted only when parcelValue is non-null and non-empty. The
        // description below repeats this test with isNullOrEmpty to pick its top anchor, so the
        // two conditions must stay in step.
        parcelValue?.let { value ->
            if (value.isNotEmpty()) {
                // The parcel value is passed as the format argument of the parcel-amount string
                // resource.
                val text = stringResource(
                    R.string.subhome_credit_card_recent_activities_parcel_amount,
                    value
                )

                AnnecyTextCaption(
                    modifier = Modifier
                        .resourceId(parcelTestTag)
                        .constrainAs(parcelRef) {
                                 // The parcel caption ends 8.dp before the date caption and aligns
                                 // with the title's start, 4.dp below it.
                                 end.linkTo(dateOfReleaseRef.start, 8.dp)
                                 start.linkTo(primaryTextRef.start)
                                 top.linkTo(primaryTextRef.bottom, 4.dp)
                        },
                    text = text,
                    type = CaptionType.CAPTION_100,
                    color = when {
                        isCanceled -> annecyColors.neutralDark02
                        isProcessing -> annecyColors.neutralDark01
                        else -> annecyColors.neutralDark03
                    }
                )
            }
        }

        description?.let {
            AnnecyTextCaption(
                modifier = Modifier
                    .resourceId(descriptionTestTag)
                    .constrainAs(nameTextRef) {
                             end.linkTo(dateOfReleaseRef.start, 8.dp)
                             // Unlike the parcel caption, the description starts at the parent's
                             // start rather than at the title's start.
                             start.linkTo(parent.start)

                             // The description sits under the parcel caption whenever parcelValue
                             // is non-null and non-empty, otherwise directly under the title.
                             if (!parcelValue.isNullOrEmpty()) {
                                 top.linkTo(parcelRef.bottom, 4.dp)
                             } else {
                                 top.linkTo(primaryTextRef.bottom, 4.dp)
                             }

                             // Pinning the description's bottom to the parent's bottom ties the
                             // row's lower edge to the description whenever one is shown.
                             bottom.linkTo(parent.bottom)
                    },
                text = it,
                type = CaptionType.CAPTION_100,
                color = when {
                    isCanceled -> annecyColors.neutralDark02
                    isProcessing -> annecyColors.neutralDark01
                    else -> annecyColors.neutralDark03
                },
                maxLines = 1
            )
        }

        AnnecyText(
            modifier = Modifier
                .resourceId(valueTestTag)
                .constrainAs(valueTextRef) {
                         // The value is the anchor on the right: top-end of the parent. The title
                         // and the date caption both position themselves against it.
                         top.linkTo(parent.top)
                         end.linkTo(parent.end)
                },
            text = value,
            style = valueTextStyle,
            color = when {
                // Cash-in is checked first but only when not canceled. A canceled cash-in falls
                // through to neutralDark02. A processing cash-in still gets feedbackPositive03,
                // because this branch comes before the processing check.
                isCashIn && !isCanceled -> annecyColors.feedbackPositive03
                isCanceled -> annecyColors.neutralDark02
                isProcessing -> annecyColors.neutralDark01
                else -> annecyColors.neutralDark03
            }
        )

        // Exactly one of the two trailing captions is composed. The date caption appears when not
        // processing, the processing caption otherwise.
        if (!isProcessing) {
            AnnecyTextCaption(
                modifier = Modifier
                    .resourceId(dateTestTag)
                    .constrainAs(dateOfReleaseRef) {
                             // The date caption hangs 4.dp under the value, shares its end edge,
                             // and is also pinned to the parent's bottom.
                             top.linkTo(valueTextRef.bottom, 4.dp)
                             end.linkTo(valueTextRef.end)
                             bottom.linkTo(parent.bottom)
                    },
                type = CaptionType.CAPTION_100,
                text = if (isCanceled) {
                    // A canceled row shows the canceled-status string in place of dateOfRelease.
                    stringResource(R.string.subhome_credit_card_recent_activities_canceled_status)
                } else {
                    dateOfRelease
                },
                color = when {
                    // isProcessing is always false in this branch, so only canceled versus default
                    // needs choosing here.
                    isCanceled -> annecyColors.neutralDark02
                    else -> annecyColors.neutralDark03
                }
            )
        } else {
            val text = stringResource(
                R.string.subhome_credit_card_recent_activities_processing_status
            )

            AnnecyTextCaption(
                modifier = Modifier
                    .resourceId(processingTextTestTag)
                    .constrainAs(processingTextRef) {
                             // The processing caption is pinned to the parent's bottom-end, not to
                             // the value. Its color is fixed at neutralDark01 whatever isCanceled
                             // or isCashIn hold.
                             end.linkTo(parent.end)
                             bottom.linkTo(parent.bottom)
                    },
                type = CaptionType.CAPTION_100,
                text = text,
                color = annecyColors.neutralDark01
            )
        }
    }
}
