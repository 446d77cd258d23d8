/*
 * Shared mutable slot for the current Authentication, which may be null.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.authentication.Authentication

interface AuthInfoHolder {
    var authInfo: Authentication?
}
