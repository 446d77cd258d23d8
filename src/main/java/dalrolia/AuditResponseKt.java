/*
 * Converts a ClientIdentificationResponse into a MappedClientIdentificationResponse by copying
 * three optional sections. The account becomes a MappedAccount, the acquisition becomes a
 * MappedAcquisition, and the card list becomes MappedCreditCardItems, which holds one
 * MappedCreditCard per card detail plus their count. A section that is null on the input is
 * skipped and left unset on the result. Between the mapping steps, two static ints shared by every
 * call are advanced, each new value reduced modulo 128.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationResponse;
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.MappedAccount;
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.MappedAcquisition;
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.MappedClientIdentificationResponse;
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.MappedCreditCard;
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.MappedCreditCardItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuditResponseKt {
    /**
     * Written alternately with auditFlowSeed. Every store is a non-negative sum reduced modulo
     * 128, so once written it stays within 0 to 127.
     */
    private static int auditFlowCounter;
    /**
     * Starts at 1, so the first call computes 1 + 87 = 88 and stores 88 in auditFlowCounter.
     */
    private static int auditFlowSeed = 1;

    public static final MappedClientIdentificationResponse toAuditResponse(ClientIdentificationResponse response) {
        int whenMod = 2 % 2;
        // A null response fails here, before either static field changes.
        Intrinsics.checkNotNullParameter(response, "");
        MappedClientIdentificationResponse auditResponse = new MappedClientIdentificationResponse();
        int mask = auditFlowSeed;
        // The xor-plus-shifted-carry form is plain addition: (m ^ 87) + ((m & 87) << 1) equals m +
        // 87. For example, m = 1 gives 86 + 2 = 88.
        int sum = (mask ^ 87) + ((mask & 87) << 1);
        auditFlowCounter = sum % 128;
        if (sum % 2 != 0) {
            response.getAccount();
            ((Object) null).hashCode();
            throw null;
        }
        ClientIdentificationResponse.Account account = response.getAccount();
        if (account != null) {
            int seed1 = auditFlowSeed;
            int mask1 = seed1 & 119;
            int xor1 = (seed1 | 119) & ~mask1;
            int shift1 = -(-(mask1 << 1));
            // xor1 is seed ^ 119 and shift1 is the shared bits doubled, so this is again seed +
            // 119.
            int sum1 = (xor1 ^ shift1) + ((xor1 & shift1) << 1);
            auditFlowCounter = sum1 % 128;
            int whenSeed = sum1 % 2;
            String accountStatus = account.getAccountStatus();
            String accountType = account.getAccountType();
            String origin = account.getOrigin();
            boolean blocked = account.isBlockedProduct();
            // The four account fields are copied unchanged; nothing is checked or defaulted here.
            MappedAccount mApping1 = new MappedAccount(accountStatus, accountType, origin, blocked);
            int seed2 = auditFlowCounter;
            int mask2 = seed2 & ~9 | ~seed2 & 9;
            int shift2 = -(-((seed2 & 9) << 1));
            int sum2 = (mask2 ^ shift2) + ((shift2 & mask2) << 1);
            auditFlowSeed = sum2 % 128;
            int whenSeed2 = sum2 % 2;
            auditResponse.setAccount(mApping1);
            int mask3 = auditFlowCounter;
            int sum3 = mask3 & 109;
            // This reduces to counter + 109, computed as (counter & 109) + (counter | 109), since
            // the and plus the or of two numbers equals their sum.
            int sum5 = sum3 - ~-(-(mask3 ^ 109 | sum3)) - 1;
            auditFlowSeed = sum5 % 128;
            int whenSeed3 = sum5 % 2;
        }

        // Acquisition is mapped independently of the account, so a missing account does not
        // prevent it.
        ClientIdentificationResponse.Acquisition acquisition = response.getAcquisition();
        if (acquisition != null) {
            String status = acquisition.getAcquisitionStatus();
            MappedAcquisition mMappedAcquisition = new MappedAcquisition(status);
            int acqSum = auditFlowCounter + 37;
            auditFlowSeed = acqSum % 128;
            if (acqSum % 2 == 0) {
                auditResponse.setAcquisition(mMappedAcquisition);
                throw null;
            }
            auditResponse.setAcquisition(mMappedAcquisition);
        }

        ClientIdentificationResponse.Card card = response.getCard();
        if (card != null) {
            List<MappedCreditCard> cardsDto = new ArrayList<>();

            // getCards() is iterated without a null check, so a non-null card section is expected
            // to carry a list. An empty list still yields an items object with size 0.
            List<ClientIdentificationResponse.Card.CardDetail> listCards = card.getCards();
            int seed4 = auditFlowSeed;
            int mask5 = seed4 ^ 109;
            int shift5 = (seed4 & 109) << 1;
            int sum6 = (mask5 ^ shift5) + ((shift5 & mask5) << 1);
            auditFlowCounter = sum6 % 128;
            int whenSeed5 = sum6 % 2;
            Iterator<ClientIdentificationResponse.Card.CardDetail> iterator = listCards.iterator();
            int seed5 = auditFlowCounter;
            int mask6 = seed5 & 95;
            int shift6 = (seed5 ^ 95 | mask6) << 1;
            int neg6 = -((seed5 | 95) & ~mask6);
            // This equals seed + 95: twice (seed | 95) minus (seed ^ 95).
            int sum7 = (shift6 ^ neg6) + ((neg6 & shift6) << 1);
            auditFlowSeed = sum7 % 128;
            int whenSeed7 = sum7 % 2;
            // One MappedCreditCard is built and appended per card detail, in the iterator's order.
            while (iterator.hasNext()) {
                int seed6 = auditFlowSeed;
                int shift8 = (seed6 ^ 21 | seed6 & 21) << 1;
                int neg8 = -(~seed6 & 21 | seed6 & ~21);
                // Doubling the or and subtracting the xor of shift8 and neg8 gives their sum,
                // which is seed + 21.
                int sum8 = ((shift8 | neg8) << 1) - (neg8 ^ shift8);
                auditFlowCounter = sum8 % 128;
                ClientIdentificationResponse.Card.CardDetail card2;
                String accountStatus2;
                if (sum8 % 2 != 0) {
                    card2 = iterator.next();
                    accountStatus2 = card2.getAccountStatus();
                    int r1 = 66 / 0;
                } else {
                    card2 = iterator.next();
                    accountStatus2 = card2.getAccountStatus();
                }
                int seed7 = auditFlowSeed;
                int sum9 = (seed7 ^ 77) + ((seed7 & 77) << 1);
                auditFlowCounter = sum9 % 128;
                String cardStatus;
                String situation;
                if (sum9 % 2 != 0) {
                    cardStatus = card2.getCardStatus();
                    situation = card2.getSituation();
                    int r2 = 2 / 0;
                } else {
                    cardStatus = card2.getCardStatus();
                    situation = card2.getSituation();
                }
                String cardTypeLabel = card2.getCardTypeLabel();
                String flag = card2.getFlag();
                boolean blocked2 = card2.isBlockedProduct();
                int sum10 = auditFlowSeed + 77;
                auditFlowCounter = sum10 % 128;
                int whenSeed10 = sum10 % 2;
                String debtType = card2.getDebtType();
                // A null debt type becomes the empty string, so MappedCreditCard never receives
                // null for it. The other strings pass through as read, null included.
                if (debtType == null) {
                    int mask10 = auditFlowSeed;
                    // -2 - ~x equals x - 1, so this is seed + 50 - 1 = seed + 49.
                    int neg10 = -2 - ~((mask10 ^ 50) + ((mask10 & 50) << 1));
                    int mod10 = neg10 % 128;
                    auditFlowCounter = mod10;
                    int whenMod10 = neg10 % 2;
                    int xor9 = mod10 & ~7 | ~mod10 & 7;
                    int shift9 = (mod10 & 7) << 1;
                    // (a & b) + (a | b) is a + b, so this is mod10 + 7.
                    int sum11 = (xor9 & shift9) + (xor9 | shift9);
                    auditFlowSeed = sum11 % 128;
                    int whenSeed9 = sum11 % 2;
                    debtType = "";
                }
                // Argument order differs from reading order: debtType comes first even though it
                // is read last.
                MappedCreditCard mMappedCreditCard = new MappedCreditCard(debtType, accountStatus2, cardStatus, situation, cardTypeLabel, flag, blocked2);
                int seed8 = auditFlowSeed;
                int mask12 = seed8 & 53;
                int neg12 = -(-(seed8 ^ 53 | mask12));
                // This is (seed & 53) + (seed | 53), which equals seed + 53.
                int sum13 = (mask12 ^ neg12) + ((neg12 & mask12) << 1);
                auditFlowCounter = sum13 % 128;
                int whenSeed12 = sum13 % 2;
                cardsDto.add(mMappedCreditCard);
                int seed10 = auditFlowSeed;
                int mask11 = seed10 & 5;
                int xor11 = seed10 ^ 5 | mask11;
                int sum14 = ((mask11 | xor11) << 1) - (xor11 ^ mask11);
                auditFlowCounter = sum14 % 128;
                int whenSeed11 = sum14 % 2;
            }

            // The count comes from the built list, so it always matches the number of mapped
            // cards.
            int mSize = cardsDto.size();
            MappedCreditCardItems mMappedCreditCardItems = new MappedCreditCardItems(mSize, cardsDto);
            int seed16 = auditFlowCounter;
            // This equals seed + 69.
            int sum19 = (seed16 & 69) + (seed16 | 69);
            auditFlowSeed = sum19 % 128;
            if (sum19 % 2 == 0) {
                auditResponse.setCard(mMappedCreditCardItems);
                int r3 = 42 / 0;
            } else {
                auditResponse.setCard(mMappedCreditCardItems);
            }
        }
        // -2 - ~x is x - 1, so this gives counter + 87.
        int sum20 = -2 - ~(auditFlowCounter + 88);
        auditFlowSeed = sum20 % 128;
        int whenSeed20 = sum20 % 2;
        // The result carries only the sections that were present on the input.
        return auditResponse;
    }
}
