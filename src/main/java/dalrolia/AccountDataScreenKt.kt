/*
 * Renders the account data screen as a stateless composable that reads every shown value from
 * AccountDataViewState and reports taps only by passing AccountDataAction values to onUiEvent. For
 * accounts that are not light accounts it shows a heading and a card with the institution name,
 * agency and checking account, plus a copy button that writes those three values to the system
 * clipboard. A settings heading with change-password and check-rates navigation items is shown for
 * every account. Semantics modifiers group the card's fields for screen readers and set their
 * reading order through the index constants at the end of the file, and each element gets one of
 * the private test-tag strings through resourceId.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * These test tags are private top-level constants, so it makes no difference that some are
 * declared before AccountDataScreen and the rest after it.
 */
private const val ACCOUNT_DATA_SETTINGS_HEADER_TEST_TAG = "settingsHeaderAccountData"

private const val ACCOUNT_DATA_CHANGE_PASSWORD_TEST_TAG = "changePasswordListContent"

private const val ACCOUNT_DATA_CHECK_RATES_TEST_TAG = "checkRatesListContent"

/**
 * The spaces on both sides keep the word apart from the digits around it when it replaces the
 * hyphen in the checking-account content description.
 */
private const val DIGIT = " dígito "

/**
 * Keeps no state of its own: each new uiState from the caller redraws the screen, and every user
 * interaction leaves through onUiEvent.
 */
@Composable
fun AccountDataScreen(
    uiState: AccountDataViewState,
    onUiEvent: (AccountDataAction) -> Unit,
) {
    // Read here in composable scope because the copy button's click lambda runs outside
    // composition and cannot read the composition local itself.
    val clipboardManager = LocalClipboardManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLightPure),
    ) {
        // Light accounts skip the heading and the whole data card, so they never see the copy
        // button; the settings section after this block renders either way.
        if (!uiState.isLightAccount) {
            AnnecyHeading(
                stringResource(id = R.string.account_data_title),
                HeadingType.SM,
                Modifier
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXS,
                    )
                    .resourceId(ACCOUNT_DATA_HEADER_TEST_TAG),
            )

            AnnecyCardBase(
                Modifier
                    .resourceId(ACCOUNT_DATA_CARD_TEST_TAG)
                    .fillMaxWidth()
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                    ),
                annecyColors.neutralLightPure,
                annecyColors.neutralLight03,
            ) {
                // Marking this column as a traversal group makes the traversalIndex values set on
                // its children order them among themselves before focus moves past the card, while
                // mergeDescendants = false keeps those children as separate focus targets.
                Column(
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            isTraversalGroup = true
                        },
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Merging descendants makes a screen reader announce the institution
                        // caption and the institution name as a single item.
                        Column(
                            modifier = Modifier
                                .semantics(mergeDescendants = true) {
                                    traversalIndex = FIRST_ACCESSIBILITY
                                },
                        ) {
                            AnnecyTextCaption(
                                stringResource(id = R.string.account_data_institution_name),
                                CaptionType.CAPTION_100,
                                Modifier
                                    .resourceId(ACCOUNT_DATA_INSTITUTION_TEST_TAG)
                                    .padding(
                                        start = AnnecyDimens.spacingXXXS,
                                        top = AnnecyDimens.spacingXXXS,
                                    ),
                            )

                            AnnecyBody(
                                uiState.institutionName,
                                BodyType.BODY_120_HIGHLIGHT,
                                Modifier
                                    .resourceId(ACCOUNT_DATA_INSTITUTION_DATA_TEST_TAG)
                                    .padding(
                                        start = AnnecyDimens.spacingXXXS,
                                    ),
                                annecyColors.neutralDark03,
                            )
                        }
                        // Aligned to the end of the Box, so it sits over the right side of the
                        // institution block instead of taking a row of its own.
                        AnnecyButtonIcon(
                            Modifier
                                .align(Alignment.CenterEnd)
                                .padding(
                                    top = AnnecyDimens.spacingNano,
                                )
                                .resourceId(ACCOUNT_DATA_COPY_TEST_TAG)
                                .semantics {
                                    traversalIndex = SECOND_ACCESSIBILITY
                                },
                            AnnecyIcons.toPainter(AnnecyIcons.outline.contentcopy),
                            stringResource(id = R.string.account_data_copy_icon_content_description),
                        ) {
                            // Example: institution name X, agency 0001 and checking account
                            // 12345-6 give three lines, X, then Agência: 0001, then Conta
                            // corrente: 12345-6. The labels are written inline in this template,
                            // and the values go in exactly as held in uiState, hyphen included.
                            clipboardManager.setText(
                                AnnotatedString("${uiState.institutionName}\nAgência: ${uiState.agency}\nConta corrente: ${uiState.checkingAccount}"),
                            )
                            // CopyAccountDataClick is dispatched only after the clipboard has been written,
                            // and it is sent on every tap, including when a field is empty.
                            onUiEvent(AccountDataAction.CopyAccountDataClick)
                        }
                    }
                    // Agency and checking account sit side by side, and Top alignment keeps their
                    // captions level when one value wraps onto more lines than the other.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingXXXS,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Merged semantics make the agency caption and value one spoken item,
                        // placed right after the copy button.
                        Column(
                            modifier = Modifier
                                .weight(ACCOUNT_DATA_HALF_SIZE_FLOAT_VALUE)
                                .semantics(mergeDescendants = true) {
                                    traversalIndex = THIRD_ACCESSIBILITY
                                },
                        ) {
                            AnnecyTextCaption(
                                stringResource(id = R.string.account_data_agency),
                                CaptionType.CAPTION_100,
                                Modifier
                                    .padding(start = AnnecyDimens.spacingXXXS)
                                    .resourceId(ACCOUNT_DATA_AGENCY_TEST_TAG),
                            )

                            AnnecyBody(
                                uiState.agency,
                                BodyType.BODY_120_HIGHLIGHT,
                                Modifier
                                    .padding(
                                        start = AnnecyDimens.spacingXXXS,
                                    )
                                    .resourceId(ACCOUNT_DATA_AGENCY_DATA_TEST_TAG),
                                annecyColors.neutralDark03,
                            )
                        }

                        // Takes the other half of the row and is the last item read inside the
                        // card.
                        Column(
                            modifier = Modifier
                                .weight(ACCOUNT_DATA_HALF_SIZE_FLOAT_VALUE)
                                .semantics(mergeDescendants = true) {
                                    traversalIndex = FOURTH_ACCESSIBILITY
                                },
                        ) {
                            AnnecyTextCaption(
                                stringResource(id = R.string.account_data_checking_account),
                                CaptionType.CAPTION_100,
                                Modifier
                                    .padding(start = AnnecyDimens.spacingXXXS)
                                    .resourceId(ACCOUNT_DATA_CHECKING_ACCOUNT_TEST_TAG),
                            )

                            // Only the spoken text changes, and every hyphen is replaced, so
                            // 12345-6 is announced as 12345 dígito 6 while the screen still shows
                            // 12345-6; a value with no hyphen is announced unchanged.
                            AnnecyBody(
                                uiState.checkingAccount,
                                BodyType.BODY_120_HIGHLIGHT,
                                Modifier
                                    .padding(start = AnnecyDimens.spacingXXXS)
                                    .semantics {
                                        // reads the check digit separately
                                        contentDescription = uiState.checkingAccount.replace("-", DIGIT)
                                    }
                                    .resourceId(ACCOUNT_DATA_CHECKING_ACCOUNT_DATA_TEST_TAG),
                                annecyColors.neutralDark03,
                            )
                        }
                    }
                }
            }
        }

        // Outside the isLightAccount branch, so this heading and the two list items below render
        // for every account, and for light accounts it is the first element on the screen.
        AnnecyHeading(
            stringResource(id = R.string.account_data_header),
            HeadingType.SM,
            Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXS,
                )
                .resourceId(ACCOUNT_DATA_SETTINGS_HEADER_TEST_TAG),
        )

        // Tapping the change-password item dispatches ChangePasswordClick. Any other handling is left to
        // the receiver of onUiEvent.
        AnnecyLists.Navigation(
            onClick = { onUiEvent(AccountDataAction.ChangePasswordClick) },
            headline = stringResource(
                id = R.string.account_data_change_password_headline,
            ),
            iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.lock),
            support = stringResource(
                id = R.string.account_data_change_password_support,
            ),
            actionDescription = stringResource(
                id = R.string.account_data_navigation_action_description,
            ),
            iconLeftColor = annecyColors.brandPrimaryPure,
            modifier = Modifier
                .resourceId(ACCOUNT_DATA_CHANGE_PASSWORD_TEST_TAG),
        )

        // Built like the change-password item and shares its action description string, but has
        // its own icon, texts and test tag and sends CheckRatesClick.
        AnnecyLists.Navigation(
            onClick = { onUiEvent(AccountDataAction.CheckRatesClick) },
            headline = stringResource(
                id = R.string.account_data_check_rates_headline,
            ),
            iconRight = AnnecyIcons.toPainter(AnnecyIcons.outline.moneybag),
            support = stringResource(
                id = R.string.account_data_check_rates_support,
            ),
            actionDescription = stringResource(
                id = R.string.account_data_navigation_action_description,
            ),
            iconLeftColor = annecyColors.brandPrimaryPure,
            modifier = Modifier
                .resourceId(ACCOUNT_DATA_CHECK_RATES_TEST_TAG),
        )
    }
}

