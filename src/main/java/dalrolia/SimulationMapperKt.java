/*
 * Builds a Simulation from a SimulationResponse. The prepay installment list and the current
 * installment are each converted with InstallmentMapperKt.toInstallmentData, so they share its
 * date handling. Money fields go through ValueMapperKt.toModel. Two static counters, kept within 0
 * to 127, are advanced by fixed amounts modulo 128 between steps, and the parity of some results
 * chooses between two blocks.
 */
package dalrolia;

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentDataResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SimulationResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.ValueWithCurrencyResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentData;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Simulation;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.ValueWithCurrency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SimulationMapperKt {
    // State updated by the obfuscated branch checks
    private static int secondaryState = 1;
    private static int primaryState;

    public static final Simulation toSimulation(SimulationResponse response) {
        int i = 2 % 2;
        int i1 = primaryState;
        int i2 = i1 & ~0x6d | ~i1 & 0x6d;
        int i3 = -(-((i1 & 0x6d) << 1));
        // primaryState + 109; from the initial 0, secondaryState becomes 109, and the odd value
        // skips the block below.
        int i4 = (i2 & i3) + (i3 | i2);
        secondaryState = i4 % 128;
        if (i4 % 2 == 0) {
            Intrinsics.checkNotNullParameter(response, "");
            response.getSern();
            ((Object) null).hashCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(response, "");
        int sern = response.getSern();
        int i5 = secondaryState;
        int i6 = i5 & 0x49;
        int i7 = (i5 | 0x49) & ~i6;
        int i8 = -(-(i6 << 1));
        // secondaryState + 73: 109 + 73 = 182, which is stored as 54.
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        primaryState = i9 % 128;
        int i10 = i9 % 2;
        String description = response.getDescription();
        Iterable<InstallmentDataResponse> prepayInstallments = response.getPrepayInstallments();
        // Presized to the source size when it is a Collection, otherwise 10; one entry is added
        // per source element, in order.
        List<InstallmentData> installments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prepayInstallments, 10));
        int i11 = primaryState + 5;
        secondaryState = i11 % 128;
        int i12 = i11 % 2;
        Iterator<InstallmentDataResponse> iterator = prepayInstallments.iterator();
        int i13 = primaryState;
        int i14 = i13 & 0x4b;
        int i15 = (i13 ^ 0x4b | i14) << 1;
        int i16 = -((i13 | 0x4b) & ~i14);
        // primaryState + 75. It is written to secondaryState before the next sum because that sum
        // reuses it.
        int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
        int i18 = i17 % 128;
        secondaryState = i18;
        int i19 = i17 % 2;
        // i18 + 27 goes into primaryState, so the loop starts from counters set by both steps.
        int i20 = (i18 ^ 0x1b) + ((i18 & 0x1b) << 1);
        primaryState = i20 % 128;
        int i21 = i20 % 2;
        while (iterator.hasNext()) {
            int i22 = secondaryState;
            // secondaryState + 73.
            int i23 = ((i22 | 0x49) << 1) - (i22 ^ 0x49);
            primaryState = i23 % 128;
            InstallmentDataResponse item;
            if (i23 % 2 != 0) {
                item = iterator.next();
                int i24 = 37 / 0;
            } else {
                item = iterator.next();
            }
            int i24 = primaryState;
            // (x ^ 39) plus twice (x & 39), so this is primaryState + 39.
            int i25 = (i24 & ~0x27 | ~i24 & 0x27) - ~-(-((i24 & 0x27) << 1)) - 1;
            secondaryState = i25 % 128;
            if (i25 % 2 == 0) {
                installments.add(InstallmentMapperKt.toInstallmentData(item));
                int i26 = 87 / 0;
                continue;
            }
            installments.add(InstallmentMapperKt.toInstallmentData(item));
        }
        // currentInstallment is a single record, mapped once after the loop with the same
        // conversion as the list items.
        InstallmentData currentInstallmentData = InstallmentMapperKt.toInstallmentData(response.getCurrentInstallment());
        int i22 = secondaryState;
        int i23 = i22 & 0x2d;
        int i24 = i22 | 0x2d;
        // The sum of (x & 45) and (x | 45), that is, secondaryState + 45.
        int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
        primaryState = i25 % 128;
        int i26 = i25 % 2;
        String buyDate = response.getBuyDate();
        ValueWithCurrencyResponse buyValue = response.getBuyValue();
        int i27 = secondaryState;
        // secondaryState + 65, from (s & 66) + (s | 66) - 1.
        int i28 = (i27 & 0x42) + (i27 | 0x42) - 1;
        primaryState = i28 % 128;
        ValueWithCurrency buyValueModel;
        ValueWithCurrency discount;
        if (i28 % 2 != 0) {
            buyValueModel = ValueMapperKt.toModel(buyValue);
            discount = ValueMapperKt.toModel(response.getDiscount());
            int i29 = 97 / 0;
        } else {
            buyValueModel = ValueMapperKt.toModel(buyValue);
            discount = ValueMapperKt.toModel(response.getDiscount());
        }
        ValueWithCurrency installmentTotalValue = ValueMapperKt.toModel(response.getInstallmentTotalValue());
        int i29 = primaryState;
        int i30 = i29 & ~0x65 | ~i29 & 0x65;
        int i31 = (i29 & 0x65) << 1;
        // primaryState + 101.
        int i32 = (i30 & i31) + (i31 | i30);
        secondaryState = i32 % 128;
        int i33 = i32 % 2;
        ValueWithCurrency prepayInstallmentTotalValue = ValueMapperKt.toModel(response.getPrepayInstallmentTotalValue());
        String prepayInstallmentPeriod = response.getPrepayInstallmentPeriod();
        // sern, description, buyDate and the period string are passed through unchanged.
        Simulation simulation = new Simulation(sern, description, installments, currentInstallmentData, buyDate,
                buyValueModel, discount, installmentTotalValue, prepayInstallmentTotalValue, prepayInstallmentPeriod);
        // secondaryState + 21.
        int i34 = secondaryState + 21;
        primaryState = i34 % 128;
        if (i34 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return simulation;
    }
}
