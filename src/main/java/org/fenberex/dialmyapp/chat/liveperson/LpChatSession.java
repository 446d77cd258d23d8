/*
 * Runs one chat on top of a visit session. startChat posts an XML chat request built from the
 * request options, the user's profile and any queued lines, then reads the created chat resource
 * for its links, state and events. Incoming events are filtered by increasing id: agent lines go
 * to the message manager, and state events move chatState through WAITING, CHATTING and ENDED.
 * Lines sent before the chat is CHATTING are queued in pendingLines and are either embedded in the
 * pre-chat info or flushed once the chatting state arrives. requestChat and pingVisit run on the
 * actor and retry every 3 seconds until their step succeeds, while each handled response arms an
 * idle ping.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.text.TextUtils;

import dalrolia.DeviceInfo;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.userdata.UserData;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class LpChatSession extends LpVisitSession {
    /**
     * Written as the "from" value of each agent line handed to the message manager.
     */
    private final String sender;


    public LpChatSession(BaseApplication application, String sender, String accountId, String host, String appKey) {
        super(application, accountId, host, appKey);
        this.sender = sender;
    }

    // Keeps ASCII letters and digits, writes other defined characters as numeric character references
    static StringBuilder escapeXml(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Characters that are ISO control but not whitespace, such as U+0000, match no branch
            // below and are left out of the result.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else if (Character.isWhitespace(c)) {
                // Whitespace is escaped too, so a space becomes "&#32;" and a newline "&#10;".
                sb.append("&#").append((int)c).append(";");
            } else if (!Character.isISOControl(c)) {
                // A high surrogate without a valid low half after it produces no output.
                if (Character.isHighSurrogate(c)) {
                    // Advances i past the low half, so a pair is emitted once as a single code
                    // point. For example, U+1F600 becomes "&#128512;".
                    if (++i < s.length() && Character.isSurrogatePair(c = s.charAt(i - 1), s.charAt(i))) {
                        int codePoint = Character.toCodePoint(c, s.charAt(i));
                        if (Character.isDefined(codePoint)) {
                            sb.append("&#").append(codePoint).append(";");
                        }
                    }
                } else if (Character.isLowSurrogate(c)) {
                    i++;
                } else if (Character.isDefined(c)){
                    // Markup characters end up here; '<' becomes "&#60;" and '&' becomes "&#38;".
                    sb.append("&#").append((int)c).append(";");
                }



            }
        }
        return sb;
    }

    /**
     * NONE and ENDED both count as no usable chat in isValidChatSession, and sendLine requests a
     * new chat from either of them.
     */
    public enum ChatState {
        NONE,
        WAITING,
        CHATTING,
        ENDED
    }

    /**
     * Activity time starts at construction. lastPingTime is set when a chat starts and on each forced ping.
     */
    private long lastActivityTime = Calendar.getInstance().getTimeInMillis(), lastPingTime;

    /**
     * Highest event id handled so far. startChat resets it to 0, so a new chat accepts events from
     * id 1 upward.
     */
    private long lastMessageId;

    protected String eventsLink;
    protected String transcriptLink;
    protected String nextLink;
    protected String visitSessionLink;
    protected String selfLink2;
    protected String infoLink2;


    /**
     * Holds lines written before the chat reaches CHATTING. sendLine adds to it from whichever
     * thread calls it, while buildPreChatInfo and handleState copy and clear it.
     */
    private final List<String> pendingLines = Collections.synchronizedList(new ArrayList<String>());
    // Reschedules itself every 10 seconds
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            executeDelayed(pollTask, 10, TimeUnit.SECONDS);
        }
    };

    private ChatState chatState = ChatState.NONE;

    public ChatState getChatState() {
        return chatState;
    }

    /**
     * A chat is usable only while the visit is valid and the state is WAITING or CHATTING.
     */
    public boolean isValidChatSession() {
        return isValidVisitSession() && chatState != ChatState.NONE && chatState != ChatState.ENDED;
    }

    /**
     * Returns true only when the server answers 201 with a Location header and the chat resource
     * fetched from it leaves the state at WAITING or CHATTING.
     */
    public boolean startChat(String visitChatRequestLink, long visitorId, String skill, String serviceQueue, int maxWaitTime, String agent, String chatReferrer, String preChatText) {
        // Resetting the id stops the new chat's events from being filtered against the previous
        // chat's ids. Restarting the ping clock here starts the 5-minute window that
        // pingChat(false) checks.
        lastMessageId = 0;
        lastPingTime = Calendar.getInstance().getTimeInMillis();

        // Returns "<line>" markup whose values are already escaped, so it is inserted below
        // without another escapeXml pass.
        preChatText = buildPreChatInfo(preChatText);

        // Each optional element is left out when empty, and maxWaitTime is left out unless it is
        // positive. For example, skill "A&B" with no queue gives "<skill>A&#38;B</skill>" and no
        // serviceQueue element.
        StringBuilder sb = new StringBuilder(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                    "<request>" +
                    (TextUtils.isEmpty(skill) ? "" : ("<skill>"+escapeXml(skill)+"</skill>")) +
                    (TextUtils.isEmpty(serviceQueue) ? "" : ("<serviceQueue>"+escapeXml(serviceQueue)+"</serviceQueue>")) +
                    (maxWaitTime <= 0 ? "" : ("<maxWaitTime>"+maxWaitTime+"</maxWaitTime>")) +
                    (TextUtils.isEmpty(chatReferrer) ? "" : ("<chatReferrer>"+escapeXml(chatReferrer)+"</chatReferrer>")) +
                    (TextUtils.isEmpty(agent) ? "" : ("<agent>"+escapeXml(agent)+"</agent>")) +
                    "<userAgent>DialMyApp</userAgent>" +
                    (TextUtils.isEmpty(preChatText) ? "" : ("<preChatLines>" + preChatText + "</preChatLines>")) +
                    "<visitorId>"+visitorId+"</visitorId></request>");


        try {
            NetResponseData netResponseData = getResponseToPostRequest(new URI(addVersion(visitChatRequestLink)), sb.toString());
            if(netResponseData != null) {
                if (netResponseData.getCode() == 201) {
                    // The header map is read with a lower-case key, so the header names are
                    // expected in lower case.
                    String resourceLink = netResponseData.getHeaders().get("Location".toLowerCase());
                    if(resourceLink == null)
                        return false;
                    // handleChatResponse returns early on a null body, so the state stays as it
                    // was and the result follows from that state.
                    final JSONObject chatMetaObject = sendGetRequest(new URI(addVersion(resourceLink)));
                    handleChatResponse(chatMetaObject);
                    return isValidChatSession();
                }
            }
            return false;
        } catch (URISyntaxException e) {
            e(e);
            return false;
        }
    }

    /**
     * Appends to the caller's text in this order: the profile name, the "phones" array under
     * "Phones:", the "emails" array under "Emails:", the SIM JSON, the device JSON, then a blank
     * line and every queued line. The SIM line is always added, so the result is never null or
     * empty.
     */
    private String buildPreChatInfo(String preChatText) {
        UserData userData = new UserData(application);
        JSONObject userDataProfile = userData.getMe(true);
        String user = userDataProfile.optString("name", null);
        if(user != null)
            preChatText = (preChatText == null ? "" : preChatText) + "<line>Name: "  + escapeXml(user) +"</line>";

        JSONArray emails = userDataProfile.optJSONArray("phones");
        if(emails != null && emails.length() > 0) {
            preChatText = (preChatText == null ? "" : preChatText) + "<line>Phones: ";
            // Values are joined with ", " and no trailing separator, so ["1","2"] gives
            // "<line>Phones: 1, 2</line>".
            for (int i = 0; i != emails.length(); ++i) {
                preChatText += escapeXml(emails.optString(i));
                if(i != emails.length() - 1)
                    preChatText += ", ";
            }

            preChatText += "</line>";
        }

        JSONArray phones = userDataProfile.optJSONArray("emails");
        if(phones != null && phones.length() > 0) {
            preChatText = (preChatText == null ? "" : preChatText) + "<line>Emails: ";
            for(int i = 0; i != phones.length(); ++i){
                preChatText += escapeXml(phones.optString(i));
                if(i != phones.length() - 1)
                    preChatText += ", ";
            }

            preChatText += "</line>";
        }


        preChatText = (preChatText == null ? "" : preChatText) + "<line>SIM: " + escapeXml(userData.getSim().toJson().toString()) + "</line>";
        preChatText = preChatText + "<line>Android: " + escapeXml(DeviceInfo.instance.toJson(application).toString()) + "</line>";


        // Queued lines are delivered here as chat context, each prefixed with the user's name when
        // it is known. The queue is then cleared, so handleState does not send these lines again
        // once chatting starts.
        if(pendingLines.size() > 0) {
            preChatText = preChatText + "<line> </line>";
            for (String line : pendingLines) {
                preChatText = preChatText + "<line>" + escapeXml((user != null ? (user + ": ") : "") + line) + "</line>";
            }
            pendingLines.clear();
        }

        return preChatText;
    }

    /**
     * A null response returns before any idle ping is scheduled.
     */
    private void handleChatResponse(JSONObject metaObject) {
        if(metaObject == null)
            return;

        final JSONObject chatObject = metaObject.optJSONObject("chat");
        if(chatObject != null) {
            final JSONArray linkArray = chatObject.optJSONArray("link");
            handleLinks(linkArray);

            final JSONObject info = chatObject.optJSONObject("info");
            handleInfo(info);

            final JSONObject events = chatObject.optJSONObject("events");

            // The events member holds either an array or, for one event, a single object, so both
            // shapes are handled.
            if(events != null) {
                final JSONArray event = events.optJSONArray("event");
                if(event != null) {
                    processEvents(event);
                } else {
                    handleEvent(events.optJSONObject("event"));
                }
            }


        }

        // Each handled response arms one idle ping 10 seconds later. scheduleIdlePing does nothing
        // unless the chat is valid.
        if(!BaseApplication.IS_TEST)
            scheduleIdlePing(10000);
    }

    private void handleInfo(JSONObject info) {
        handleState(info);
    }

    private void processEvents(JSONArray events) {
        if(events != null) {
            for (int i = 0; i != events.length(); ++i) {
                handleEvent(events.optJSONObject(i));
            }
        }
    }

    private void handleEvent(final JSONObject event) {
        if(event == null)
            return;

        final String eventType = event.optString("@type");
        // A missing "@id" gives 0, which is never above lastMessageId, so such events are dropped.
        // Equal or older ids are dropped as repeats, and state events advance the id too.
        long eventId = Long.parseLong(event.optString("@id", "0"));
        if(eventId <= lastMessageId)
            return;

        lastMessageId = eventId;

        if("state".equals(eventType)) {
            handleState(event);
        }
        else if("url".equals(eventType)) {
            // url events are ignored
        }
        else if("line".equals(eventType)) {
            String by = event.optString("by");
            // Lines whose "by" is not "you" are tagged with sender and type "chat", then handed to
            // the message manager on the actor.
            if(!"you".equals(by)) {
                try {
                    event.put("from", sender);
                    event.put("type", "chat");
                }catch (JSONException che) {

                }
                execute(new Runnable() {
                    @Override
                    public void run() {
                        messageManager.onMessage(event);
                    }
                });
            }
        }
        else if("a2a-transfer".equals(eventType)) {
            // transfers are ignored
        }
    }


    /**
     * An unknown or missing state leaves chatState unchanged.
     */
    private void handleState(final JSONObject event) {
        String state = event.optString("state");
        if("waiting".equals(state))
             chatState = ChatState.WAITING;
        else if("chatting".equals(state)) {
            chatState = ChatState.CHATTING;
            // The queue is copied and cleared before the actor task runs, so each queued line is
            // sent once. Because chatState is already CHATTING, sendLine posts each copied line
            // straight to eventsLink.
            if(pendingLines.size() > 0) {
                final ArrayList<String> pending = new ArrayList<String>();
                pending.addAll(pendingLines);
                pendingLines.clear();
                execute(new Runnable() {
                    @Override
                    public void run() {
                        while (pending.size() > 0) {
                            String line = pending.remove(0);
                            sendLine(line);
                        }
                    }
                });
            }
        }
        else if("ended".equals(state))
            chatState = ChatState.ENDED;
    }


    private void handleLinks(JSONArray linkArray) {
        if(linkArray != null) {
            for (int i = 0; i != linkArray.length(); ++i) {
                JSONObject link = linkArray.optJSONObject(i);
                String type = link.optString("@rel");
                if("events".equals(type))
                    eventsLink = link.optString("@href", null);
                else if("self".equals(type))
                    selfLink2 = link.optString("@href", null);
                else if("info".equals(type))
                    infoLink2 = link.optString("@href", null);
                else if("transcript-request".equals(type))
                    transcriptLink = link.optString("@href", null);
                else if("next".equals(type))
                    nextLink = link.optString("@href", null);
                else if("visit-session".equals(type))
                    visitSessionLink = link.optString("@href", null);
            }
        }
    }


    /**
     * If there was activity in the last 5 seconds when the delay ends, the check is rescheduled
     * for the rest of that window. With activity at t=1000 and a run at t=3000, it waits 3000 ms
     * more. Otherwise it calls pingChat(false), which schedules no further ping.
     */
    private void scheduleIdlePing(long mils) {
        if(!isValidChatSession())
            return;

        executeDelayed(new Runnable() {
            @Override
            public void run() {
                long now = Calendar.getInstance().getTimeInMillis();
                if(now - lastActivityTime < 5*1000) {
                    scheduleIdlePing(lastActivityTime + 5*1000 - now);
                }
                else
                {
                    pingChat(false);
                }
            }
        }, mils, TimeUnit.MILLISECONDS);
    }


    /**
     * A non-forced call never contacts the server. It only drops the state to NONE when no chat start
     * or forced ping happened for over 5 minutes (300000 ms), and it returns false. A forced call fetches
     * nextLink and handles the returned events.
     */
    public boolean pingChat(boolean forced) {
        if(isValidChatSession()) {
            long now = Calendar.getInstance().getTimeInMillis();
            if(!forced) {
                if(now - lastPingTime > 5 * 60 * 1000)
                    chatState = ChatState.NONE;
                return false;
            }

            // lastActivityTime takes the time read before the request and is set even when the
            // response is null.
            lastPingTime = now;
            try {
                JSONObject pingObject = sendGetRequest(new URI(addVersion(nextLink)));
                handleChatResponse(pingObject);
                lastActivityTime = now;
            } catch (URISyntaxException me) {

            }
        }
        return isValidChatSession();
    }


    /**
     * Each newline-separated part becomes its own line event, escaped into the XML body. If
     * eventsLink cannot form a URI, nothing is sent.
     */
    public void sendLine(String line) {

        String lines[] = line.split("\n");

        if(chatState == ChatState.CHATTING) {
            URI uri = null;
            try {
                uri = new URI(addVersion(eventsLink));
            } catch (URISyntaxException e) {
            }

            if (uri != null) for (String l : lines) {

                sendPostRequest(uri, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                        "<event type=\"line\"><text>" + escapeXml(l) + "</text></event>");
            }
        }
        else {
            // Outside CHATTING the parts are queued. A new chat is requested only from NONE or
            // ENDED; in WAITING the parts wait for the chatting state.
            Collections.addAll(pendingLines, lines);
            if(chatState == ChatState.NONE || chatState == ChatState.ENDED)
                requestChat(null, null, 0, null, null, null, null);
        }
    }

    /**
     * On the actor, a valid chat gets a forced ping, an invalid visit is pinged first, and
     * otherwise a chat is started. Any false result reschedules the whole runnable after 3
     * seconds, so it keeps retrying until it succeeds. resultCallback may be null and is called
     * only on success.
     */
    public void requestChat(final String skill, final String serviceQueue, final int maxWaitTime, final String agent, final String chatReferrer, final String preChat, final ITypedCallback<LpServerLink> resultCallback) {
        execute(new Runnable() {
            @Override
            public void run() {
                if(isValidChatSession()) {
                    notifyResult(pingChat(true));
                    return;
                }
                if(!isValidVisitSession())
                    pingVisit(new ITypedCallback<LpServerLink>() {
                        @Override
                        public void onSucceed(LpServerLink serverLink) {
                            notifyResult(isValidVisitSession() && (isValidChatSession() || tryStartChat()));
                        }
                    });
                else
                    notifyResult(tryStartChat());
            }

            private boolean tryStartChat() {
                if(!isValidChatSession()) {
                    // visitChatRequestLink and versionId come from the visit session, and
                    // versionId is sent as the visitorId.
                    if (!LpChatSession.this.startChat(visitChatRequestLink, versionId, skill, serviceQueue, maxWaitTime, agent, chatReferrer, preChat))
                        return false;
                }
                return true;
            }

            private void notifyResult(boolean result) {
                if(result) {
                    if(resultCallback != null)
                        resultCallback.onSucceed((LpServerLink) LpChatSession.this);
                } else {
                    // Here this is the enclosing Runnable, so the retry repeats the full check
                    // from run().
                    executeDelayed(this, 3l, TimeUnit.SECONDS);
                }
            }
        });
    }

    /**
     * Chooses a forced chat ping, a visit ping or a new visit, depending on which session is
     * valid. It retries every 3 seconds until that step returns true. callback is invoked without
     * a null check, so it must be non-null.
     */
    public void pingVisit(final ITypedCallback<LpServerLink> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                if(isValidChatSession())
                    notifyResult(pingChat(true));
                else if(isValidVisitSession())
                    notifyResult(pingVisit());
                else
                    notifyResult(startVisit());
            }

            private void notifyResult(boolean b) {
                if(b)
                    callback.onSucceed((LpServerLink) LpChatSession.this);
                else
                    executeDelayed(this, 3L, TimeUnit.SECONDS);
            }
        });
    }
}