/**
 * Each of these tag strings, like the three declared near the top, is passed to resourceId on
 * exactly one element of the screen.
 */
private const val ACCOUNT_DATA_HEADER_TEST_TAG = "headerAccountData"

private const val ACCOUNT_DATA_INSTITUTION_TEST_TAG = "institutionTitleAccountData"

private const val ACCOUNT_DATA_INSTITUTION_DATA_TEST_TAG = "institutionDataAccountData"

private const val ACCOUNT_DATA_AGENCY_TEST_TAG = "agencyTitleAccountData"

private const val ACCOUNT_DATA_AGENCY_DATA_TEST_TAG = "agencyDataAccountData"

private const val ACCOUNT_DATA_CHECKING_ACCOUNT_TEST_TAG =
    "checkingAccountTitleAccountData"

private const val ACCOUNT_DATA_CHECKING_ACCOUNT_DATA_TEST_TAG =
    "checkingAccountDataAccountData"

private const val ACCOUNT_DATA_CARD_TEST_TAG = "cardAccountData"

private const val ACCOUNT_DATA_COPY_TEST_TAG = "copyButtonAccountData"

/**
 * Used as the weight of both columns in the agency row, so the two columns split the row's width
 * equally.
 */
private const val ACCOUNT_DATA_HALF_SIZE_FLOAT_VALUE = 0.5f

/**
 * Traversal indices for the card's four focus targets; inside the traversal group lower values are
 * visited first, giving the order institution, copy button, agency, checking account.
 */
private const val FIRST_ACCESSIBILITY = 0f

private const val SECOND_ACCESSIBILITY = 1f

private const val THIRD_ACCESSIBILITY = 2f

private const val FOURTH_ACCESSIBILITY = 3f
