package br.com.cysanex.dalrolia.pix.features.homepix.domain.model

import com.ds.annecy.core_assets.icons.AnnecyIcons
import dalrolia.R

/**
 * The Pix shortcuts of the home: label is a string resource, iconId an Annecy icon.
 */
enum class HomePixType(val label: Int, val iconId: Int) {
    TRANSFERIR(R.string.pix_transfer, AnnecyIcons.outline.pix),
    LERQRCODE(R.string.pix_qrcode, AnnecyIcons.outline.qrcode),
    PIXCOPIAECOLAPAGAMENTO(R.string.pix_copy_and_paste, AnnecyIcons.outline.contentcopy),
    AGENCIAECONTA(R.string.pix_bank_info, AnnecyIcons.outline.agencyaccount),
    GERARQRCODE(R.string.pix_generate_qrcode, AnnecyIcons.outline.qrcode),
    PIXCOPIAECOLARECEBIMENTO(R.string.pix_copy_and_paste, AnnecyIcons.outline.contentcopy)
}
