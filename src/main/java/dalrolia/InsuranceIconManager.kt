/*
 * Picks an outline icon for an insurance product from its string id, using fixed id lists grouped
 * by protection kind. The one lookup is composable and turns the chosen icon into a Painter
 * through AnnecyIcons.toPainter, so it must be called during composition.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.ds.annecy.core_assets.icons.AnnecyIcons

object InsuranceIconManager {
    // Maps a product id to its outline icon; ids in no list get the credit card icon.
    @Composable
    fun getPainterById(id: String) : Painter {
        // Lists may share ids; the when below tests them top to bottom, so an id found in several
        // lists gets the icon of the earliest one.
        val trevosIds = listOf("802",
            "882",
            "903",
            "1182",
            "1742",
            "862",
            "902",
            "805",
            "1202",
            "1162",
            "1462",
            "1803",
            "1883")

        val protecoesHospitalIds = listOf("823",
            "1162",
            "1423",
            "1528",
            "1843",
            "1527",
            "1842")

        val protecoesHackerIds = listOf("1687",
            "2082",
            "1702",
            "2083")

        val protecoesCreditoProtegidoIds = listOf("1507",
            "1864",
            "1504",
            "1822")

        // Repeated entries in this list do not change results, because the when only checks
        // membership.
        val protecoesFaturaProtegidaIds = listOf("1743",
            "2162",
            "1742",
            "2142",
            "1684",
            "2102",
            "1683",
            "2064",
            "1722",
            "2122",
            "1662",
            "2022",
            "1062",
            "1762",
            "1102",
            "1082",
            "922",
            "942",
            "923",
            "1682",
            "2002",
            "1743",
            "2162",
            "1742",
            "2142",
            "1684",
            "2102",
            "1683",
            "2064",
            "422")

        val protecoesCasaIds = listOf("902",
            "882",
            "1142",
            "1422",
            "822",
            "1342",
            "1502",
            "1865",
            "1583",
            "1866",
            "1503",
            "1962",
            "1582",
            "1963")

        val protecoesOdontologicaIds = listOf("1362",
            "1482")

        val protecoesHipotecaIds = listOf("1522",
            "1869",
            "1525",
            "1882",
            "1523",
            "1868",
            "1526",
            "1867")

        val protecoesCartaoDeCreditoIds = listOf("2182")

        // First match wins. For example, "1742" is in both the clover and invoice-protected lists,
        // so it gets clover. "902" and "882" sit in the clover and home lists and also get clover.
        return when {
            id in trevosIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.clover)
            id in protecoesHospitalIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.hospital)
            id in protecoesHackerIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.hacker)
            id in protecoesCreditoProtegidoIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.creditprotected)
            id in protecoesFaturaProtegidaIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.invoiceprotected)
            id in protecoesCasaIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.home)
            id in protecoesOdontologicaIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.tooth)
            id in protecoesHipotecaIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.mortgate)
            // This branch reuses the invoiceprotected icon that protecoesFaturaProtegidaIds ids
            // already get.
            id in protecoesCartaoDeCreditoIds -> AnnecyIcons.toPainter(AnnecyIcons.outline.invoiceprotected)
            else -> {AnnecyIcons.toPainter(AnnecyIcons.outline.creditcard)}
        }

    }

}
