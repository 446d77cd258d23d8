/*
 * Renders the address step of a hiring flow: a product header, a scrollable address form and a
 * footer continue button, all drawn from HiringViewModel's uiState. Most field edits go straight
 * to the view model as HiringAction dispatches. The zipcode is the exception: it lives in local
 * Compose state, is checked here, and is sent as SearchZipcode once it holds eight digits. Effects
 * keyed on the zipcode and on addressForm keep the zipcode error message and the continue-button
 * flag in the view model in step with the form. On entry the screen advances the progress
 * configuration, copies its values into insuranceState and tracks a screen view, and while
 * composed it forwards model.screen emissions to onNavigation.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.text.Regex

private const val TAG_ADDRESS_TITLE = "txtAddressTitle"
private const val TAG_ADDRESS_DESCRIPTION = "txtAddressDescription"
private const val TAG_ADDRESS_INSURANCE_NAME = "txtAddressInsuranceName"
/**
 * Identifiers passed to resourceId on each form input and on the continue button below.
 */
private const val TAG_ADDRESS_FORM_ZIPCODE = "inpAddressFormZipCode"
private const val TAG_ADDRESS_FORM_STREET = "inpAddressFormStreet"
private const val TAG_ADDRESS_FORM_NUMBER = "inpAddressFormNumber"
private const val TAG_ADDRESS_FORM_COMPLEMENT = "inpAddressFormComplement"
private const val TAG_ADDRESS_FORM_NEIGHBORHOOD = "inpAddressFormNeighborhood"
private const val TAG_ADDRESS_FORM_CITY = "inpAddressFormCity"
private const val TAG_ADDRESS_FORM_STATE = "inpAddressFormState"
private const val TAG_ADDRESS_FORM_BTN_CONTINUE = "btnAddressFormContinue"

/**
 * Limits passed as maxInputChars. ZIPCODE_MAX_LENGTH is also the exact digit count zipcodeIsValid
 * requires, so changing it changes both the input limit and the validity rule.
 */
private const val ZIPCODE_MAX_LENGTH = 8
private const val STATE_MAX_LENGTH = 2
private const val STREET_MAX_LENGTH = 50
private const val COMPLEMENT_MAX_LENGTH = 50
private const val NUMBER_MAX_LENGTH = 20
private const val NEIGHBORHOOD_MAX_LENGTH = 50
private const val CITY_MAX_LENGTH = 100
/**
 * Row weights: the city box takes 2 parts and the state box 1, so the city gets two thirds of the
 * width left over after the spacer.
 */
private const val WEIGHT_1F = 1f
private const val WEIGHT_2F = 2f

/**
 * Display mask for the zipcode input. Validation strips non-digits first, so validity depends only
 * on the eight digits, whether or not the text carries the hyphen.
 */
private const val ZIPCODE_MASK = "#####-###"

/**
 * Mutates configuration and reports into insuranceState on entry. model defaults to
 * hiltViewModel(), and callers may pass their own.
 */
