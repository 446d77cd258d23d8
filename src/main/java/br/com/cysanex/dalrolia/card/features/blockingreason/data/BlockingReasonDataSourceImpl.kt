/*
 * Supplies card blocking reasons from a fixed in-memory list and exposes them as a Flow. Each call
 * to getBlockingReasonList builds a new response with three entries: DAMAGED_CARD, LOST_CARD and
 * STOLEN_CARD. Each entry copies its enum constant's status, tag, and label, choice and
 * explanation ids field by field. No state is kept between calls.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.data

import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReason
import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReasonResponse
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.BlockingReasonEnum
import dalrolia.BlockingReasonRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementação local que devolve a lista fixa de motivos de bloqueio.
 */
class BlockingReasonDataSourceImpl : BlockingReasonRepository {

    /**
     * The flow is cold, so the list is built only when a collector starts. Each collection emits
     * exactly one response and then completes.
     */
    override fun getBlockingReasonList(): Flow<DBlockingReasonResponse> = flow {
        emit(buildLocalReasonList())
    }

    private fun buildLocalReasonList(): DBlockingReasonResponse {
        // The list order is damaged, lost, stolen. An enum constant not listed here never appears
        // in the response, so a new reason needs an entry here as well.
        val list = listOf(
            DBlockingReason(
                status = BlockingReasonEnum.DAMAGED_CARD.reasonStatus,
                tag = BlockingReasonEnum.DAMAGED_CARD.reasonTag,
                label = BlockingReasonEnum.DAMAGED_CARD.reasonLabelId,
                choice = BlockingReasonEnum.DAMAGED_CARD.reasonChoiceId,
                explanation = BlockingReasonEnum.DAMAGED_CARD.reasonExplanationId
            ),
            DBlockingReason(
                status = BlockingReasonEnum.LOST_CARD.reasonStatus,
                tag = BlockingReasonEnum.LOST_CARD.reasonTag,
                label = BlockingReasonEnum.LOST_CARD.reasonLabelId,
                choice = BlockingReasonEnum.LOST_CARD.reasonChoiceId,
                explanation = BlockingReasonEnum.LOST_CARD.reasonExplanationId
            ),
            DBlockingReason(
                status = BlockingReasonEnum.STOLEN_CARD.reasonStatus,
                tag = BlockingReasonEnum.STOLEN_CARD.reasonTag,
                label = BlockingReasonEnum.STOLEN_CARD.reasonLabelId,
                choice = BlockingReasonEnum.STOLEN_CARD.reasonChoiceId,
                explanation = BlockingReasonEnum.STOLEN_CARD.reasonExplanationId
            )
        )
        return DBlockingReasonResponse(blockingReasons = list)
    }
}
