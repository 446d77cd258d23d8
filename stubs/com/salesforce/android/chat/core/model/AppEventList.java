// A stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui), which no registry serves.
package com.salesforce.android.chat.core.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppEventList {
    private final String scheme;
    private final Map<String, String> descriptions = new LinkedHashMap<>();

    public AppEventList(String scheme) {
        this.scheme = scheme;
    }

    public void addDescriptionForExpression(String expression, String description) {
        descriptions.put(expression, description);
    }
}
