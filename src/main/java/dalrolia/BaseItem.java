/*
 * Base for items that hold a public id. An invalid id is logged with code 1000 and an exception
 * for its stack trace, but nothing is thrown, so the object is still built with that id.
 */
package dalrolia;

import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.StringUtil;

public abstract class BaseItem {
    protected static final String TAG = "Item";

    public String itemId;

    public BaseItem(String id) {
        if (!StringUtil.isValid(id)) {
            IllegalArgumentException x = new IllegalArgumentException();
            Logger.log(1000, TAG, x, getClass().getSimpleName(), " is invalid: id is null or empty. Set id to a valid value to fix.");
        }
        itemId = id;
    }
}
