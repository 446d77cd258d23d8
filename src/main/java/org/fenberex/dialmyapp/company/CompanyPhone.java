/*
 * Reads per-number settings from one entry of a profile's phones or addresses array and falls back
 * to the profile-wide value where the profile has one. The outgoing URL getters replace {{name}}
 * with the entry's "name" and then resolve the result through CompanyProfile.getFullUrl, so
 * relative parts get the profile prefix.
 */
package org.fenberex.dialmyapp.company;

import android.text.TextUtils;

public class CompanyPhone extends CompanyNameItem {
    public final CompanyProfile companyProfile;

    public CompanyPhone(CompanyProfile companyProfile, int index, String arrayName) {
        super(companyProfile, arrayName, index);
        this.companyProfile = companyProfile;
    }

    public boolean isHangup() {
        // An entry's own "hangup" overrides the profile's flag; without it the profile decides.
        return this.getJSON().optBoolean("hangup", this.companyProfile.isHangup());
    }

    public boolean nationalWideNumberDDD() {
        return this.getJSON().optBoolean("national-wide-number-ddd", false);
    }

    public String getIncomingUrl() {
        // Unlike the outgoing getters, the incoming URL has no {{name}} substitution.
        return this.companyProfile.getFullUrl(this.getJSON().optString("incoming", this.companyProfile.getIncomingUrl()));
    }

    public String getOutgoingUrl() {
        String url = this.getJSON().optString("outgoing", this.companyProfile.getOutgoingUrl());
        String name = getNonlocalName();
        if (url != null && name != null) {
            url = url.replace("{{name}}", name);
        }

        return this.companyProfile.getFullUrl(url);
    }

    public String getOutgoingAfterFinishUrl() {
        // With no default, org.json's optString returns "" when the key is absent, so getFullUrl
        // receives an empty string, and isShowAfterFinish reads that case as false.
        String url = this.getJSON().optString("outgoing-after-finish");
        String name = getNonlocalName();

        if (url != null && name != null) {
            url = url.replace("{{name}}", name);
        }

        return this.companyProfile.getFullUrl(url);
    }

    public String getPhone() {
        return this.getJSON().optString("phone", null);
    }

    public boolean isSilentMode() {
        return this.getJSON().optBoolean("silent-mode");
    }

    public int openAfterDelay(){
        return this.getJSON().optInt("open-after-delay", 0);
    }

    public long getSilentModeDurationRoundPeriod() {
        // Defaults to 10 when the entry has no "silent-mode-rp".
        return this.getJSON().optLong("silent-mode-rp", 10);
    }

    public long getMaxTimeShowProfileAfterFinish() {
        return this.getJSON().optLong("max-time-after-finish", 0);
    }

    public boolean isShowAfterFinish() {
        return !TextUtils.isEmpty(this.getJSON().optString("outgoing-after-finish"));
    }
}
