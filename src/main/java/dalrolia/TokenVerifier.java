package dalrolia;

import android.content.Context;

/**
 * Supplied by the host app when it defines the DMA application: refreshes the SDK's auth token
 * and encrypts phone numbers for profile pages.
 */
public interface TokenVerifier {
    void refreshToken(Context context, String currentToken);

    String encryptPhoneNumber(String phoneNumber);
}
