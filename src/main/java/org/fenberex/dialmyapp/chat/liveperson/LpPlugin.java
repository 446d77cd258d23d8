/*
 * Serves four Cordova actions for the web layer. Each action runs on the actor, so handle returns
 * ASYNC at once and the answer arrives later through the CallbackContext. Visits are looked up by
 * a visit key in the link manager. postChat stores and forwards a chat line; pingVisit and
 * requestChat report the link's state through sendVisitState once the session's retry loop
 * succeeds; checkAvailability answers with a wait value, 0 or -1.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.text.Html;
import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.webview.PlatformPlugin;
import org.fenberex.dialmyapp.webview.SubscribePlugin;

public class LpPlugin extends SubscribePlugin {

    private Actor actor;

    private LpServerLinkManager linkManager;
    private MessageManager messageManager;

    @Override
    public PlatformPlugin.ResType handle(String action, final CordovaArgs args, final CallbackContext callback, boolean isMain) throws JSONException {


        if("postChat".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    String preChat = args.optString(0);
                    String chat = args.optString(1);
                    String html = args.optString(2);
                    String visitKey = args.optString(3);
                    // The message is stored and acknowledged before any network work, so success
                    // does not mean the line reached the chat. The HTML is turned into plain text
                    // for sending, and an unknown visit key skips sending.
                    messageManager.postChat(preChat, chat, html);
                    callback.success();
                    LpServerLink linkService = linkManager.getVisit(visitKey);
                    if(linkService != null) {
                        String plainText = Html.fromHtml(html).toString();
                        linkService.sendLine(plainText);
                    }
                }
            });
        }
        else if("pingVisit".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    String account = args.optString(0);
                    String visitKey = args.optString(1);
                    ITypedCallback<LpServerLink> serverLinkCallback = new ITypedCallback<LpServerLink>() {
                        @Override
                        public void onSucceed(LpServerLink serverLink) {
                            sendVisitState(serverLink, callback);
                        }
                    };

                    // An unknown key starts a new visit for the account instead of pinging.
                    LpServerLink visit = linkManager.getVisit(visitKey);
                    if(visit != null)
                        visit.pingVisit(serverLinkCallback);
                    else
                        linkManager.startVisit(account, serverLinkCallback);
                }
            });
        }
        else if("requestChat".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject params = args.optJSONObject(0);
                    // When params are missing or the key matches no visit, the callback is never
                    // called.
                    if(params != null) {
                        String visitKey = params.optString("visitKey", null);
                        LpServerLink linkService = linkManager.getVisit(visitKey);
                        if(linkService != null) {
                            String skill = params.optString("skill", null);
                            String serviceQueue = params.optString("serviceQueue", null);
                            // maxWaitTime defaults to 86400 here, while checkAvailability defaults
                            // it to -1.
                            int maxWaitTime = params.optInt("maxWaitTime", 86400);
                            String agent = params.optString("agent", null);
                            linkService.requestChat(skill, serviceQueue, maxWaitTime, agent, null, null, new ITypedCallback<LpServerLink>() {
                                @Override
                                public void onSucceed(LpServerLink serverLink) {
                                    sendVisitState(serverLink, callback);
                                }
                            });
                        }
                    }
                }
            });
        } else if("checkAvailability".equals(action)) {
            actor.execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject params = args.optJSONObject(0);
                    // Stays -1 if params or the visit are missing. It also stays -1 if the service
                    // is unavailable while a maxWaitTime or an agent was given.
                    int res = -1;
                    if(params != null) {
                        String visitKey = params.optString("visitKey", null);
                        LpServerLink linkService = linkManager.getVisit(visitKey);
                        if(linkService != null) {
                            String skill = params.optString("skill", null);
                            String serviceQueue = params.optString("serviceQueue", null);
                            int maxWaitTime = params.optInt("maxWaitTime", -1);
                            String agent = params.optString("agent", null);
                            // Immediate availability answers 0.
                            if(!linkService.checkAvailability(skill, serviceQueue, maxWaitTime, agent)) {
                                // With no limit and no agent, a non-negative checkWaitTime result
                                // is returned as it is.
                                if(maxWaitTime == -1 && TextUtils.isEmpty(agent)) {
                                    int waitTime = linkService.checkWaitTime(skill, serviceQueue);
                                    res = waitTime;
                                    if(res < 0) {
                                        // no wait time known: probe increasing wait limits
                                        res = 300;
                                        if(!linkService.checkAvailability(skill, serviceQueue, res, agent))
                                        {
                                            if(!linkService.checkAvailability(skill, serviceQueue, res = 600, agent))
                                            {
                                                if(!linkService.checkAvailability(skill, serviceQueue, res = 900, agent))
                                                {
                                                    if(!linkService.checkAvailability(skill, serviceQueue, res = 1800, agent))
                                                    {
                                                        res = waitTime;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else res = 0;
                        }
                    }

                    callback.success(res);
                }
            });
        }

        return PlatformPlugin.ResType.ASYNC;
    }

    /**
     * Maps the link to a state string. null gives "unknown server"; a valid chat gives "waiting
     * chat" when WAITING and "chatting" otherwise; a valid visit without a chat gives "connected";
     * anything else gives "connecting". visitKey is added from linkKey whenever the link exists.
     */
    private void sendVisitState(LpServerLink serverLink, CallbackContext callback) {
        JSONObject serverLinkState = new JSONObject();
        try {
            if(serverLink == null) {
                serverLinkState.put("state", "unknown server");
            } else {
                serverLinkState.put("visitKey", serverLink.linkKey);
                if(serverLink.isValidChatSession()) {
                    if(serverLink.getChatState() == LpChatSession.ChatState.WAITING)
                        serverLinkState.put("state", "waiting chat");
                    else
                        serverLinkState.put("state", "chatting");
                } else if(serverLink.isValidVisitSession()) {
                    serverLinkState.put("state", "connected");
                } else {
                    serverLinkState.put("state", "connecting");
                }
            }
        } catch (JSONException ignored) {
        }

        callback.success(serverLinkState);
    }
}
