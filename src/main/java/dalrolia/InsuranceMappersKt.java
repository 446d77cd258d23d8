package dalrolia;

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.AvailableOnAccount;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Configuration;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.ContractedOnAccount;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Coverage;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Presentation;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products;
import br.com.cysanex.dalrolia.insurance.network.response.availableaccountresponse.DataWrapperAvailableResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.ClientResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.ConfigurationResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.CoverageResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.DataWrapperResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.PlanCoverageResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.PresentationResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.ProductResponse;
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.ProductsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceMappersKt {
    // Counters rewritten throughout the mappers; their parity decides which branch runs.
    private static int stateIndex = 0;
    /**
     * Both counters are plain static fields shared by all mappers, and none of the methods resets
     * them. Most updates add an offset to one counter and store the remainder modulo 128 in the
     * other.
     */
    private static int stateSeed = 1;

    /**
     * Builds a ContractedOnAccount from the client inside the wrapper. The card number and name
     * come straight from the client. Each contracted product becomes a Products entry that holds
     * its flat fields plus a nested Product built by toProduct. Because every read rechecks the
     * client for null, a missing client gives a null card number, a null name and an empty product
     * list rather than an exception.
     */
    public static final ContractedOnAccount toDomain(DataWrapperResponse dataWrapperResponse) {
        int i = 2 % 2;
        // stateSeed becomes (stateIndex + 123) % 128. On the first call stateIndex is 0, so
        // stateSeed is 123 and i2 is 1.
        int i1 = stateIndex + 123;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        String name = null;
        if (i2 == 0) {
            Intrinsics.checkNotNullParameter(dataWrapperResponse, "");
            dataWrapperResponse.getClient();
            ((Object) null).hashCode();
            throw null;
        }
        // Rejects a null wrapper with an exception before any field is read. The client is then
        // fetched for the card number.
        Intrinsics.checkNotNullParameter(dataWrapperResponse, "");
        ClientResponse client = dataWrapperResponse.getClient();
        int i3 = stateSeed;
        // The masked terms add up to stateSeed + 17, because the and-part and the or-part of a
        // value with a mask sum to the value plus the mask. Continuing the first call, stateSeed
        // 123 gives stateIndex 140 % 128 = 12.
        int i4 = i3 & 0x11;
        int i5 = -(-(i3 ^ 0x11 | i4));
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        stateIndex = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 74 / 0;
        }
        String cardNumber;
        // Without a client the card number stays null. The two branches differ only in how they
        // update the counters.
        if (client != null) {
            cardNumber = client.getCardNumber();
            int i7 = stateSeed;
            // -2 - ~x equals x - 1, and the inner sum is stateSeed + 26, so stateIndex ends as
            // stateSeed + 25 modulo 128.
            int i8 = -2 - ~((i7 & 0x1a) + (i7 | 0x1a));
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
        } else {
            int i7 = i3 & 0xd;
            int i8 = (i3 | 0xd) & ~i7;
            int i9 = i7 << 1;
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
            cardNumber = null;
        }
        // The client is fetched again instead of reused, so the card number, the name and the
        // product list are each guarded by their own null check.
        ClientResponse client1 = dataWrapperResponse.getClient();
        if (client1 != null) {
            int i7 = stateIndex;
            int i8 = i7 & ~0x1b | ~i7 & 0x1b;
            int i9 = (i7 & 0x1b) << 1;
            int i10 = (i8 & i9) + (i9 | i8);
            stateSeed = i10 % 128;
            if (i10 % 2 == 0) {
                name = client1.getName();
                int i11 = 70 / 0;
            } else {
                name = client1.getName();
            }
            int i11 = stateSeed;
            int i12 = (i11 ^ 7) + ((i11 & 7) << 1);
            stateIndex = i12 % 128;
            int i13 = i12 % 2;
        }
        ClientResponse client2 = dataWrapperResponse.getClient();
        // products stays null both when there is no client and when the client has no product
        // list. Both cases end in the empty-list branch further down.
        List<ProductsResponse> products = null;
        if (client2 != null) {
            int i7 = stateIndex;
            // This works out to stateIndex + 51. For example, stateIndex 100 gives 151 % 128 = 23
            // for stateSeed.
            int i8 = (i7 ^ 0x33) - ~((i7 & 0x33) << 1) - 1;
            stateSeed = i8 % 128;
            products = client2.getProducts();
            if (i8 % 2 == 0) {
                int i9 = 97 / 0;
            }
        }
        List<Products> productList;
        if (products != null) {
            // Pre-sizes the output to the source size when the source is a Collection, otherwise
            // to 10. It holds one Products entry per ProductsResponse, in source order.
            ArrayList<Products> mappedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            int i9 = stateIndex;
            int i10 = (i9 ^ 0x53) + ((i9 & 0x53) << 1);
            stateSeed = i10 % 128;
            int i11 = i10 % 2;
            Iterator<ProductsResponse> iterator = products.iterator();
            int i12 = stateSeed;
            int i13 = i12 & 0x6b;
            int i14 = i12 ^ 0x6b | i13;
            int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
            stateIndex = i15 % 128;
            int i16 = i15 % 2;
            // Maps every contracted entry in iteration order. Nothing is filtered, so the output
            // list is as long as the input.
            while (iterator.hasNext()) {
                int i17 = stateSeed;
                int i18 = i17 & 0x41;
                int i19 = (i17 | 0x41) & ~i18;
                int i20 = -(-(i18 << 1));
                int i21 = (i19 & i20) + (i19 | i20);
                stateIndex = i21 % 128;
                int i22 = i21 % 2;
                ProductsResponse productsResponse = iterator.next();
                // stateIndex becomes (stateSeed + 5) % 128. For example, stateSeed 125 gives 2.
                int i23 = stateSeed + 5;
                stateIndex = i23 % 128;
                int i24 = i23 % 2;
                // The ids, plan id, product name and billing type are copied from the entry
                // unchanged, nulls included.
                Integer accessionId = productsResponse.getAccessionId();
                Integer productId = productsResponse.getProductId();
                int i25 = stateSeed;
                int i26 = (i25 ^ 0x58) + ((i25 & 0x58) << 1) - 1;
                stateIndex = i26 % 128;
                int i27 = i26 % 2;
                String planId = productsResponse.getPlanId();
                String productName = productsResponse.getProductName();
                int i28 = stateIndex;
                int i29 = (i28 & 0x2f) + (i28 | 0x2f);
                stateSeed = i29 % 128;
                String billingType = productsResponse.getBillingType();
                ProductResponse productResponse = productsResponse.getProduct();
                if (i29 % 2 == 0) {
                    int i30 = 33 / 0;
                }
                String insuranceCompany;
                // When the nested product detail exists, its insurer name is used. The detail is
                // fetched again through getProduct() for that read.
                if (productResponse != null) {
                    int i30 = stateIndex;
                    int i31 = i30 & 7;
                    int i32 = ((i30 | 7) & ~i31) + (i31 << 1);
                    stateSeed = i32 % 128;
                    int i33 = i32 % 2;
                    insuranceCompany = productsResponse.getProduct().getInsuranceCompany();
                    int i34 = stateSeed;
                    int i35 = (i34 & 0x5d) + (i34 | 0x5d);
                    stateIndex = i35 % 128;
                    int i36 = i35 % 2;
                } else {
                    // Without product details the origin stands in for the insurer.
                    insuranceCompany = productsResponse.getOrigin();
                    int i30 = stateSeed;
                    int i31 = i30 & 0x57;
                    int i32 = i30 | 0x57;
                    int i33 = (i31 ^ i32) + ((i32 & i31) << 1);
                    stateIndex = i33 % 128;
                    int i34 = i33 % 2;
                }
                // Value and status are copied as strings. The nested Product comes from toProduct,
                // which reads the same detail again on its own.
                String value = productsResponse.getValue();
                String status = productsResponse.getStatus();
                Product product = toProduct(productsResponse);
                // Arguments follow the Products constructor order: accession id, product id, plan
                // id, name, billing type, insurer, value, status, then the nested product.
                Products products1 = new Products(accessionId, productId, planId, productName, billingType,
                        insuranceCompany, value, status, product);
                int i30 = stateSeed;
                int i31 = i30 & 0x4b;
                // i31 - ~y - 1 equals i31 + y, and the two masked parts sum to stateSeed + 75. So
                // stateSeed 60 gives stateIndex 135 % 128 = 7.
                int i32 = i31 - ~(i30 ^ 0x4b | i31) - 1;
                stateIndex = i32 % 128;
                mappedProducts.add(products1);
                if (i32 % 2 != 0) {
                    int i33 = 16 / 0;
                }
            }
            // The filled list becomes the account's product list.
            productList = mappedProducts;
            int i17 = stateIndex;
            int i18 = (i17 ^ 0x75 | i17 & 0x75) << 1;
            int i19 = -(~i17 & 0x75 | i17 & ~0x75);
            int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
            stateSeed = i20 % 128;
            int i21 = i20 % 2;
        } else {
            // Missing products become an empty list rather than null, so this mapper never hands
            // ContractedOnAccount a null product list.
            productList = CollectionsKt.emptyList();
            int i7 = stateSeed;
            int i8 = i7 | 0x59;
            int i9 = (i8 << 1) - ~-(~(i7 & 0x59) & i8) - 1;
            stateIndex = i9 % 128;
            int i10 = i9 % 2;
        }
        // The card number and name may be null here, but the product list never is.
        ContractedOnAccount account = new ContractedOnAccount(cardNumber, name, productList);
        int i7 = stateIndex;
        int i8 = (i7 ^ 0x41) + ((i7 & 0x41) << 1);
        stateSeed = i8 % 128;
        int i9 = i8 % 2;
        return account;
    }

    /**
     * Builds an AvailableOnAccount from a flat wrapper. Card, status and name are copied, and
     * every ProductResponse in its product list becomes a Product. Unlike the contracted path,
     * fields are read directly from each ProductResponse rather than through a nested detail, and
     * plan coverages are mapped inline here instead of in toProduct. The product list is iterated
     * without a null check.
     */
    public static final AvailableOnAccount toDomain(DataWrapperAvailableResponse dataWrapperAvailableResponse) {
        int i = 2 % 2;
        int i1 = stateSeed;
        int i2 = i1 & 0x65;
        int i3 = i1 ^ 0x65 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            Intrinsics.checkNotNullParameter(dataWrapperAvailableResponse, "");
            dataWrapperAvailableResponse.getCard();
            ((Object) null).hashCode();
            throw null;
        }
        // Rejects a null wrapper before reading it.
        Intrinsics.checkNotNullParameter(dataWrapperAvailableResponse, "");
        String card = dataWrapperAvailableResponse.getCard();
        // i9 works out to stateSeed + 119, since (a | b) - (a ^ b) equals a & b. For example,
        // stateSeed 1 gives stateIndex 120.
        int i5 = stateSeed;
        int i6 = i5 ^ 0x77;
        int i7 = (i5 & 0x77 | i6) << 1;
        int i8 = -i6;
        int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
        stateIndex = i9 % 128;
        int i10 = i9 % 2;
        Integer status = dataWrapperAvailableResponse.getStatus();
        String name = dataWrapperAvailableResponse.getName();
        List<ProductResponse> products = dataWrapperAvailableResponse.getProducts();
        // Uses the same capacity rule as the contracted path and is filled in source order.
        ArrayList<Product> productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        int i11 = stateSeed + 63;
        stateIndex = i11 % 128;
        Iterator<ProductResponse> iterator;
        if (i11 % 2 != 0) {
            iterator = products.iterator();
            int i12 = 93 / 0;
        } else {
            iterator = products.iterator();
        }
        int i12 = stateSeed;
        int i13 = i12 ^ 0x41;
        int i14 = (i12 & 0x41) << 1;
        int i15 = ((i13 | i14) << 1) - (i13 ^ i14);
        stateIndex = i15 % 128;
        int i16 = i15 % 2;
        int i17 = i12 + 87;
        stateIndex = i17 % 128;
        if (i17 % 2 != 0) {
            int i18 = 3 / 3;
        }
        // One Product per ProductResponse; no entry is skipped.
        while (iterator.hasNext()) {
            int i18 = stateSeed;
            int i19 = i18 & ~0x2f | ~i18 & 0x2f;
            int i20 = (i18 & 0x2f) << 1;
            int i21 = (i19 & i20) + (i20 | i19);
            stateIndex = i21 % 128;
            int i22 = i21 % 2;
            ProductResponse productResponse = iterator.next();
            int i23 = stateIndex;
            int i24 = i23 & 0x35;
            int i25 = ((i23 | 0x35) & ~i24) + (i24 << 1);
            stateSeed = i25 % 128;
            if (i25 % 2 == 0) {
                productResponse.getProductCode();
                throw null;
            }
            String productCode = productResponse.getProductCode();
            // A missing product code becomes an empty string, so each Product built here has a
            // non-null code. The product name gets the same fallback just below.
            if (productCode == null) {
                int i26 = stateSeed;
                int i27 = (i26 & ~0x1d | ~i26 & 0x1d) - ~((i26 & 0x1d) << 1) - 1;
                stateIndex = i27 % 128;
                if (i27 % 2 != 0) {
                    int i28 = 74 / 0;
                }
                productCode = "";
            }
            String productName = productResponse.getProductName();
            if (productName == null) {
                int i26 = stateSeed;
                int i27 = i26 & ~0x4f | ~i26 & 0x4f;
                int i28 = (i26 & 0x4f) << 1;
                int i29 = ((i27 | i28) << 1) - (i27 ^ i28);
                stateIndex = i29 % 128;
                int i30 = i29 % 2;
                int i31 = (i26 & 0x47) + (i26 | 0x47);
                stateIndex = i31 % 128;
                int i32 = i31 % 2;
                productName = "";
            }
            // Type, standardized name, adhesion term, validity years, description and insurer are
            // copied as they are and may be null.
            String type = productResponse.getType();
            String standardizedProductName = productResponse.getStandardizedProductName();
            int i26 = stateSeed;
            int i27 = i26 & 0x4f;
            int i28 = i27 - ~(i26 ^ 0x4f | i27) - 1;
            stateIndex = i28 % 128;
            int i29 = i28 % 2;
            String adhesionTerm = productResponse.getAdhesionTerm();
            Integer validityYears = productResponse.getValidityYears();
            int i30 = stateSeed;
            int i31 = (0x2b & ~i30 | i30 & ~0x2b) - ~-(-((i30 & 0x2b) << 1)) - 1;
            stateIndex = i31 % 128;
            int i32 = i31 % 2;
            String description = productResponse.getDescription();
            String insuranceCompany = productResponse.getInsuranceCompany();
            int i33 = stateIndex;
            int i34 = (i33 & 0x2f) + (i33 | 0x2f);
            stateSeed = i34 % 128;
            int i35 = i34 % 2;
            // toConfiguration accepts null and then returns a Configuration with all fields null.
            // So every Product built here carries a configuration object.
            Configuration configuration = toConfiguration(productResponse.getConfiguration());
            PresentationResponse presentationResponse = productResponse.getPresentation();
            int i36 = stateSeed;
            int i37 = ((i36 | 0x21) << 1) - (i36 ^ 0x21);
            stateIndex = i37 % 128;
            int i38 = i37 % 2;
            // Works the same way for presentation: a null response yields a Presentation whose
            // fields are null.
            Presentation presentation = toPresentation(presentationResponse);
            List<PlanCoverageResponse> planCoverage = productResponse.getPlanCoverage();
            List<PlanCoverage> planCoverages;
            // Plan coverages stay null when the product has none. This differs from the account's
            // product list in the contracted path, which falls back to an empty list.
            if (planCoverage != null) {
                ArrayList<PlanCoverage> mappedCoverages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(planCoverage, 10));
                int i39 = stateSeed;
                int i40 = -2 - ~((i39 & 0x34) + (i39 | 0x34));
                stateIndex = i40 % 128;
                int i41 = i40 % 2;
                Iterator<PlanCoverageResponse> planCoverageIterator = planCoverage.iterator();
                int i42 = stateIndex;
                int i43 = i42 ^ 0x39;
                int i44 = (i42 & 0x39 | i43) << 1;
                int i45 = -i43;
                int i46 = (i44 ^ i45) + ((i44 & i45) << 1);
                stateSeed = i46 % 128;
                int i47 = i46 % 2;
                // Each plan coverage is converted by toPlanCoverage, which in turn converts its
                // coverage entries, so order is kept at both levels.
                while (planCoverageIterator.hasNext()) {
                    int i48 = stateIndex;
                    int i49 = i48 & 0xf;
                    int i50 = ((i48 ^ 0xf | i49) << 1) - (~i49 & (i48 | 0xf));
                    stateSeed = i50 % 128;
                    PlanCoverageResponse planCoverageResponse = planCoverageIterator.next();
                    if (i50 % 2 == 0) {
                        int i51 = 86 / 0;
                    }
                    int i51 = stateIndex;
                    int i52 = i51 & 0x3b;
                    int i53 = i52 + (i51 ^ 0x3b | i52);
                    stateSeed = i53 % 128;
                    int i54 = i53 % 2;
                    PlanCoverage coverage = toPlanCoverage(planCoverageResponse);
                    int i55 = stateSeed;
                    int i56 = i55 & 0x31;
                    int i57 = i56 + (i55 ^ 0x31 | i56);
                    stateIndex = i57 % 128;
                    int i58 = i57 % 2;
                    mappedCoverages.add(coverage);
                    int i59 = stateIndex;
                    int i60 = (i59 ^ 0x5d | i59 & 0x5d) << 1;
                    int i61 = -(~i59 & 0x5d | i59 & ~0x5d);
                    int i62 = ((i60 | i61) << 1) - (i61 ^ i60);
                    stateSeed = i62 % 128;
                    int i63 = i62 % 2;
                }
                planCoverages = mappedCoverages;
                int i48 = stateSeed + 103;
                stateIndex = i48 % 128;
                int i49 = i48 % 2;
            } else {
                int i39 = stateIndex;
                int i40 = i39 & 0x79;
                int i41 = i40 + (i39 ^ 0x79 | i40);
                stateSeed = i41 % 128;
                if (i41 % 2 == 0) {
                    int i42 = 5 % 2;
                }
                planCoverages = null;
            }
            // Arguments follow the Product constructor order, ending with the optional plan
            // coverages. The trailing arguments are fixed and do not depend on the response.
            Product product = new Product(productCode, productName, type, standardizedProductName, adhesionTerm,
                    validityYears, description, insuranceCompany, configuration, presentation, planCoverages, null, 1, null,
                    null);
            int i39 = stateSeed;
            int i40 = (i39 & ~0x4b | ~i39 & 0x4b) - ~((i39 & 0x4b) << 1) - 1;
            stateIndex = i40 % 128;
            productList.add(product);
            if (i40 % 2 != 0) {
                int i41 = 2 / 0;
            }
        }
        // Card, status and name pass through unchanged, and the product list is never null.
        AvailableOnAccount account = new AvailableOnAccount(card, status, name, productList);
        int i18 = stateSeed;
        int i19 = (i18 | 0x63) << 1;
        int i20 = -(i18 ^ 0x63);
        int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
        stateIndex = i21 % 128;
        int i22 = i21 % 2;
        return account;
    }

    /**
     * Builds the nested Product for one contracted entry by reading each field from its optional
     * product detail. getProduct() is called again for every field, and each read has its own null
     * check. A missing detail therefore yields null for every plain field except code and name,
     * which become empty strings. Configuration and presentation are still built from null, and
     * plan coverages stay null unless the detail has a coverage list.
     */
    private static final Product toProduct(ProductsResponse productsResponse) {
        int i = 2 % 2;
        // stateSeed becomes (stateIndex + 115) % 128. For example, stateIndex 20 gives 7.
        int i1 = stateIndex + 115;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        ProductResponse product = productsResponse.getProduct();
        List<PlanCoverage> planCoverages = null;
        String productCode;
        if (product != null) {
            int i3 = stateSeed + 85;
            stateIndex = i3 % 128;
            if (i3 % 2 != 0) {
                product.getProductCode();
                throw null;
            }
            productCode = product.getProductCode();
        } else {
            int i3 = stateIndex;
            int i4 = i3 & 0x51;
            int i5 = -(-(i3 ^ 0x51 | i4));
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            stateSeed = i6 % 128;
            int i7 = i6 % 2;
            productCode = null;
        }
        // The empty-string fallback covers both a missing detail and a detail whose code is null.
        if (productCode == null) {
            int i3 = stateSeed;
            int i4 = i3 ^ 0x65;
            int i5 = (i3 & 0x65) << 1;
            int i6 = (i4 & i5) + (i5 | i4);
            int i7 = i6 % 128;
            stateIndex = i7;
            int i8 = i6 % 2;
            int i9 = ((i7 | 0x1b) << 1) - (i7 ^ 0x1b);
            stateSeed = i9 % 128;
            int i10 = i9 % 2;
            productCode = "";
        } else {
            int i3 = stateSeed;
            int i4 = (i3 ^ 0x23 | i3 & 0x23) << 1;
            int i5 = -(~i3 & 0x23 | i3 & ~0x23);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        // Re-reads the detail for the name, with the same empty-string fallback as the code.
        ProductResponse product1 = productsResponse.getProduct();
        String productName;
        if (product1 != null) {
            int i3 = stateIndex;
            int i4 = ((i3 | 0xa) << 1) - (i3 ^ 0xa) - 1;
            stateSeed = i4 % 128;
            if (i4 % 2 == 0) {
                product1.getProductName();
                throw null;
            }
            productName = product1.getProductName();
        } else {
            // -2 - ~x equals x - 1, so stateSeed becomes (stateIndex + 35) % 128. For example,
            // stateIndex 100 gives 7.
            int i3 = -2 - ~(stateIndex + 36);
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            productName = null;
        }
        if (productName == null) {
            int i3 = stateIndex;
            int i4 = ((i3 | 0x6b) << 1) - (i3 ^ 0x6b);
            stateSeed = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            i3 += 61;
            stateSeed = i3 % 128;
            int i5 = i3 % 2;
            productName = "";
        }
        // Type, standardized name, adhesion term, validity years, description and insurer each
        // come from a fresh getProduct() call, and each stays null when there is no detail.
        ProductResponse product2 = productsResponse.getProduct();
        String type;
        if (product2 != null) {
            int i3 = stateIndex;
            int i4 = i3 & 0x4f;
            int i5 = i4 + (i3 ^ 0x4f | i4);
            stateSeed = i5 % 128;
            if (i5 % 2 == 0) {
                type = product2.getType();
                int i6 = 10 / 0;
            } else {
                type = product2.getType();
            }
        } else {
            int i3 = stateIndex + 83;
            stateSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 4 / 2;
            }
            type = null;
        }
        ProductResponse product3 = productsResponse.getProduct();
        String standardizedProductName;
        if (product3 != null) {
            int i3 = stateIndex;
            int i4 = i3 & 0x5f;
            int i5 = i3 | 0x5f;
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            stateSeed = i6 % 128;
            int i7 = i6 % 2;
            standardizedProductName = product3.getStandardizedProductName();
        } else {
            standardizedProductName = null;
        }
        ProductResponse product4 = productsResponse.getProduct();
        String adhesionTerm;
        if (product4 != null) {
            int i3 = stateIndex;
            int i4 = i3 ^ 0x63;
            int i5 = ((i3 & 0x63 | i4) << 1) - i4;
            stateSeed = i5 % 128;
            int i6 = i5 % 2;
            adhesionTerm = product4.getAdhesionTerm();
        } else {
            int i3 = stateSeed;
            int i4 = (i3 & ~0x2f | ~i3 & 0x2f) - ~((i3 & 0x2f) << 1) - 1;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            adhesionTerm = null;
        }
        ProductResponse product5 = productsResponse.getProduct();
        Integer validityYears;
        if (product5 != null) {
            int i3 = stateSeed;
            // (a & m) + (a | m) equals a + m, so stateIndex becomes stateSeed + 57 modulo 128.
            int i4 = (i3 & 0x39) + (i3 | 0x39);
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                product5.getValidityYears();
                ((Object) null).hashCode();
                throw null;
            }
            validityYears = product5.getValidityYears();
        } else {
            int i3 = stateIndex + 1;
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            validityYears = null;
        }
        ProductResponse product6 = productsResponse.getProduct();
        String description;
        if (product6 != null) {
            int i3 = stateIndex;
            int i4 = i3 & 0x67;
            int i5 = ((i3 ^ 0x67 | i4) << 1) - ((i3 | 0x67) & ~i4);
            stateSeed = i5 % 128;
            int i6 = i5 % 2;
            description = product6.getDescription();
            int i7 = stateSeed;
            int i8 = ((i7 | 0x65) << 1) - (i7 ^ 0x65);
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
        } else {
            description = null;
        }
        ProductResponse product7 = productsResponse.getProduct();
        String insuranceCompany;
        if (product7 != null) {
            int i3 = stateIndex + 7;
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            insuranceCompany = product7.getInsuranceCompany();
            int i5 = stateSeed;
            int i6 = i5 & 0x69;
            int i7 = ((i5 ^ 0x69 | i6) << 1) - ((i5 | 0x69) & ~i6);
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
        } else {
            int i3 = stateIndex + 83;
            stateSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 3 % 3;
            }
            insuranceCompany = null;
        }
        ProductResponse product8 = productsResponse.getProduct();
        ConfigurationResponse configurationResponse;
        if (product8 != null) {
            int i3 = stateIndex;
            int i4 = i3 & 0x25;
            int i5 = i4 - ~-(-(i3 ^ 0x25 | i4)) - 1;
            stateSeed = i5 % 128;
            if (i5 % 2 == 0) {
                configurationResponse = product8.getConfiguration();
                int i6 = 81 / 0;
            } else {
                configurationResponse = product8.getConfiguration();
            }
        } else {
            configurationResponse = null;
        }
        // Called even when the detail is missing; in that case toConfiguration returns a
        // Configuration with every field null.
        Configuration configuration = toConfiguration(configurationResponse);
        ProductResponse product9 = productsResponse.getProduct();
        PresentationResponse presentationResponse;
        if (product9 != null) {
            int i3 = stateSeed;
            int i4 = i3 & 0x41;
            int i5 = ((i3 | 0x41) & ~i4) + (i4 << 1);
            stateIndex = i5 % 128;
            if (i5 % 2 != 0) {
                presentationResponse = product9.getPresentation();
                int i6 = 76 / 0;
            } else {
                presentationResponse = product9.getPresentation();
            }
            int i6 = stateSeed;
            int i7 = i6 & 0x5f;
            int i8 = (i6 | 0x5f) & ~i7;
            int i9 = -(-(i7 << 1));
            int i10 = (i8 & i9) + (i8 | i9);
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
        } else {
            int i3 = stateIndex + 37;
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            presentationResponse = null;
        }
        // Same as configuration: a null presentation response still produces a Presentation
        // object.
        Presentation presentation = toPresentation(presentationResponse);
        ProductResponse product10 = productsResponse.getProduct();
        int i3 = stateIndex;
        int i4 = ((i3 | 0x11) << 1) - (i3 ^ 0x11);
        stateSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 27 / 0;
        }
        // planCoverages keeps its initial null unless both the detail and its coverage list are
        // present.
        if (product10 != null) {
            List<PlanCoverageResponse> planCoverage = product10.getPlanCoverage();
            if (planCoverage != null) {
                ArrayList<PlanCoverage> mappedCoverages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(planCoverage, 10));
                int i5 = stateSeed;
                int i6 = (i5 ^ 0x63) + ((i5 & 0x63) << 1);
                stateIndex = i6 % 128;
                int i7 = i6 % 2;
                Iterator<PlanCoverageResponse> iterator = planCoverage.iterator();
                int i8 = stateSeed + 97;
                stateIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    int i9 = 2 % 3;
                }
                // Coverages are converted in source order by toPlanCoverage.
                while (iterator.hasNext()) {
                    int i9 = stateSeed;
                    int i10 = (i9 & ~0x65 | ~i9 & 0x65) - ~((i9 & 0x65) << 1) - 1;
                    stateIndex = i10 % 128;
                    int i11 = i10 % 2;
                    PlanCoverageResponse planCoverageResponse = iterator.next();
                    int i12 = stateIndex;
                    int i13 = i12 ^ 0x11;
                    int i14 = ((i12 & 0x11 | i13) << 1) - i13;
                    stateSeed = i14 % 128;
                    if (i14 % 2 == 0) {
                        mappedCoverages.add(toPlanCoverage(planCoverageResponse));
                        ((Object) null).hashCode();
                        throw null;
                    }
                    mappedCoverages.add(toPlanCoverage(planCoverageResponse));
                    int i15 = stateSeed;
                    int i16 = (i15 ^ 0x1c) + ((i15 & 0x1c) << 1) - 1;
                    stateIndex = i16 % 128;
                    int i17 = i16 % 2;
                }
                planCoverages = mappedCoverages;
                int i9 = stateIndex;
                int i10 = i9 & 0xf;
                int i11 = ((i9 | 0xf) & ~i10) + (i10 << 1);
                stateSeed = i11 % 128;
                if (i11 % 2 == 0) {
                    int i12 = 2 % 5;
                }
            }
        }
        // The field order matches the Product built in the available-account mapper, so both entry
        // points produce products of the same shape.
        return new Product(productCode, productName, type, standardizedProductName, adhesionTerm, validityYears,
                description, insuranceCompany, configuration, presentation, planCoverages, null, 1, null, null);
    }

    /**
     * Copies a plan's identifying, billing, ordering and active-flag fields unchanged and converts
     * each coverage entry with toCoverage, keeping their order. The coverage list is iterated
     * without a null check, while every copied field may be null.
     */
    private static final PlanCoverage toPlanCoverage(PlanCoverageResponse planCoverageResponse) {
        int i = 2 % 2;
        int i1 = stateSeed;
        int i2 = i1 & 0x61;
        int i3 = ((i1 | 0x61) & ~i2) + (i2 << 1);
        stateIndex = i3 % 128;
        String planId = planCoverageResponse.getPlanId();
        String planName = planCoverageResponse.getPlanName();
        Boolean special = planCoverageResponse.getSpecial();
        if (i3 % 2 != 0) {
            int i4 = 66 / 0;
        }
        int i4 = stateIndex;
        // The xor-part plus twice the and-part equals stateIndex + 19, so stateIndex 120 gives
        // stateSeed 139 % 128 = 11.
        int i5 = (i4 & ~0x13 | ~i4 & 0x13) + ((i4 & 0x13) << 1);
        stateSeed = i5 % 128;
        int i6 = i5 % 2;
        String calculationValueType = planCoverageResponse.getCalculationValueType();
        String billingType = planCoverageResponse.getBillingType();
        int i7 = stateIndex;
        int i8 = i7 & 9;
        int i9 = (i7 | 9) & ~i8;
        int i10 = -(-(i8 << 1));
        int i11 = (i9 & i10) + (i9 | i10);
        stateSeed = i11 % 128;
        int i12 = i11 % 2;
        String installmentValue = planCoverageResponse.getInstallmentValue();
        Integer ordination = planCoverageResponse.getOrdination();
        Boolean isActive = planCoverageResponse.isActive();
        List<CoverageResponse> coverageList = planCoverageResponse.getCoverageList();
        // Capacity hint: the list size when the source is a Collection, otherwise 10.
        ArrayList<Coverage> coverages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coverageList, 10));
        int i13 = stateIndex;
        int i14 = i13 & ~0x15 | ~i13 & 0x15;
        int i15 = -(-((i13 & 0x15) << 1));
        int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
        stateSeed = i16 % 128;
        int i17 = i16 % 2;
        Iterator<CoverageResponse> iterator = coverageList.iterator();
        int i18 = stateSeed;
        int i19 = i18 & 0x59;
        int i20 = -(-(i18 ^ 0x59 | i19));
        int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
        stateIndex = i21 % 128;
        int i22 = i21 % 2;
        while (iterator.hasNext()) {
            int i23 = stateSeed;
            int i24 = (i23 & 0x6f) + (i23 | 0x6f);
            stateIndex = i24 % 128;
            CoverageResponse coverageResponse = iterator.next();
            if (i24 % 2 != 0) {
                int i25 = 31 / 0;
            }
            Coverage coverage = toCoverage(coverageResponse);
            int i25 = stateIndex;
            int i26 = (i25 ^ 0x31) + ((i25 & 0x31) << 1);
            stateSeed = i26 % 128;
            int i27 = i26 % 2;
            coverages.add(coverage);
            int i28 = stateSeed;
            int i29 = (i28 & 0x52) + (i28 | 0x52) - 1;
            stateIndex = i29 % 128;
            int i30 = i29 % 2;
        }
        // The coverages list passed here is never null, though it may be empty.
        PlanCoverage planCoverage = new PlanCoverage(planId, planName, special, calculationValueType, billingType,
                installmentValue, ordination, isActive, coverages);
        int i23 = stateSeed;
        int i24 = ((i23 | 0x22) << 1) - (i23 ^ 0x22) - 1;
        stateIndex = i24 % 128;
        if (i24 % 2 != 0) {
            throw null;
        }
        return planCoverage;
    }

    /**
     * Copies the six coverage fields one to one, with no defaults, so nulls pass through
     * unchanged.
     */
    private static final Coverage toCoverage(CoverageResponse coverageResponse) {
        int i = 2 % 2;
        int i1 = stateIndex;
        int i2 = i1 ^ 0x11;
        int i3 = ((i1 & 0x11 | i2) << 1) - i2;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        String title = coverageResponse.getTitle();
        String description = coverageResponse.getDescription();
        // This write replaces the stateSeed set just above. For example, stateIndex 70 gives (70 +
        // 61) % 128 = 3.
        int i5 = stateIndex + 61;
        stateSeed = i5 % 128;
        int i6 = i5 % 2;
        String observation = coverageResponse.getObservation();
        Boolean showQuery = coverageResponse.getShowQuery();
        Boolean showAdhesion = coverageResponse.getShowAdhesion();
        Integer ordination = coverageResponse.getOrdination();
        Coverage coverage = new Coverage(title, description, observation, showQuery, showAdhesion, ordination);
        int i7 = stateIndex;
        int i8 = ((i7 | 0x4c) << 1) - (i7 ^ 0x4c) - 1;
        stateSeed = i8 % 128;
        if (i8 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return coverage;
    }

    /**
     * Converts a presentation response field by field. Every field is guarded by its own null
     * check on the same argument, so a null response yields a Presentation with all five fields
     * null rather than a null result.
     */
    private static final Presentation toPresentation(PresentationResponse presentationResponse) {
        int i = 2 % 2;
        int i1 = stateSeed;
        int i2 = i1 & 0x41;
        int i3 = ~i2 & (i1 | 0x41);
        int i4 = -(-(i2 << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        int i6 = i5 % 128;
        stateIndex = i6;
        int i7 = i5 % 2;
        // Starts as null so that the final field needs an assignment only in the non-null branch
        // further down.
        String descriptionSelectionPlan = null;
        if (i7 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String title;
        // Only the counter updates differ between the present and missing cases; the title is
        // either copied or left null.
        if (presentationResponse != null) {
            int i8 = i1 ^ 0x21;
            int i9 = (i1 & 0x21 | i8) << 1;
            int i10 = -i8;
            int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
            stateIndex = i11 % 128;
            if (i11 % 2 != 0) {
                title = presentationResponse.getTitle();
                int i12 = 12 / 0;
            } else {
                title = presentationResponse.getTitle();
            }
        } else {
            i6 += 113;
            stateSeed = i6 % 128;
            int i8 = i6 % 2;
            title = null;
        }
        String description;
        if (presentationResponse != null) {
            // Both counter writes here start from the same stateSeed, so the second, stateSeed +
            // 93, replaces the first. For example, stateSeed 40 leaves stateIndex at 5.
            int i8 = stateSeed + 89;
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
            description = presentationResponse.getDescription();
            int i10 = stateSeed + 93;
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
        } else {
            int i8 = stateSeed;
            int i9 = i8 & 0x3d;
            int i10 = i9 + (i8 ^ 0x3d | i9);
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
            description = null;
        }
        String valueDescription;
        if (presentationResponse != null) {
            int i8 = stateSeed;
            int i9 = i8 & ~0x27 | ~i8 & 0x27;
            int i10 = -(-((i8 & 0x27) << 1));
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            stateIndex = i11 % 128;
            if (i11 % 2 != 0) {
                presentationResponse.getValueDescription();
                throw null;
            }
            valueDescription = presentationResponse.getValueDescription();
        } else {
            int i8 = stateIndex;
            int i9 = i8 & 7;
            int i10 = i8 ^ 7 | i9;
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            stateSeed = i11 % 128;
            int i12 = i11 % 2;
            valueDescription = null;
        }
        String exampleValueDescription;
        if (presentationResponse != null) {
            int i8 = stateSeed + 39;
            stateIndex = i8 % 128;
            if (i8 % 2 != 0) {
                exampleValueDescription = presentationResponse.getExampleValueDescription();
                int i9 = 60 / 0;
            } else {
                exampleValueDescription = presentationResponse.getExampleValueDescription();
            }
        } else {
            int i8 = stateSeed + 75;
            stateIndex = i8 % 128;
            if (i8 % 2 != 0) {
                int i9 = 5 % 3;
            }
            exampleValueDescription = null;
        }
        // When the response is missing, descriptionSelectionPlan keeps its initial null, so the
        // missing-response branch only moves the counters.
        if (presentationResponse != null) {
            int i8 = stateSeed + 113;
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
            descriptionSelectionPlan = presentationResponse.getDescriptionSelectionPlan();
            int i10 = stateIndex;
            int i11 = (i10 ^ 0x45) + ((i10 & 0x45) << 1);
            stateSeed = i11 % 128;
            int i12 = i11 % 2;
        } else {
            int i8 = stateSeed;
            int i9 = (i8 & 0x1f) + (i8 | 0x1f);
            stateIndex = i9 % 128;
            int i10 = i9 % 2;
        }
        // Argument order is title, description, value description, example value description, then
        // the selection-plan description.
        Presentation presentation = new Presentation(title, description, valueDescription, exampleValueDescription,
                descriptionSelectionPlan);
        int i8 = stateIndex;
        int i9 = i8 & 0x1f;
        int i10 = i9 - ~-(-(i8 ^ 0x1f | i9)) - 1;
        stateSeed = i10 % 128;
        if (i10 % 2 == 0) {
            int i11 = 24 / 0;
        }
        return presentation;
    }

    /**
     * Converts a configuration response into a Configuration, copying the view type, the extension
     * flag, the address and dependents confirmation flags, and two text fields. A null response
     * yields a Configuration with all six fields null rather than null itself, so both product
     * mappers call this without checking first.
     */
    private static final Configuration toConfiguration(ConfigurationResponse configurationResponse) {
        int i = 2 % 2;
        int i1 = stateIndex;
        int i2 = i1 & 0x23;
        int i3 = -(-(i1 ^ 0x23 | i2));
        int i4 = (i2 & i3) + (i2 | i3);
        int i5 = i4 % 128;
        stateSeed = i5;
        int i6 = i4 % 2;
        // Starts as null so that only the non-null branch near the end needs to assign it.
        Boolean confirmDependents = null;
        String viewType;
        if (configurationResponse != null) {
            // Uses i1, the stateIndex read on entry: (i1 & 0x64) + (i1 | 0x64) - 1 equals i1 + 99.
            // So stateIndex 30 gives stateSeed 1.
            int i7 = (i1 & 0x64) + (i1 | 0x64) - 1;
            stateSeed = i7 % 128;
            int i8 = i7 % 2;
            viewType = configurationResponse.getViewType();
            int i9 = stateSeed;
            int i10 = ((i9 | 0x1d) << 1) - (i9 ^ 0x1d);
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
        } else {
            // Uses i5, the stateSeed just computed, and sets stateIndex to stateSeed + 79 modulo
            // 128.
            int i7 = (i5 & 0x4f) + (i5 | 0x4f);
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
            viewType = null;
        }
        Boolean extension;
        // Each of the six fields repeats the null check on the same argument, so a missing
        // response never reaches a getter.
        if (configurationResponse != null) {
            int i7 = stateIndex;
            int i8 = (i7 & ~0x3f | ~i7 & 0x3f) - ~((i7 & 0x3f) << 1) - 1;
            stateSeed = i8 % 128;
            if (i8 % 2 == 0) {
                extension = configurationResponse.getExtension();
                int i9 = 41 / 0;
            } else {
                extension = configurationResponse.getExtension();
            }
        } else {
            int i7 = stateIndex;
            int i8 = ((i7 | 0x1b) << 1) - (i7 ^ 0x1b);
            stateSeed = i8 % 128;
            int i9 = i8 % 2;
            extension = null;
        }
        Boolean confirmAddress;
        if (configurationResponse != null) {
            int i7 = stateSeed;
            int i8 = i7 & ~0x3d | ~i7 & 0x3d;
            int i9 = (i7 & 0x3d) << 1;
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            stateIndex = i10 % 128;
            if (i10 % 2 != 0) {
                confirmAddress = configurationResponse.getConfirmAddress();
                int i11 = 81 / 0;
            } else {
                confirmAddress = configurationResponse.getConfirmAddress();
            }
        } else {
            int i7 = stateSeed;
            int i8 = (i7 ^ 0x24) + ((i7 & 0x24) << 1) - 1;
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
            confirmAddress = null;
        }
        String textCategoryDivisionPlan;
        if (configurationResponse != null) {
            int i7 = stateIndex;
            int i8 = i7 & 0x67;
            int i9 = -(-(i7 ^ 0x67 | i8));
            int i10 = (i8 & i9) + (i9 | i8);
            stateSeed = i10 % 128;
            if (i10 % 2 == 0) {
                configurationResponse.getTextCategoryDivisionPlan();
                ((Object) null).hashCode();
                throw null;
            }
            textCategoryDivisionPlan = configurationResponse.getTextCategoryDivisionPlan();
        } else {
            int i7 = stateSeed;
            int i8 = i7 & 0x6d;
            int i9 = i7 | 0x6d;
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
            textCategoryDivisionPlan = null;
        }
        String consultationSpecialCard;
        if (configurationResponse != null) {
            int i7 = stateIndex;
            int i8 = (i7 ^ 0x7b | i7 & 0x7b) << 1;
            int i9 = -(~i7 & 0x7b | i7 & ~0x7b);
            int i10 = (i8 & i9) + (i9 | i8);
            stateSeed = i10 % 128;
            int i11 = i10 % 2;
            consultationSpecialCard = configurationResponse.getConsultationSpecialCard();
            int i12 = stateSeed;
            int i13 = i12 & 0x35;
            int i14 = (i12 ^ 0x35 | i13) << 1;
            int i15 = -((i12 | 0x35) & ~i13);
            int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
            stateIndex = i16 % 128;
            int i17 = i16 % 2;
        } else {
            int i7 = stateSeed + 65;
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
            consultationSpecialCard = null;
        }
        // When the response is missing, confirmDependents keeps its initial null; that branch only
        // moves the counters.
        if (configurationResponse != null) {
            int i7 = stateIndex;
            int i8 = (i7 ^ 0x5d | i7 & 0x5d) << 1;
            int i9 = -(~i7 & 0x5d | i7 & ~0x5d);
            int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
            stateSeed = i10 % 128;
            if (i10 % 2 == 0) {
                configurationResponse.getConfirmDependents();
                throw null;
            }
            confirmDependents = configurationResponse.getConfirmDependents();
        } else {
            int i7 = stateSeed + 73;
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
        }
        // Arguments follow the Configuration constructor order, and the flags stay nullable
        // Booleans, so an absent flag stays null rather than becoming false.
        Configuration configuration = new Configuration(viewType, extension, confirmAddress, textCategoryDivisionPlan,
                consultationSpecialCard, confirmDependents);
        int i7 = stateSeed;
        // The xor-part plus twice the and-part equals stateSeed + 19. For example, stateSeed 110
        // gives stateIndex 1.
        int i8 = (i7 ^ 0x13) + ((i7 & 0x13) << 1);
        stateIndex = i8 % 128;
        int i9 = i8 % 2;
        return configuration;
    }
}
