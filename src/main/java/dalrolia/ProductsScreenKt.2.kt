package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import br.com.cysanex.dalrolia.AppResources.DrawableResources
import br.com.cysanex.dalrolia.features.products.viewmodel.ProductsViewModel

/**
 * Renders the products screen: a header followed by a scrollable column with the
 * product card image and one entry per product.
 *
 * @param onClickHeaderFlowLeftIcon called when the header's left icon is clicked
 * @param viewModel the [ProductsViewModel] that handles the product entries' clicks
 */
@Composable
fun ProductsScreen(
    onClickHeaderFlowLeftIcon: () -> Unit,
    viewModel: ProductsViewModel
) {
    // LocalContext can only be read during composition, so it is captured here and passed to each
    // action rather than looked up when a click fires.
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The header sits outside the scrolling column, so it stays fixed while the image and
            // entries scroll beneath it.
            HeaderFlow(onClickHeaderFlowLeftIcon)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Inside a vertical scroll the height is unbounded, so fillMaxSize only stretches
                // the image to full width.
                Image(
                    painterResource(id = DrawableResources.ic_product_card),
                    Modifier.fillMaxSize()
                )
                // Entries show top to bottom in this call order, and every action shares the same
                // view model and context.
                AcquireCard(OpenCardUrlAction(viewModel, context))
                PersonalCredit(OpenPersonalCreditUrlAction(viewModel, context))
                Insurance(OpenInsuranceUrlAction(viewModel, context))
                EasyPayment(OpenEasyPaymentUrlAction(viewModel, context))
                Discount(OpenDiscountUrlAction(viewModel, context))
            }
        }
    }
}
