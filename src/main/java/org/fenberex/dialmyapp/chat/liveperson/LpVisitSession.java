/*
 * Opens and keeps alive a visit for one account on top of the account links. startVisit() fetches
 * those links if needed, then either pings the stored session through selfLink or opens a new one:
 * POST to visitLink, GET the Location, a keep-alive PUT for the lifetime, a GET of info for the
 * visitor id, and a PUT of custom variables. Session links and an expiry time in epoch
 * milliseconds are written through savePrefs and restored by load, so a later run reuses a visit
 * that has not expired. checkAvailability and checkWaitTime open a session first and then query
 * the account links.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import dalrolia.DeviceInfo;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.userdata.UserData;

public class LpVisitSession extends LpVisitLinks {
    public String customVariablesLink;
    public String segmentsLink;
    public String prechatSurveyLink;
    public String offlineSurveyLink;

    public String selfLink;
    public String infoLink;
    public String keepAliveLink;
    public String visitChatRequestLink;

    /**
     * Holds the last positive max-age seen from keep-alive, and setValidTill(0) reuses it. It
     * starts at 0, so such a call on its own sets validTill to the current time.
     */
    public long validitySeconds;
    /**
     * Holds the visitorId read from the info response; when non-zero it is sent back in the POST
     * that opens a visit.
     */
    public long versionId;
    public long validTill;
    private boolean validSession;

    public LpVisitSession(BaseApplication context, String profileName, String linkKey, String server) {
        super(context, profileName, linkKey, server);
    }

    public boolean isValidVisitSession() {
        return isValidVisitLinks() && validSession;
    }

    /**
     * Links must come first because visitLink is one of them. An existing session is refreshed by
     * pingVisit; otherwise a new one is opened.
     */
    public boolean startVisit() {
        if(!isValidVisitLinks())
            initVisitLinks();

        if(isValidVisitLinks()) {
            if(isValidVisitSession())
                pingVisit();
            else
                startVisit(visitLink);
        }

        return isValidVisitSession();
    }

    /**
     * Returns false when no session can be opened, on any exception while building or sending the
     * request, or when the response lacks a true "availability".
     */
    public boolean checkAvailability(String skill, String serviceQueue, int maxWaitTime, String agent)
    {
        if(!isValidVisitSession())
            startVisit();

        if(!isValidVisitSession())
            return false;

        boolean result = false;
        try {
            // Each filter is appended with a leading '&' after the versioned link, and empty or
            // null strings and a non-positive maxWaitTime are left out. Example: skill "Sales
            // Team" appends "&skill=Sales+Team", since URLEncoder turns a space into '+'.
            StringBuilder response = new StringBuilder(addVersion(chatAvailabilityLink));

            if(skill != null && skill.length() > 0) {
                response.append("&skill=");
                response.append(URLEncoder.encode(skill, "UTF-8"));
            }

            if(serviceQueue != null && serviceQueue.length() > 0) {
                response.append("&serviceQueue=");
                response.append(URLEncoder.encode(serviceQueue, "UTF-8"));
            }

            if(maxWaitTime > 0) {
                response.append("&maxWaitTime=");
                response.append(maxWaitTime);
            }

            if(agent != null && agent.length() > 0) {
                response.append("&agent=");
                response.append(URLEncoder.encode(agent, "UTF-8"));
            }

            URI availability = new URI(response.toString());
            JSONObject availabilityResponse = sendGetRequest(availability);
            result = availabilityResponse != null && availabilityResponse.optBoolean("availability");
        }
        catch (Exception e) {
        }

        return result;
    }

    /**
     * Follows the same session and query rules as checkAvailability, but with only skill and
     * serviceQueue, and returns -1 when no session can be opened, the request fails, or
     * "estimatedWaitTime" is absent.
     */
    public int checkWaitTime(String skill, String serviceQueue)
    {
        if(!isValidVisitSession())
            startVisit();

        if(!isValidVisitSession())
            return -1;

        int result = -1;
        try {
            StringBuilder response = new StringBuilder(addVersion(estimatedWaitTimeLink));

            if(skill != null && skill.length() > 0) {
                response.append("&skill=");
                response.append(URLEncoder.encode(skill, "UTF-8"));
            }

            if(serviceQueue != null && serviceQueue.length() > 0) {
                response.append("&serviceQueue=");
                response.append(URLEncoder.encode(serviceQueue, "UTF-8"));
            }

            URI wait = new URI(response.toString());
            JSONObject waitResponse = sendGetRequest(wait);
            if(waitResponse != null)
                result = waitResponse.optInt("estimatedWaitTime", -1);
        }
        catch (Exception e) {
        }

        return result;
    }

    public void updateVisitSession(JSONObject pingResponse)
    {
        // Same scheme as updateVisitLinks but under the "visitId" object: validity is reset, then
        // set once a "link" array exists, and links missing from this response keep their earlier
        // values.
        validSession = false;
        if(pingResponse != null) {
            JSONObject visit = pingResponse.optJSONObject("visitId");
            if (visit != null) {
                JSONArray links = visit.optJSONArray("link");
                if (links != null) {
                    validSession = true;

                    for (int i = 0; i != links.length(); ++i) {
                        JSONObject link = links.optJSONObject(i);
                        String rel = link.optString("@rel");
                        if ("self".equals(rel)) {
                            selfLink = link.optString("@href", null);
                        } else if ("chat-request".equals(rel)) {
                            visitChatRequestLink = link.optString("@href", null);
                        } else if ("keep-alive".equals(rel)) {
                            keepAliveLink = link.optString("@href", null);
                        } else if ("info".equals(rel)) {
                            infoLink = link.optString("@href", null);
                        } else if ("custom-variables".equals(rel)) {
                            customVariablesLink = link.optString("@href", null);
                        } else if ("segments".equals(rel)) {
                            segmentsLink = link.optString("@href", null);
                        } else if ("prechat-survey".equals(rel)) {
                            prechatSurveyLink = link.optString("@href", null);
                        } else if ("offline-survey".equals(rel)) {
                            offlineSurveyLink = link.optString("@href", null);
                        }
                    }
                }
            }
        }

    }

    @Override
    public JSONObject save() {
        // Starts from the base object and adds the session fields. With org.json a null link value
        // removes its key, and load then reads that key back as null.
        JSONObject result = super.save();

        try {
            result.put("versionId", versionId);
            result.put("validTill", validTill);
            result.put("self", selfLink);
            result.put("info", infoLink);
            result.put("customVariables", customVariablesLink);
            result.put("segments", segmentsLink);
            result.put("keepAlive", keepAliveLink);
            result.put("visitChatRequestLink", visitChatRequestLink);
            result.put("prechatSurvey", prechatSurveyLink);
            result.put("offlineSurvey", offlineSurveyLink);

        } catch (JSONException e) {
        }

        return result;
    }

    public void load(JSONObject info) {
        // versionId and validTill are always taken, but the links are restored and the session
        // marked valid only while validTill lies ahead of now. A validTill 5000 ms in the future
        // restores them; one in the past leaves the session invalid.
        validSession = false;

        versionId = info.optLong("versionId");
        validTill = info.optLong("validTill");

        long m = Calendar.getInstance().getTimeInMillis();

        if(validTill > m) {
            validSession = true;

            selfLink = info.optString("self", null);
            infoLink = info.optString("info", null);
            customVariablesLink = info.optString("customVariables", null);
            segmentsLink = info.optString("segments", null);
            keepAliveLink = info.optString("keepAlive", null);
            visitChatRequestLink = info.optString("visitChatRequestLink", null);
            prechatSurveyLink = info.optString("prechatSurvey", null);
            offlineSurveyLink = info.optString("offlineSurvey", null);
        }
    }

    /**
     * Zero keeps the previous lifetime, and any non-zero value replaces it. Example: max-age 300
     * gives validTill = now + 300000 ms.
     */
    public void setValidTill(long validitySeconds) {
        if(validitySeconds != 0)
            this.validitySeconds = validitySeconds;
        validTill = Calendar.getInstance().getTimeInMillis() + this.validitySeconds * 1000;
    }

    /**
     * Copies "visitorId" from the response's "info" object into versionId, giving 0 when that
     * field is absent.
     */
    public void setVisitorId(JSONObject pingResponse)
    {
        if(pingResponse != null)
            versionId = pingResponse.optJSONObject("info").optLong("visitorId");
    }


    /**
     * Returns true at once for a live session, then tries the state persisted for accountId before
     * contacting the server.
     */
    public boolean startVisit(String postLink) {
        if(validSession)
            return true;

        JSONObject info = getLivepersonInfo();
        if(info.optJSONObject(accountId) != null)
            load(info.optJSONObject(accountId));

        if(!validSession) {
            // Example: versionId 42 gives
            // "<request><userAgent>DialMyApp</userAgent><visitorId>42</visitorId></request>"; with
            // versionId 0 the tag is left out.
            String versionIdTag = versionId != 0 ? "<visitorId>" + versionId + "</visitorId>" : "";
            String postRequest = "<request><userAgent>DialMyApp</userAgent>" + versionIdTag + "</request>";
            URI post = null;
            try {
                post = new URI(addVersion(postLink));
            } catch (URISyntaxException e) {
                e(e);
            }

            NetResponseData postResponse = getResponseToPostRequest(post, postRequest);
            // Only a 201 response opens a visit. The Location header, read under its lower-case
            // name, is fetched next, and without it the method returns false.
            if (postResponse != null && postResponse.getCode() == 201) {
                String location = postResponse.getHeaders().get("Location".toLowerCase());
                if(location == null)
                    return false;

                try {
                    URI pingUri = new URI(addVersion(location));

                    JSONObject pingResponse = sendGetRequest(pingUri);
                    // This fills keepAliveLink, infoLink and customVariablesLink, which the three
                    // requests below depend on, so it must run first.
                    updateVisitSession(pingResponse);

                    NetResponseData keepAliveResponse = getResponseToPutRequest(new URI(addVersion(keepAliveLink)), "");
                    // A positive max-age from the keep-alive reply sets the visit lifetime;
                    // no-cache, no-store or a missing header leave the lifetime as it was.
                    String cacheControl = keepAliveResponse != null ? keepAliveResponse.getHeaders().get("Cache-Control".toLowerCase()) : null;
                    if(cacheControl != null) {
                        long validitySeconds = parseMaxAge(cacheControl);
                        if(validitySeconds > 0)
                            setValidTill(validitySeconds);
                    }

                    JSONObject infoJson = sendGetRequest(new URI(addVersion(infoLink)));
                    if(infoJson != null) {
                        // A successful info request extends validTill by the stored lifetime and
                        // records the visitor id.
                        setValidTill(0);
                        setVisitorId(infoJson);
                    }

                    // A non-null reply to the custom variables PUT extends validTill again by the
                    // stored lifetime.
                    JSONObject customVariablesJson = sendPutRequest(new URI(addVersion(customVariablesLink)), buildCustomVariables());
                    if(customVariablesJson != null)
                        setValidTill(0);

                    // Persists whatever state was reached, including a session that
                    // updateVisitSession marked invalid.
                    savePrefs();
                }
                catch (URISyntaxException e) {
                    e(e);
                }
            }
        }

        return validSession;
    }

    // Returns the max-age seconds of a Cache-Control header, or -1 when absent or caching is disabled
    private static long parseMaxAge(String cacheControl) {
        if(cacheControl != null) {
            final String[] split = cacheControl.split(",");
            for(int i = 0; i < split.length; ++i) {
                String val = split[i].trim();
                if (val.equals("no-cache") || val.equals("no-store"))
                    return -1;
                if (val.startsWith("max-age=")) {
                    try {
                        return Long.parseLong(val.substring(8));
                    } catch (Exception e) {
                    }
                }
            }
        }
        return -1;
    }

    private static String escapeXml(String value) {
        // The ampersand is replaced first so that the entities added afterwards are not escaped
        // again; "<a&b>" becomes "&lt;a&amp;b&gt;".
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Name, phones and emails appear only when present, while the device and SIM entries are
     * always added, and String.valueOf writes "null" if either toJson returns null. Several phones
     * or emails are joined by ",\n", so ["1","2"] becomes "1,\n2".
     */
    private String buildCustomVariables() {
        StringBuilder customVariables = new StringBuilder("<customVariables>");

        UserData userData = new UserData(application);

        JSONObject me = userData.getMe(true);

        String userName = me.optString("name", null);
        if(userName != null) {
            customVariables.append("<customVariable><name>VisitorName</name><value>");
            customVariables.append(escapeXml(userName));
            customVariables.append("</value></customVariable>");
        }

        JSONArray phones = me.optJSONArray("phones");
        if(phones != null && phones.length() > 0) {
            customVariables.append("<customVariable><name>VisitorPhones</name><value>");
            for (int i = 0; i != phones.length(); ++i) {
                customVariables.append(escapeXml(phones.optString(i)));
                if (i != phones.length() - 1)
                    customVariables.append(",\n");
            }
            customVariables.append("</value></customVariable>");
        }

        JSONArray emails = me.optJSONArray("emails");
        if(emails != null && emails.length() > 0) {
            customVariables.append("<customVariable><name>VisitorEmails</name><value>");
            for (int i = 0; i != emails.length(); ++i) {
                customVariables.append(escapeXml(emails.optString(i)));
                if (i != emails.length() - 1)
                    customVariables.append(",\n");
            }
            customVariables.append("</value></customVariable>");
        }

        customVariables.append("<customVariable><name>VisitorAndroid</name><value>")
                .append(escapeXml(String.valueOf(DeviceInfo.instance.toJson(application))))
                .append("</value></customVariable>");

        customVariables.append("<customVariable><name>VisitorSim</name><value>")
                .append(escapeXml(String.valueOf(userData.getSim().toJson())))
                .append("</value></customVariable>");

        customVariables.append("</customVariables>");

        return customVariables.toString();
    }

    /**
     * On a valid reply the lifetime is extended; otherwise validTill is zeroed so the saved state
     * reads as expired on the next load. An invalid URI skips both the update and the save.
     */
    public boolean pingVisit() {
        try {
            JSONObject pingResponse = sendGetRequest(new URI(addVersion(selfLink)));
            updateVisitSession(pingResponse);
            if(validSession)
                setValidTill(0);
            else
                validTill = 0;
            savePrefs();
        }
        catch (URISyntaxException e) {
        }

        return isValidVisitSession();
    }
}