@Composable
fun HiringAddressScreen(
    onNavigation: (String) -> Unit,
    product: Product,
    model: HiringViewModel = hiltViewModel(),
    configuration: ProgressBarConfiguration,
    insuranceState: InsuranceHiringView
) {
    // Every read goes through uiState.value, so each new view-model state recomposes the whole
    // screen.
    val uiState = model.uiState.collectAsState()
    // Seeded once from the view model's zipcode. remember has no key, so later changes to
    // addressForm.zipcode in the view model never reach this field, which displays only this local
    // value.
    val zipcode = remember { mutableStateOf(uiState.value.addressForm.zipcode) }
    // Stays false until the user types, so an empty or partial zipcode restored on entry shows no
    // error. A full restored zipcode still triggers a search, because the last branch below does
    // not check this flag.
    val zipcodeTouched = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Atualiza o viewModel com zipcode
    LaunchedEffect(zipcode.value) {
        if (zipcodeTouched.value && zipcode.value.isEmpty()) {
            val emptyZipcode =
                context.resources.getString(R.string.address_form_zipcode_error_required)

            model.dispatch(
                HiringAction.ChangeAddressZipcodeErrorMessage(
                    emptyZipcode
                )
            )

            return@LaunchedEffect
        }

        // Only reached with non-empty text, or when untouched. An untouched partial value falls
        // through to the last check, fails it, and dispatches nothing.
        if (zipcodeTouched.value && !zipcodeIsValid(zipcode.value)) {
            val incompleteMessage = context.resources
                .getString(R.string.address_form_zipcode_error_min_length)

            model.dispatch(
                HiringAction.ChangeAddressZipcodeErrorMessage(
                    incompleteMessage
                )
            )

            return@LaunchedEffect
        }

        // Sends the raw field text, not the stripped digits. This branch dispatches no error
        // message of its own.
        if (zipcodeIsValid(zipcode.value)) {
            model.dispatch(HiringAction.SearchZipcode(zipcode.value))
        }
    }

    // Keyed on Unit, so it runs once each time the screen enters composition. The progress values
    // are read after incrementStep, so insuranceState receives them as they stand after the step
    // advances.
    LaunchedEffect(Unit) {
        configuration.incrementStep()
        insuranceState.changeValueProgress(configuration.valueProgress)
        insuranceState.changeLimitProgress(configuration.limitProgress)
        model.dispatch(HiringAction.TrackScreenViewHiringAddressScreen(product))
    }

    // Sempre que addressForm for alterado, chama o verifyActivationContinueButton
    LaunchedEffect(uiState.value.addressForm) {
        // Validity is judged on the view model's addressForm.zipcode, not the local zipcode state,
        // so the button follows whatever zipcode the view model holds.
        verifyActivationContinueButton(uiState.value, model)
    }

    // Collection lasts as long as this effect stays in composition. It restarts only if
    // model.screen returns a different instance.
    LaunchedEffect(model.screen) {
        model.screen.collect(NavigationCollector(onNavigation))
    }

    ConstraintLayout(
        modifier = Modifier
            .background(annecyColors.neutralLight01)
            .fillMaxSize()
    ) {
        // Header list, scrolling form and footer. The form is constrained between the header's
        // bottom and the footer's top, so it scrolls in the space between them.
        val (background, content, footer) = createRefs()

        // Single-item list that shows the product header for the product passed in.
        LazyColumn(
            modifier = Modifier
                .background(annecyColors.neutralLight01)
                .constrainAs(background) {
                    top.linkTo(parent.top)
                }
        ) {
            item {
                ProductListContent(product)
            }
        }

        // Scrolls vertically, so the form stays reachable when it is taller than the space left
        // between header and footer.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    top.linkTo(background.bottom)
                    bottom.linkTo(footer.top)
                }
                .padding(AnnecyDimens.spacingXXXS)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A non-empty validation message takes precedence over the not-found flag. With
            // neither, null shows no info message. isError below is true in exactly these same two
            // cases.
            val addressZipCodeError =
                if (!uiState.value.zipcodeMessageError.isNullOrEmpty()) {
                    uiState.value.zipcodeMessageError
                } else if (uiState.value.zipcodeAPIErrorNotFound) {
                    stringResource(R.string.address_form_zipcode_error_not_found)
                } else {
                    null
                }

            // The only input not fed from uiState. It shows the local zipcode, and each change
            // marks it touched before storing the text, which restarts the zipcode effect above.
            AnnecyInputText(
                modifier = Modifier
                    .resourceId(TAG_ADDRESS_FORM_ZIPCODE)
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth(),
                text = zipcode.value,
                textHint = stringResource(R.string.address_form_zipcode_label),
                infoMessage = addressZipCodeError,
                isError = uiState.value.zipcodeAPIErrorNotFound ||
                        !uiState.value.zipcodeMessageError.isNullOrEmpty(),
                mask = ZIPCODE_MASK,
                maxInputChars = ZIPCODE_MAX_LENGTH,
                annecyKeyboardType = AnnecyKeyboardType.Number,
                onTextChange = {
                    zipcodeTouched.value = true
                    zipcode.value = it
                }
            )

            // Editable only while enableEditionStreet is set. Each keystroke is dispatched, and
            // the displayed text comes back through uiState.
            AnnecyInputText(
                modifier = Modifier
                    .resourceId(TAG_ADDRESS_FORM_STREET)
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth(),
                text = uiState.value.addressForm.street,
                textHint = stringResource(R.string.address_form_publica_place_label),
                isEnabled = uiState.value.enableEditionStreet,
                maxInputChars = STREET_MAX_LENGTH,
                annecyKeyboardType = AnnecyKeyboardType.Text,
                onTextChange = { text ->
                    model.dispatch(
                        HiringAction.TextChangeAddressStreet(text)
                    )
                }
            )

            // Always editable, and it must be non-empty before continue is enabled.
            AnnecyInputText(
                modifier = Modifier
                    .resourceId(TAG_ADDRESS_FORM_NUMBER)
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth(),
                text = uiState.value.addressForm.number,
                textHint = stringResource(R.string.address_form_number_label),
                maxInputChars = NUMBER_MAX_LENGTH,
                annecyKeyboardType = AnnecyKeyboardType.Text,
                onTextChange = { text ->
                    model.dispatch(
                        HiringAction.TextChangeAddressNumber(text)
                    )
                }
            )

            // Complement is the one form field verifyActivationContinueButton does not check, so
            // leaving it blank never blocks the button.
            AnnecyInputText(
                modifier = Modifier
                    .resourceId(TAG_ADDRESS_FORM_COMPLEMENT)
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth(),
                text = uiState.value.addressForm.complement,
                textHint = stringResource(R.string.address_form_complement_label),
                maxInputChars = COMPLEMENT_MAX_LENGTH,
                annecyKeyboardType = AnnecyKeyboardType.Text,
                onTextChange = { text ->
                    model.dispatch(
                        HiringAction.TextChangeAddressComplement(text)
                    )
                }
            )

            // Like street, this field is gated by its own enable flag from uiState.
            AnnecyInputText(
                modifier = Modifier
                    .resourceId(TAG_ADDRESS_FORM_NEIGHBORHOOD)
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth(),
                text = uiState.value.addressForm.neighborhood,
                textHint = stringResource(R.string.address_form_neighborhood_label),
                isEnabled = uiState.value.enableEditionNeighborhood,
                maxInputChars = NEIGHBORHOOD_MAX_LENGTH,
                annecyKeyboardType = AnnecyKeyboardType.Text,
                onTextChange = { text ->
                    model.dispatch(
                        HiringAction.TextChangeAddressNeighborhood(text)
                    )
                }
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .weight(WEIGHT_2F)
                ) {
                    // Read-only and disabled, so it only shows addressForm.city as the view model
                    // holds it. It must still be non-empty for the button to enable.
                    AnnecyInputText(
                        modifier = Modifier
                            .resourceId(TAG_ADDRESS_FORM_CITY),
                        text = uiState.value.addressForm.city,
                        textHint = stringResource(R.string.address_form_city_label),
                        readOnly = true,
                        isEnabled = false,
                        maxInputChars = CITY_MAX_LENGTH,
                        annecyKeyboardType = AnnecyKeyboardType.Text,
                        onTextChange = { text ->
                            model.dispatch(
                                HiringAction.TextChangeAddressCity(text)
                            )
                        }
                    )
                }

                Spacer(Modifier.width(AnnecyDimens.spacingXXXS))

                Box(
                    modifier = Modifier
                        .weight(WEIGHT_1F)
                ) {
                    // Same as city, for the two-character uf value, which is also required by the
                    // enable check.
                    AnnecyInputText(
                        modifier = Modifier
                            .resourceId(TAG_ADDRESS_FORM_STATE),
                        text = uiState.value.addressForm.uf,
                        textHint = stringResource(R.string.address_form_state_label),
                        readOnly = true,
                        isEnabled = false,
                        maxInputChars = STATE_MAX_LENGTH,
                        annecyKeyboardType = AnnecyKeyboardType.Text,
                        onTextChange = { text ->
                            model.dispatch(
                                HiringAction.TextChangeAddressUf(text)
                            )
                        }
                    )
                }
            }
        }

        // Pinned to the bottom of the parent, full width, on a background distinct from the form.
        Column(
            modifier = Modifier
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                }
                .background(annecyColors.neutralLightPure)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnnecyDivider(
                isVisible = true,
            )

            // Enabled from uiState.enableContinueButton, which verifyActivationContinueButton
            // drives. A click dispatches only the tracking action, carrying this screen's
            // destination and the product.
            AnnecyButton(
                modifier = Modifier
                    .resourceId(TAG_ADDRESS_FORM_BTN_CONTINUE)
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS),
                text = stringResource(R.string.address_footer_continue_button),
                enabled = uiState.value.enableContinueButton,
                onClick = {
                    model.dispatch(
                        HiringAction.TrackClickEventToNextScreem(
                            screenName = AppScreens.HiringAddress.destination,
                            product = product
                        )
                    )
                }
            )
        }
    }
}


