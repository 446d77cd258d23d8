/*
 * Converts network response objects for installment options into domain models, with one
 * overloaded toModel per type. The top-level InstallmentsOptionsResponse mapping delegates to the
 * simulation mapping, which in turn maps each payment option and each money amount, so one call
 * walks the whole response tree. Absent optional parts do not fail the mapping. A null chosen plan
 * becomes a null ActivePlanModel, and a null amount becomes an AmountWithCurrencyModel built with
 * its no-argument constructor. All overloads share the two static counters, so the branch each
 * call takes depends on the calls made before it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.ActivePlanModel;
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.AmountWithCurrencyModel;
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentsOptionsModel;
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.PaymentOptionsModel;
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.SimulationModel;
import br.com.cysanex.dalrolia.parcele.network.data.response.ActivePlanResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.AmountWithCurrency;
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsOptionsResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.PaymentOptionsResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.SimulationResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParceleModelMapperKt {
    // Branch counters kept modulo 128; their parity picks the path taken on each call.
    private static int flowState;
    private static int flowKey = 1;

    public static final InstallmentsOptionsModel toModel(InstallmentsOptionsResponse installmentsOptionsResponse) {
        int zero = 2 % 2;
        int state1 = flowState;
        int mask1 = state1 & 0x31;
        // Reduces to flowState + 0x31. From flowState 0 this gives 49, which is stored in flowKey,
        // and its parity selects which of the two paths below runs.
        int next1 = ((state1 ^ 0x31 | mask1) << 1) - ~-((state1 | 0x31) & ~mask1) - 1;
        flowKey = next1 % 128;
        int parity1 = next1 % 2;
        ActivePlanModel activePlanModel = null;
        if (parity1 == 0) {
            Intrinsics.checkNotNullParameter(installmentsOptionsResponse, "");
            toModel(installmentsOptionsResponse.getSimulation());
            installmentsOptionsResponse.getChosenPlan();
            throw null;
        }
        // The null check throws before the simulation is read, so a null response never reaches
        // the nested mappers.
        Intrinsics.checkNotNullParameter(installmentsOptionsResponse, "");
        // The simulation is mapped unconditionally. chosenPlan is optional, and the model keeps it
        // as null when the response has none.
        SimulationModel model = toModel(installmentsOptionsResponse.getSimulation());
        ActivePlanResponse chosenPlan = installmentsOptionsResponse.getChosenPlan();
        int state2 = flowState;
        int mask2 = state2 & 0x1d;
        int next2 = mask2 + (state2 ^ 0x1d | mask2);
        flowKey = next2 % 128;
        int parity2 = next2 % 2;
        if (chosenPlan != null) {
            int mask3 = state2 & 0x67;
            // Reduces to state2 + 0x67. Only its parity is used, to choose between two calls that
            // both map chosenPlan.
            int next3 = mask3 - ~(state2 ^ 0x67 | mask3) - 1;
            flowKey = next3 % 128;
            if (next3 % 2 == 0) {
                activePlanModel = toModel(chosenPlan);
                int crash = 86 / 0;
            } else {
                activePlanModel = toModel(chosenPlan);
            }
            int state4 = flowKey;
            int high4 = (state4 ^ 0x15 | state4 & 0x15) << 1;
            int low4 = -(~state4 & 0x15 | state4 & ~0x15);
            int next4 = ((high4 | low4) << 1) - (low4 ^ high4);
            flowState = next4 % 128;
            int parity4 = next4 % 2;
        } else {
            int next3 = (state2 ^ 0x1f) + ((state2 & 0x1f) << 1);
            flowKey = next3 % 128;
            int parity3 = next3 % 2;
        }
        // activePlanModel is still null here when chosenPlan was null, so the model then carries
        // no active plan.
        InstallmentsOptionsModel installmentsOptionsModel = new InstallmentsOptionsModel(model, activePlanModel);
        int state5 = flowKey;
        int mask5 = state5 & 0x43;
        int mix5 = -(-(state5 ^ 0x43 | mask5));
        int next5 = (mask5 ^ mix5) + ((mix5 & mask5) << 1);
        flowState = next5 % 128;
        int parity5 = next5 % 2;
        return installmentsOptionsModel;
    }

    /**
     * Copies the four plan flags unchanged and maps the three down-payment amounts through the
     * null-tolerant amount overload. It then maps every payment option in order and passes the
     * payment date through.
     */
    public static final SimulationModel toModel(SimulationResponse simulationResponse) {
        int zero = 2 % 2;
        int state1 = flowState;
        int mask1 = state1 & 0x17;
        int next1 = mask1 + (state1 ^ 0x17 | mask1);
        flowKey = next1 % 128;
        if (next1 % 2 == 0) {
            Intrinsics.checkNotNullParameter(simulationResponse, "");
            simulationResponse.getHasDownPayment();
            simulationResponse.getHasInsurancePlans();
            throw null;
        }
        // Rejects a null simulation before any getter is called.
        Intrinsics.checkNotNullParameter(simulationResponse, "");
        boolean hasDownPayment = simulationResponse.getHasDownPayment();
        boolean hasInsurancePlans = simulationResponse.getHasInsurancePlans();
        boolean hasJumpCyclePlans = simulationResponse.getHasJumpCyclePlans();
        boolean hasOnlyJumpCyclePlans = simulationResponse.getHasOnlyJumpCyclePlans();
        AmountWithCurrency downPayment = simulationResponse.getDownPayment();
        int state2 = flowState;
        int next2 = ((state2 | 0x55) << 1) - (state2 ^ 0x55);
        flowKey = next2 % 128;
        int parity2 = next2 % 2;
        // Down payment, minimum and maximum may each be null in the response. The amount overload
        // turns null into an empty model, so SimulationModel never receives a null amount from
        // this method.
        AmountWithCurrencyModel downPaymentModel = toModel(downPayment);
        AmountWithCurrencyModel minDownPaymentModel = toModel(simulationResponse.getMinDownPayment());
        // Adding 63 flips parity: if flowState is 10, the result is 73, so flowKey becomes 73 and
        // the odd path runs.
        int next3 = flowState + 63;
        flowKey = next3 % 128;
        Iterable<PaymentOptionsResponse> paymentOptions;
        AmountWithCurrencyModel maxDownPaymentModel;
        if (next3 % 2 == 0) {
            maxDownPaymentModel = toModel(simulationResponse.getMaxDownPayment());
            paymentOptions = simulationResponse.getPaymentOptions();
            int crash = 55 / 0;
        } else {
            maxDownPaymentModel = toModel(simulationResponse.getMaxDownPayment());
            paymentOptions = simulationResponse.getPaymentOptions();
        }
        // Pre-sizes the list to the option count when the Iterable is a Collection, and to 10
        // otherwise. For example, 6 options give capacity 6, and an empty list gives capacity 0
        // and an empty option list in the model.
        Collection arrayList = new ArrayList(paymentOptions instanceof Collection ? ((Collection) paymentOptions).size() : 10);
        int state4 = flowState;
        int mask4 = state4 & 0x63;
        int mix4 = state4 ^ 0x63 | mask4;
        int next4 = (mask4 ^ mix4) + ((mix4 & mask4) << 1);
        flowKey = next4 % 128;
        int parity4 = next4 % 2;
        Iterator<PaymentOptionsResponse> iterator = paymentOptions.iterator();
        int state5 = flowKey;
        int mask5 = state5 & 3;
        int next5 = mask5 - ~-(-(state5 ^ 3 | mask5)) - 1;
        flowState = next5 % 128;
        int parity5 = next5 % 2;
        // Mapping keeps the response order: option i of the response becomes element i of the
        // list.
        while (iterator.hasNext()) {
            int loopState = flowKey;
            int loopMask = loopState & 0x1f;
            int loopNext = loopMask + (loopState ^ 0x1f | loopMask);
            flowState = loopNext % 128;
            PaymentOptionsResponse paymentOptionsResponse;
            if (loopNext % 2 != 0) {
                paymentOptionsResponse = iterator.next();
                int crash = 47 / 0;
            } else {
                paymentOptionsResponse = iterator.next();
            }
            int addState = flowKey;
            int addNext = (addState ^ 0x41) - ~((addState & 0x41) << 1) - 1;
            flowState = addNext % 128;
            int addParity = addNext % 2;
            // Each option goes through the PaymentOptionsResponse overload, which also writes the
            // shared counters, so the counter values after the loop depend on the number of
            // options.
            arrayList.add(toModel(paymentOptionsResponse));
            int endState = flowKey;
            int endMix = endState & ~0x6f | ~endState & 0x6f;
            int endShift = -(-((endState & 0x6f) << 1));
            int endNext = (endMix ^ endShift) + ((endMix & endShift) << 1);
            flowState = endNext % 128;
            int endParity = endNext % 2;
            int tailNext = ((endState | 0x67) << 1) - (endState ^ 0x67);
            flowState = tailNext % 128;
            int tailParity = tailNext % 2;
        }
        // Arguments follow the SimulationModel constructor order, and paymentDate is forwarded
        // without conversion.
        SimulationModel simulationModel = new SimulationModel(hasDownPayment, hasInsurancePlans, hasJumpCyclePlans, hasOnlyJumpCyclePlans, downPaymentModel, minDownPaymentModel, maxDownPaymentModel, (List) arrayList, simulationResponse.getPaymentDate());
        int state6 = flowKey;
        int mask6 = state6 & 0x45;
        int next6 = ((state6 | 0x45) & ~mask6) + (mask6 << 1);
        flowState = next6 % 128;
        if (next6 % 2 != 0) {
            throw null;
        }
        return simulationModel;
    }

    /**
     * Builds a PaymentOptionsModel from the installment count, two mapped amounts, the interest
     * rate and the insurance and jump-cycle flags. Every field except the amounts is copied as
     * received.
     */
    public static final PaymentOptionsModel toModel(PaymentOptionsResponse paymentOptionsResponse) {
        int zero = 2 % 2;
        int shifted1 = flowKey + 62;
        // Since ~x + 2x equals x - 1, next1 is flowKey + 61. From flowKey 0 this gives 61, which
        // is odd.
        int next1 = ~shifted1 + (shifted1 << 1);
        flowState = next1 % 128;
        AmountWithCurrency installmentAmount;
        int installments;
        if (next1 % 2 != 0) {
            Intrinsics.checkNotNullParameter(paymentOptionsResponse, "");
            installments = paymentOptionsResponse.getInstallments();
            installmentAmount = paymentOptionsResponse.getInstallmentAmount();
            int crash = 97 / 0;
        } else {
            Intrinsics.checkNotNullParameter(paymentOptionsResponse, "");
            installments = paymentOptionsResponse.getInstallments();
            installmentAmount = paymentOptionsResponse.getInstallmentAmount();
        }
        int state2 = flowKey;
        int next2 = ((state2 | 2) << 1) - (state2 ^ 2) - 1;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        AmountWithCurrencyModel installmentAmountModel = toModel(installmentAmount);
        // installmentDownPayment may be null, and the amount overload turns it into an empty
        // model.
        AmountWithCurrencyModel installmentDownPaymentModel = toModel(paymentOptionsResponse.getInstallmentDownPayment());
        int state3 = flowKey;
        int mask3 = state3 & 0x43;
        int next3 = mask3 - ~-(-(state3 ^ 0x43 | mask3)) - 1;
        flowState = next3 % 128;
        if (next3 % 2 != 0) {
            paymentOptionsResponse.getInterestRate();
            paymentOptionsResponse.isInsuranceActive();
            paymentOptionsResponse.isJumpCycleActive();
            throw null;
        }
        // The interest rate is passed on exactly as the getter returns it, with no scaling or
        // rounding in this method.
        BigDecimal interestRate = paymentOptionsResponse.getInterestRate();
        boolean insuranceActive = paymentOptionsResponse.isInsuranceActive();
        boolean jumpCycleActive = paymentOptionsResponse.isJumpCycleActive();
        PaymentOptionsModel paymentOptionsModel = new PaymentOptionsModel(installments, installmentAmountModel, installmentDownPaymentModel, interestRate, insuranceActive, jumpCycleActive);
        int next4 = flowKey + 23;
        flowState = next4 % 128;
        if (next4 % 2 != 0) {
            int crash = 5 / 0;
        }
        return paymentOptionsModel;
    }

    /**
     * Only the jump-cycle flag is read from the response to build the model.
     */
    public static final ActivePlanModel toModel(ActivePlanResponse activePlanResponse) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(activePlanResponse, "");
        boolean jumpCycleActive = activePlanResponse.isJumpCycleActive();
        ActivePlanModel activePlanModel = new ActivePlanModel(jumpCycleActive);
        int state1 = flowKey;
        int mask1 = state1 & 0x3b;
        int mix1 = -(-(state1 | 0x3b));
        // Reduces to flowKey + 0x3b, which is stored in flowState modulo 128.
        int next1 = ((mask1 | mix1) << 1) - (mix1 ^ mask1);
        flowState = next1 % 128;
        int parity1 = next1 % 2;
        return activePlanModel;
    }

    /**
     * Null-tolerant amount mapper used by the simulation and payment-option mappers. Both of its
     * branches create a new model, so it never returns null.
     */
    public static final AmountWithCurrencyModel toModel(AmountWithCurrency amountWithCurrency) {
        int zero = 2 % 2;
        int state1 = flowState;
        // (s & 0x4c) + (s | 0x4c) - 1 equals s + 75. From flowState 0 this gives a flowKey of 75.
        int next1 = (state1 & 0x4c) + (state1 | 0x4c) - 1;
        flowKey = next1 % 128;
        int parity1 = next1 % 2;
        AmountWithCurrencyModel amountWithCurrencyModel;
        if (amountWithCurrency != null) {
            // Amount and currency are copied as read, with no validation or rounding.
            BigDecimal amount = amountWithCurrency.getAmount();
            String currency = amountWithCurrency.getCurrency();
            amountWithCurrencyModel = new AmountWithCurrencyModel(amount, currency);
            int state2 = flowState;
            int mask2 = state2 & 0x3b;
            int mix2 = (state2 | 0x3b) & ~mask2;
            int shift2 = -(-(mask2 << 1));
            int next2 = (mix2 & shift2) + (mix2 | shift2);
            flowKey = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
        } else {
            // A missing amount becomes a model from the no-argument constructor instead of null,
            // so callers need no null checks.
            amountWithCurrencyModel = new AmountWithCurrencyModel();
            int state2 = flowState;
            int next2 = ((state2 | 0xf) << 1) - (state2 ^ 0xf);
            flowKey = next2 % 128;
            int parity2 = next2 % 2;
            int high3 = (state2 ^ 0x53 | state2 & 0x53) << 1;
            int low3 = -(~state2 & 0x53 | state2 & ~0x53);
            int next3 = (high3 & low3) + (low3 | high3);
            flowKey = next3 % 128;
            int parity3 = next3 % 2;
        }
        int next4 = flowKey + 49;
        flowState = next4 % 128;
        if (next4 % 2 != 0) {
            int crash = 7 / 0;
        }
        return amountWithCurrencyModel;
    }
}
