/*
 * Turns an AddressZipcodeResponse from the network layer into an AddressZipcode domain object
 * through one static method. Every response field is copied across unchanged, and two extra flags
 * are added that record whether the neighborhood and street names are empty.
 */
package dalrolia;

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressZipcode;
import br.com.cysanex.dalrolia.insurance.network.response.addressresponse.AddressZipcodeResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AddressZipcodeMapper {
    public static final AddressZipcode toDomain(AddressZipcodeResponse toDomain)
    {
        // Rejects a null response before any getter runs, so the mapper never sees a partly read
        // object.
        Intrinsics.checkNotNullParameter(toDomain, "");
        long zipcode = toDomain.getZipcode();
        String uf = toDomain.getUf();
        String cityName = toDomain.getCityName();
        String neighborhoodName = toDomain.getNeighborhoodName();
        String streetName = toDomain.getStreetName();
        String streetFullName = toDomain.getStreetFullName();
        String namePostOffice = toDomain.getNamePostOffice();
        String abbreviatedNeighborhoodName = toDomain.getAbbreviatedNeighborhoodName();
        String abbreviatedCityName = toDomain.getAbbreviatedCityName();
        String abbreviatedStreetName = toDomain.getAbbreviatedStreetName();
        long sectioningStartNumber = toDomain.getSectioningStartNumber();
        long sectioningEndNumber = toDomain.getSectioningEndNumber();
        String sectioningSide = toDomain.getSectioningSide();
        long referenceDate = toDomain.getReferenceDate();
        boolean isNeighborhoodEmpty;
        // The check is on length alone. A name of only spaces has length 1, so " " counts as not
        // empty. A null name would throw NullPointerException here rather than be treated as
        // empty.
        if (((CharSequence) toDomain.getNeighborhoodName()).length() == 0) {
            isNeighborhoodEmpty = true;
        } else {
            isNeighborhoodEmpty = false;
        }
        boolean isStreetEmpty;
        if (((CharSequence) toDomain.getStreetName()).length() == 0) {
            isStreetEmpty = true;
        } else {
            isStreetEmpty = false;
        }
        // The constructor takes isStreetEmpty before isNeighborhoodEmpty, which is the reverse of
        // the order they are computed in. Swapping these two arguments would still compile,
        // because both are boolean.
        return new AddressZipcode(zipcode, uf, cityName, neighborhoodName, streetName, streetFullName,
                namePostOffice, abbreviatedNeighborhoodName, abbreviatedCityName, abbreviatedStreetName,
                sectioningStartNumber, sectioningEndNumber, sectioningSide, referenceDate, isStreetEmpty,
                isNeighborhoodEmpty);
    }
}
