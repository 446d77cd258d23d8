/*
 * Maps a nullable blocked-product action from a notification to the icon and label pair a screen
 * shows for it. Each listed action gets a fixed model, built fresh on every call. A null action,
 * or any action not listed, falls through to a default model.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.utils.BlockedProductActionModel

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Holds no state, so the result of get depends only on its argument.
 */
object BlockedProductActionMapper2 {

    /**
     * The else branch makes the when cover every input. A null action or any constant not named
     * below still returns a model, with the round-dollar icon and no label text, instead of
     * throwing.
     */
    fun get(action: Notification.BlockedProductAction?): BlockedProductActionModel = when (action) {
        Notification.BlockedProductAction.CHAT ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.comment,
                label = "Falar no Chat",
                subHomeLabel = "Falar no Chat"
            )
        // Both unblock variants share one model, so a screen cannot tell them apart by icon or
        // text.
        Notification.BlockedProductAction.UNBLOCK,
        Notification.BlockedProductAction.UNBLOCK_INACTIVE ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.lockopen,
                label = "Desbloquear",
                subHomeLabel = "Desbloquear"
            )
        // INSTALLMENT, CHECK_INSTALLMENT, DEBIT_SETTLEMENT and the default branch all use the
        // round-dollar icon.
        Notification.BlockedProductAction.INSTALLMENT ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.rounddollar,
                label = "Parcelar fatura",
                subHomeLabel = "Parcelar fatura"
            )
        Notification.BlockedProductAction.WITHDRAW_BALANCE ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.money,
                label = "Retirar saldo da conta",
                subHomeLabel = "Retirar saldo da conta"
            )
        Notification.BlockedProductAction.CALL_CENTER ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.phonecall,
                label = "Ligar para a Central",
                subHomeLabel = "Ligar para a Central"
            )
        // NEW_CARD and REQUEST_SECOND_COPY use the same icon and differ only in their labels.
        Notification.BlockedProductAction.NEW_CARD ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.creditadditional,
                label = "Pedir um novo cart\u00e3o",
                subHomeLabel = "Pedir um novo cart\u00e3o"
            )
        Notification.BlockedProductAction.REQUEST_SECOND_COPY ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.creditadditional,
                label = "Solicitar 2\u00aa via",
                subHomeLabel = "Solicitar 2\u00aa via"
            )
        // This is the only branch whose label differs from its subHomeLabel. Every other branch
        // repeats one text in both fields.
        Notification.BlockedProductAction.CHECK_INSTALLMENT ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.rounddollar,
                label = "Consultar",
                subHomeLabel = "Conferir meu parcelamento"
            )
        Notification.BlockedProductAction.DEBIT_SETTLEMENT ->
            BlockedProductActionModel(
                icon = AnnecyIcons.filled.rounddollar,
                label = "Acessar Portal de Negocia\u00e7\u00e3o",
                subHomeLabel = "Acessar Portal de Negocia\u00e7\u00e3o"
            )
        else -> BlockedProductActionModel(
            icon = AnnecyIcons.filled.rounddollar,
            label = "",
            subHomeLabel = ""
        )
    }
}
