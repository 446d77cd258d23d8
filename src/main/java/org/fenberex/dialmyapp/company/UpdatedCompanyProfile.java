/*
 * Builds a company profile from one JSON object: name, logo and version are read from it, and
 * getJSON returns that same object.
 */
package org.fenberex.dialmyapp.company;

import org.json.JSONObject;

public class UpdatedCompanyProfile extends CompanyProfile {

    private final JSONObject profileJson;

    /**
     * The JSON object is also kept as the profile's JSON. Missing name or logo become null, and a
     * missing version falls back to defaultVersion.
     */
    public UpdatedCompanyProfile(CompanyProfileManager companyProfileManager, JSONObject phoneNumber, long defaultVersion) {
        super(companyProfileManager, phoneNumber.optString("profile", null), phoneNumber.optString("logo", null), phoneNumber.optLong("version", defaultVersion));
        profileJson = phoneNumber;
    }

    @Override
    public JSONObject getJSON() {
        return profileJson;
    }

}
