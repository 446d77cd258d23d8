/*
 * Holds the screen state for a statement view: the loaded months and current month, loading and
 * error flags for refresh, PDF download and shipping, bottom-sheet models, and user and brand
 * data. Every property has a default, so a bare StatementState() is an empty state that is not
 * loading, and changes are made by copying into a new instance.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.mvi

import br.com.cysanex.dalrolia.commons.dialogs.BottomSheetType
import br.com.cysanex.dalrolia.commons.dialogs.ErrorModel
import br.com.cysanex.dalrolia.commons.dialogs.InfoSheetModel
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody

data class StatementState(
    val isLoading: Boolean = false,
    val statementMonths: List<StatementMonth> = emptyList(),
    val statementCurrent: StatementMonth? = null,
    val showGenericError: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.NONE,
    @JvmField val errorSheetModel: ErrorModel? = null,
    val infoSheetModel: InfoSheetModel? = null,
    val indexSelected: Int = 0,
    val userInfo: User? = null,
    val base64StatementPdf: String = "",
    val pullToRefresh: Boolean = false,
    val showEmptyError: Boolean = false,
    val showFinalError: Boolean = false,
    @JvmField val togglePayButton: Boolean = false,
    @JvmField val showSharedLoading: Boolean = false,
    val showDownloadPDFLoading: Boolean = false,
    val showDownloadPDFError: Boolean = false,
    val showDownloadPDFFinalError: Boolean = false,
    val currentBrand: String = "",
    val shippingType: String = "",
    val shippingLoading: Boolean = false,
    val shippingError: Boolean = false,
    val insuranceBannerBody: InsuranceBannerBody? = null,
    val showNextStatementInfo: Boolean = false,
    @JvmField val statementLastClosed: StatementDetail? = null,
    val applicationId: String = "",
    val isComingFromMultiProductHome: Boolean = false,
    val onRetryScreen: Boolean = false
) {
    /**
     * Returns null instead of throwing when the index is negative or too large. For example, with
     * three months, getByIndex(3) is null, and an empty list gives null for any index.
     */
    fun getByIndex(index: Int): StatementMonth? = statementMonths.getOrNull(index)
}
