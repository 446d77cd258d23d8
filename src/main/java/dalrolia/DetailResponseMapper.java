package dalrolia;

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.Address;
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.Dependents;
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct;
import br.com.cysanex.dalrolia.insurance.network.response.detailresponse.AddressResponse;
import br.com.cysanex.dalrolia.insurance.network.response.detailresponse.DataWrapperDetailResponse;
import br.com.cysanex.dalrolia.insurance.network.response.detailresponse.DependentsResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Mapper for DetailProducts paths
 * Maps the insurance detail response to the detail domain model
 */
public final class DetailResponseMapper {

    /**
     * Converts the detail response into a {@link DetailProduct}
     */
    final public static DetailProduct toDomain(final DataWrapperDetailResponse dataWrapperDetailResponse) {
        DetailProduct detailProductResponse;
        // Throws a NullPointerException when the wrapper is null, so the private mappers below can
        // dereference it without further checks.
        Intrinsics.checkNotNullParameter(dataWrapperDetailResponse, "");
        detailProductResponse = toDetailProduct(dataWrapperDetailResponse);
        return detailProductResponse;
    }

    /**
     * Function for detail insurance mapping
     */
    private static final DetailProduct toDetailProduct(final DataWrapperDetailResponse dataWrapperDetailResponse) {
        final String accessionDate = dataWrapperDetailResponse.getAccessionDate();
        final String endContractDate = dataWrapperDetailResponse.getEndContractDate();
        final String contractStartDate = dataWrapperDetailResponse.getContractStartDate();
        final List<DependentsResponse> dList = dataWrapperDetailResponse.getDependents();
        // A missing dependents list maps to null, while an empty list maps to a new empty list, so
        // the two cases stay distinguishable in the result.
        final List<Dependents> dependents = ((dList != null) ? mapToDependentsList(dList) : null);
        // The address is built from the whole wrapper rather than from its address part, so
        // toAddress itself handles the case where the response has no address.
        final Address address = toAddress(dataWrapperDetailResponse);
        final Integer accessionId = dataWrapperDetailResponse.getAccessionId();
        final String planId = dataWrapperDetailResponse.getPlanId();
        final String productId = dataWrapperDetailResponse.getProductId();
        final Integer productLeafletId = dataWrapperDetailResponse.getProductLeafletId();
        final Integer typeLeafletId = dataWrapperDetailResponse.getTypeLeafletId();
        final String planName = dataWrapperDetailResponse.getPlanName();
        final String productName = dataWrapperDetailResponse.getProductName();
        final String status = dataWrapperDetailResponse.getStatus();
        final String statusLeaflet = dataWrapperDetailResponse.getStatusLeaflet();
        final String typeCharge = dataWrapperDetailResponse.getTypeCharge();
        final String value = dataWrapperDetailResponse.getValue();
        // the last field is left to its default value
        return new DetailProduct(accessionDate, endContractDate, contractStartDate, dependents, address, accessionId, planId, productId, productLeafletId, typeLeafletId, planName, productName, status, statusLeaflet, typeCharge, value, null);
    }

    /**
     * Function to convert to dependents domain
     */
    private static final List<Dependents> mapToDependentsList(final List<DependentsResponse> dList) {
        // Initial capacity is the list's size when it is a Collection, otherwise 10; for example,
        // three dependents give a capacity of 3, so the list need not grow while it is filled.
        final List<Dependents> dependents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dList, 10));

        // Dependents keep their source order; a null entry in the list would throw a
        // NullPointerException when toDependents calls getName on it.
        for (final DependentsResponse dependentsResponse : dList) {
            final Dependents dep = toDependents(dependentsResponse);
            dependents.add(dep);
        }
        return dependents;
    }

    /**
     * Builds a Dependents from the response's name alone.
     */
    private static final Dependents toDependents(final DependentsResponse dependentsResponse) {
        return new Dependents(dependentsResponse.getName());
    }

    /**
     * Reads the address response once per field and falls back to null for each field when it is
     * absent, so a response without an address still yields an Address object whose seven fields
     * are all null.
     */
    private static final Address toAddress(final DataWrapperDetailResponse dataWrapperDetailResponse) {
        final String neighborhood;
        final AddressResponse neighborhoodResponse = dataWrapperDetailResponse.getAddressResponse();
        if (neighborhoodResponse != null) {
            neighborhood = neighborhoodResponse.getNeighborhood();
        } else {
            neighborhood = null;
        }

        final String zipCode;
        final AddressResponse zipCodeResponse = dataWrapperDetailResponse.getAddressResponse();
        if (zipCodeResponse != null) {
            zipCode = zipCodeResponse.getZipCode();
        } else {
            zipCode = null;
        }

        final String city;
        final AddressResponse cityResponse = dataWrapperDetailResponse.getAddressResponse();
        if (cityResponse != null) {
            city = cityResponse.getCity();
        } else {
            city = null;
        }

        final String complement;
        final AddressResponse complementResponse = dataWrapperDetailResponse.getAddressResponse();
        if (complementResponse != null) {
            complement = complementResponse.getComplement();
        } else {
            complement = null;
        }

        final String publicPlace;
        final AddressResponse publicPlaceResponse = dataWrapperDetailResponse.getAddressResponse();
        if (publicPlaceResponse != null) {
            publicPlace = publicPlaceResponse.getPublicPlace();
        } else {
            publicPlace = null;
        }

        final String number;
        final AddressResponse numberResponse = dataWrapperDetailResponse.getAddressResponse();
        if (numberResponse != null) {
            number = numberResponse.getNumber();
        } else {
            number = null;
        }

        final String stateAbbreviation;
        final AddressResponse stateAbbreviationResponse = dataWrapperDetailResponse.getAddressResponse();
        if (stateAbbreviationResponse != null) {
            stateAbbreviation = stateAbbreviationResponse.getStateAbbreviation();
        } else {
            stateAbbreviation = null;
        }

        // Argument order must match the Address constructor: neighborhood, zip code, city,
        // complement, public place, number, state abbreviation; all are strings, so swapping two
        // of them would still compile.
        return new Address(neighborhood, zipCode, city, complement, publicPlace, number, stateAbbreviation);
    }
}
