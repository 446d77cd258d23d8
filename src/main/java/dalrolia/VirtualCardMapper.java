/*
 * Converts virtual-card network responses into domain models and domain bodies into network
 * requests. The list mapper sends each card and each daily-limit entry through the single-item
 * mappers, and the generated-card mapper reuses the daily-total mapper for its nested totals. Type
 * and flag strings become ETypeVirtualCard and ECardFlag constants through enum valueOf, with a
 * null string first swapped for a fallback string. Every method reads and rewrites the two static
 * counters, flowState and flowStateSaved, storing each new value modulo 128 and testing its parity
 * to pick a branch, so all calls share that state.
 */
package dalrolia;

import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody;
import br.com.cysanex.dalrolia.virtualcard.domain.body.GetVirtualCardDetailsBody;
import br.com.cysanex.dalrolia.virtualcard.domain.model.DailyTotalItemModel;
import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag;
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard;
import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel;
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardItemModel;
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel;
import br.com.cysanex.dalrolia.virtualcard.network.request.GenerateVirtualCardRequest;
import br.com.cysanex.dalrolia.virtualcard.network.request.GetVirtualCardDetailsRequest;
import br.com.cysanex.dalrolia.virtualcard.network.response.DailyTotalItemResponse;
import br.com.cysanex.dalrolia.virtualcard.network.response.GenerateVirtualCardResponse;
import br.com.cysanex.dalrolia.virtualcard.network.response.GetVirtualCardResponse;
import br.com.cysanex.dalrolia.virtualcard.network.response.VirtualCardItemResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VirtualCardMapper {
    // Opaque state counters, updated by every mapping method.
    private static int flowState = 1;
    /**
     * Starts at zero; each method reads one counter, adds a constant through a bitwise identity,
     * and stores the result modulo 128 into this or flowState.
     */
    private static int flowStateSaved;

    /**
     * Maps one card entry: id, card ending and expiration minutes are copied as they are, while
     * the type and flag strings are turned into enum constants; the list mapper calls this once
     * per card.
     */
    public static final VirtualCardItemModel toDomain(VirtualCardItemResponse virtualCardItemResponse) {
        int i = 2 % 2;
        // (x & 59) + (x | 59) equals x + 59, because the AND counts shared bits once more than the
        // OR does; from 0 this gives 59, kept as 59 % 128 = 59.
        int i2 = (flowStateSaved & 59) + (flowStateSaved | 59);
        flowState = i2 % 128;
        int i3 = i2 % 2;
        String str = null;
        String str2 = "";
        if (i3 == 0) {
            Intrinsics.checkNotNullParameter(virtualCardItemResponse, str2);
            virtualCardItemResponse.getId();
            throw null;
        }
        // A null response is rejected here with an exception before any field is read.
        Intrinsics.checkNotNullParameter(virtualCardItemResponse, str2);
        String id = virtualCardItemResponse.getId();
        int i4 = flowState;
        // ((x | 6) << 1) - (x ^ 6) equals x + 6, so after the final minus one the counter moves by
        // x + 5.
        int i5 = (((i4 | 6) << 1) - (i4 ^ 6)) - 1;
        flowStateSaved = i5 % 128;
        int i6 = i5 % 2;
        String cardEnding = virtualCardItemResponse.getCardEnding();
        String type2 = virtualCardItemResponse.getType();
        int i7 = flowState;
        // Adds 70 to the counter; the next line's ~i8 + (i8 << 1) equals i8 - 1, so i9 is i7 + 69,
        // e.g. 59 becomes 128 and is stored as 0.
        int i8 = (i7 ^ 70) + ((i7 & 70) << 1);
        int i9 = ~i8 + (i8 << 1);
        flowStateSaved = i9 % 128;
        int i10 = i9 % 2;
        // A missing type is replaced by the fallback string so that valueOf is not handed null.
        if (type2 == null) {
            int i11 = i7 & 79;
            // i12 is (x | 79) with the shared bits removed, i.e. x ^ 79, and i13 is twice x & 79,
            // so their sum i14 is x + 79.
            int i12 = (i7 | 79) & (~i11);
            int i13 = -(-(i11 << 1));
            int i14 = (i12 & i13) + (i12 | i13);
            int i15 = i14 % 128;
            flowStateSaved = i15;
            if (i14 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i16 = i15 & 1;
            int i17 = (i16 - (~((i15 ^ 1) | i16))) - 1;
            flowState = i17 % 128;
            int i18 = i17 % 2;
            type2 = "";
        }
        // Enum.valueOf needs the exact constant name; any other string throws
        // IllegalArgumentException, which ends this mapping and propagates to the caller.
        ETypeVirtualCard valueOf = ETypeVirtualCard.valueOf(type2);
        Number expirationMinutes = virtualCardItemResponse.getExpirationMinutes();
        String flag2 = virtualCardItemResponse.getFlag();
        int i18 = flowState;
        // (x ^ 94) | (x & 94) is x | 94, and twice that minus x ^ 94 is x + 94; the following ~i19
        // + (i19 << 1) subtracts one, giving x + 93.
        int i19 = (((i18 ^ 94) | (i18 & 94)) << 1) - (i18 ^ 94);
        int i20 = ~i19 + (i19 << 1);
        flowStateSaved = i20 % 128;
        if (i20 % 2 != 0) {
            int i21 = 71 / 0;
            if (flag2 == null) {
                i18 += 107;
            } else {
                str = flag2.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str, str2);
                i18 = (flowState & 97) + (flowState | 97);
            }
        } else {
            // A null flag leaves str null; otherwise the flag is uppercased with Locale.ROOT so
            // matching the constant name does not depend on the device's language rules, such as
            // the Turkish dotted i.
            if (flag2 == null) {
                i18 += 107;
            } else {
                str = flag2.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str, str2);
                i18 = (flowState & 97) + (flowState | 97);
            }
        }
        // i18 arrives here either as the earlier counter plus 107 or as flowState plus 97,
        // depending on whether a flag was present.
        flowStateSaved = i18 % 128;
        int i22 = i18 % 2;
        // With no flag, str2 keeps its fallback value, so the flag lookup below receives that
        // instead of null.
        if (str == null) {
            int i23 = flowStateSaved;
            int i24 = (i23 ^ 103) + ((i23 & 103) << 1);
            int i25 = i24 % 128;
            flowState = i25;
            int i26 = i24 % 2;
            int i27 = (i25 & (~85)) | ((~i25) & 85);
            int i28 = (i25 & 85) << 1;
            int i29 = (i27 ^ i28) + ((i27 & i28) << 1);
            flowStateSaved = i29 % 128;
            int i30 = i29 % 2;
        } else {
            str2 = str;
        }
        // The same exact-name rule as the type lookup applies: an uppercased flag that names no
        // ECardFlag constant throws IllegalArgumentException.
        ECardFlag valueOf2 = ECardFlag.valueOf(str2);
        // Arguments go in the order id, card ending, type, expiration minutes, flag.
        VirtualCardItemModel virtualCardItemModel = new VirtualCardItemModel(id, cardEnding, valueOf, expirationMinutes, valueOf2);
        int i31 = flowState;
        // i32 is twice x | 119 and i33 is minus x ^ 119, and ((a | b) << 1) - (a ^ b) adds them,
        // so i34 works out to x + 119.
        int i32 = ((i31 ^ 119) | (i31 & 119)) << 1;
        int i33 = -((i31 & (~119)) | ((~i31) & 119));
        int i34 = ((i32 | i33) << 1) - (i33 ^ i32);
        flowStateSaved = i34 % 128;
        int i35 = i34 % 2;
        return virtualCardItemModel;
    }

    /**
     * Maps the card list and the daily-limit list independently; a null list stays null in the
     * model rather than becoming empty, and an empty list yields an empty list.
     */
    public static final GetVirtualCardModel toDomain(GetVirtualCardResponse getVirtualCardResponse) {
        int i = 2 % 2;
        // The AND-plus-OR form is flowState + 23.
        int i2 = (flowState & 23) + (flowState | 23);
        flowStateSaved = i2 % 128;
        int i3 = i2 % 2;
        Intrinsics.checkNotNullParameter(getVirtualCardResponse, "");
        List<VirtualCardItemResponse> cards = getVirtualCardResponse.getCards();
        int i4 = flowStateSaved;
        int i5 = i4 & 85;
        int i6 = (((i4 ^ 85) | i5) << 1) - ((i4 | 85) & (~i5));
        flowState = i6 % 128;
        int i7 = i6 % 2;
        List<VirtualCardItemModel> list;
        if (cards != null) {
            Iterable<VirtualCardItemResponse> iterable = cards;
            // collectionSizeOrDefault returns the real size for a Collection and 10 otherwise,
            // used only as the initial capacity.
            ArrayList<VirtualCardItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i8 = flowStateSaved;
            int i9 = (((i8 | 42) << 1) - (i8 ^ 42)) - 1;
            flowState = i9 % 128;
            if (i9 % 2 == 0) {
                iterable.iterator();
                ((Object) null).hashCode();
                throw null;
            }
            Collection<VirtualCardItemModel> collection = arrayList;
            // Cards are mapped one by one in source order; an exception from any element, such as
            // an unknown type, aborts the whole call and no partial list is returned.
            for (VirtualCardItemResponse virtualCardItemResponse : iterable) {
                int i10 = flowState;
                int i11 = ((i10 | 37) << 1) - (i10 ^ 37);
                flowStateSaved = i11 % 128;
                int i12 = i11 % 2;
                int i13 = flowState;
                int i14 = ((i13 | 57) << 1) - (i13 ^ 57);
                flowStateSaved = i14 % 128;
                if (i14 % 2 != 0) {
                    collection.add(toDomain(virtualCardItemResponse));
                    int i15 = 34 / 0;
                } else {
                    collection.add(toDomain(virtualCardItemResponse));
                }
                int i16 = flowStateSaved;
                int i17 = (i16 ^ 103) + ((i16 & 103) << 1);
                flowState = i17 % 128;
                int i18 = i17 % 2;
            }
            list = (List<VirtualCardItemModel>) collection;
            int i19 = flowStateSaved + 45;
            flowState = i19 % 128;
            int i20 = i19 % 2;
        } else {
            int i21 = i4 & 37;
            // With the XOR part (x | 37) & ~(x & 37) and -~y equal to y + 1, this evaluates to x +
            // 37.
            int i22 = (((i4 | 37) & (~i21)) - (~(i21 << 1))) - 1;
            flowState = i22 % 128;
            int i23 = i22 % 2;
            list = null;
        }
        // Daily limits follow the same null-stays-null rule as the card list.
        List<DailyTotalItemResponse> dailyLimits = getVirtualCardResponse.getDailyLimits();
        List<DailyTotalItemModel> list2;
        if (dailyLimits != null) {
            Iterable<DailyTotalItemResponse> iterable2 = dailyLimits;
            ArrayList<DailyTotalItemModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            int i24 = flowStateSaved;
            int i25 = (i24 & (~31)) | ((~i24) & 31);
            int i26 = (i24 & 31) << 1;
            int i27 = (i25 ^ i26) + ((i26 & i25) << 1);
            flowState = i27 % 128;
            int i28 = i27 % 2;
            Collection<DailyTotalItemModel> arrayList3 = arrayList2;
            Iterator<DailyTotalItemResponse> it = iterable2.iterator();
            int i29 = flowState;
            int i30 = ((i29 ^ 125) | (i29 & 125)) << 1;
            int i31 = -(((~i29) & 125) | (i29 & (~125)));
            int i32 = ((i30 | i31) << 1) - (i31 ^ i30);
            flowStateSaved = i32 % 128;
            int i33 = i32 % 2;
            while (it.hasNext()) {
                int i34 = flowStateSaved;
                int i35 = ((i34 | 23) << 1) - (i34 ^ 23);
                flowState = i35 % 128;
                if (i35 % 2 == 0) {
                    DailyTotalItemResponse dailyTotalItemResponse = it.next();
                    ((Object) null).hashCode();
                    throw null;
                }
                arrayList3.add(toDomain(it.next()));
                int i36 = flowState;
                int i37 = ((i36 & 58) + (i36 | 58)) - 1;
                flowStateSaved = i37 % 128;
                int i38 = i37 % 2;
            }
            list2 = (List<DailyTotalItemModel>) arrayList3;
            int i39 = flowStateSaved;
            int i40 = (i39 ^ 41) + ((i39 & 41) << 1);
            flowState = i40 % 128;
            if (i40 % 2 == 0) {
                int i41 = 3 / 3;
            }
        } else {
            list2 = null;
        }
        // The model always receives both lists, either of which may be null.
        GetVirtualCardModel getVirtualCardModel = new GetVirtualCardModel(list, list2);
        int i42 = flowStateSaved;
        int i43 = ((i42 | 15) << 1) - (i42 ^ 15);
        flowState = i43 % 128;
        if (i43 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return getVirtualCardModel;
    }

    /**
     * Maps one daily-limit entry: total, generated and excluded counts and the canGenerate flag
     * are passed through as they are, and only the type string is converted.
     */
    public static final DailyTotalItemModel toDomain(DailyTotalItemResponse dailyTotalItemResponse) {
        int i = 2 % 2;
        int i2 = flowStateSaved;
        int i3 = i2 & 47;
        int i4 = (~i3) & (i2 | 47);
        int i5 = -(-(i3 << 1));
        int i6 = (i4 & i5) + (i4 | i5);
        flowState = i6 % 128;
        int i7 = i6 % 2;
        String str = "";
        if (i7 != 0) {
            Intrinsics.checkNotNullParameter(dailyTotalItemResponse, str);
            Number total = dailyTotalItemResponse.getTotal();
            Number generated = dailyTotalItemResponse.getGenerated();
            Number excluded = dailyTotalItemResponse.getExcluded();
            String type2 = dailyTotalItemResponse.getType();
            int i8 = flowStateSaved;
            int i9 = (i8 & 1) | (i8 ^ 1);
            // i9 is x | 1, and the left and right terms sum x & 1 with x | 1, so i10 is x + 1,
            // e.g. 6 becomes 7.
            int i10 = (((i8 & 1) | i9) << 1) - (i9 ^ (i8 & 1));
            int i11 = i10 % 128;
            flowState = i11;
            int i12 = i10 % 2;
            // A missing type leaves str at its fallback value, so valueOf below is not handed
            // null.
            if (type2 == null) {
                int i13 = (i11 | 51) + (i11 & 51);
                flowStateSaved = i13 % 128;
                int i14 = i13 % 2;
                int i15 = (i11 ^ 47) + ((i11 & 47) << 1);
                flowStateSaved = i15 % 128;
                int i16 = i15 % 2;
            } else {
                str = type2;
            }
            // Exact-name enum lookup; an unmatched type string throws IllegalArgumentException.
            ETypeVirtualCard valueOf = ETypeVirtualCard.valueOf(str);
            Boolean canGenerate = dailyTotalItemResponse.getCanGenerate();
            DailyTotalItemModel dailyTotalItemModel = new DailyTotalItemModel(total, generated, excluded, valueOf, canGenerate);
            int i17 = flowStateSaved;
            // (x | 40) + (x & 40) - 1 is x + 39, reduced modulo 128 in the same step.
            int i18 = (((i17 | 40) + (i17 & 40)) - 1) % 128;
            flowState = i18;
            int i19 = i18 % 2;
            return dailyTotalItemModel;
        }
        Intrinsics.checkNotNullParameter(dailyTotalItemResponse, str);
        dailyTotalItemResponse.getTotal();
        dailyTotalItemResponse.getGenerated();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Maps a newly generated card, copying number, holder name, security code, expiration date and
     * minutes, converting type and flag to enums, and mapping the nested daily totals when
     * present.
     */
    public static final VirtualCardModel toDomain(GenerateVirtualCardResponse generateVirtualCardResponse) {
        int i = 2 % 2;
        int i2 = flowState + 12;
        // i2 is flowState + 12, and ~i2 + (i2 << 1) equals i2 - 1, so i3 is flowState + 11.
        int i3 = ~i2 + (i2 << 1);
        flowStateSaved = i3 % 128;
        int i4 = i3 % 2;
        String str = "";
        if (i4 != 0) {
            Intrinsics.checkNotNullParameter(generateVirtualCardResponse, str);
            generateVirtualCardResponse.getCardNumber();
            generateVirtualCardResponse.getHolderName();
            throw null;
        }
        Intrinsics.checkNotNullParameter(generateVirtualCardResponse, str);
        String cardNumber = generateVirtualCardResponse.getCardNumber();
        String holderName = generateVirtualCardResponse.getHolderName();
        int i5 = flowState;
        // The right-hand term is x ^ 39 written out bitwise, so i6 is x + 39.
        int i6 = ((i5 | 39) << 1) - ((~i5) & 39 | (i5 & (~39)));
        flowStateSaved = i6 % 128;
        int i7 = i6 % 2;
        String securityCode = generateVirtualCardResponse.getSecurityCode();
        String type2 = generateVirtualCardResponse.getType();
        int i8 = flowState;
        int i9 = i8 & 107;
        // Here -(~(-y)) equals 1 - y with y = x ^ 107, so after the trailing minus one i10 is
        // twice (x | 107) minus (x ^ 107), i.e. x + 107.
        int i10 = ((((i8 ^ 107) | i9) << 1) - (~(-((~i9) & (i8 | 107))))) - 1;
        flowStateSaved = i10 % 128;
        int i11 = i10 % 2;
        // A missing type is replaced by the fallback string before the enum lookup.
        if (type2 == null) {
            int i12 = i8 & 53;
            int i13 = (~i12) & (i8 | 53);
            int i14 = i12 << 1;
            int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
            flowStateSaved = i15 % 128;
            int i16 = i15 % 2;
            int i17 = (i8 & (~113)) | ((~i8) & 113);
            int i18 = (i8 & 113) << 1;
            int i19 = (i17 & i18) + (i17 | i18);
            flowStateSaved = i19 % 128;
            int i20 = i19 % 2;
            type2 = str;
        }
        ETypeVirtualCard valueOf = ETypeVirtualCard.valueOf(type2);
        String expirationDate = generateVirtualCardResponse.getExpirationDate();
        int i21 = flowStateSaved + 63;
        flowState = i21 % 128;
        if (i21 % 2 == 0) {
            generateVirtualCardResponse.getExpirationMinutes();
            generateVirtualCardResponse.getFlag();
            ((Object) null).hashCode();
            throw null;
        }
        Number expirationMinutes = generateVirtualCardResponse.getExpirationMinutes();
        String flag2 = generateVirtualCardResponse.getFlag();
        int i22 = flowStateSaved;
        int i23 = i22 + 31;
        flowState = i23 % 128;
        if (i23 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String str2;
        // The flag is uppercased with Locale.ROOT before lookup; a null flag leaves str2 null so
        // the fallback in str is used instead.
        if (flag2 != null) {
            str2 = flag2.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str2, str);
            int i24 = flowStateSaved;
            int i25 = ((i24 & 42) + (i24 | 42)) - 1;
            flowState = i25 % 128;
            int i26 = i25 % 2;
        } else {
            int i24 = ((i22 | 61) << 1) - (i22 ^ 61);
            flowState = i24 % 128;
            int i25 = i24 % 2;
            str2 = null;
        }
        if (str2 == null) {
            int i27 = flowStateSaved;
            int i28 = (i27 & 93) + (i27 | 93);
            flowState = i28 % 128;
            if (i28 % 2 == 0) {
                throw null;
            }
            i27 += 69;
            flowState = i27 % 128;
            int i29 = i27 % 2;
        } else {
            str = str2;
        }
        // An uppercased flag that is not an ECardFlag constant name makes valueOf throw
        // IllegalArgumentException.
        ECardFlag valueOf2 = ECardFlag.valueOf(str);
        DailyTotalItemResponse dailyTotals = generateVirtualCardResponse.getDailyTotals();
        DailyTotalItemModel dailyTotalItemModel;
        // Nested totals are mapped through the daily-total mapper only when present; otherwise the
        // model gets null.
        if (dailyTotals != null) {
            int i30 = flowState + 44;
            // i30 is flowState + 44 and ~i30 + (i30 << 1) subtracts one, leaving flowState + 43.
            int i31 = ~i30 + (i30 << 1);
            flowStateSaved = i31 % 128;
            int i32 = i31 % 2;
            dailyTotalItemModel = toDomain(dailyTotals);
            int i33 = flowStateSaved;
            int i34 = (i33 | 5) << 1;
            int i35 = -(i33 ^ 5);
            int i36 = (i34 & i35) + (i35 | i34);
            flowState = i36 % 128;
            int i37 = i36 % 2;
        } else {
            int i30 = flowState;
            int i31 = i30 & 103;
            int i32 = (i30 ^ 103) | i31;
            int i33 = (i31 ^ i32) + ((i32 & i31) << 1);
            flowStateSaved = i33 % 128;
            int i34 = i33 % 2;
            dailyTotalItemModel = null;
        }
        // Constructor order is number, holder, security code, type, flag, expiration date,
        // expiration minutes, daily totals.
        VirtualCardModel virtualCardModel = new VirtualCardModel(cardNumber, holderName, securityCode, valueOf, valueOf2, expirationDate, expirationMinutes, dailyTotalItemModel);
        int i42 = flowStateSaved;
        int i43 = (((i42 | 47) & (~(i42 & 47))) - (~((i42 & 47) << 1))) - 1;
        flowState = i43 % 128;
        if (i43 % 2 == 0) {
            throw null;
        }
        return virtualCardModel;
    }

    /**
     * Builds the generate-card request by copying account number, type, card id and authorization
     * code unchanged; the type string is not checked against the enum here.
     */
    public static final GenerateVirtualCardRequest toRequest(GenerateVirtualCardBody generateVirtualCardBody) {
        int i = 2 % 2;
        int i2 = flowState;
        // ((x | 58) << 1) - (x ^ 58) is x + 58, and the trailing minus one makes it x + 57.
        int i3 = (((i2 | 58) << 1) - (i2 ^ 58)) - 1;
        flowStateSaved = i3 % 128;
        int i4 = i3 % 2;
        Intrinsics.checkNotNullParameter(generateVirtualCardBody, "");
        String accountNumber = generateVirtualCardBody.getAccountNumber();
        int i5 = flowState;
        // (x ^ 93) + ((x & 93) << 1) is x + 93.
        int i6 = (i5 ^ 93) + ((i5 & 93) << 1);
        flowStateSaved = i6 % 128;
        if (i6 % 2 != 0) {
            generateVirtualCardBody.getType();
            generateVirtualCardBody.getCardId();
            generateVirtualCardBody.getAuthorizationCode();
            throw null;
        }
        String type2 = generateVirtualCardBody.getType();
        String cardId = generateVirtualCardBody.getCardId();
        String authorizationCode = generateVirtualCardBody.getAuthorizationCode();
        // Argument order is account number, type, card id, authorization code.
        GenerateVirtualCardRequest generateVirtualCardRequest = new GenerateVirtualCardRequest(accountNumber, type2, cardId, authorizationCode);
        int i7 = flowStateSaved;
        int i8 = i7 & 3;
        // -(-((x ^ 3) | i8)) is x | 3, and i8 - ~(x | 3) - 1 equals (x & 3) + (x | 3), i.e. x + 3.
        int i9 = (i8 - (~(-(-((i7 ^ 3) | i8))))) - 1;
        flowState = i9 % 128;
        if (i9 % 2 == 0) {
            int i10 = 68 / 0;
        }
        return generateVirtualCardRequest;
    }

    /**
     * Builds the card-details request from account number, virtual card id and authorization code,
     * copied unchanged.
     */
    public static final GetVirtualCardDetailsRequest toRequest(GetVirtualCardDetailsBody getVirtualCardDetailsBody) {
        int i = 2 % 2;
        int i2 = flowState;
        // ((x | 125) << 1) - (x ^ 125) is x + 125.
        int i3 = ((i2 | 125) << 1) - (i2 ^ 125);
        flowStateSaved = i3 % 128;
        if (i3 % 2 != 0) {
            Intrinsics.checkNotNullParameter(getVirtualCardDetailsBody, "");
            getVirtualCardDetailsBody.getAccountNumber();
            getVirtualCardDetailsBody.getVirtualCardId();
            int i4 = 68 / 0;
        } else {
            Intrinsics.checkNotNullParameter(getVirtualCardDetailsBody, "");
        }
        String accountNumber = getVirtualCardDetailsBody.getAccountNumber();
        String virtualCardId = getVirtualCardDetailsBody.getVirtualCardId();
        String authorizationCode = getVirtualCardDetailsBody.getAuthorizationCode();
        // Argument order is account number, virtual card id, authorization code.
        GetVirtualCardDetailsRequest getVirtualCardDetailsRequest = new GetVirtualCardDetailsRequest(accountNumber, virtualCardId, authorizationCode);
        int i5 = flowStateSaved;
        int i6 = i5 & 89;
        // (x & 89) - ~(x | 89) - 1 equals (x & 89) + (x | 89), i.e. x + 89.
        int i7 = (i6 - (~((i5 ^ 89) | i6))) - 1;
        flowState = i7 % 128;
        int i8 = i7 % 2;
        return getVirtualCardDetailsRequest;
    }
}
