/*
 * Builds a centered, long-duration toast that puts the title and message on two lines, then shows
 * or cancels it on request. The toast stays null when no app context is available, and show and
 * dismiss then do nothing.
 */
package dalrolia;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;

class AlertToast {
  private static final String TAG = "Alert";
  private Toast toast;

  AlertToast(String title, String message) {
    Context context = DependencyManager.getAppContext();
    if (context ==  null) {
      toast = null;
      return;
    }
    String text = title + "\n" + message;
    toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    // The toast's default view or its message text view may be absent. Centering the text is then
    // skipped, but the toast can still be shown.
    View toastView = toast.getView();
    if (toastView == null) {
      return;
    }
    TextView textView = (TextView) toastView.findViewById(android.R.id.message);
    if (textView == null) {
      return;
    }
    textView.setGravity(Gravity.CENTER);
  }

  void show() {
    if (toast == null) {
      return;
    }
    Logger.log(3000, TAG, null, "Showing view");
    toast.show();
  }

  void dismiss() {
    if (toast == null) {
      return;
    }
    Logger.log(3000, TAG, null, "Removing view");
    toast.cancel();
    toast = null;
  }
}
