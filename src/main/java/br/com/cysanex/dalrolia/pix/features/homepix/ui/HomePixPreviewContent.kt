/*
 * Shows PixContent in the IDE preview with a fixed HomePixViewState: a receive section with two
 * entries, a send section with four entries, and no error. The receive and send titles come from
 * string resources. The order of each list is the order in which the entries are passed to
 * PixContent.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.HomePixType
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.ServiceData
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixViewState
import dalrolia.R
import dalrolia.PixContent

@Composable
@Preview
fun HomePixPreviewContent() {
    // The empty onNavigation lambda makes navigation events do nothing, so the preview does not
    // need a navigation host.
    PixContent(
        onNavigation = {},
        uiState = HomePixViewState(
            serviceDataReceiver = ServiceData(
                title = R.string.pix_receive,
                serviceDataList = listOf(
                    HomePixType.GERARQRCODE,
                    HomePixType.PIXCOPIAECOLARECEBIMENTO
                )
            ),
            serviceDataPayment = ServiceData(
                title = R.string.pix_send,
                serviceDataList = listOf(
                    HomePixType.TRANSFERIR,
                    HomePixType.LERQRCODE,
                    HomePixType.PIXCOPIAECOLAPAGAMENTO,
                    HomePixType.AGENCIAECONTA
                )
            ),
            isError = false
        )
    )
}
