/*
 * Shows the detail of an insurance product the user has already contracted and handles its term
 * download, error modals and cancellation contact. The entry composable reads DetailViewModel's
 * state, starts the detail request once and reports loading to the shared InsuranceHiringView. It
 * draws the list only when both the product detail and the company list have arrived. Share and
 * error branches run as state flags turn on, and each one dispatches an action afterwards. All
 * modals on the screen use one OverlayState: content is first attached through addContentToView,
 * then display() shows it.
 */
package dalrolia

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.commons.utils.SaveShareUtils
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceCompanies
import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailAction
import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailViewState
import br.com.cysanex.dalrolia.insurance.features.detail.viewmodel.DetailViewModel
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.InsuranceLoading
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Identifiers given to views through resourceId so the views can be found by tag.
 */
private const val TAG_INSURANCE_VIEWGROUP = "vgrpInsurance"

private const val TAG_INSURANCE_TITLE = "lblInsuranceTitle"

private const val TAG_INSURANCE_NAME = "lblInsuranceName"

private const val TAG_INSURANCE_INFORMATION_TITLE = "lblInsuranceInformationTitle"

private const val TAG_INSURANCE_TICKET_DOWNLOAD_BUTTON = "btnInsuranceDownloadTicketButton"

private const val TAG_INSURANCE_CANCEL_BUTTON = "btnInsuranceDetaiCancellButton"

/**
 * Scheme prefix joined to a phone number to build the dial URI, e.g. "123" becomes "tel:123".
 */
private const val TEL = "tel:"

@Composable
fun DetailContractedInsuranceScreen(
    insuranceState: InsuranceHiringView,
    product: Products,
    applicationId: String,
    modifier: Modifier = Modifier,
    detailViewModel: DetailViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit
) {
    // Reading the StateFlow through collectAsState recomposes this screen on every new state, so
    // the when branches below are re-checked each time.
    val uiState: DetailViewState by detailViewModel.uiState.collectAsState()
    // ACTION_DIAL only opens the dialer with the number filled in. This one instance is handed
    // down to the cancellation modal, which sets its data on each click.
    val intent = Intent(Intent.ACTION_DIAL)
    val context = LocalContext.current
    // One remembered overlay is shared by the download error, detail error and cancellation
    // modals, so showing one replaces whatever content was attached before.
    val stateOverlay = rememberOverlayState()

    // Runs on each recomposition, so the hiring view's loading indicator tracks isLoading and
    // isLoadingPdf.
    ShowLoading(uiState, insuranceState)

    // Keyed on Unit, so tracking and the detail request fire once when the screen enters
    // composition, not on recompositions.
    LaunchedEffect(key1 = Unit, block = {
        detailViewModel.dispatch(DetailAction.TrackShowScreen("seguros/${product.product?.standardizedProductName}/detalhes-seguro-contratado"))
        detailViewModel.dispatch(DetailAction.GetDetailProduct(product, insuranceState))
    })

    // Only the first true branch runs, so a pending term to share takes precedence over both error
    // flags.
    when {
        uiState.termBase64.isNotEmpty() -> {
            // The cast requires the screen to be hosted in a ComponentActivity; any other context
            // throws ClassCastException.
            SaveShareUtils.shareContent(
                activity = context as ComponentActivity,
                context = context,
                base64 = uiState.termBase64,
                subject = "Compartilhando bilheto do seguro",
                applicationId = applicationId,
                fileName = "sharing_insurance"
            )
            // Dispatched right after sharing; the branch runs during composition and repeats on
            // every recomposition while termBase64 stays non-empty.
            detailViewModel.dispatch(DetailAction.NoOp)
        }
        uiState.errorDownload -> {
            // Retrying here downloads the term again, using the leaflet id from the loaded detail
            // together with the product's accession id.
            context.addContentToView {
                InfoDownloadError(
                    overlayState = stateOverlay,
                    buttonText = stringResource(id = R.string.error_button_try),
                    illustration = AnnecyDesignSystem.illustrationBrand.bell,
                    onActionLister = {
                        detailViewModel.dispatch(
                            DetailAction.DownloadTerm(
                                productLeafletId = uiState.detailProduct?.productLeafletId,
                                accessionId = product.accessionId,
                                standardizedProductName = product.product?.standardizedProductName
                            )
                        )
                    }
                )
            }
            stateOverlay.display()

            // Setting the flag to false follows display(); while errorDownload stays true, each
            // recomposition would attach and display the modal again.
            detailViewModel.dispatch(DetailAction.ShowDownloadError(false))
        }
        // Retrying here sends a tracking event, requests the detail again and hides the modal.
        // Closing leaves the screen, because without the detail nothing else is shown.
        uiState.errorDetail -> {
            context.addContentToView {
                InfoDownloadError(
                    overlayState = stateOverlay,
                    buttonText = stringResource(id = R.string.error_button_try),
                    illustration = AnnecyDesignSystem.illustrationBrand.bell,
                    onActionLister = {
                        detailViewModel.dispatch(DetailAction.TrackShowScreen("seguros/telefones-central-de-atendimento"))
                        detailViewModel.dispatch(DetailAction.GetDetailProduct(product, insuranceState))
                        stateOverlay.hide()
                    },
                    onCloseAction = onNavigateBack
                )
            }
            stateOverlay.display()

            // Lowers the detail error flag after the modal is shown, in the same way as the
            // download error branch.
            detailViewModel.dispatch(DetailAction.ShowDetailError(false))
        }
    }

    val detailResponse = uiState.detailProduct
    val insuranceCompanies = uiState.insuranceCompanies
    // Nothing is drawn until both responses exist, so during loading or after a detail error only
    // the overlay and the loading state are visible.
    if (detailResponse != null && insuranceCompanies != null) {
        DetailScreen(
            modifier = modifier,
            products = product,
            detail = detailResponse,
            insuranceCompanies = insuranceCompanies,
            model = detailViewModel,
            stateOverlay = stateOverlay,
            intent = intent,
            context = context
        )
    }
}

