/*
 * Builds Installment, InstallmentData and InstallmentCategory domain models from their response
 * types. toInstallment copies the scalar fields and converts each money field with
 * ValueMapperKt.toModel. It maps every element of the installments list, plus the current and last
 * paid installments, through toInstallmentData, and resolves the category string with
 * toInstallmentCategory. toInstallmentData formats dates with the pattern yyyy-MM-dd and leaves
 * the due and payment dates null when they are absent. All three methods share two static counters
 * that stay within 0 to 127: each step adds a fixed amount modulo 128, and several steps branch on
 * the parity of the result.
 */
package dalrolia;

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentDataResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentData;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.ValueWithCurrency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class InstallmentMapperKt {
    // State updated by the obfuscated branch checks
    private static int primaryState;
    private static int secondaryState = 1;

    /**
     * Fields are read in constructor order, with counter updates in between. toInstallmentData
     * rejects a null argument through checkNotNullParameter, so the current and last paid
     * installments must both be present.
     */
    public static final Installment toInstallment(InstallmentResponse response) {
        int i = 2 % 2;
        int i1 = primaryState;
        int i2 = i1 & 0x7d;
        int i3 = i1 ^ 0x7d | i2;
        // Reduces to primaryState + 125: the first term is twice (x | 125) and the second is (x ^
        // 125). Starting from 0, this stores 125.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        secondaryState = i4 % 128;
        int i5 = i4 % 2;
        Intrinsics.checkNotNullParameter(response, "");
        long id = response.getId();
        long particionKey = response.getParticionKey();
        // Continuing a first call, 125 + 83 = 208 leaves primaryState at 80.
        int i6 = secondaryState + 83;
        primaryState = i6 % 128;
        int i7 = i6 % 2;
        long idCard = response.getIdCard();
        String originalTransactionDate = response.getOriginalTransactionDate();
        long originalTransactionId = response.getOriginalTransactionId();
        int i8 = secondaryState;
        int i9 = i8 & 0x69;
        // Adds 105 to secondaryState, not to the primaryState just written: 125 + 105 = 230, so
        // primaryState becomes 102.
        int i10 = ((i8 | 0x69) & ~i9) + (i9 << 1);
        primaryState = i10 % 128;
        int i11 = i10 % 2;
        ValueWithCurrency compromisedLimit = ValueMapperKt.toModel(response.getCompromisedLimit());
        ValueWithCurrency installmentTotalValue = ValueMapperKt.toModel(response.getInstallmentTotalValue());
        int i12 = primaryState;
        int i13 = i12 & 0x7d;
        // Adds 125 to primaryState; 102 gives 227, which is stored as 99.
        int i14 = ((i12 | 0x7d) & ~i13) + (i13 << 1);
        secondaryState = i14 % 128;
        int i15 = i14 % 2;
        int installmentTotalNumber = response.getInstallmentTotalNumber();
        int remainingInstallment = response.getRemainingInstallment();
        String description = response.getDescription();
        int i16 = secondaryState;
        // Equals secondaryState + 101, because (x ^ 102) plus twice (x & 102) is x + 102; 99 + 101
        // = 200 stores 72.
        int i17 = (i16 ^ 0x66) + ((i16 & 0x66) << 1) - 1;
        primaryState = i17 % 128;
        int i18 = i17 % 2;
        String installmentDescription = response.getInstallmentDescription();
        ValueWithCurrency totalInterest = ValueMapperKt.toModel(response.getTotalInterest());
        ValueWithCurrency totalValueWithoutInterest = ValueMapperKt.toModel(response.getTotalValueWithoutInterest());
        Iterable<InstallmentDataResponse> installmentsData = response.getInstallmentsData();
        // collectionSizeOrDefault returns the size when installmentsData is a Collection and 10
        // otherwise, so the list is presized for one mapped entry per element.
        List<InstallmentData> installments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installmentsData, 10));
        int i19 = primaryState + 89;
        secondaryState = i19 % 128;
        int i20 = i19 % 2;
        Iterator<InstallmentDataResponse> iterator = installmentsData.iterator();
        int i21 = primaryState;
        int i22 = i21 & 0x45;
        // Another sum, primaryState + 69; 72 + 69 = 141 leaves secondaryState at 13.
        int i23 = ((i21 ^ 0x45 | i22) << 1) - ((i21 | 0x45) & ~i22);
        secondaryState = i23 % 128;
        int i24 = i23 % 2;
        // Each response item becomes exactly one InstallmentData, in iteration order. An empty
        // source leaves installments empty and skips every counter step inside the loop.
        while (iterator.hasNext()) {
            int i25 = primaryState;
            int i26 = (i25 ^ 0x27 | i25 & 0x27) << 1;
            int i27 = -(0x27 & ~i25 | i25 & ~0x27);
            // i26 is 2*(x | 39) and i27 is -(x ^ 39), so their sum is primaryState + 39.
            int i28 = (i26 & i27) + (i27 | i26);
            secondaryState = i28 % 128;
            int i29 = i28 % 2;
            InstallmentDataResponse item = iterator.next();
            int i30 = secondaryState;
            // Reduces to secondaryState + 7: (s ^ 7) plus twice (s & 7), with the -~ and the
            // trailing -1 cancelling.
            int i31 = (7 & ~i30 | i30 & ~7) - ~-(-((i30 & 7) << 1)) - 1;
            primaryState = i31 % 128;
            int i32 = i31 % 2;
            InstallmentData data = toInstallmentData(item);
            int i33 = primaryState;
            // primaryState + 9, written only to secondaryState.
            int i34 = ((i33 ^ 9 | i33 & 9) << 1) - (9 & ~i33 | i33 & ~9);
            secondaryState = i34 % 128;
            int i35 = i34 % 2;
            installments.add(data);
            int i36 = primaryState;
            int i37 = i36 ^ 0x23;
            int i38 = (i36 & 0x23) << 1;
            // primaryState + 35, again changing only secondaryState.
            int i39 = (i37 ^ i38) + ((i38 & i37) << 1);
            secondaryState = i39 % 128;
            int i40 = i39 % 2;
        }
        String installmentType = response.getInstallmentType();
        int i25 = primaryState;
        int i26 = i25 & 0x41;
        int i27 = -(-(i25 | 0x41));
        // The sum of (x & 65) and (x | 65), that is, primaryState + 65.
        int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
        secondaryState = i28 % 128;
        int i29 = i28 % 2;
        double interestFees = response.getInterestFees();
        // An unrecognised category string yields InstallmentCategory.UNKNOWN rather than an error.
        InstallmentCategory category = toInstallmentCategory(response.getCategory());
        int i30 = secondaryState;
        int i31 = i30 & 0x35;
        int i32 = (i30 | 0x35) & ~i31;
        int i33 = -(-(i31 << 1));
        // i32 is (x ^ 53) and i33 is twice (x & 53), so primaryState becomes secondaryState + 53.
        int i34 = (i32 ^ i33) + ((i32 & i33) << 1);
        primaryState = i34 % 128;
        int i35 = i34 % 2;
        Boolean inOpenInvoice = response.getInOpenInvoice();
        InstallmentDataResponse currentInstallment = response.getCurrentInstallment();
        int i36 = primaryState + 5;
        secondaryState = i36 % 128;
        if (i36 % 2 == 0) {
            toInstallmentData(currentInstallment);
            toInstallmentData(response.getLastPaidInstallment());
            throw null;
        }
        // Both nested records go through the same conversion as the list items, including its date
        // formatting.
        InstallmentData currentInstallmentData = toInstallmentData(currentInstallment);
        InstallmentData lastPaidInstallmentData = toInstallmentData(response.getLastPaidInstallment());
        Installment installment = new Installment(id, particionKey, idCard, originalTransactionDate,
                originalTransactionId, compromisedLimit, installmentTotalValue, installmentTotalNumber,
                remainingInstallment, description, installmentDescription, totalInterest, totalValueWithoutInterest,
                installments, installmentType, interestFees, category, inOpenInvoice, currentInstallmentData,
                lastPaidInstallmentData);
        int i37 = secondaryState;
        int i38 = i37 & ~0x2b | ~i37 & 0x2b;
        int i39 = -(-((i37 & 0x2b) << 1));
        // secondaryState + 43, built from (x ^ 43) and twice (x & 43).
        int i40 = (i38 & i39) + (i39 | i38);
        primaryState = i40 % 128;
        if (i40 % 2 != 0) {
            throw null;
        }
        return installment;
    }

    /**
     * Maps one InstallmentDataResponse. A null due or payment date leaves the matching field null,
     * while the estimated date is always passed to formatDate. The number, posted flag and
     * open-invoice flag are copied, and the value is converted by ValueMapperKt.toModel.
     */
    public static final InstallmentData toInstallmentData(InstallmentDataResponse response) {
        int i = 2 % 2;
        int i1 = primaryState;
        int i2 = i1 ^ 0x2d;
        int i3 = (i1 & 0x2d | i2) << 1;
        int i4 = -i2;
        // i3 is 2*(x | 45) and i4 is -(x ^ 45), so i5 is primaryState + 45.
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        secondaryState = i5 % 128;
        int i6 = i5 % 2;
        Intrinsics.checkNotNullParameter(response, "");
        String dueDate = response.getDueDate();
        // Stays null unless the labeled block below reaches its formatDate call.
        String formattedPaymentDate = null;
        String formattedDueDate;
        if (dueDate != null) {
            int i7 = primaryState;
            int i8 = i7 & 0x51;
            int i9 = (i7 ^ 0x51 | i8) << 1;
            int i10 = -((i7 | 0x51) & ~i8);
            // Reduces to primaryState + 81, the same twice-or minus xor form.
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            secondaryState = i11 % 128;
            if (i11 % 2 == 0) {
                DateFormatHelper.formatDate(dueDate, "yyyy-MM-dd");
                ((Object) null).hashCode();
                throw null;
            }
            formattedDueDate = DateFormatHelper.formatDate(dueDate, "yyyy-MM-dd");
        } else {
            int i7 = primaryState;
            int i8 = i7 & 0x1d;
            int i9 = -(-(i7 ^ 0x1d | i8));
            // primaryState + 29, as the sum of its & and | parts.
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            secondaryState = i10 % 128;
            int i11 = i10 % 2;
            formattedDueDate = null;
        }
        String formattedEstimatedDate = DateFormatHelper.formatDate(response.getEstimatedDate(), "yyyy-MM-dd");
        int i7 = secondaryState;
        // -2 - ~y is y - 1, and y is secondaryState + 56, so primaryState gets secondaryState +
        // 55.
        int i8 = -2 - ~((i7 ^ 0x38) + ((i7 & 0x38) << 1));
        primaryState = i8 % 128;
        int installmentNumber;
        // Breaking out of this labeled block on a null payment date skips both the formatting and
        // the counter step at its end.
        formatPaymentDate: {
            String paymentDate;
            if (i8 % 2 != 0) {
                installmentNumber = response.getInstallmentNumber();
                paymentDate = response.getPaymentDate();
                int i9 = 64 / 0;
                if (paymentDate == null) {
                    break formatPaymentDate;
                }
            } else {
                installmentNumber = response.getInstallmentNumber();
                paymentDate = response.getPaymentDate();
                if (paymentDate == null) {
                    break formatPaymentDate;
                }
            }
            formattedPaymentDate = DateFormatHelper.formatDate(paymentDate, "yyyy-MM-dd");
            int i9 = secondaryState;
            int i10 = (i9 | 0x2b) << 1;
            int i11 = -(~i9 & 0x2b | i9 & ~0x2b);
            // secondaryState + 43.
            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
            primaryState = i12 % 128;
            int i13 = i12 % 2;
        }
        ValueWithCurrency installmentValue = ValueMapperKt.toModel(response.getInstallmentValue());
        boolean posted = response.isPosted();
        Boolean inOpenInvoice = response.getInOpenInvoice();
        // Arguments go in this order: due, estimated and payment dates, then number, value, posted
        // flag and open-invoice flag.
        InstallmentData installmentData = new InstallmentData(formattedDueDate, formattedEstimatedDate,
                formattedPaymentDate, installmentNumber, installmentValue, posted, inOpenInvoice);
        int i9 = primaryState;
        // (x ^ 11) plus twice (x & 11), so secondaryState becomes primaryState + 11.
        int i10 = (i9 & ~0xb | ~i9 & 0xb) - ~-(-((i9 & 0xb) << 1)) - 1;
        secondaryState = i10 % 128;
        int i11 = i10 % 2;
        return installmentData;
    }

    /**
     * Compares value with getValue() of AUTO_INSTALLMENT, DONE_INSTALLMENT, PERSONAL_CREDIT and
     * PARCELE_FACIL, in that order, and returns the first that matches, or UNKNOWN if none does.
     * Intrinsics.areEqual compares with equals and accepts null operands.
     */
    public static final InstallmentCategory toInstallmentCategory(String value) {
        int i = 2 % 2;
        int i1 = secondaryState;
        // secondaryState + 27.
        int i2 = (i1 & 0x1b) + (i1 | 0x1b);
        primaryState = i2 % 128;
        if (i2 % 2 != 0) {
            Intrinsics.checkNotNullParameter(value, "");
            Intrinsics.areEqual(value, InstallmentCategory.AUTO_INSTALLMENT.getValue());
            throw null;
        }
        Intrinsics.checkNotNullParameter(value, "");
        InstallmentCategory category;
        if (!Intrinsics.areEqual(value, InstallmentCategory.AUTO_INSTALLMENT.getValue())) {
            // The double negation cancels, so this is a plain equality test.
            if (!!Intrinsics.areEqual(value, InstallmentCategory.DONE_INSTALLMENT.getValue())) {
                int i3 = secondaryState;
                int i4 = i3 & ~0x29 | ~i3 & 0x29;
                int i5 = (i3 & 0x29) << 1;
                // secondaryState + 41.
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                primaryState = i6 % 128;
                if (i6 % 2 != 0) {
                    category = InstallmentCategory.DONE_INSTALLMENT;
                    int i7 = 72 / 0;
                } else {
                    category = InstallmentCategory.DONE_INSTALLMENT;
                }
            } else if (Intrinsics.areEqual(value, InstallmentCategory.PERSONAL_CREDIT.getValue())) {
                int i3 = primaryState;
                int i4 = i3 & 0x23;
                int i5 = i3 ^ 0x23 | i4;
                // The sum of (x & 35) and (x | 35), that is, primaryState + 35.
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                secondaryState = i6 % 128;
                if (i6 % 2 == 0) {
                    InstallmentCategory ignoredCategory = InstallmentCategory.PERSONAL_CREDIT;
                    throw null;
                }
                category = InstallmentCategory.PERSONAL_CREDIT;
                int i7 = secondaryState;
                int i8 = ((i7 | 0x16) << 1) - (i7 ^ 0x16);
                // i8 is secondaryState + 22, and ~i8 + 2*i8 is i8 - 1, so primaryState ends at
                // secondaryState + 21.
                int i9 = ~i8 + (i8 << 1);
                primaryState = i9 % 128;
                int i10 = i9 % 2;
            } else {
                int i3;
                if (!!Intrinsics.areEqual(value, InstallmentCategory.PARCELE_FACIL.getValue())) {
                    int i4 = secondaryState;
                    // secondaryState + 115.
                    int i5 = ((i4 | 0x73) << 1) - (i4 ^ 0x73);
                    primaryState = i5 % 128;
                    int i6 = i5 % 2;
                    category = InstallmentCategory.PARCELE_FACIL;
                    int i7 = secondaryState;
                    // Reads secondaryState again, rather than the primaryState just set, and adds
                    // 53.
                    i3 = ((i7 | 0x35) << 1) - (i7 ^ 0x35);
                    primaryState = i3 % 128;
                } else {
                    category = InstallmentCategory.UNKNOWN;
                    int i4 = primaryState;
                    // 2*(x | 47) minus (x ^ 47), with the -~ and the -1 cancelling, gives
                    // primaryState + 47.
                    i3 = ((i4 ^ 0x2f | i4 & 0x2f) << 1) - ~-(~i4 & 0x2f | i4 & ~0x2f) - 1;
                    secondaryState = i3 % 128;
                }
                int i4 = i3 % 2;
            }
        } else {
            int i3 = primaryState;
            int i4 = i3 & 0x3d;
            // i4 plus (x | 61), since -~y - 1 is y, so this is primaryState + 61.
            int i5 = i4 - ~-(-(i3 ^ 0x3d | i4)) - 1;
            secondaryState = i5 % 128;
            if (i5 % 2 == 0) {
                InstallmentCategory ignoredCategory = InstallmentCategory.AUTO_INSTALLMENT;
                ((Object) null).hashCode();
                throw null;
            }
            category = InstallmentCategory.AUTO_INSTALLMENT;
            int i6 = secondaryState;
            // secondaryState + 125.
            int i7 = (i6 & ~0x7d | ~i6 & 0x7d) + ((i6 & 0x7d) << 1);
            primaryState = i7 % 128;
            int i8 = i7 % 2;
        }
        int i3 = primaryState;
        int i4 = i3 & 0x17;
        int i5 = (i3 ^ 0x17 | i4) << 1;
        int i6 = -((i3 | 0x17) & ~i4);
        // primaryState + 23, applied whichever category matched.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        secondaryState = i7 % 128;
        int i8 = i7 % 2;
        return category;
    }
}
