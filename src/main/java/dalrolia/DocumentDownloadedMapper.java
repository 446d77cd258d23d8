/*
 * Maps a DownloadResponse to a DocumentDownloaded, replacing a null content or message with an
 * empty string.
 */
package dalrolia;

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded;
import br.com.cysanex.dalrolia.insurance.network.response.downloadresponse.DownloadResponse;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDownloadedMapper {
    public static final DocumentDownloaded toDomain(DownloadResponse toDomain)
    {
        Intrinsics.checkNotNullParameter(toDomain, "");
        String content = toDomain.getContent();
        if (content == null)
        {
            content = "";
        }
        // success is a boxed Boolean and gets no default, so a null flag reaches the domain object
        // unchanged.
        Boolean success = toDomain.getSuccess();
        String message = toDomain.getMessage();
        if (message == null) {
            message = "";
        }
        return new DocumentDownloaded(content, success, message);
    }
}