/**
 * Stacks three rows in a LazyColumn: the insurer contact block, the detail fields and the action
 * buttons. The caller's modifier goes to the contact block, and the list builds its own from a
 * fresh Modifier.
 */
@Composable
private fun DetailScreen(
    modifier: Modifier = Modifier,
    products: Products,
    detail: DetailProduct,
    insuranceCompanies: InsuranceCompanies,
    model: DetailViewModel,
    stateOverlay: OverlayState,
    intent: Intent,
    context: Context
) {

    LazyColumn(
        modifier = Modifier
            .resourceId(TAG_INSURANCE_VIEWGROUP)
            .background(annecyColors.neutralLight01)
            .padding(
                top = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXS,
            ),
    ) {
        item {
            InsuranceCompanyInformationMaker(
                modifier = modifier,
                origin = products.product?.standardizedProductName.orEmpty(),
                insuranceCompanies = insuranceCompanies
            )
        }

        // A single row built with items(1), so the detail block is composed only once.
        items(1) {
            InsuranceDetailInformation(detail)
        }

        item {
            BottomButtons(
                model = model,
                products = products,
                stateOverlay = stateOverlay,
                intent = intent,
                context = context,
                detail = detail
            )
        }
    }
}

/**
 * Picks the insurer whose origin equals the product's standardized name, using the first match if
 * several exist. When none matches, site and phone are passed on empty. For example, a product
 * named "life" with a company whose origin is "life" shows that company's site and phone.
 */
@Composable
internal fun InsuranceCompanyInformationMaker(
    modifier: Modifier,
    origin: String,
    insuranceCompanies: InsuranceCompanies
) {
    var phone = ""
    var site = ""
    val company = insuranceCompanies.firstOrNull { it.origin == origin }
    if (company != null) {
        site = company.site
        phone = company.phone
    }

    InsuranceCompanyInformation(
        modifier = modifier,
        site = site,
        phone = phone
    )
}

/**
 * Two full-width buttons: one requests the term PDF through DownloadTerm, the other tracks the
 * click and opens the cancellation contact modal. The same modifier is chained into the Box, the
 * Column and both buttons.
 */
@Composable
internal fun BottomButtons(
    modifier: Modifier = Modifier,
    model: DetailViewModel,
    products: Products,
    stateOverlay: OverlayState,
    intent: Intent,
    context: Context,
    detail: DetailProduct
) {

    Box(
        modifier = modifier
            .background(color = annecyColors.neutralLightPure)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier
                .padding(all = AnnecyDimens.spacingXXXS)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            AnnecyButton(
                modifier = modifier
                    .fillMaxWidth()
                    .resourceId(TAG_INSURANCE_TICKET_DOWNLOAD_BUTTON),
                text = stringResource(id = R.string.download_insurance_policy),
                onClick = {
                    model.dispatch(
                        DetailAction.DownloadTerm(
                            productLeafletId = detail.productLeafletId,
                            accessionId = products.accessionId,
                            standardizedProductName = products.product?.standardizedProductName
                        )
                    )
                }
            )

            AnnecyButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = AnnecyDimens.spacingXXXS)
                    .resourceId(TAG_INSURANCE_CANCEL_BUTTON),
                text = stringResource(id = R.string.cancel_insurance),
                type = ButtonType.SECONDARY,
                onClick = {
                    products.product?.let {
                        // Tracking runs only when the product is present; a missing standardized
                        // name is sent as an empty string, and the modal opens in either case.
                        model.dispatch(DetailAction.TrackClickInCancelInsurance(it.standardizedProductName ?: ""))
                    }
                    showCancellationScreen(stateOverlay, intent, context, model)
                }
            )
        }
    }
}

/**
 * Sets the loading state on the hiring view instead of drawing anything itself. The text is the
 * terms message while a PDF is loading and the insurance message otherwise, and it is sent even
 * while showLoading is false.
 */
@Composable
private fun ShowLoading(uiState: DetailViewState, insuranceState: InsuranceHiringView) {
    val showLoading = uiState.isLoading

    val phrases = if (uiState.isLoadingPdf) {
        stringResource(id = R.string.loading_terms)
    } else {
        stringResource(id = R.string.loading_insurance)
    }

    insuranceState.updateInsuranceLoading(
        InsuranceLoading(
            showLoading,
            true,
            phrases
        )
    )
}

/**
 * Attaches the support phone modal to the shared overlay and then shows it; display() must follow
 * addContentToView so the new content is the one shown.
 */
private fun showCancellationScreen(
    stateOverlay: OverlayState,
    intent: Intent,
    context: Context,
    model: DetailViewModel
) {
    context.addContentToView {
        // This dispatch sits inside the attached content, so it runs whenever that content
        // composes, not just once per click.
        model.dispatch(DetailAction.TrackShowScreen("seguros/telefones-central-de-atendimento"))
        InfoCancellationInsurance(
            overlayState = stateOverlay,
            drawable = AnnecyDesignSystem.illustrationBrand.bell,
            onBtnClick = { phone ->
                // Opens the dialer with the selected support number
                intent.data = Uri.parse(TEL + phone)
                context.startActivity(intent)
            }
        )
    }

    stateOverlay.display()
}
