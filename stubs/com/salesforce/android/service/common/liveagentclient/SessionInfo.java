// A stand-in for the Salesforce Service SDK common library (com.salesforce.service:service-common), which no registry serves.
// The project only names this type.
package com.salesforce.android.service.common.liveagentclient;

public final class SessionInfo {
}
