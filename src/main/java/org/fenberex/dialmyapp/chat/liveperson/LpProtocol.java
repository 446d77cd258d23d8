/*
 * Sends HTTP requests for one account from its actor and parses each reply as JSON. Every request
 * carries an Authorization header of "LivePerson appKey=" plus the key, built once in the
 * constructor. The send methods return only the parsed JSONObject, or null when no response came
 * back. The getResponseTo methods return the whole NetResponseData, so callers can read the status
 * code and headers, as startChat does with 201 and Location. addVersion appends the fixed API
 * version to a link before use.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.util.Pair;

import java.net.URI;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.netconnection.responseparsers.JsonResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.Actor;

public class LpProtocol extends Actor {
    protected final String accountId;
    protected final String host;
    protected final String scheme;
    protected final String apiVersion;
    protected final String appKey;
    protected final String secondaryKey;
    protected final String extraKey;
    protected final String accountSecret;

    protected MessageManager messageManager;
    protected NetConnection netConnection = NetConnection.getInstance(application);
    private final Pair<String, String> authHeader;

    public LpProtocol(BaseApplication application, String accountId, String host, String appKey, String secondaryKey, String extraKey, String accountSecret) {
        // Names the actor after the account id.
        super(application, "LpProtocol@" + accountId);
        this.accountId = accountId;
        this.host = host;
        scheme = "https";
        apiVersion = "1";

        this.appKey = appKey;
        this.secondaryKey = secondaryKey;
        this.extraKey = extraKey;
        this.accountSecret = accountSecret;

        authHeader = new Pair<String, String>("Authorization", "LivePerson appKey=" + appKey);
    }

    public LpProtocol(BaseApplication application, String accountId, String host, String appKey) {
        // The secondary, extra and secret keys default to empty strings.
        this(application, accountId, host, appKey, "", "", "");
    }

    protected JSONObject sendGetRequest(URI uri) {
        NetRequestData  getRequestData = new NetRequestData(RequestMethod.GET, uri);
        getRequestData.addHeader(authHeader.first, authHeader.second);
        getRequestData.setParser(new JsonResponseParser());
        NetResponseData netResponseData = netConnection.runSyncTask(getRequestData);
        return netResponseData != null ? (JSONObject)netResponseData.getBody() : null;
    }

    protected JSONObject sendPostRequest(URI uri, String body){
        NetRequestData postRequestData = new NetRequestData(RequestMethod.POST, uri);
        postRequestData.setBody(body);
        postRequestData.addHeader(authHeader.first, authHeader.second);
        postRequestData.setParser(new JsonResponseParser());
        // POST and PUT bodies are sent with gzip turned off; GET does not set this.
        postRequestData.setGzipEncoding(false);
        NetResponseData netResponseData = netConnection.runSyncTask(postRequestData);
        return netResponseData != null ? (JSONObject)netResponseData.getBody() : null;
    }

    // PUT is sent as POST with a method override header
    protected JSONObject sendPutRequest(URI uri, String body){
        NetRequestData puttRequestData = new NetRequestData(RequestMethod.POST, uri);
        puttRequestData.setBody(body);
        puttRequestData.addHeader(authHeader.first, authHeader.second);
        puttRequestData.addHeader("X-HTTP-Method-Override", "PUT");
        puttRequestData.setParser(new JsonResponseParser());
        puttRequestData.setGzipEncoding(false);
        NetResponseData netResponseData = netConnection.runSyncTask(puttRequestData);
        return netResponseData != null ? (JSONObject)netResponseData.getBody() : null;
    }

    /**
     * Unlike sendPostRequest, this returns the response from getSyncResponse itself rather than
     * only its body.
     */
    protected NetResponseData getResponseToPostRequest(URI uri, String body) {
        NetRequestData postRequestData = new NetRequestData(RequestMethod.POST, uri);
        postRequestData.setBody(body);
        postRequestData.addHeader(authHeader.first, authHeader.second);
        postRequestData.setGzipEncoding(false);
        postRequestData.setParser(new JsonResponseParser());
        return netConnection.getSyncResponse(postRequestData);
    }

    protected NetResponseData getResponseToPutRequest(URI uri, String body) {
        NetRequestData puttRequestData = new NetRequestData(RequestMethod.POST, uri);
        puttRequestData.setBody(body);
        puttRequestData.addHeader(authHeader.first, authHeader.second);
        puttRequestData.addHeader("X-HTTP-Method-Override", "PUT");
        puttRequestData.setGzipEncoding(false);
        puttRequestData.setParser(new JsonResponseParser());
        return netConnection.getSyncResponse(puttRequestData);
    }

    /**
     * Adds "v=1" after "?" or "&", depending on whether a query already exists: ".../chat" becomes
     * ".../chat?v=1" and ".../chat?a=2" becomes ".../chat?a=2&v=1".
     */
    public String addVersion(String uri) {
        return uri + (uri.contains("?") ? "&v=" : "?v=") + apiVersion;
    }

}
