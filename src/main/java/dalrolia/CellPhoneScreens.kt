package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun HeaderCellPhoneScreen(
    onUiEvent: (SelectCellPhoneAction) -> Unit
) {
    AnnecyHeaderFlow(
        title = stringResource(R.string.select_cellphone_number_header),
        modifier = Modifier,
        leftIconIsVisible = true,
        leftClick = { onUiEvent(SelectCellPhoneAction.BackAction) }
    )
}


@Composable
fun SelectCellPhoneScreen(
    uiState: SelectCellPhoneViewState,
    onUiEvent: (SelectCellPhoneAction) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {
        // The sections stack top to bottom: first phone, divider1, second phone, divider2, then
        // the add-new row.
        val (content, firstPhoneSection, secondPhoneSection, addCellPhoneSection) = createRefs()

        // The bottom is left unconstrained so the inner layout's height follows its content and
        // can scroll past the screen.
        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {

            val (divider1, divider2) = createRefs()

            // Inside with, phoneNumber, exception, loading and reloadingAttempt come from the
            // first phone's state.
            with(uiState.cellPhones) {
                checks {
                    PhoneField(
                        title = stringResource(R.string.profile_registration_cellphone_title),
                        phone = phoneNumber,
                        reloadingException = exception,
                        isReloading = loading,
                        reloadingAttempt = reloadingAttempt,
                        onReloadingClick = {
                            reloadingAction?.invoke(CellPhoneType.PRINCIPAL)
                        },
                        onPhoneClick = {
                            onUiEvent(
                                SelectCellPhoneAction.SelectCellPhoneType(CellPhoneType.PRINCIPAL)
                            )
                        },
                        modifier = Modifier.constrainAs(firstPhoneSection) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )
                    AnnecyDivider(
                        modifier = Modifier.constrainAs(divider1) {
                            top.linkTo(firstPhoneSection.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )
                }.otherwise {
                    // When this slot is hidden, a zero-size spacer takes the reference so the
                    // section still has a placed anchor at the top.
                    Spacer(
                        modifier = Modifier.constrainAs(firstPhoneSection) {
                            top.linkTo(parent.top)
                        }
                    )
                }
            }

            // Same layout as the first phone, but for the SECOND slot, anchored below divider1.
            with(uiState.secondCellPhone) {
                checks {
                    PhoneField(
                        title = stringResource(R.string.profile_registration_second_cellphone_title),
                        phone = phoneNumber,
                        reloadingException = exception,
                        isReloading = loading,
                        reloadingAttempt = reloadingAttempt,
                        onReloadingClick = {
                            reloadingAction?.invoke(CellPhoneType.SECOND)
                        },
                        onPhoneClick = {
                            onUiEvent(
                                SelectCellPhoneAction.SelectCellPhoneType(CellPhoneType.SECOND)
                            )
                        },
                        modifier = Modifier.constrainAs(secondPhoneSection) {
                            top.linkTo(divider1.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )
                    AnnecyDivider(
                        modifier = Modifier.constrainAs(divider2) {
                            top.linkTo(secondPhoneSection.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )
                }.otherwise {
                    // A placeholder keeps secondPhoneSection placed below divider1 when the second
                    // phone is hidden.
                    Spacer(
                        modifier = Modifier.constrainAs(secondPhoneSection) {
                            top.linkTo(divider1.bottom)
                        }
                    )
                }
            }

            // Tapping this row selects CellPhoneType.NEW rather than an existing number.
            with(uiState.addNewCellPhone) {
                checks {
                    AnnecyCollections.SingleTextItem(
                        text = annotatedTitle(),
                        modifier = Modifier
                            .semantics(mergeDescendants = true){  }
                            .clickable {
                                onUiEvent(
                                    SelectCellPhoneAction.SelectCellPhoneType(CellPhoneType.NEW)
                                )
                            }
                            .padding(vertical = AnnecyDesignSystem.theme.spacing.medium)
                            .padding(horizontal = AnnecyDesignSystem.theme.spacing.xl)
                            .constrainAs(addCellPhoneSection) {
                                top.linkTo(divider2.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        rightIcon = AnnecyIcons.toPainter(
                            AnnecyIcons.outline.chevronright
                        )
                    )
                    // Matches the error condition in PhoneField: the extra divider shows only when
                    // an error is present and no reload is running.
                    if(exception != null && loading.not()){
                        AnnecyDivider(
                            modifier = Modifier.constrainAs(createRef()) {
                                top.linkTo(addCellPhoneSection.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                        )
                    }
                }.otherwise {
                    // A placeholder keeps addCellPhoneSection placed below divider2 when the
                    // add-new row is hidden.
                    Spacer(
                        modifier = Modifier.constrainAs(addCellPhoneSection) {
                            top.linkTo(divider2.bottom)
                        }
                    )
                }
            }

        }
    }
}

/**
 * Shows a title and, below it, either the phone row or an error card with a reload button.
 */
@Composable
private fun PhoneField(
    title: String,
    phone: String,
    reloadingAttempt: Int,
    reloadingException: Exception?,
    isReloading: Boolean,
    onReloadingClick: () -> Unit,
    onPhoneClick: () -> Unit,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (titleRef, phoneRef, reloadingErrorCard) = createRefs()

        AnnecyHeading(
            text = title,
            type = HeadingType.SM,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // The error card replaces the phone row only while no reload is running. During a reload
        // the row comes back and shows its loading state instead.
        if (reloadingException != null && isReloading.not()) {
            ErrorWithReloadCard(
                reloadingAttempt = reloadingAttempt,
                exception = reloadingException,
                onReloadingClick = onReloadingClick,
                showReloadButton = true,
                modifier = Modifier.constrainAs(reloadingErrorCard) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        } else {
            AnnecyCollections.SingleTextItem(
                text = phone,
                rightIcon = AnnecyIcons.toPainter(
                    AnnecyIcons.outline.chevronright
                ),
                modifier = Modifier.constrainAs(phoneRef) {
                    top.linkTo(titleRef.bottom)
                    // The 8.dp margins inset the phone row from the title's edges.
                    start.linkTo(parent.start, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                },
                isLoading = isReloading,
                onClick = onPhoneClick
            )
        }
    }
}
