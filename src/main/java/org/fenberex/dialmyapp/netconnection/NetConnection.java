package org.fenberex.dialmyapp.netconnection;

import android.content.Context;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoverableSubsystem;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.ITypedCallback;

/**
 * Higher-level wrapper for network requests.
 * Contains commonly used operations with new interfaces.
 */
public final class NetConnection extends DiscoverableSubsystem {
    private static volatile NetConnection instance;
    private static Object lock = new Object();

    private RESTClient client;
    public static final String DIAL_MY_APP = "DMA";

    private NetConnection(final Context context) {
        super(context, "NetConnection");
    }

    /**
     * Gets instance of the NetConnection.
     * @param context android application context
     * @return an instance of the NetConnection.
     */
    public static NetConnection getInstance(Context context) {
        // This is double-checked locking on a volatile field. Only the context from the first call
        // is used. Later calls get that same instance whatever context they pass.
        NetConnection localInstance = instance;
        if (localInstance == null) {
            synchronized (lock) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new NetConnection(context);
                }
            }
        }
        return localInstance;
    }

    /**
     * Runs buildRequest().runTask()
     * @param requestData object with request parameters
     */
    public void runAsyncTask(NetRequestData requestData) {
        CommonHttpRequest<?> request = buildRequest(requestData);
        request.runTask();
    }

    /**
     * Runs buildRequest().runSyncTask();
     * @param requestData object with request parameters
     * @return object with response parameters, or null if an error occurs.
     */
    public NetResponseData runSyncTask(NetRequestData requestData) {
        // Returns null on any exception, including a parser failure, and also when there is no
        // response. Callers cannot tell these cases apart.
        CommonHttpRequest<?> request = null;
        CommonHttpResponse taskResult = null;
        try {
            request = buildRequest(requestData);
            if (requestData.getBody() != null) {
                request.setBody(requestData.getBody());
            }

            taskResult = request.runSyncTask();

            // The parser runs on the response even when the status is not 200.
            Object responseParsed = requestData.getParser().parseResponseText(taskResult);
            URI time = request.getUri();
            // The request URI string is passed as the time value of the response.
            return buildResponse(taskResult, responseParsed, time.toString());
        } catch (Exception e) {
            BaseApplication.i("run sync task exception e=" + e.getMessage());
        }
        return null;
    }

    /**
     * Runs buildRequest().getSyncResponse();
     * @param requestData object with request parameters
     * @return object with response parameters, or null if an error occurs
     */
    public NetResponseData getSyncResponse(NetRequestData requestData) {
        CommonHttpRequest<?> request = null;
        CommonHttpResponse taskResult = null;
        try {
            request = buildRequest(requestData);
            if (requestData.getBody() != null) {
                request.setBody(requestData.getBody());
            }
            taskResult = request.getSyncResponse();
            return buildResponse(taskResult, requestData.getParser().parseResponseText(taskResult), request.getUri().toString());
        } catch (Exception e) {
            BaseApplication.i("get sync response e=" + e.getMessage());
        }

        return null;
    }

    /**
     * Runs setJSONObject(json).runJSONTask()
     * @param requestData object with request parameters
     */
    public void runJSONTask(final NetRequestData requestData) {
        CommonHttpRequest<?> request = buildRequest(requestData);
        if (requestData.getBody() != null) {
            // The body is sent through setJSONObject, not setBody.
            request.setJSONObject(requestData.getBody());
        }
        // Only success is forwarded. The callback gets status 0, null headers and a null time,
        // with the parsed JSON as the value.
        request.setProcessorCallback(new ITypedCallback<JSONObject>() {
            @Override
            public void onSucceed(JSONObject value) {
                NetResponseData response = new NetResponseData(0, null, value, null);
                requestData.getCallback().onSuccess(response);
            }
        });
        request.runJSONTask();
    }

    /**
     * Sends file to server
     * @param requestData object with request parameters
     * @return server's reply
     */
    public String sendFileToServer(NetRequestData requestData) {
        return CommonHttpRequest.sendFileToServer(client, requestData.getFile(), requestData.getStrUri());
    }



    /**
     * Builds a configured network request object.
     * @param requestData object with request parameters
     * @return configured request object
     */
    private CommonHttpRequest<?> buildRequest(NetRequestData requestData) {
        //определяем тип http запроса
        CommonHttpRequest.Method method;

        // Every RequestMethod value other than POST is sent as GET.
        if (requestData.getMethod() == RequestMethod.POST) {
            method = CommonHttpRequest.Method.POST;
        } else {
            method = CommonHttpRequest.Method.GET;
        }

        //создаем запрос с подходящим парсером

        final CommonHttpRequest<?> request;

        // An absolute URI takes precedence over the relative path. That overload does not add the
        // "android" parameter.
        if (requestData.getUri() != null) {
            request = client.createRequestWithoutHandler(method, requestData.getUri(), requestData.getParser());
        } else {
            // The flag is nullable. A null flag picks the overload without it.
            if (requestData.getReportErrorIfServiceUnavailable() != null) {
                request = client.createRequestWithoutHandler(method, requestData.getRelativePath(), requestData.getParser(), requestData.getReportErrorIfServiceUnavailable());
            } else {
                request = client.createRequestWithoutHandler(method, requestData.getRelativePath(), requestData.getParser());
            }
        }

        //составляем хедеры запросов
        if (requestData.getHeaders() != null && !requestData.getHeaders().isEmpty()) {
            Set<String> keys = requestData.getHeaders().keySet();

            for (String key : keys) {
                request.addHeader(key, requestData.getHeaders().get(key));
            }
        }
        // When this is false, the request keeps its own retry setting.
        if(requestData.getMaxRetries()){
            request.setMaxRetries(CommonHttpRequest.RETRY_LIMIT);
        }
        if(!requestData.getGzipEncoding()){
            request.disableGZipEncoding();
        }

        return request;
    }

    /**
     * Builds network response.
     * @param taskResult http response from server
     * @param responseParsed parsed server's answer
     * @param time request URI
     * @return configured response object
     */
    private NetResponseData buildResponse(CommonHttpResponse taskResult, Object responseParsed, String time) {
        // Returns null only when there is no response.
        if (taskResult != null) {
            Map<String, List<String>> allHeaders = taskResult.httpResponse.getAllHeaders();
            if (allHeaders != null && !allHeaders.isEmpty()) {
                // Keys are lower-cased so callers can look them up in one case. Only the first
                // value of each header is kept. Keys that differ only in case overwrite each
                // other, and the last one in iteration order wins.
                Map<String, String> headersCorrectMap = new HashMap<String, String>();
                String[] array = new String[allHeaders.size()];
                // toArray fills the presized array and returns it, so keys and array are the same
                // array.
                String[] keys = allHeaders.keySet().toArray(array);

                for (int i = 0; i < array.length; ++i) {
                    // HttpURLConnection reports the status line under a null key. Here it is
                    // stored under "".
                    if (keys[i] == null) {
                        headersCorrectMap.put("", taskResult.httpResponse.getFirstHeader(keys[i]));
                    } else {
                        headersCorrectMap.put(keys[i].toLowerCase(), taskResult.httpResponse.getFirstHeader(keys[i]));
                    }
                }
                return new NetResponseData(taskResult.getResponseCode(), headersCorrectMap, responseParsed, time);
            } else {
                // With no headers, callers get an empty map, never null.
                return new NetResponseData(taskResult.getResponseCode(), new HashMap<String, String>(), responseParsed, time);
            }
        }
        return null;
    }

}
