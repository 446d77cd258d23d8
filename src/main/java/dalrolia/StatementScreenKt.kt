package dalrolia

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonthStatusEnum
import br.com.cysanex.dalrolia.commons.utils.SaveShareUtils
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import br.com.cysanex.dalrolia.statement.feature.statement.ui.nextReleasesInfoMessage
import br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.utils.annecyColors

import kotlinx.coroutines.launch

private const val STATEMENT_ROUTE = "statement"

/**
 * Card statement: month tabs over a pager of months, with the error, PDF error and next-releases
 * sheets. The view model is the activity's (same store and key as its viewModels()).
 */
@Composable
fun StatementScreen(
    navHostController: NavHostController,
    closeFlow: () -> Unit
) {
    val viewModel: StatementViewModel = hiltViewModel()
    NavHost(navController = navHostController, startDestination = STATEMENT_ROUTE) {
        composable(STATEMENT_ROUTE) {
            StatementContent(viewModel, navHostController, closeFlow)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun StatementContent(
    viewModel: StatementViewModel,
    navHostController: NavHostController,
    closeFlow: () -> Unit
) {
    val uiState: State<StatementState> = viewModel.uiState.collectAsState()
    val state = uiState.value
    val context = LocalContext.current

    Column(modifier = Modifier.fillMaxSize().background(annecyColors.neutralLight01)) {
        if (state.isLoading && state.statementMonths.isEmpty()) {
            StatementSkeleton()
        } else if (state.statementMonths.isEmpty()) {
            StatementCardEmptyState(onLinkClick = { viewModel.dispatch(StatementAction.OnRetryStatement) })
        } else {
            val months = state.statementMonths
            val pagerState = rememberPagerState(initialPage = state.indexSelected) { months.size }
            val scope = rememberCoroutineScope()

            LaunchedEffect(pagerState.currentPage) {
                months.getOrNull(pagerState.currentPage)?.let { month ->
                    if (month.dueDate != state.statementCurrent?.dueDate || month.monthStatus == null) {
                        GetMonthDetailsCallback(viewModel, month)()
                    }
                }
            }

            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = annecyColors.neutralLightPure
            ) {
                months.forEachIndexed { index, month ->
                    Tab(
                        selected = index == pagerState.currentPage,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(month.monthName) }
                    )
                }
            }

            HorizontalPager(state = pagerState) { page ->
                val month = if (months[page].dueDate == state.statementCurrent?.dueDate) {
                    state.statementCurrent ?: months[page]
                } else {
                    months[page]
                }
                MonthPagerScreen(
                    statementMonth = month,
                    onShareStatementClick = ShareStatementCallback(viewModel, month),
                    pullRefreshing = state.pullToRefresh,
                    pullRefreshAction = RetryMonthDetailsCallback(viewModel, month),
                    showEmptyState = state.showEmptyError && page == state.indexSelected,
                    onEmptyStateClick = RetryMonthDetailsCallback(viewModel, month),
                    onStatementReleaseClickItem = ReleaseItemClickCallback(viewModel),
                    onNextStatementReleaseClickItem = ReleaseInfoClickCallback(viewModel),
                    onPayBillet = PayBilletCallback(viewModel, month),
                    onPayInstallments = DetailsClickCallback(viewModel),
                    onEditDueDate = HelpClickCallback(viewModel),
                    showUpdateButtons = month.monthStatus == StatementMonthStatusEnum.OPEN_MONTH,
                    shippingLoading = state.shippingLoading,
                    shippingTitle = state.shippingType,
                    shippingError = state.shippingError,
                    onEditShipping = EditShippingCallback(viewModel, uiState),
                    bannerBody = state.insuranceBannerBody,
                    bannerAction = BannerClickCallback(viewModel),
                    brand = state.currentBrand
                )
            }
        }
    }

    // A PDF that arrived is shared once; dismissing clears it so it is not shared again.
    if (state.base64StatementPdf.isNotEmpty()) {
        SaveShareUtils.shareContent(
            activity = context as ComponentActivity,
            context = context,
            fileName = "fatura",
            base64 = state.base64StatementPdf,
            subject = stringResource(R.string.statement_resume_board_share),
            applicationId = state.applicationId
        )
        DismissBottomSheetCallback(viewModel)()
    }

    val errorSheetState = rememberSheetState()
    LaunchedEffect(state.showGenericError) {
        if (state.showGenericError) errorSheetState.expand() else errorSheetState.collapse()
    }
    GenericErrorBottomSheet(
        sheetState = errorSheetState,
        onTryAgainClick = RetryStatementCallback(viewModel, navHostController, uiState),
        onCloseClick = CloseStatementCallback(viewModel, navHostController, closeFlow)
    )

    val pdfErrorSheetState = rememberSheetState()
    LaunchedEffect(state.showDownloadPDFError) {
        if (state.showDownloadPDFError) pdfErrorSheetState.expand() else pdfErrorSheetState.collapse()
    }
    AnnecyBottomSheets.ContentFull(
        state = pdfErrorSheetState,
        headerTitle = stringResource(R.string.generic_error_title),
        bodyContent = {
            AnnecyBody(
                text = stringResource(
                    if (state.showDownloadPDFFinalError) R.string.download_pdf_error_final_description
                    else R.string.download_pdf_error_description
                )
            )
        },
        footerContent = {
            AnnecyButtons.FixedPrimary(
                text = stringResource(R.string.generic_error_button_try),
                onClick = RetryDownloadPdfCallback(viewModel, uiState)
            )
        },
        onCloseListener = DismissDownloadPdfErrorCallback(viewModel)
    )

    val nextReleasesSheetState = rememberSheetState()
    LaunchedEffect(state.showNextStatementInfo) {
        if (state.showNextStatementInfo) nextReleasesSheetState.expand() else nextReleasesSheetState.collapse()
    }
    AnnecyBottomSheets.ContentFull(
        state = nextReleasesSheetState,
        headerTitle = stringResource(R.string.statement_next_releases_info_title),
        bodyContent = nextReleasesInfoMessage,
        footerContent = { NextReleasesButton(viewModel) },
        onCloseListener = DismissBottomSheetCallback(viewModel)
    )
}
