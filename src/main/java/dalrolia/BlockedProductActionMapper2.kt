package dalrolia

import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.utils.BlockedProductActionModel

import com.ds.annecy.core_assets.icons.AnnecyIcons

object BlockedProductActionMapper2 {

    /**
     * Never throws. A null action, and any action not listed below, falls to the last branch,
     * which returns the rounddollar icon with blank text and blank content description.
     */
    fun get(action: Notification.BlockedProductAction?): BlockedProductActionModel = when (action) {
        Notification.BlockedProductAction.CHAT ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.comment,
                text = "Falar no Chat",
                contentDescription = "Falar no Chat"
            )
        // Both unblock variants deliberately share one label and icon. A new variant needs its own
        // branch here, or it gets the blank fallback.
        Notification.BlockedProductAction.UNBLOCK,
        Notification.BlockedProductAction.UNBLOCK_INACTIVE ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.lockopen,
                text = "Desbloquear",
                contentDescription = "Desbloquear"
            )
        Notification.BlockedProductAction.INSTALLMENT ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.rounddollar,
                text = "Parcelar fatura",
                contentDescription = "Parcelar fatura"
            )
        Notification.BlockedProductAction.WITHDRAW_BALANCE ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.money,
                text = "Retirar saldo da conta",
                contentDescription = "Retirar saldo da conta"
            )
        Notification.BlockedProductAction.CALL_CENTER ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.phonecall,
                text = "Ligar para a Central",
                contentDescription = "Ligar para a Central"
            )
        Notification.BlockedProductAction.NEW_CARD ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.creditadditional,
                text = "Pedir um novo cart\u00e3o",
                contentDescription = "Pedir um novo cart\u00e3o"
            )
        // This uses the same icon as NEW_CARD. Only the text tells the two apart.
        Notification.BlockedProductAction.REQUEST_SECOND_COPY ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.creditadditional,
                text = "Solicitar 2\u00aa via",
                contentDescription = "Solicitar 2\u00aa via"
            )
        // This is the only action whose content description differs from its visible text, so
        // accessibility services announce "Conferir meu parcelamento" rather than "Consultar".
        Notification.BlockedProductAction.CHECK_INSTALLMENT ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.rounddollar,
                text = "Consultar",
                contentDescription = "Conferir meu parcelamento"
            )
        Notification.BlockedProductAction.DEBIT_SETTLEMENT ->
            BlockedProductActionModel(
                imageSigla = AnnecyIcons.filled.rounddollar,
                text = "Acessar Portal de Negocia\u00e7\u00e3o",
                contentDescription = "Acessar Portal de Negocia\u00e7\u00e3o"
            )
        else -> BlockedProductActionModel(
            imageSigla = AnnecyIcons.filled.rounddollar,
            text = "",
            contentDescription = ""
        )
    }
}