// Só habilita o botão quando o zipcode tiver 8 dígitos e todos os campos estiverem preenchidos
private fun verifyActivationContinueButton(state: HiringViewState, model: HiringViewModel) {
    // Complement is not checked. isNotEmpty accepts whitespace, so a single space counts as
    // filled.
    val isFormFullyFilled = zipcodeIsValid(state.addressForm.zipcode) &&
            state.addressForm.number.isNotEmpty() &&
            state.addressForm.uf.isNotEmpty() &&
            state.addressForm.neighborhood.isNotEmpty() &&
            state.addressForm.city.isNotEmpty() &&
            state.addressForm.street.isNotEmpty()

    // Dispatches on every call, even when the flag is unchanged, so the view model gets one
    // AddressContinueButtonEnable per addressForm change.
    if (isFormFullyFilled) model.dispatch(HiringAction.AddressContinueButtonEnable(true))
    else model.dispatch(HiringAction.AddressContinueButtonEnable(false))
}

private fun zipcodeIsValid(zipcode: String): Boolean {
    // Requires exactly eight digits after stripping. "12345-678" passes, "123456789" has nine
    // digits and fails, and "" fails.
    return removeNonDigits(zipcode).length == ZIPCODE_MAX_LENGTH
}

private fun removeNonDigits(text: String): String {
    // Removes every character outside 0-9; for example, "01.310-100" becomes "01310100". A new
    // Regex is built on each call.
    return Regex("[^0-9]").replace(text, "")
}
