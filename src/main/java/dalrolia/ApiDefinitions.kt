/*
 * Empty public class marked as a stable API since 5.7.
 */
package dalrolia

import org.apiguardian.api.API

@API(since = "5.7", status = API.Status.STABLE)
public class ApiDefinitions
