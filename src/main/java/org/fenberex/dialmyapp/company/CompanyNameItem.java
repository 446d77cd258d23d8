/*
 * Points at one entry of a named array inside a company profile's JSON by its index, and re-reads
 * the profile JSON on every access; subclasses supply the array name.
 */
package org.fenberex.dialmyapp.company;

import org.json.JSONObject;

public class CompanyNameItem {
    public final int index;
    public final CompanyProfile profile;
    public final String arrayName;

    public CompanyNameItem(CompanyProfile profile, String arrayName, int index) {
        this.profile = profile;
        this.arrayName = arrayName;
        this.index = index;
    }

    public final JSONObject getJSON() {
        return profile.getJSON().optJSONArray(arrayName).optJSONObject(index);
    }

    public String getNonlocalName() {
        return this.getJSON().optString("name", null);
    }
}
