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
     * Cold flow: each collector triggers a fresh build and gets exactly one response, then
     * completion. Nothing is cached between collections.
     */
    override fun getBlockingReasonList(): Flow<DBlockingReasonResponse> = flow {
        emit(buildLocalReasonList())
    }

    private fun buildLocalReasonList(): DBlockingReasonResponse {
        // Every field is copied from the matching BlockingReasonEnum entry, so values change only
        // in the enum. Entries keep this order: damaged, lost, stolen.
        val list = listOf(
            DBlockingReason(
                reasonStatus = BlockingReasonEnum.DAMAGED_CARD.reasonStatus,
                reasonTag = BlockingReasonEnum.DAMAGED_CARD.reasonTag,
                reasonLabelId = BlockingReasonEnum.DAMAGED_CARD.reasonLabelId,
                reasonChoiceId = BlockingReasonEnum.DAMAGED_CARD.reasonChoiceId,
                reasonExplanationId = BlockingReasonEnum.DAMAGED_CARD.reasonExplanationId
            ),
            DBlockingReason(
                reasonStatus = BlockingReasonEnum.LOST_CARD.reasonStatus,
                reasonTag = BlockingReasonEnum.LOST_CARD.reasonTag,
                reasonLabelId = BlockingReasonEnum.LOST_CARD.reasonLabelId,
                reasonChoiceId = BlockingReasonEnum.LOST_CARD.reasonChoiceId,
                reasonExplanationId = BlockingReasonEnum.LOST_CARD.reasonExplanationId
            ),
            DBlockingReason(
                reasonStatus = BlockingReasonEnum.STOLEN_CARD.reasonStatus,
                reasonTag = BlockingReasonEnum.STOLEN_CARD.reasonTag,
                reasonLabelId = BlockingReasonEnum.STOLEN_CARD.reasonLabelId,
                reasonChoiceId = BlockingReasonEnum.STOLEN_CARD.reasonChoiceId,
                reasonExplanationId = BlockingReasonEnum.STOLEN_CARD.reasonExplanationId
            )
        )
        // The response always holds these three reasons and is never empty.
        return DBlockingReasonResponse(reasonList = list)
    }
}
