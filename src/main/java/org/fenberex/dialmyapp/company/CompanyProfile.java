/*
 * Represents one company: name, logo and version are held directly, while every other setting is
 * read from the full profile JSON that the manager loads by name on each call. getJSON can switch
 * to the embedded "draft" object when the USE_DRAFT_PROFILES preference is on. getPhones exposes
 * phone and address entries as CompanyPhone items that index back into that JSON, and getFullUrl
 * turns relative URL parts into full profile URLs.
 */
package org.fenberex.dialmyapp.company;

import android.text.TextUtils;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.app.BaseApplication;

public class CompanyProfile {
    private static final String PHONES = "phones";
    private static final String ADDRESSES = "addresses";

    private final String name;
    private final String logo;
    private final long version;

    public final CompanyProfileManager manager;
    private String searchTitle = null;

    public CompanyProfile(CompanyProfileManager manager, String name, String logo, long version) {
        this.manager = manager;
        this.name = name;
        this.logo = logo;
        this.version = version;
    }

    public JSONObject getJSON() {
        return pickCompanyProfileJSONToUse(manager.application, manager.loadFullProfile(this.name));
    }

    public boolean notUsePhoneStateMethod() {
        JSONObject json = this.getJSON();
        if (json == null) {
            // With no profile JSON, phone-state interception is treated as allowed.
            return false;
        } else {
            return json.optBoolean("not-use-phone-state-interception", false);
        }
    }

    public List<CompanyPhone> getPhones() {
        JSONObject json = this.getJSON();

        if (json == null) return Collections.emptyList();

        final JSONArray phones = json.optJSONArray(PHONES);
        final JSONArray addresses = json.optJSONArray(ADDRESSES);

        final int phoneLength = phones == null ? 0 : phones.length();
        final int addrLength = addresses == null ? 0 : addresses.length();
        // The lengths are captured once, so the returned list keeps this size even if the profile
        // JSON changes later.
        final int length = phoneLength + addrLength;
        if(length > 0){
            return new AbstractList<CompanyPhone>() {
                @Override
                public CompanyPhone get(int index) {
                    // Phones come first, then addresses; example: with 2 phones and 3 addresses,
                    // index 3 maps to addresses entry 1, and size is 5.
                    if(index < phoneLength){
                        return new CompanyPhone(CompanyProfile.this, index, CompanyProfile.PHONES);
                    } else {
                        return new CompanyPhone(CompanyProfile.this, index - phoneLength, CompanyProfile.ADDRESSES);
                    }
                }

                @Override
                public int size() {
                    return length;
                }
            };
        } else {
            return Collections.emptyList();
        }
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public boolean isHangup() {
        JSONObject json = this.getJSON();
        return json != null && json.optBoolean("hangup");
    }

    public boolean isShowAd() {
        JSONObject json = this.getJSON();
        return json != null && json.optBoolean("show-ad", false);
    }

    public String getProfileView() {
        JSONObject json = this.getJSON();
        return json != null ? this.getFullUrl(json.optString("profile-view", null)) : null;
    }

    public String getSearchTitle() {
        // An explicitly set title wins; otherwise the manager's cached JSON is read directly,
        // without draft selection, and a missing key gives "".
        if (this.searchTitle != null) {
            return this.searchTitle;
        } else {
            JSONObject json = this.manager.getCachedJson(this.getName());
            return json != null ? json.optString("search-title") : null;
        }
    }

    public JSONObject getProfileViewApp() {
        JSONObject json = this.getJSON();
        return json != null ? json.optJSONObject("profile-view-app") : null;
    }

    public String getIncomingUrl() {
        JSONObject json = this.getJSON();
        return json != null ? this.getFullUrl(json.optString("incoming", null)) : null;
    }

    public String getOutgoingUrl() {
        JSONObject json = this.getJSON();
        return json != null ? this.getFullUrl(json.optString("outgoing", null)) : null;
    }

    public String getAppRoot() {
        JSONObject json = this.getJSON();
        return json != null ? json.optString("app-root", "") : "";
    }

    public String getFullUrl(String urlPart) {
        String fullUrl = (TextUtils.isEmpty(urlPart))
                ? ViewProfileActivity.getProfilePrefixAndSuffix(manager.application.getApplicationContext()) + urlPart
                : ViewProfileActivity.getProfilePrefixOnly(manager.application.getApplicationContext()) + urlPart;

        if (!TextUtils.isEmpty(urlPart) && !urlPart.contains("://")) {
            return fullUrl;
        }
        return urlPart;
    }

    public String getLogo() {
        String theLogo = this.logo;
        // The logo from the constructor is preferred; otherwise the cached JSON's "logo" is used,
        // and null stays null through getFullUrl.
        if (theLogo == null) {
            JSONObject json = this.manager.getCachedJson(this.getName());
            if (json != null) {
                theLogo = json.optString("logo", null);
            }
        }

        return this.getFullUrl(theLogo);
    }

    public String getName() {
        return this.name;
    }

    public long getVersion() {
        return this.version;
    }

    public static JSONObject pickCompanyProfileJSONToUse(BaseApplication application, JSONObject companyProfile) {
        boolean useDraftProfiles = application.getPreferences().getBoolean("USE_DRAFT_PROFILES", false);

        JSONObject draftProfile = companyProfile == null ? null : companyProfile.optJSONObject("draft");

        // The draft is used only when the preference is on and the profile has a "draft" object; a
        // null profile gives null.
        return useDraftProfiles && draftProfile != null ? draftProfile : companyProfile;
    }
}
