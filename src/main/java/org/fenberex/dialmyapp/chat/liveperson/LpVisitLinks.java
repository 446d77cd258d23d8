/*
 * Finds the service links of one account and persists per-account state in the app preferences.
 * initVisitLinks fetches the account document, and updateVisitLinks copies the href of each known
 * "@rel" in its "account.link" array into public fields that subclasses then request. savePrefs
 * stores save() under accountId inside one shared JSON preference, so entries for several accounts
 * can coexist in it.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

public class LpVisitLinks extends LpProtocol {
    public String chatRequestLink;
    public String chatAvailabilityLink;
    public String estimatedWaitTimeLink;

    public String agentSessionLink;
    public String visitLink;

    private static final String LIVEPERSON_INFO = "livepersonInfo";

    public LpVisitLinks(BaseApplication context, String profileName, String linkKey, String server) {
        super(context, profileName, linkKey, server);
    }

    public LpVisitLinks(BaseApplication context, String profileName, String linkKey, String server, String apiKey, String sid, String visitorId) {
        super(context, profileName, linkKey, server, apiKey, sid, visitorId);
    }

    private boolean validLinks;
    public boolean isValidVisitLinks() {  return validLinks; }

    /**
     * Returns false at once if the URI cannot be built; otherwise the result depends on
     * updateVisitLinks, and a null response leaves the links invalid.
     */
    public boolean initVisitLinks()
    {
        URI comet = null;
        JSONObject cometResponse = null;
        try {
            // The account links are read from the protocol scheme and host.
            comet = new URI(addVersion(scheme + "://" + host + "/api/account/" + accountId));
            cometResponse = sendGetRequest(comet);
        }
        catch (URISyntaxException e) {
            return false;
        }

        updateVisitLinks(cometResponse);

        return isValidVisitLinks();
    }

    public void updateVisitLinks(JSONObject cometResponse)
    {
        // Validity is reset before parsing and becomes true as soon as the "link" array exists,
        // even if it holds no known rel. Fields not named in this response keep their previous
        // values. Example: {"account":{"link":[{"@rel":"visit","@href":"h"}]}} sets only
        // visitLink, to "h".
        validLinks = false;
        if(cometResponse != null) {
            JSONObject lpSession = cometResponse.optJSONObject("account");
            if(lpSession != null) {
                JSONArray links = lpSession.optJSONArray("link");
                if(links != null) {
                    validLinks = true;

                    for (int i = 0; i != links.length(); ++i) {
                        JSONObject link = links.optJSONObject(i);
                        String rel = link.optString("@rel");
                        if("chat-request".equals(rel)) {
                            chatRequestLink = link.optString("@href", null);
                        }
                        else if("chat-availability".equals(rel)) {
                            chatAvailabilityLink = link.optString("@href", null);
                        }
                        else if("chat-estimatedWaitTime".equals(rel)) {
                            estimatedWaitTimeLink = link.optString("@href", null);
                        }
                        else if("agent-session".equals(rel)) {
                            agentSessionLink = link.optString("@href", null);
                        }
                        else if("visit".equals(rel)) {
                            visitLink = link.optString("@href", null);
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing preference reads as "{}" and malformed stored text also yields an empty object, so
     * callers never receive null.
     */
    public JSONObject getLivepersonInfo() {
        try {
            return new JSONObject(application.getPreferences().getString(LIVEPERSON_INFO, "{}"));
        }
        catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void setLivepersonInfo(JSONObject info) {
        application.getPreferences().putString(LIVEPERSON_INFO, info.toString());
    }

    /**
     * Reading, updating and writing back the whole object keeps the entries of other accounts; on
     * a JSONException the preference is left unchanged.
     */
    public void savePrefs()
    {
        try {
            JSONObject info = getLivepersonInfo();
            info.put(accountId, save());
            setLivepersonInfo(info);
        }
        catch (JSONException e) {}
    }

    /**
     * Returns an empty object here; LpVisitSession overrides this and adds its session fields to
     * the returned object.
     */
    public JSONObject save()
    {
        JSONObject result = new JSONObject();

        return result;
    }
}
