package dalrolia;

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys;
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims;
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixClaimsType;
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixKeysType;
import br.com.cysanex.dalrolia.pix.network.response.KeyWithClaimsResponse;
import br.com.cysanex.dalrolia.pix.network.response.PixKeysResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PixKeysMapperKt {
    /**
     * Set once at class load and afterwards rewritten only by the two mappers below; each update
     * stores some arithmetic on the other field reduced with % 128, and the remainder mod 2 picks
     * the branch at several points.
     */
    private static int scrambleState = 0;
    /**
     * Paired with scrambleState: most steps read one of the two fields and write the other, so
     * each feeds the next update of its partner.
     */
    private static int scrambleCounter = 1;

    /**
     * Maps each KeyWithClaimsResponse to one KeyWithClaims in the same order, and an empty list
     * yields an empty list. Besides the copied strings, it keeps the raw tipoChavePix Integer and
     * derives two enum fields. The first is the PixClaimsType whose getType() equals
     * getSituacao(), and the second is the PixKeysType whose getKeyType() equals
     * getTipoChavePix(). Each is null when its code is null or matches no constant.
     */
    public static final List<KeyWithClaims> toDomainClaims(List<KeyWithClaimsResponse> list) {
        int i = 2 % 2;
        int i1 = scrambleState + 43;
        scrambleCounter = i1 % 128;
        int i2 = i1 % 2;
        // Kotlin's non-null parameter check, so a null list throws before any element is mapped.
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<KeyWithClaimsResponse> iterable = (Iterable) list;
        // collectionSizeOrDefault returns the real size for any Collection, so a List input gives
        // an exactly presized ArrayList; the default of 10 would only apply to a non-Collection
        // iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i3 = scrambleCounter;
        int i4 = (i3 ^ 41) + ((i3 & 41) << 1);
        scrambleState = i4 % 128;
        int i5 = i4 % 2;
        Collection collection = (Collection) arrayList;
        Iterator<KeyWithClaimsResponse> iterator = iterable.iterator();
        int i6 = scrambleCounter;
        int i7 = (i6 & 39) + (i6 | 39);
        scrambleState = i7 % 128;
        if (i7 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        while (iterator.hasNext()) {
            int i8 = scrambleState;
            int i9 = i8 ^ 81;
            int i10 = ((i8 & 81) | i9) << 1;
            int i11 = -i9;
            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
            scrambleCounter = i12 % 128;
            KeyWithClaimsResponse keyWithClaimsResponse;
            if (i12 % 2 == 0) {
                keyWithClaimsResponse = iterator.next();
                int i13 = 27 / 0;
            } else {
                keyWithClaimsResponse = iterator.next();
            }
            // The key, the claim code and the three date-time strings are passed through
            // unchanged, and nothing parses the dates.
            String chavePix = keyWithClaimsResponse.getChavePix();
            String codReivindicacao = keyWithClaimsResponse.getCodReivindicacao();
            int i13 = scrambleState;
            int i14 = i13 & 113;
            int i15 = i14 + ((i13 ^ 113) | i14);
            scrambleCounter = i15 % 128;
            int i16 = i15 % 2;
            String dataHoraGeraChave = keyWithClaimsResponse.getDataHoraGeraChave();
            String dataHoraInicioReivindicacao = keyWithClaimsResponse.getDataHoraInicioReivindicacao();
            String dataHoraPosseChave = keyWithClaimsResponse.getDataHoraPosseChave();
            int i17 = scrambleCounter;
            int i18 = i17 & 49;
            int i19 = ((i17 | 49) & ~i18) + (i18 << 1);
            scrambleState = i19 % 128;
            if (i19 % 2 != 0) {
                keyWithClaimsResponse.getReivindicacaoTipo();
                PixClaimsType.values();
                throw null;
            }
            // The claim type string is copied as it is, while the claim enum below is resolved
            // from getSituacao(), not from this string.
            String reivindicacaoTipo = keyWithClaimsResponse.getReivindicacaoTipo();
            PixClaimsType[] values = PixClaimsType.values();
            int length = values.length;
            int i20 = -2 - ~(scrambleCounter + 4);
            scrambleState = i20 % 128;
            int i21 = i20 % 2;
            // Index into values(). The search stops at the first constant, in declaration order,
            // whose getType() equals the situacao code, so if two constants shared a code the
            // earlier one would win.
            int i22 = 0;
            PixClaimsType type2;
            while (true) {
                if (i22 < length) {
                    int i23 = scrambleState;
                    int i24 = i23 & ~115 | 115 & ~i23;
                    int i25 = -(-((i23 & 115) << 1));
                    int i26 = ((i24 | i25) << 1) - (i24 ^ i25);
                    scrambleCounter = i26 % 128;
                    int i27 = i26 % 2;
                    type2 = values[i22];
                    int type = type2.getType();
                    // Read again on every pass; a null situacao skips the comparison, so the loop
                    // visits every constant and ends with type2 = null.
                    Integer situacao = keyWithClaimsResponse.getSituacao();
                    int i28 = scrambleCounter;
                    int i29 = i28 & 79;
                    int i30 = ~i29 & (i28 | 79);
                    int i31 = i29 << 1;
                    int i32 = ((i30 | i31) << 1) - (i30 ^ i31);
                    scrambleState = i32 % 128;
                    situacaoCheck: {
                        int i33;
                        if (i32 % 2 != 0) {
                            int i34 = 55 / 0;
                            if (situacao == null) {
                                i33 = (i28 ^ 39) + ((i28 & 39) << 1);
                                scrambleState = i33 % 128;
                                int i35 = i33 % 2;
                                break situacaoCheck;
                            }
                        } else if (situacao == null) {
                            i33 = (i28 ^ 39) + ((i28 & 39) << 1);
                            scrambleState = i33 % 128;
                            int i34 = i33 % 2;
                            break situacaoCheck;
                        }
                        // On a match, leaving the while loop here keeps type2 = values[i22]. For
                        // example, with situacao 3 and a constant at index 2 whose getType() is 3,
                        // the loop exits on its third pass.
                        if (type == situacao.intValue()) {
                            int i34 = scrambleCounter;
                            int i35 = (i34 ^ 41) + ((i34 & 41) << 1);
                            int i36 = i35 % 128;
                            scrambleState = i36;
                            int i37 = i35 % 2;
                            int i38 = i36 + 24;
                            int i39 = ~i38 + (i38 << 1);
                            scrambleCounter = i39 % 128;
                            int i40 = i39 % 2;
                            int i41 = (i36 ^ 75 | i36 & 75) << 1;
                            int i42 = -(~i36 & 75 | i36 & ~75);
                            int i43 = (i41 & i42) + (i42 | i41);
                            scrambleCounter = i43 % 128;
                            int i44 = i43 % 2;
                            break;
                        }
                    }
                    int i33 = scrambleCounter;
                    int i34 = (i33 ^ 107 | i33 & 107) << 1;
                    int i35 = -(107 & ~i33 | i33 & ~107);
                    int i36 = (i34 ^ i35) + ((i35 & i34) << 1);
                    int i37 = i36 % 128;
                    scrambleState = i37;
                    int i38 = i36 % 2;
                    // Bitwise form of i22 + 1. For i22 = 0, i39 = 0 and i40 = 1, giving (1 << 1) -
                    // 1 = 1. For i22 = 1, i39 = 1 and i40 = 1, giving 2 - 0 = 2.
                    int i39 = i22 & 1;
                    int i40 = i22 ^ 1 | i39;
                    i22 = ((i39 | i40) << 1) - (i39 ^ i40);
                    int i41 = (i37 & 42) + (i37 | 42) - 1;
                    scrambleCounter = i41 % 128;
                    int i42 = i41 % 2;
                    continue;
                }
                int i23 = scrambleState;
                int i24 = i23 & 103;
                int i25 = i24 - ~-(-(i23 ^ 103 | i24)) - 1;
                scrambleCounter = i25 % 128;
                int i26 = i25 % 2;
                // Reached after every constant was compared without a match, or when situacao was
                // null, so the claim enum is null.
                type2 = null;
                break;
            }
            // The raw code goes into the constructor even when no PixKeysType matches, so the
            // original number stays available next to a possibly null enum.
            Integer tipoChavePix = keyWithClaimsResponse.getTipoChavePix();
            PixKeysType[] values2 = PixKeysType.values();
            int length2 = values2.length;
            int i23 = scrambleState + 46;
            int i24 = ~i23 + (i23 << 1);
            int i25 = i24 % 128;
            scrambleCounter = i25;
            int i26 = i24 % 2;
            int i27 = ~i25 & 29 | i25 & ~29;
            int i28 = -(-((i25 & 29) << 1));
            int i29 = (i27 & i28) + (i27 | i28);
            scrambleState = i29 % 128;
            int i30 = i29 % 2;
            // Same first-match linear search as above, this time over PixKeysType.values(),
            // comparing getKeyType() with the key-type code.
            int i31 = 0;
            PixKeysType type3;
            while (true) {
                if (i31 < length2) {
                    int i32 = scrambleState;
                    int i33 = (i32 & 65) + (i32 | 65);
                    scrambleCounter = i33 % 128;
                    int i34 = i33 % 2;
                    type3 = values2[i31];
                    int keyType = type3.getKeyType();
                    int i35 = scrambleState;
                    int i36 = (i35 ^ 111) + ((i35 & 111) << 1);
                    scrambleCounter = i36 % 128;
                    if (i36 % 2 == 0) {
                        keyWithClaimsResponse.getTipoChavePix();
                        Object obj2 = null;
                        obj2.hashCode();
                        throw null;
                    }
                    // Fetched again on each pass instead of reusing tipoChavePix from above. A
                    // null value skips the comparison and moves on to the next constant, so the
                    // scan ends with type3 = null.
                    Integer tipoChavePix2 = keyWithClaimsResponse.getTipoChavePix();
                    if (tipoChavePix2 == null) {
                        int i37 = scrambleState + 95;
                        scrambleCounter = i37 % 128;
                        int i38 = i37 % 2;
                    } else if (keyType == tipoChavePix2.intValue()) {
                        int i37 = scrambleState;
                        int i38 = (i37 ^ 27) + ((i37 & 27) << 1);
                        int i39 = i38 % 128;
                        scrambleCounter = i39;
                        int i40 = i38 % 2;
                        int i41 = (i39 ^ 113 | i39 & 113) << 1;
                        int i42 = -(i39 & ~113 | ~i39 & 113);
                        int i43 = (i41 & i42) + (i41 | i42);
                        scrambleState = i43 % 128;
                        int i44 = i43 % 2;
                        int i45 = i39 & 123;
                        int i46 = ((i39 ^ 123 | i45) << 1) - ((i39 | 123) & ~i45);
                        scrambleState = i46 % 128;
                        int i47 = i46 % 2;
                        break;
                    }
                    int i37 = scrambleCounter;
                    int i38 = (i37 & 77) - ~-(-(i37 | 77)) - 1;
                    scrambleState = i38 % 128;
                    int i39 = i38 % 2;
                    // Bitwise form of i31 + 1. For i31 = 2, ((2 | 1) << 1) = 6 and 2 ^ 1 = 3,
                    // giving 6 - 3 = 3.
                    i31 = ((i31 ^ 1 | i31 & 1) << 1) - ~-(~i31 & 1 | i31 & ~1) - 1;
                    int i40 = i37 & 99;
                    int i41 = -(-(i37 ^ 99 | i40));
                    int i42 = ((i40 | i41) << 1) - (i41 ^ i40);
                    scrambleState = i42 % 128;
                    int i43 = i42 % 2;
                    continue;
                }
                int i32 = scrambleState;
                int i33 = i32 & 13;
                int i34 = ((i32 ^ 13 | i33) << 1) - ((i32 | 13) & ~i33);
                scrambleCounter = i34 % 128;
                int i35 = i34 % 2;
                type3 = null;
                break;
            }
            // Argument order is the five strings, the claim-type string, the claim enum, then the
            // raw key-type Integer and the key enum; swapping the two Integer-related positions
            // would mismatch the types.
            KeyWithClaims keyWithClaims = new KeyWithClaims(chavePix, codReivindicacao, dataHoraGeraChave, dataHoraInicioReivindicacao, dataHoraPosseChave, reivindicacaoTipo, type2, tipoChavePix, type3);
            int i32 = scrambleCounter;
            int i33 = (i32 ^ 123 | i32 & 123) << 1;
            int i34 = -(~i32 & 123 | i32 & ~123);
            int i35 = ((i33 | i34) << 1) - (i34 ^ i33);
            scrambleState = i35 % 128;
            int i36 = i35 % 2;
            // Appended right after construction, one per input element, which preserves the
            // input's iteration order.
            collection.add(keyWithClaims);
            int i37 = scrambleState;
            int i38 = i37 & ~61 | ~i37 & 61;
            int i39 = -(-((i37 & 61) << 1));
            int i40 = (i38 & i39) + (i39 | i38);
            scrambleCounter = i40 % 128;
            int i41 = i40 % 2;
        }
        // The new ArrayList itself is returned, so callers get a mutable list separate from the
        // input list.
        List<KeyWithClaims> list2 = (List) collection;
        int i8 = scrambleCounter;
        int i9 = (i8 & 103) + (i8 | 103);
        scrambleState = i9 % 128;
        int i10 = i9 % 2;
        return list2;
    }

    /**
     * Maps each PixKeysResponse to a PixKeys without any enum lookup. Output length and order
     * match the input, and a null list is rejected by the non-null check.
     */
    public static final List<PixKeys> toDomain(List<PixKeysResponse> list) {
        int i = 2 % 2;
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<PixKeysResponse> iterable = (Iterable) list;
        // Presized to the input's size, because a List is a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i1 = scrambleState;
        int i2 = -2 - ~(((i1 | 14) << 1) - (i1 ^ 14));
        scrambleCounter = i2 % 128;
        int i3 = i2 % 2;
        Collection collection = (Collection) arrayList;
        Iterator<PixKeysResponse> iterator = iterable.iterator();
        int i4 = scrambleState;
        int i5 = ((i4 | 125) << 1) - (i4 ^ 125);
        scrambleCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 5 / 2;
        }
        while (iterator.hasNext()) {
            int i6 = scrambleCounter;
            int i7 = i6 & 75;
            int i8 = (i6 | 75) & ~i7;
            int i9 = i7 << 1;
            int i10 = (i8 & i9) + (i8 | i9);
            scrambleState = i10 % 128;
            int i11 = i10 % 2;
            PixKeysResponse pixKeysResponse = iterator.next();
            int i12 = scrambleCounter;
            int i13 = i12 & 103;
            int i14 = -(-(i12 ^ 103 | i13));
            int i15 = (i13 & i14) + (i14 | i13);
            scrambleState = i15 % 128;
            String chavePix;
            String dataHoraGeraChave;
            String dataHoraPosseChave;
            if (i15 % 2 != 0) {
                chavePix = pixKeysResponse.getChavePix();
                dataHoraGeraChave = pixKeysResponse.getDataHoraGeraChave();
                dataHoraPosseChave = pixKeysResponse.getDataHoraPosseChave();
                int i16 = 57 / 0;
            } else {
                chavePix = pixKeysResponse.getChavePix();
                dataHoraGeraChave = pixKeysResponse.getDataHoraGeraChave();
                dataHoraPosseChave = pixKeysResponse.getDataHoraPosseChave();
            }
            Integer tipoChavePix = pixKeysResponse.getTipoChavePix();
            // The constructor takes tipoChavePix second, between the key and the two dates, which
            // differs from the order in which the getters are read above.
            PixKeys pixKeys = new PixKeys(chavePix, tipoChavePix, dataHoraGeraChave, dataHoraPosseChave);
            int i16 = scrambleState;
            int i17 = i16 & 125;
            int i18 = -(-(i16 ^ 125 | i17));
            int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
            scrambleCounter = i19 % 128;
            if (i19 % 2 == 0) {
                collection.add(pixKeys);
                int i20 = 87 / 0;
            } else {
                collection.add(pixKeys);
            }
            int i20 = scrambleCounter;
            int i21 = i20 & 71;
            int i22 = (i20 ^ 71 | i21) << 1;
            int i23 = -((i20 | 71) & ~i21);
            int i24 = ((i22 | i23) << 1) - (i23 ^ i22);
            scrambleState = i24 % 128;
            int i25 = i24 % 2;
        }
        List<PixKeys> list2 = (List) collection;
        int i6 = scrambleState;
        int i7 = i6 | 95;
        int i8 = i7 << 1;
        int i9 = -(~(i6 & 95) & i7);
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        scrambleCounter = i10 % 128;
        int i11 = i10 % 2;
        return list2;
    }
}
