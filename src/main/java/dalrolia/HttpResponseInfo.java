/*
 * Exposes an HTTP response's status code, its headers singly or all together, and the underlying
 * connection.
 */
package dalrolia;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public interface HttpResponseInfo {
	public int        getStatusCode();
	public String     getFirstHeader(String name);
	public Map<String,List<String>> getAllHeaders();
	public HttpURLConnection getConnection();
}
