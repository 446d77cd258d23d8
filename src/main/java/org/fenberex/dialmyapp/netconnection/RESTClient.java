/*
 * Builds CommonHttpRequest objects against a server base URI chosen once in the constructor, and
 * resolves relative paths against that base. A request built from a relative path carries an
 * "android" parameter, except when the reporting variant targets the GA server host. A request
 * built from an absolute URI gets no added parameter. Resolution handles query-only and empty
 * references itself and then removes dot segments from the path.
 */
package org.fenberex.dialmyapp.netconnection;

import android.content.Context;
import android.os.Build;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Stack;

import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.netconnection.responseparsers.ResponseParser;
import org.fenberex.dialmyapp.rest.NetClient;
import org.fenberex.dialmyapp.webview.BuildConfig;

/**
 * Class representing http client
 */
public class RESTClient extends NetClient {

    /**
     * constructs RESTClient
     * @param context application context
     */
    public RESTClient(Context context) {
        super(context, "RESTClient");
        // Stored preferences override the build-time defaults for both HTTPS flags.
        boolean use_https = application.getPreferences().getBoolean("DMA_USE_HTTPS_REST", BuildConfig.DMA_USE_HTTPS);
        // The Android 9 flag counts only on API level 28 (P) or higher.
        boolean use_https_android9 = application.getPreferences().getBoolean("DMA_USE_HTTPS_REST_ANDROID9", BuildConfig.DMA_USE_HTTPS_ANDROID9) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        // HTTPS is used if either flag holds; otherwise the scheme is plain http.
        serverUri = URI.create((use_https_android9 || use_https ? "https://" : "http://")
                + RestClientConfiguration.getAPIServerHost(application.getPreferences()));
    }

    @Override
    public String getMyPackage() {
        return application.getPackageName();
    }

    public <T> CommonHttpRequest<T> createRequestWithoutHandler(CommonHttpRequest.Method method, String relativeUri, ResponseParser<T> parser) {
        CommonHttpRequest<T> request = new CommonHttpRequest<T>(method, resolve(serverUri, relativeUri), parser, this);
        request.setParameter("android", BaseApplication.getPackageForNetwork(application));
        return request;
    }

    public <T> CommonHttpRequest<T> createRequestWithoutHandler(CommonHttpRequest.Method method, String relativeUri, ResponseParser<T> parser, boolean reportIfServiceUnavailable) {
        CommonHttpRequest<T> request = new CommonHttpRequest<T>(method, resolve(serverUri, relativeUri), parser, this, reportIfServiceUnavailable);
        // Requests whose resolved host equals the GA server host are sent without the "android"
        // parameter.
        if(!RestClientConfiguration.getGAServerHost(application).equals(request.getUri().getHost())){
            request.setParameter("android", BaseApplication.getPackageForNetwork(application));
        }
        return request;
    }

    public <T> CommonHttpRequest<T> createRequestWithoutHandler(CommonHttpRequest.Method method, URI absoluteUri, ResponseParser<T> parser) {
        return new CommonHttpRequest<T>(method, absoluteUri, parser, this);
    }

    @Override
    public void destroy() {
    }

    /**
     * Resolves a relative URI against a base address.
     * @param base - base address
     * @param child - relative URI
     * @return resolved URI
     */

    public static URI resolve(URI base, String child) {
        return resolve(base, URI.create(child));
    }

    public static URI resolve(URI baseURI, URI reference) {
        if (baseURI == null) {
            throw new IllegalArgumentException(
                    "Base URI may nor be null");
        }
        if (reference == null) {
            throw new IllegalArgumentException(
                    "Reference URI may nor be null");
        }

        String s = reference.toString();
        if (s.startsWith("?")) {
            return appendQuery(baseURI, reference);
        }

        boolean emptyReference = s.length() == 0;
        if (emptyReference) {
            reference = URI.create("#");
        }
        URI resolved = baseURI.resolve(reference);
        if (emptyReference) {
            String resolvedString = resolved.toString();
            resolved = URI.create(resolvedString.substring(0,
                    resolvedString.indexOf('#')));
        }
        return normalizePath(resolved);
    }

    // Replaces the query part of the base URI with the given query reference
    private static URI appendQuery(URI base, URI query) {
        String s = base.toString();
        return URI.create((s.indexOf('?') > -1 ? s.substring(0, s.indexOf('?')) : s) + query.toString());
    }

    /**
     * Removes dot segments from a URIs path.
     *
     * @param uri an absolute hierarchical URI. Must not be {@code null}.
     * @return an equivalent URI with normalized path
     * @throws IllegalArgumentException when the normalized URI cannot be built.
     */
    private static URI normalizePath(URI uri) {
        String originalPath = uri.getPath();
        // Paths without "/." cannot contain dot segments, so they are returned unchanged.
        if (originalPath == null || originalPath.indexOf("/.") == -1) {
            return uri;
        }

        String[] inputSegments = originalPath.split("/");
        Stack<String> outputSegments = new Stack<String>();
        for (int i = 0; i < inputSegments.length; i++) {
            // Empty segments are dropped along with ".", which also collapses repeated slashes and
            // removes a trailing slash. For example, /a/./b/../c splits into "", a, ., b, .., c;
            // the stack ends as [a, c], giving /a/c.
            if ((inputSegments[i].length() == 0) || (".".equals(inputSegments[i]))) {
                // Do nothing
            } else if ("..".equals(inputSegments[i])) {
                // A ".." with nothing left to pop is ignored, so /../x becomes /x.
                if (!outputSegments.isEmpty()) {
                    outputSegments.pop();
                }
                // If the stack is empty, then this segment should be ignored
            } else {
                outputSegments.push(inputSegments[i]);
            }
        }

        StringBuilder outputBuffer = new StringBuilder();
        for (String outputSegment : outputSegments) {
            outputBuffer.append('/').append(outputSegment);
        }
        try {
            // The URI is rebuilt with its original scheme, authority, query and fragment. A
            // URISyntaxException is rethrown as IllegalArgumentException.
            return new URI(uri.getScheme(), uri.getAuthority(), outputBuffer.toString(), uri.getQuery(), uri.getFragment());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
