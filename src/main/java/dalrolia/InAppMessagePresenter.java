/*
 * Shows a campaign's in-app message as a floating window over the current Activity, built from the
 * campaign's JSON data with defaults and config values as fallbacks. The presenter reads its
 * settings once in its constructor; show() finds the Activity's decor view, and updateView()
 * builds an InAppMessageView and adds it through that Activity's WindowManager. The view fades in
 * on attach and accepts touches only once fully opaque. Taps, button presses and swipes go through
 * InAppMessageAction to the tracker and manager. Drags move the window offset; a fast release
 * toward a configured direction animates a swipe out, and otherwise the window springs back.
 */
package dalrolia;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvalor.android.internal.Constants;
import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.DeviceUtil;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Handles presentation of an InAppCampaign message.
 */
class InAppMessagePresenter {

    /**
     * Tag passed to each Logger.log call here; the SafetyUtil.assertFail calls do not take it.
     */
    private static final String LOG_TAG = "InAppMessage";   // In-App Message logging tag

    /**
     * Content view for presenting "in-app" messages. {@link Campaign.InAppCampaign}s use this to
     * present themselves on-screen.
     */
    class InAppMessageView extends FrameLayout {

        /**
         * Initializes the view with the given context. Does not add the view to a window, you must
         * call addToWindow().
         * Call this from main thread.
         *
         * @param context The Context the view is running in, through which it can access the current
         *                theme, resources, etc.
         * @param wm The WindowManager to add the view to.
         * @param leftoverAlpha alpha value to use as a starting point instead of 0
         * @param activity Activity that owns this view's parent that created it
         * @throws SafetyUtil.ConstructionException An exception occurred during construction. The
         * state of this object should be discarded.
         */
        private InAppMessageView(Context context, final WindowManager wm, float leftoverAlpha,
                                 final Activity activity)
            throws SafetyUtil.ConstructionException {

            // The view is a FrameLayout whose only child is the styled container, which holds the
            // title, body and button row in that order. The drag listener, the fades and the drag
            // alpha all act on the container, while the window offset moves this whole frame.
            super(context);
            windowManager = wm;
            // Held weakly, so a shown message does not hold its Activity in memory; every use
            // checks for null before touching the decor view.
            activityRef = new WeakReference<>(activity);

            metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);

            // Both start at zero and stay zero when uiUseDisplayFrame or uiUseDisplaySize is off.
            // updateDragBounds then ignores the missing measure, and ACTION_DOWN refuses to drag
            // when neither is known.
            visibleFrame = new Rect(0, 0, 0, 0);
            displaySize = new Point(0, 0);
            if (uiUseDisplaySize) {
                wm.getDefaultDisplay().getSize(displaySize);
            }

            // Every size setting is held in dp by the presenter and converted to pixels once here
            // with the default display's metrics; dpToPx truncates, so 10 dp at density 2.625
            // gives 26 px, not 26.25.
            final int heightMinPx = dpToPx(metrics, heightMin);
            final int widthMinPx = dpToPx(metrics, widthMin);
            final int marginHorzPx = dpToPx(metrics, marginHorizontal);
            final int marginVertPx = dpToPx(metrics, marginVertical);
            final int paddingHorzPx = dpToPx(metrics, paddingHorizontal);
            final int paddingVertPx = dpToPx(metrics, paddingVertical);

            final int buttonsHeightMinPx = dpToPx(metrics, buttonsHeightMin);
            final int buttonsWidthMinPx = dpToPx(metrics, buttonsWidthMin);
            final int buttonsSpacingPx = dpToPx(metrics, buttonsSpacing);

            // Kept in pixels on the view because the touch listener compares them with pixel drag
            // distances and pixel-per-second velocities on each event.
            axisLockPx = dpToPx(metrics, swipesAxisLockThreshold);
            keepHoldPx = dpToPx(metrics, swipesKeepHoldThreshold);
            velocityThresholdPx = dpToPx(metrics, swipesVelocityThreshold);

            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER);

            // One rounded, bordered drawable fills the whole container; the corner radius, stroke
            // width and colors come from the presenter settings.
            final GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(dpToPx(metrics, cornerRadius));
            background.setStroke(dpToPx(metrics, borderWidth), borderColor);
            container.setBackground(background);
            container.setMinimumWidth(widthMinPx);
            container.setMinimumHeight(heightMinPx);
            container.setPadding(paddingHorzPx, paddingVertPx, paddingHorzPx, paddingVertPx);

            // The margins sit outside the container inside this frame, so the window's content is
            // the container plus its margins, and the window wraps that height (see addToWindow).
            FrameLayout.LayoutParams containerLP = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            );
            containerLP.setMargins(marginHorzPx, marginVertPx, marginHorzPx, marginVertPx);
            addView(container, containerLP);

            // A text view is added only when StringUtil.isValid accepts the text that styleText
            // set, so a "title" object without "text" adds nothing.
            final JSONObject dataTitle = JSONUtil.getJSONObject(message.getData(), "title");
            // Becomes false once at least one button is created; the drag listener then gets no
            // tap action, so tapping the message body does nothing beyond recentering.
            boolean allowMessageTap = true;

            if (dataTitle != null) {
                // Title: one line, ellipsized at the end. Bold is applied after styleText because
                // styleText resets the typeface to the default.
                final TextView title = new EllipsizeAwareTextView(context);
                styleText(title, dataTitle, 1, "small");
                title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                if (StringUtil.isValid(title.getText())) {
                    container.addView(title, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ));
                }
            }

            final JSONObject dataBody = JSONUtil.getJSONObject(message.getData(), "body");
            if (dataBody != null) {
                // The body allows two lines before ellipsizing.
                final TextView body = new EllipsizeAwareTextView(context);
                styleText(body, dataBody, 2, "small");

                if (StringUtil.isValid(body.getText())) {
                    container.addView(body, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ));
                }
            }

            LinearLayout buttons = null;
            // Buttons are looked up by the string keys "0", "1", … up to the map's length, and the
            // loop stops at the first missing key: a map with keys "0" and "2" has length 2, finds
            // "0", misses "1" and yields one button.
            final JSONObject dataButtons = JSONUtil.getJSONObject(message.getData(), "buttonMap");
            if (dataButtons != null) {
                buttons = new LinearLayout(context);
                // In strict mode each button gets width 0 and weight 1 below, so the row splits
                // its width equally, and weighted children are measured at least as large as the
                // largest child. Otherwise buttons wrap their text and the weights only share
                // leftover space.
                buttons.setMeasureWithLargestChildEnabled(buttonsWidthStrict);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                buttons.setGravity(Gravity.CENTER);

                Button prevButton = null;
                String index;
                for (int i = 0; i < dataButtons.length(); i++) {
                    index = Integer.toString(i);
                    final JSONObject dataButton = JSONUtil.getJSONObject(dataButtons, index);
                    if (dataButton == null) {
                        break;
                    }

                    // createButton returns null for an entry without text. Such entries are
                    // skipped without stopping the loop and do not become prevButton, so spacing
                    // still falls only between real buttons.
                    final Button button = createButton(dataButton, index);
                    if (button != null) {
                        // TextView's setMinHeight/setMinWidth and View's
                        // setMinimumHeight/setMinimumWidth are separate minimums; both are set so
                        // the same floor holds either way.
                        button.setMinHeight(buttonsHeightMinPx);
                        button.setMinimumHeight(buttonsHeightMinPx);
                        button.setMinWidth(buttonsWidthMinPx);
                        button.setMinimumWidth(buttonsWidthMinPx);

                        LinearLayout.LayoutParams buttonLP =
                            new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                        buttonLP.weight = 1;
                        if (buttonsWidthStrict) {
                            buttonLP.width = 0;
                        }
                        // Only buttons after the first get a left margin, so spacing appears
                        // between buttons and not at the row's edges.
                        if (prevButton != null) {
                            buttonLP.leftMargin = buttonsSpacingPx;
                        }

                        buttons.addView(button, buttonLP);

                        prevButton = button;
                    }
                }

                // Only proceed if we created at least one valid button
                if (prevButton != null) {
                    allowMessageTap = false;    // With buttons present, the message itself gets no tap action

                    // In strict mode the row spans the container so the equal shares fill it;
                    // otherwise the row is only as wide as its buttons and is centered by the
                    // container's gravity.
                    final LinearLayout.LayoutParams buttonsLP = new LinearLayout.LayoutParams(
                        buttonsWidthStrict
                            ? LinearLayout.LayoutParams.MATCH_PARENT
                            : LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    // The top margin is added only when a title or body is above, so a
                    // buttons-only message has no empty gap.
                    if (container.getChildCount() > 0) {
                        // Spacing above the buttons reuses the vertical padding
                        buttonsLP.topMargin = paddingVertPx;
                    }

                    container.addView(buttons, buttonsLP);
                }
            }

            // The listener sits on the container, so its event coordinates are relative to the
            // container. Without "interactionMap" it is still installed, with no swipes and, when
            // there are no buttons, the default tap action.
            final JSONObject dataInteractions = JSONUtil.getJSONObject(message.getData(), "interactionMap");
            container.setOnTouchListener(new DragTouchListener(dataInteractions, allowMessageTap));

            // Note, this uses the whole display size not window visible frame as obtainable via
            // window.getWindowVisibleDisplayFrame(r)
            if (uiUseDisplaySize) {
                // Re-reads the display size on each global layout pass, so drag bounds computed
                // later use the current size.
                container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (uiUseDisplaySize) {
                            wm.getDefaultDisplay().getSize(displaySize);
                        }
                    }

                });

            } // end if (uiUseDisplaySize)

            // Disable touches by default, as "enabled" is used as the touch blocking state.
            setEnabled(false);

            // A view replacing one in another Activity starts at the carried-over opacity, and
            // animateIn shortens its fade to match; otherwise the presenter passes 0.
            container.setAlpha(leftoverAlpha);

        }

        /**
         * Styles a given TextView based on the given JSON object and some defaults
         *
         * @param view           ref to UI View object to style
         * @param json           ref to JSON object in which to read style params from
         * @param maxLines       same effect as TextView#setMaxLines()
         * @param defaultSize    text style to default to
         */
        private void styleText(TextView view, JSONObject json, int maxLines, String defaultSize) {

            // Each call starts from a plain style: default typeface, no all-caps, end ellipsis.
            // Callers add bold or other changes after it returns.
            int tmpInt;
            String tmpStr;

            view.setMaxLines(maxLines);

            // Ellipsize properly in case the View decides it needs to update its visual size (e.g. due to a transformation matrix change)
            view.setEllipsize(TextUtils.TruncateAt.END);

            view.setTypeface(Typeface.DEFAULT);
            view.setAllCaps(false);

            // The JSON "textStyle" takes priority over defaultSize. An unknown style name makes
            // parseTextSize return null, and the view keeps its current size.
            tmpStr = JSONUtil.getString(json, "textStyle");
            if (tmpStr == null) {
                tmpStr = defaultSize;
            }
            if (tmpStr != null) {
                final Float textSize = parseTextSize(view.getContext(), tmpStr);
                if (textSize != null) {
                    view.setTextSize(textSize);
                }
            }

            // A missing or unparsable color falls back to white; the message background defaults
            // to black.
            tmpStr = JSONUtil.getString(json, "textColor");
            Integer tmpColor;
            if (tmpStr == null || (tmpColor = StringUtil.colorFromHexString(tmpStr)) == null) {
                tmpColor = Color.WHITE;
            }
            view.setTextColor(tmpColor);

            // Alignment defaults to center, and an unsupported value also ends up centered,
            // because Gravity.CENTER is the fallback passed to parseGravity.
            tmpStr = JSONUtil.getString(json, "textAlignment");
            if (tmpStr != null) {
                tmpInt = parseGravity(tmpStr, Gravity.CENTER);
            } else {
                tmpInt = Gravity.CENTER;
            }
            view.setGravity(tmpInt);

            // Text is set last. Without a "text" key the view keeps its empty text, which both
            // callers test to decide whether to keep the view.
            tmpStr = JSONUtil.getString(json, "text");
            if (tmpStr != null) {
                view.setText(tmpStr);
            }

        }

        /**
         * Creates a styled button with its tap action from the given JSON "button" object.
         *
         * @return the button, or null if the JSON is missing or has no text
         */
        private Button createButton(JSONObject dataButton, String index) {
            // The index is the button's key in "buttonMap"; it labels log lines and forms the
            // action's name, for example "button0-tap".
            final String logPrefix = "Button [" + index + "]: ";
            if (dataButton == null) {
                Logger.log(2000, LOG_TAG, null, logPrefix, "Missing JSON");
                return null;
            }

            // The text is styled first, so a button without text is rejected before any background
            // work.
            final Button button = new EllipsizeAwareButton(getContext());
            styleText(button, dataButton, 1, "small");
            if (!StringUtil.isValid(button.getText())) {
                Logger.log(2000, LOG_TAG, null, logPrefix, "Missing text");
                return null;
            }

            // Button defaults are 10 dp corners, 10 dp horizontal padding, no vertical padding, a
            // transparent fill and a black stroke of width 0; each is replaced only when its key
            // is present and parses.
            final GradientDrawable background = new GradientDrawable();
            float cornerRadiusPx = dpToPx(metrics, 10f);
            int paddingHorzPx = dpToPx(metrics, 10f);
            int paddingVertPx = 0;

            String tmpStr;
            Double tmpDbl;
            Integer tmpColor;

            tmpStr = JSONUtil.getString(dataButton, "backgroundColor");
            int fillColor;
            if (tmpStr != null && (tmpColor = StringUtil.colorFromHexString(tmpStr)) != null) {
                fillColor = tmpColor;
            } else {
                fillColor = Color.TRANSPARENT;
            }

            tmpDbl = JSONUtil.getDouble(dataButton, "cornerRadius");
            if (tmpDbl != null) {
                cornerRadiusPx = dpToPx(metrics, tmpDbl.floatValue());
            }

            tmpStr = JSONUtil.getString(dataButton, "borderColor");
            int strokeColor;
            if (tmpStr != null && (tmpColor = StringUtil.colorFromHexString(tmpStr)) != null) {
                strokeColor = tmpColor;
            } else {
                strokeColor = Color.BLACK;
            }

            tmpDbl = JSONUtil.getDouble(dataButton, "borderWidth");
            // Unlike the other sizes, the border width is cut to whole dp before conversion, so
            // 1.5 becomes 1 dp.
            final int strokeWidthPx = tmpDbl != null ? dpToPx(metrics, tmpDbl.intValue()) : 0;

            tmpDbl = JSONUtil.getDouble(dataButton, "paddingHorizontal");
            if (tmpDbl != null) {
                paddingHorzPx = dpToPx(metrics, tmpDbl.floatValue());
            }

            tmpDbl = JSONUtil.getDouble(dataButton, "paddingVertical");
            if (tmpDbl != null) {
                paddingVertPx = dpToPx(metrics, tmpDbl.floatValue());
            }

            background.setColor(fillColor);
            background.setCornerRadius(cornerRadiusPx);
            background.setStroke(strokeWidthPx, strokeColor);
            button.setBackground(background);
            button.setPadding(paddingHorzPx, paddingVertPx, paddingHorzPx, paddingVertPx);

            // Without "tap", the action is built from an empty object and so keeps the
            // InAppMessageAction defaults: hide the message and track a dismissal.
            JSONObject dataTap = JSONUtil.getJSONObject(dataButton, "tap");
            if (dataTap == null) {
                dataTap = new JSONObject();
                Logger.log(4000, LOG_TAG, null, "No button action defined, will use default tap action");
            }

            // One action object is built per button and reused on every click.
            final InAppMessageAction tapAction = new InAppMessageAction(dataTap, "button" + index + "-tap");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ClickTracker.onClick_enter and onClick_exit bracket the action in
                    // try/finally, so the exit call runs even when perform throws.
                    ClickTracker.onClick_enter(v);
                    try {
                        tapAction.perform();
                    } finally {
                        ClickTracker.onClick_exit();
                    }
                }
            });

            return button;
        }

        /**
         * While disabled (from construction, during fades and animations, and after a drag loses
         * hold), this frame intercepts every touch, so the container's drag listener gets nothing;
         * a gesture already under way gets ACTION_CANCEL, as ViewGroup dispatch does for
         * intercepted streams.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return !isEnabled();
        }

        /**
         * When disabled, the touch is consumed here and goes no further; when enabled, normal
         * FrameLayout handling applies.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return !isEnabled() || super.onTouchEvent(event);
        }

        /**
         * Adds this view to the window manager and tags the owning Activity's decor view with it.
         */
        private void addToWindow() {
            // A full-width, content-height application window. FLAG_NOT_FOCUSABLE leaves key input
            // with the Activity, FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the
            // windows behind it, and the transparent format lets the rounded corners show what is
            // underneath.
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT
            );
            lp.setTitle("MelvalorInAppMessage");

            // "center" keeps the params' default gravity. Any other value, including "top", pins
            // the window to the top and centers it horizontally; the presenter only ever stores
            // "top", "bottom" or "center".
            switch (position) {
                case "center":
                    break;
                case "bottom":
                    lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    break;
                default:
                    lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    break;
            }

            Logger.log(3000, LOG_TAG, null, "Adding view");

            // The decor tag records which view this Activity shows, so clearForActivity can find
            // and remove it later; removeFromWindow clears it again.
            final Activity activity = activityRef.get();
            try {
                windowManager.addView(this, lp);
                if (activity != null) {
                    final View decor = findDecorView(activity);
                    if (decor != null) {
                        decor.setTag(ResourceIds2.LayoutIds.melvalor_in_app_message, this);
                    }
                }
            } catch (Exception e) {
                // If the add fails, it is reported through SafetyUtil.assertFail and the view
                // stays detached, so onAttachedToWindow and the fade-in do not run.
                SafetyUtil.assertFail(
                    2000,
                    "Unable to add view to windowManager, parentActivity: " + (activity != null ? activity.toString() : null),
                    e,
                    false
                );
            }
        }

        @Override
        protected void onAttachedToWindow() {
            // The display size and visible frame are re-read at attach, so drag bounds use the
            // window's actual frame. The fade-in starts only here, once the window exists.
            super.onAttachedToWindow();
            Logger.log(4000, LOG_TAG, null, "View attached");

            if (uiUseDisplaySize) {
                windowManager.getDefaultDisplay().getSize(displaySize);
            }
            if (uiUseDisplayFrame) {
                getWindowVisibleDisplayFrame(visibleFrame);
            }

            animateIn();
        }

        /**
         * Removes this view from the window, either animated or immediately.
         *
         * @param animated true to animate out, false to remove immediately
         */
        private void removeFromWindow(boolean animated) {
            // The animated path hands off to animateOut, whose end callback calls this method
            // again with false.
            if (animated) {
                animateOut();
                return;
            }

            // The swipe/recenter animator and any fade are cancelled before detaching, so their
            // update callbacks stop moving a window that is being removed.
            if (animator != null) {
                animator.cancel();
            }
            container.animate().cancel();

            // If the view is already detached there is nothing to remove, and the decor tag is
            // left as it is.
            if (getParent() == null) {
                return;
            }

            Logger.log(3000, LOG_TAG, null, "Removing view");

            final Activity activity = activityRef.get();
            try {
                // removeViewImmediate detaches synchronously, so the tag is cleared only after the
                // view is actually gone.
                windowManager.removeViewImmediate(this);
                if (activity != null) {
                    final View decor = findDecorView(activity);
                    if (decor != null) {
                        decor.setTag(ResourceIds2.LayoutIds.melvalor_in_app_message, null);
                    }
                }
            } catch (Exception e) {
                SafetyUtil.assertFail(
                    1000,
                    "Unable to remove view from windowManager, parentActivity: " + (activity != null ? activity.toString() : null),
                    e,
                    false
                );
                // If removal fails, the view is hidden so it stops showing.
                setVisibility(View.GONE);
            }
        }

        /**
         * The fade-in length scales with the opacity still to gain. From 0 it takes the full
         * animDuration (300 ms by default); from a carried-over 0.4 it takes 300 × 0.6 = 180 ms.
         */
        private void animateIn() {
            final long duration = (long) (animDuration * (1f - container.getAlpha() / 1f));
            container.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Touches are enabled and the impression tracked only if the fade actually
                    // reached full opacity. impressionTracked lives on the presenter, so a view
                    // recreated for another Activity does not track it again.
                    if (container.getAlpha() == 1f) {
                        Logger.log(3000, LOG_TAG, null, "View enabled");
                        setEnabled(true);
                        if (!impressionTracked) {
                            impressionTracked = true;
                            tracker.trackImpression(message);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            }).setDuration(duration).alpha(1f);
        }

        private void animateOut() {
            // animatingOut stops a second fade-out from starting. It is only ever set to true on a
            // given view.
            if (animatingOut) {
                return;
            }
            animatingOut = true;

            // The fade-in is cancelled first so it cannot raise the opacity while this fade lowers
            // it.
            container.animate().cancel();
            // A view that was never added, or was already removed, keeps animatingOut set and
            // returns here.
            if (getParent() == null) {
                return;
            }

            Logger.log(4000, LOG_TAG, null, "View animating out");

            // The fade-out length scales with the current opacity: at 0.5 with the default 300 ms
            // it takes 150 ms.
            final long duration = (long) (animDuration * container.getAlpha() / 1f);
            setEnabled(false);
            container.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After removal, a link left in pendingUrl by InAppMessageAction.perform is
                    // opened and then cleared, so it opens only once.
                    removeFromWindow(false);
                    if (pendingUrl != null) {
                        NetworkingUtil.openURLFromString(getContext(), pendingUrl);
                        pendingUrl = null;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            }).setDuration(duration).alpha(0f);
        }

        /**
         * One configured response (a tap, a button press or a swipe) parsed from a JSON object.
         * Missing keys keep the field defaults, so an empty object hides the message and tracks a
         * dismissal, with no link and no custom action.
         */
        class InAppMessageAction {

            private boolean hideMessage = true;
            private boolean trackDismissal = true;
            private String link = null;
            private String trackAction = null;

            private final String logPrefix;

            private InAppMessageAction(JSONObject dataObj, String name) {

                Boolean tmpBool;
                String tmpStr;

                tmpBool = JSONUtil.getBoolean(dataObj, "hide");
                if (tmpBool != null) {
                    hideMessage = tmpBool;
                }

                tmpBool = JSONUtil.getBoolean(dataObj, "trackDismissal");
                if (tmpBool != null) {
                    trackDismissal = tmpBool;
                }

                tmpStr = JSONUtil.getString(dataObj, "link");
                if (tmpStr != null) {
                    link = tmpStr;
                }

                tmpStr = JSONUtil.getString(dataObj, "trackAction");
                if (tmpStr != null) {
                    trackAction = tmpStr;
                }

                logPrefix = "Action [" + name + "]: ";

            }

            /**
             * Order matters here: tracking runs before hiding, and pendingUrl is set before
             * animateOut so the fade-out's end can open the link. The final check opens it at once
             * when no fade-out is pending. For example, hide=false with a link leaves animatingOut
             * false, so the link opens immediately and pendingUrl is cleared.
             */
            private void perform() {
                SafetyUtil.assertOnMain();
                Logger.log(3000, LOG_TAG, null, logPrefix, "Performing");

                // A clickthrough is counted only for actions that carry a link.
                if (StringUtil.isValid(link)) {
                    tracker.trackClickthrough(message);
                }

                if (trackDismissal) {
                    tracker.trackDismissal(message);
                }

                // Pending url is opened once the view has animated out
                pendingUrl = link;

                // Hiding both starts the fade-out and tells the manager, but the manager is told
                // only while this presenter is still its current message, so a stale view cannot
                // dismiss a newer one.
                if (hideMessage) {
                    animateOut();

                    // Only dismiss through the manager if this presenter is still the current message
                    if (manager.getCurrentMessage() == InAppMessagePresenter.this) {
                        manager.dismissCurrent();
                    }
                }

                if (StringUtil.isValid(trackAction)) {
                    tracker.trackAction(trackAction);
                }

                // If not animating out (or already removed), open the link right away
                if (StringUtil.isValid(link)
                    && (getParent() == null || !animatingOut)) {
                    // The getParent() == null case covers a view already removed, whose fade-out
                    // end will not come; clearing pendingUrl keeps the link from opening a second
                    // time.
                    NetworkingUtil.openURLFromString(getContext(), link);
                    pendingUrl = null;
                }

            }

        }

        /**
         * Touch listener that determines behavior for drag and swiping In-App Messages
         */
        class DragTouchListener implements View.OnTouchListener {

            /**
             * Null when the message has buttons; a tap on the message body then performs nothing.
             */
            private final InAppMessageAction tapAction;
            /**
             * Keyed by "swipeLeft", "swipeRight", "swipeUp" and "swipeDown". A direction can be
             * dragged or swiped only if its key is present.
             */
            private final Map<String, InAppMessageAction> swipeActions;

            /**
             * Samples the drag offset, not the screen position, over time. ACTION_DOWN resets it
             * with offset 0 at the down time.
             */
            private VelocitySampler velocity;

            // Positions
            private int activePointerId = MotionEvent.INVALID_POINTER_ID;
            /**
             * downX/downY are the pointer position at the start, shifted on a pointer change so
             * the drag does not jump. lockOffsetX/Y hold the signed axis-lock threshold once an
             * axis is locked; both zero means no lock yet.
             */
            private float downX = 0, downY = 0;
            private float lockOffsetX, lockOffsetY;

            /**
             * dragX/dragY are the total pointer movement since down. bounds holds the drag limits
             * relative to the window's resting offset and is filled by updateDragBounds.
             */
            private float dragX = 0, dragY = 0;
            private Rect bounds = new Rect();

            /**
             * rawX/rawY are the outputs of readRawPosition. The downTime field holds the time of
             * the latest event read by readRawPosition, so at release it measures the time since
             * the last move.
             */
            private float rawX = 0, rawY = 0;
            private long downTime = 0;

            /**
             * A tap action is made only when allowMessageTap is true; then a missing "tap" object
             * still yields the default action (hide and track dismissal).
             */
            private DragTouchListener(JSONObject dataInteractions, boolean allowMessageTap) {
                JSONObject dataTap = null;
                if (dataInteractions != null) {
                    dataTap = JSONUtil.getJSONObject(dataInteractions, "tap");
                }

                JSONObject dataSwipe;
                if (!allowMessageTap) {
                    if (dataTap != null) {
                        Logger.log(4000, LOG_TAG, null, "Ignoring defined tap action: ", dataTap.toString());
                    }
                    tapAction = null;

                } else {
                    if (dataTap == null) {
                        dataTap = new JSONObject();
                        Logger.log(4000, LOG_TAG, null, "No tap action defined, will use default tap action");
                    }
                    tapAction = new InAppMessageAction(dataTap, "message-tap");
                }

                final Map<String, InAppMessageAction> swipes = new HashMap<>();
                if (dataInteractions != null) {
                    final String[] actions = new String[] {
                        "swipeLeft",
                        "swipeRight",
                        "swipeUp",
                        "swipeDown"
                    };
                    for (String action : actions) {
                        dataSwipe = JSONUtil.getJSONObject(dataInteractions, action);
                        if (dataSwipe != null) {
                            swipes.put(action, new InAppMessageAction(dataSwipe, action));
                        }
                    }
                }
                // A read-only map built once; get returns null for any direction that is not
                // configured, which every lookup treats as no swipe.
                swipeActions = Collections.unmodifiableMap(swipes);
                Logger.log(4000, LOG_TAG, null, "Swipe directions: ", swipes.keySet().toString());

                // ACTION_DOWN resets the sampler with its event time before any move adds samples.
                velocity = new VelocitySampler(
                    0,
                    velMaxSamples,
                    velLookbackInterval
                );

            }

            /**
             * Reads the pointer's screen coordinates through the reflected native call when
             * uiUseRawCoords is on, and its view-relative coordinates otherwise. The first
             * reflective failure turns uiUseRawCoords off for the presenter, so from then on both
             * this method and ACTION_MOVE's drag math use relative coordinates.
             */
            private void readRawPosition(MotionEvent event, int pointerIndex) {

                downTime = event.getEventTime();

                if (uiUseRawCoords) {
                    try {
                        // The native pointer field is a long or an int depending on the platform,
                        // and the argument passed has to match the method overload found in the
                        // presenter constructor.
                        if (nativePtrField.getType() == long.class) {
                            long nativePtr = nativePtrField.getLong(event);
                            rawX = ((Float)rawAxisValueMethod.invoke(null, nativePtr, 0, pointerIndex, historyCurrent)).floatValue();   // equivalent to MotionEvent.AXIS_X
                            rawY = ((Float)rawAxisValueMethod.invoke(null, nativePtr, 1, pointerIndex, historyCurrent)).floatValue();   // equivalent to MotionEvent.AXIS_Y
                        } else {
                            int nativePtr = nativePtrField.getInt(event);
                            rawX = ((Float)rawAxisValueMethod.invoke(null, nativePtr, 0, pointerIndex, historyCurrent)).floatValue();   // equivalent to MotionEvent.AXIS_X
                            rawY = ((Float)rawAxisValueMethod.invoke(null, nativePtr, 1, pointerIndex, historyCurrent)).floatValue();   // equivalent to MotionEvent.AXIS_Y
                        }
                        return;
                    } catch (Exception e) {
                        uiUseRawCoords = false;

                        Logger.log(
                            4000,
                            LOG_TAG,
                            e,
                            "Unable to get private raw coords, falling back to public relative coords"
                        );
                    }
                }

                // Relative coordinates shift as the window is dragged, which is why ACTION_MOVE
                // accumulates them instead of subtracting from the down point.
                rawX = event.getX(pointerIndex);
                rawY = event.getY(pointerIndex);
            }

            /**
             * Takes the smaller known value of visible frame and display size on each axis and
             * ignores an unknown (0) one. If an axis has neither, bounds become empty, which
             * disables alpha updates and swipes. For example, width 1080 with a 1000-wide
             * container gives right = 2080 / 2 = 1040 and left = -1040, the offsets at which the
             * container leaves the screen.
             */
            private void updateDragBounds() {

                int dragBoundWidth = (visibleFrame.width() > 0) ? visibleFrame.width() : Integer.MAX_VALUE;
                if (displaySize.x > 0 && displaySize.x < dragBoundWidth) {
                    dragBoundWidth = displaySize.x;
                }

                int dragBoundHeight = (visibleFrame.height() > 0) ? visibleFrame.height() : Integer.MAX_VALUE;
                if (displaySize.y > 0 && displaySize.y < dragBoundHeight) {
                    dragBoundHeight = displaySize.y;
                }

                if (dragBoundWidth == Integer.MAX_VALUE || dragBoundHeight == Integer.MAX_VALUE) {
                    bounds.set(0, 0, 0, 0);
                    return;
                }

                bounds.right = (dragBoundWidth + container.getWidth()) / 2;
                bounds.left = -bounds.right;

                // Vertical limits depend on where the window rests: a top window can go up by its
                // own height and down by the full height, a bottom window mirrors that, and a
                // centered one gets half of height plus container height each way.
                if ("top".equals(position)) {
                    bounds.top = -container.getHeight();
                    bounds.bottom = dragBoundHeight;
                } else if ("bottom".equals(position)) {
                    bounds.top = -dragBoundHeight;
                    bounds.bottom = container.getHeight();
                } else {
                    bounds.bottom = (dragBoundHeight + container.getHeight()) / 2;
                    bounds.top = -bounds.bottom;
                }

            }

            /**
             * Fades the container with distance from rest. Each axis gives 1 minus offset / bound
             * on its side, floored at 0, and the smaller value wins. For example, x = 520 with
             * bounds.right = 1040 gives 0.5, and at or beyond the bound the result is 0.
             */
            private void updateAlpha(WindowManager.LayoutParams lp) {
                updateDragBounds();
                if (bounds.isEmpty()) {
                    return;
                }

                float horz = 1f;
                float vert = 1f;

                final int x = lp.x;
                // With bottom gravity the window's y offset counts upward, so it is negated to
                // compare it with bounds that count downward.
                final int y = (lp.gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? -lp.y : lp.y;

                if (x > 0) {                horz = Math.max(0f,    1f - ((float) x / bounds.right) );          }
                else if (x < 0) {           horz = Math.max(0f,    1f - ((float) x / bounds.left) );           }
                if (y > 0) {                vert = Math.max(0f,    1f - ((float) y / bounds.bottom) );         }
                else if (y < 0) {           vert = Math.max(0f,    1f - ((float) y / bounds.top) );            }

                container.setAlpha(Math.min(horz, vert));

            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getActionMasked();
                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        Logger.log(3000, LOG_TAG, null, "onTouch down");

                        // All gesture fields are cleared first, so a down after an unfinished
                        // gesture starts fresh even if a check below returns early.
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        downX = 0; downY = 0;
                        dragX = 0; dragY = 0;
                        lockOffsetX = 0; lockOffsetY = 0;
                        rawX = 0; rawY = 0;
                        downTime = 0;

                        // Dragging needs at least one bound source. Returning before
                        // activePointerId is set makes the following moves be ignored and the up
                        // be handled as a cancel.
                        if (visibleFrame.isEmpty() && (displaySize.x == 0 || displaySize.y == 0)) {
                            Logger.log(
                                2000,
                                LOG_TAG,
                                null,
                                "Unable to move/drag window, couldn't determine display frame/size"
                            );
                            return true;
                        }

                        /* Allow the window to be laid out past the screen edges while dragging (FLAG_LAYOUT_NO_LIMITS). */
                        {
                            WindowManager.LayoutParams lp;
                            try {
                                lp = (WindowManager.LayoutParams) getLayoutParams();
                                // The flag is added on each down and is not removed when the
                                // gesture ends.
                                lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                                windowManager.updateViewLayout(InAppMessageView.this, lp);
                            } catch (Exception e) {
                                Logger.log(
                                    2000,
                                    LOG_TAG,
                                    e,
                                    "Unable to move/drag window, couldn't update window flags"
                                );
                                return true;
                            }
                        }

                        {
                            // Records which pointer owns the drag; later moves follow only that
                            // pointer.
                            int pointerIndex = event.getActionIndex();
                            activePointerId = event.getPointerId(pointerIndex);

                            readRawPosition(event, pointerIndex);
                            downX = rawX;
                            downY = rawY;
                        }

                        // The first sample is offset 0 at the down time.
                        velocity.reset( event.getEventTime() );

                        return true;

                    case MotionEvent.ACTION_MOVE: {

                        // A move after a refused or missing down is consumed without moving the
                        // window.
                        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                            Logger.log(
                                4000,
                                LOG_TAG,
                                null,
                                "Ignoring unexpected move while active pointer invalid"
                            );
                            return true;
                        }

                        // The tracked pointer may be missing from this event; such moves are
                        // skipped.
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex < 0) {
                            Logger.log(
                                2000,
                                LOG_TAG,
                                null,
                                "Unable to move/drag window, couldn't find pointer index"
                            );
                            return true;
                        }

                        readRawPosition(event, pointerIndex);

                        // With raw screen coordinates the drag is just the distance from the down
                        // point. With relative ones the window has already moved by the earlier
                        // drag, so the view-relative position minus the down point is the movement
                        // since that update and is added to the total. Example: down at 100,
                        // window moved 30, pointer now at 110 in the view adds 10, for a total of
                        // 40.
                        if (uiUseRawCoords) {
                            dragX = rawX - downX;
                            dragY = rawY - downY;
                        } else {
                            dragX += rawX - downX;
                            dragY += rawY - downY;
                        }

                        // Once an axis is locked, the other axis is pinned to 0 and the lock
                        // threshold is subtracted, so movement counts from the point where the
                        // lock was reached.
                        float posX = dragX;
                        float posY = dragY;
                        if (lockOffsetX != 0) {
                            posX -= lockOffsetX;
                            posY = 0;
                        } else if (lockOffsetY != 0) {
                            posX = 0;
                            posY -= lockOffsetY;
                        }

                        final float absX = Math.abs(dragX);
                        final float absY = Math.abs(dragY);

                        // A drag direction counts only when a swipe action exists for it; an
                        // unmatched axis keeps the window at offset 0 below.
                        boolean matchedH = ((posX < 0) && swipeActions.get("swipeLeft") != null)
                                        || ((posX > 0) && swipeActions.get("swipeRight") != null);
                        boolean matchedV = ((posY < 0) && swipeActions.get("swipeUp") != null)
                                        || ((posY > 0) && swipeActions.get("swipeDown") != null);

                        // Axis lock
                        if (axisLockPx > 0 && (lockOffsetX == 0) && (lockOffsetY == 0)) {

                            // Before any lock, the window stays still until one matched axis
                            // passes axisLockPx, and horizontal wins when both match and absX ≥
                            // absY. The signed threshold is stored and subtracted so the window
                            // starts from 0 instead of jumping: with axisLockPx 30, a drag of 35
                            // right gives lockOffsetX = 30 and posX = 5.
                            if (matchedH && (absX >= axisLockPx) && (!matchedV || (absX >= absY))) {
                                matchedV = false;
                                posX -= lockOffsetX = Math.copySign(axisLockPx, posX);
                            } else if (matchedV && (absY >= axisLockPx)) {
                                matchedH = false;
                                posY -= lockOffsetY = Math.copySign(axisLockPx, posY);
                            } else {
                                // Neither axis has passed the threshold yet, so the window does
                                // not move.
                                matchedH = false;
                                matchedV = false;
                            }

                        }

                        // Keep hold
                        if (keepHoldPx > 0) {

                            // These coordinates are relative to the container, so they are checked
                            // against the container's size grown by keepHoldPx on every side.
                            final float pointX = event.getX(pointerIndex);
                            final float pointY = event.getY(pointerIndex);

                            // Hold is lost when the pointer leaves that box along an axis that is
                            // not being dragged. Disabling the view makes onInterceptTouchEvent
                            // take over, which sends the listener a cancel and so a recenter.
                            if ((!matchedH && (pointX < (0 - keepHoldPx) || pointX > (container.getWidth() + keepHoldPx)))
                                || (!matchedV && (pointY < (0 - keepHoldPx) || pointY > (container.getHeight() + keepHoldPx)))) {
                                Logger.log(4000, LOG_TAG, null, "Swipe lost hold");
                                setEnabled(false);
                                return true;
                            }

                        }

                        /* Update View position */
                        try {
                            // lp.x/lp.y are the window's offsets from its gravity position. An
                            // unmatched axis stays at 0, and y is negated for bottom gravity
                            // because that offset counts upward.
                            final WindowManager.LayoutParams lp = (WindowManager.LayoutParams)getLayoutParams();
                            lp.x = (matchedH) ? (int)posX : 0;
                            lp.y = (matchedV) ? ((lp.gravity & Gravity.BOTTOM) == Gravity.BOTTOM) ? -(int)posY : (int)posY : 0;
                            windowManager.updateViewLayout(InAppMessageView.this, lp);

                            // Opacity follows the offset just applied.
                            updateAlpha(lp);

                        } catch (Exception e) {
                            Logger.log(
                                2000,
                                LOG_TAG,
                                null,
                                "Unable to move/drag window, couldn't update window position"
                            );
                        }

                        // The drag total is sampled, not the window position, so an axis pinned at
                        // 0 still records the finger's motion.
                        velocity.addSample(
                            event.getEventTime(),
                            dragX,
                            dragY
                        );
                        return true;
                    }

                    case MotionEvent.ACTION_POINTER_UP: {

                        // When the tracked finger lifts, tracking moves to another pointer (index
                        // 1 if the lifted one was 0, otherwise 0), and downX/Y shift so the drag
                        // distance is kept. Example: old pointer at 300 with downX 100 (drag 200),
                        // new pointer at 500 gives downX = 300, and the drag is still 200.
                        int pointerIndex = event.getActionIndex();
                        int pointerId = event.getPointerId(pointerIndex);
                        if (pointerId == activePointerId) {

                            readRawPosition(event, pointerIndex);
                            float newDownX = rawX;
                            float newDownY = rawY;

                            final int newIndex = (pointerIndex == 0) ? 1 : 0;
                            activePointerId = event.getPointerId(newIndex);

                            readRawPosition(event, newIndex);

                            downX = rawX - (newDownX - downX);
                            downY = rawY - (newDownY - downY);

                        }

                        return true;

                    }

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {

                        // An up without a valid pointer, for example after a refused down, is
                        // handled as a cancel, so it neither taps nor swipes.
                        boolean isUp = (action == MotionEvent.ACTION_UP);

                        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                            Logger.log(
                                4000,
                                LOG_TAG,
                                null,
                                "Unexpected ",
                                (isUp) ? "up" : "cancel",
                                " while active pointer invalid, processing as cancel"
                            );
                            isUp = false;
                        }

                        Logger.log(
                            3000,
                            LOG_TAG,
                            null,
                            "onTouch ",
                            isUp ? "up" : "cancel"
                        );

                        // The local downTime is the gesture start taken from the event and times
                        // the tap. The field this.downTime holds the last read event time and
                        // times the swipe check.
                        final long eventTime = event.getEventTime();
                        final long downTime = event.getDownTime();

                        try {
                            boolean tapped = false;
                            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();

                            if (isUp) {
                                // A tap needs a tap action, a press no longer than tapThreshold
                                // (300 ms by default) and an undisplaced window, so a drag that
                                // moved the window is never a tap.
                                if (tapAction != null && (eventTime - downTime) <= tapThreshold && lp.x == 0 && lp.y == 0) {
                                    tapAction.perform();
                                    tapped = true;
                                }
                            }

                            // A cancel, a tap, or a release that is not a swipe all fall back to
                            // recentering. For a tap at offset 0, recenter only re-enables
                            // touches, unless the message is animating out.
                            if (!isUp
                                || tapped
                                || !trySwipe((event.getEventTime() - this.downTime), lp)) {
                                recenter(lp);
                            }

                        } catch (Exception e) {
                            // Any failure while tapping, swiping or recentering ends the message:
                            // it fades out and, if still current, is dismissed through the
                            // manager.
                            Logger.log(
                                2000,
                                LOG_TAG,
                                e,
                                "Unable to recenter/swipe"
                            );
                            animateOut();
                            if (manager.getCurrentMessage() == InAppMessagePresenter.this) {
                                manager.dismissCurrent();
                            }
                        } finally {
                            // This runs for both up and cancel, so the next gesture starts from a
                            // clean state and the sampler holds only one zero sample.
                            activePointerId = MotionEvent.INVALID_POINTER_ID;
                            downX = 0; downY = 0;
                            dragX = 0; dragY = 0;
                            lockOffsetX = 0; lockOffsetY = 0;
                            rawX = 0; rawY = 0;
                            this.downTime = 0;

                            velocity.reset(0);
                        }

                    } // case ACTION_UP / ACTION_CANCEL

                    break;

                } // switch (action)

                return true; // Consume all touch events

            }

            /**
             * Decides on release whether to swipe out. The velocity must reach velocityThresholdPx
             * on an axis with a configured action, and the last move must be no more than
             * swipesTimeThreshold (100 ms by default) before the release. The window then animates
             * toward the bound it reaches first and that direction's action runs. Returns false,
             * so the caller recenters, when a condition fails or the bounds are empty.
             */
            private boolean trySwipe(long timeSinceMove, WindowManager.LayoutParams lp) {

                // yPos is flipped for bottom gravity, so both positions count right and down like
                // the bounds do.
                final int xPos = lp.x;
                final int yPos =
                    (
                        (lp.gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                        ? -lp.y
                        : lp.y
                    );

                velocity.computeVelocity();

                Logger.log(
                    4000,
                    LOG_TAG,
                    null,
                    "View drag release, evaluating for swipe, ",
                    "timeSincePositionUpdate: ",
                    Long.toString(timeSinceMove),
                    " X: ",
                    Float.toString(xPos),
                    " Y: ",
                    Float.toString(yPos),
                    " velX: ",
                    Float.toString(velocity.getVelocityX()),
                    " velY: ",
                    Float.toString(velocity.getVelocityY())
                );

                updateDragBounds();
                if (bounds.isEmpty()) {
                    return false;
                }

                float velX = velocity.getVelocityX();
                float velY = velocity.getVelocityY();

                // An axis lock also applies to velocity: the other axis' velocity is dropped.
                if (lockOffsetX != 0) {
                    velY = 0;
                } else if (lockOffsetY != 0) {
                    velX = 0;
                }

                boolean matchedH = (velX < 0 && swipeActions.get("swipeLeft") != null)
                                || (velX > 0 && swipeActions.get("swipeRight") != null);
                boolean matchedV = (velY < 0 && swipeActions.get("swipeUp") != null)
                                || (velY > 0 && swipeActions.get("swipeDown") != null);

                final float absVelX = Math.abs(velX);
                final float absVelY = Math.abs(velY);

                // !(abs < threshold) means at least the threshold; either matched axis reaching it
                // triggers the swipe.
                if ((matchedH && !(absVelX < velocityThresholdPx))
                    || (matchedV && !(absVelY < velocityThresholdPx))) {

                    // The sampler measures back from its last sample, so a finger that paused
                    // before lifting still shows its earlier speed; a gap longer than
                    // swipesTimeThreshold rules out the swipe instead.
                    if (timeSinceMove > swipesTimeThreshold) {
                        Logger.log(
                            DeviceUtil.isEmulator()
                                ? 2000
                                : 3000,
                            LOG_TAG,
                            null,
                            "Will recenter instead of swipe animation, ms between last movement and 'release' : ",
                            Long.toString(timeSinceMove),
                            " ms. If using an emulator, try physically clicking & releasing the mouse/trackpad."
                        );
                        return false;
                    }

                    Logger.log(3000, LOG_TAG, null, "View swipe");

                    // The distance to the bound in the direction of travel, floored at 0 for a
                    // window already past it.
                    final float distToRight = Math.max(0f, (velX >= 0 ? bounds.right - xPos  : xPos - bounds.left));
                    final float distToBottom = Math.max(0f, (velY >= 0 ? bounds.bottom - yPos : yPos - bounds.top));

                    final String direction;

                    float duration;
                    // Time in seconds for each axis to reach its bound at its speed. An axis that
                    // is not matched or not moving keeps Float.MAX_VALUE and cannot win. The
                    // smaller time picks the direction: velX 2000 px/s at xPos 40 with
                    // bounds.right 1040 gives 1000 / 2000 = 0.5 s and "swipeRight".
                    float durationX = Float.MAX_VALUE;
                    if (absVelX != 0 && matchedH) {
                        durationX = distToRight / absVelX;
                    }

                    float durationY = Float.MAX_VALUE;
                    if (absVelY != 0 && matchedV) {
                        durationY = distToBottom / absVelY;
                    }

                    // Ties go to the horizontal direction.
                    if (durationX <= durationY) {
                        duration = durationX;
                        direction = (velX < 0)
                            ? "swipeLeft"
                            : "swipeRight";
                    } else {
                        duration = durationY;
                        direction = (velY < 0)
                            ? "swipeUp"
                            : "swipeDown";
                    }

                    // Each matched axis travels at its own speed for the chosen time, so the
                    // window moves diagonally when both axes matched; the offsets are in pixels.
                    final float newPositionOffsetX = matchedH ? velX * duration : 0;
                    final float newPositionOffsetY = matchedV ? velY * duration : 0;

                    final float opacityStart = container.getAlpha();

                    if (duration > animDuration) {
                        duration = animDuration;
                    }

                    // Set before the animation starts, so recenter and perform treat the view as
                    // leaving; disabling blocks further touches.
                    animatingOut = true;

                    if (animator != null) {
                        animator.cancel();
                    }
                    setEnabled(false);

                    // Progress runs from 0 to 1 over the duration converted from seconds to ms.
                    // Each update moves the window along the offsets and fades it from its
                    // starting opacity to 0.
                    animator = ValueAnimator.ofFloat(0, 1);
                    animator.setDuration((long) (duration * 1000f));
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            try {
                                float ratio = (float) animation.getAnimatedValue();

                                WindowManager.LayoutParams lp = (WindowManager.LayoutParams)getLayoutParams();
                                lp.x = (int)(xPos + (newPositionOffsetX * ratio));
                                final int posY = (int)(yPos + (newPositionOffsetY * ratio));
                                // Converted back to the window's own y direction for bottom
                                // gravity.
                                lp.y = ((lp.gravity & Gravity.BOTTOM) == Gravity.BOTTOM) ? -posY : posY;
                                windowManager.updateViewLayout(InAppMessageView.this, lp);

                                container.setAlpha(opacityStart * (1 - ratio));
                            } catch (Exception e) {
                                Logger.log(
                                    2000,
                                    LOG_TAG,
                                    null,
                                    "Unable to animate swipe, couldn't update window position"
                                );
                                // A failed update cancels the animation; ValueAnimator calls
                                // onAnimationEnd after a cancel, so removal and the action still
                                // run.
                                animation.cancel();
                            }
                        }
                    });
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Logger.log(4000, LOG_TAG, null, "Swiped ", direction);

                            // The window is removed and the manager informed before the swipe's
                            // action runs; if that action hides, animateOut returns at once
                            // because animatingOut is already set.
                            removeFromWindow(false);

                            if (manager.getCurrentMessage() == InAppMessagePresenter.this) {
                                manager.dismissCurrent();
                            }

                            final InAppMessageAction action = swipeActions.get(direction);
                            if (action != null) {
                                action.perform();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    animator.start();

                    return true;
                }

                return false;
            }

            /**
             * Animates the window offset back to 0 over swipesResetAnimDuration and re-enables
             * touches at the end. A view already at 0 is re-enabled at once unless it is animating out.
             */
            private void recenter(WindowManager.LayoutParams lp) {
                // The offsets are kept as stored in lp, without the bottom-gravity flip, because
                // both are only scaled toward 0.
                final int xPos = lp.x;
                final int yPos = lp.y;

                // Already at rest, so there is nothing to animate: touches are re-enabled unless
                // the view is leaving.
                if (xPos == 0 && yPos == 0) {
                    if (!animatingOut) {
                        setEnabled(true);
                    }
                    return;
                }

                Logger.log(3000, LOG_TAG, null, "View recenter");

                if (animator != null) {
                    animator.cancel();
                }
                setEnabled(false);

                // Progress 1 → 0 scales the starting offset down to rest over
                // swipesResetAnimDuration (300 ms by default).
                animator = ValueAnimator.ofFloat(1f, 0f);
                animator.setDuration(swipesResetAnimDuration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        try {
                            WindowManager.LayoutParams lp = (WindowManager.LayoutParams)getLayoutParams();
                            lp.x = (int) (xPos * (float) animation.getAnimatedValue());
                            lp.y = (int) (yPos * (float) animation.getAnimatedValue());
                            windowManager.updateViewLayout(InAppMessageView.this, lp);

                            // While the view is leaving, the fade-out controls opacity, so the
                            // drag-based alpha is not applied.
                            if (!animatingOut) {
                                updateAlpha(lp);
                            }
                        } catch (Exception e) {
                            Logger.log(
                                2000,
                                LOG_TAG,
                                null,
                                "Unable to recenter, couldn't update window position"
                            );
                            animation.cancel();
                        }
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Touches return only once the window is back at rest, and never for a
                        // view that is leaving.
                        if (!animatingOut) {
                            setEnabled(true);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.start();

            }

        }

        // Dependencies

        private final WindowManager windowManager;
        /**
         * Metrics of the default display; createButton also uses them for its dp sizes.
         */
        private final DisplayMetrics metrics;

        private final WeakReference<Activity> activityRef;

        // UI

        private final LinearLayout container;

        /**
         * Filled on attach, and the size also on each layout pass; updateDragBounds and
         * ACTION_DOWN read them.
         */
        private final Rect visibleFrame;
        private final Point displaySize;

        /**
         * A single animator shared by swipe and recenter; each cancels the previous one before
         * replacing it.
         */
        private ValueAnimator animator;
        /**
         * A link waiting for the fade-out to end; set by InAppMessageAction.perform and cleared
         * once opened.
         */
        private String pendingUrl;
        private boolean animatingOut;

        /**
         * Pixel forms of the presenter's swipe settings; 0 turns axis lock or keep hold off,
         * because both checks require a positive value.
         */
        private final int axisLockPx, keepHoldPx;
        private final int velocityThresholdPx;

    }

    /**
     * Builds a presenter for the given InAppCampaign message, according to configured setting.
     * Call this on the main thread.
     *
     * @param campaign to present
     * @throws NullPointerException if message is null
     */
    InAppMessagePresenter(Campaign.InAppCampaign campaign) {

        // The three dependencies come from DependencyManager accessors as they stand; config
        // supplies app-level overrides, and the campaign data is read afterwards.
        final ConfigStore config = DependencyManager.getUserComponent();
        tracker = DependencyManager.getGlobalComponent();
        manager = DependencyManager.getNetworkComponent();

        message = campaign;
        final JSONObject data = campaign.getData();

        Integer tmpInt;
        Double tmpDbl;
        String tmpStr;
        Boolean tmpBool;

        // Defaults: durations in ms, sizes in dp, colors as ARGB ints. Config values come next,
        // then campaign data, each replacing a default only when its key is present and parses.
        animDuration = 300;
        this.position = "top";
        heightMin = 44;
        widthMin = 44;
        paddingHorizontal = marginHorizontal = 10;
        paddingVertical = marginVertical = 10;
        backgroundColor = Color.BLACK;
        cornerRadius = 0;
        borderWidth = 0;
        borderColor = Color.WHITE;
        buttonsSpacing = 10;
        buttonsHeightMin = 36;
        buttonsWidthMin = 108;
        buttonsWidthStrict = true;

        swipesAxisLockThreshold = 10;
        swipesKeepHoldThreshold = 20;
        swipesTimeThreshold = 100;
        swipesVelocityThreshold = 500;
        swipesResetAnimDuration = 300;

        tapThreshold = 300; // ms

        // Switches for carrying opacity across Activities, reading raw coordinates, and the two
        // sources of drag bounds; config can turn each off.
        uiAnimAcrossActivities = true;
        uiUseRawCoords = true;
        uiUseDisplayFrame = true;
        uiUseDisplaySize = true;

        velMaxSamples = 20;
        velLookbackInterval = 100; // ms

        // Config and campaign durations are given in seconds and stored in ms, so tapThreshold
        // 0.25 becomes 250.
        tmpDbl = config.doubleForKey("tapThreshold");
        if (tmpDbl != null) {
            this.tapThreshold = (long) (tmpDbl * 1000);
        }

        tmpBool = config.boolForKey("uiAnimAcrossActivities");
        if (tmpBool != null) {
            this.uiAnimAcrossActivities = tmpBool.booleanValue();
        }

        tmpBool = config.boolForKey("uiUseRawCoords");
        if (tmpBool != null) {
            this.uiUseRawCoords = tmpBool.booleanValue();
        }

        tmpBool = config.boolForKey("uiUseDisplayFrame");
        if (tmpBool != null) {
            this.uiUseDisplayFrame = tmpBool.booleanValue();
        }

        tmpBool = config.boolForKey("uiUseDisplaySize");
        if (tmpBool != null) {
            this.uiUseDisplaySize = tmpBool.booleanValue();
        }

        tmpInt = config.getInt("velMaxSamples");
        if (tmpInt != null) {
            this.velMaxSamples = (int) tmpInt;
        }

        // Converted from seconds and truncated to whole ms.
        tmpDbl = config.doubleForKey("velLookbackInterval");
        if (tmpDbl != null) {
            this.velLookbackInterval = (int) (tmpDbl * 1000);
        }

        tmpDbl = JSONUtil.getDouble(data, "animDuration");
        if (tmpDbl != null) {
            animDuration = (long) (tmpDbl * 1000);
        }

        // The position is lowercased with a fixed locale and accepted only if it is "bottom",
        // "center" or "top"; any other value keeps "top".
        tmpStr = JSONUtil.getString(data, "position");
        if (tmpStr != null) {
            tmpStr = tmpStr.toLowerCase(Constants.EN_US_POSIX_LOCALE);
            if (
                    "bottom".equals(tmpStr)
                ||  "center".equals(tmpStr)
                ||  "top".equals(tmpStr)
            ) {
                this.position = tmpStr;
            }
        }

        tmpInt = JSONUtil.getInteger(data, "heightMin");
        if (tmpInt != null) {
            heightMin = (int) tmpInt;
        }

        tmpInt = JSONUtil.getInteger(data, "widthMin");
        if (tmpInt != null) {
            widthMin = (int) tmpInt;
        }

        tmpInt = JSONUtil.getInteger(data, "marginHorizontal");
        if (tmpInt != null) {
            marginHorizontal = (int) tmpInt;
        }

        tmpInt = JSONUtil.getInteger(data, "marginVertical");
        if (tmpInt != null) {
            marginVertical = (int) tmpInt;
        }

        tmpInt = JSONUtil.getInteger(data, "paddingHorizontal");
        if (tmpInt != null) {
            paddingHorizontal = (int) tmpInt;
        }

        tmpInt = JSONUtil.getInteger(data, "paddingVertical");
        if (tmpInt != null) {
            paddingVertical = (int) tmpInt;
        }

        // An unparsable color string keeps the default instead of failing.
        tmpStr = JSONUtil.getString(data, "backgroundColor");
        if (tmpStr != null) {
            tmpInt = StringUtil.colorFromHexString(tmpStr);
            if (tmpInt != null) {
                backgroundColor = (int) tmpInt;
            }
        }

        tmpDbl = JSONUtil.getDouble(data, "cornerRadius");
        if (tmpDbl != null) {
            cornerRadius = (float) (double) tmpDbl;
        }

        tmpInt = JSONUtil.getInteger(data, "borderWidth");
        if (tmpInt != null) {
            borderWidth = (int) tmpInt;
        }

        tmpStr = JSONUtil.getString(data, "borderColor");
        if (tmpStr != null) {
            tmpInt = StringUtil.colorFromHexString(tmpStr);
            if (tmpInt != null) {
                borderColor = (int) tmpInt;
            }
        }

        // Button and swipe settings live in a nested "interactionSettings" object; without it all
        // their defaults stay.
        final JSONObject interactionSettings = JSONUtil.getJSONObject(data, "interactionSettings");
        if (interactionSettings != null) {

            tmpInt = JSONUtil.getInteger(interactionSettings, "buttonsHeightMin");
            if (tmpInt != null) {
                buttonsHeightMin = (int) tmpInt;
            }

            tmpInt = JSONUtil.getInteger(interactionSettings, "buttonsWidthMin");
            if (tmpInt != null) {
                buttonsWidthMin = (int) tmpInt;
            }

            tmpInt = JSONUtil.getInteger(interactionSettings, "buttonsSpacing");
            if (tmpInt != null) {
                buttonsSpacing = (int) tmpInt;
            }

            tmpBool = JSONUtil.getBoolean(interactionSettings, "buttonsWidthStrict");
            if (tmpBool != null) {
                buttonsWidthStrict = tmpBool.booleanValue();
            }

            tmpInt = JSONUtil.getInteger(interactionSettings, "swipesAxisLockThreshold");
            if (tmpInt != null) {
                // 0 turns the feature off
                this.swipesAxisLockThreshold = (int) tmpInt;
            }

            tmpInt = JSONUtil.getInteger(interactionSettings, "swipesKeepHoldThreshold");
            if (tmpInt != null) {
                // 0 turns the feature off
                this.swipesKeepHoldThreshold = (int) tmpInt;
            }

            tmpDbl = JSONUtil.getDouble(interactionSettings, "swipesTimeThreshold");
            if (tmpDbl != null) {
                this.swipesTimeThreshold = (long) (tmpDbl * 1000);
            }

            // In dp per second; the view converts it with dpToPx like a length.
            tmpInt = JSONUtil.getInteger(interactionSettings, "swipesVelocityThreshold");
            if (tmpInt != null) {
                this.swipesVelocityThreshold = (int) tmpInt;
            }

            tmpDbl = JSONUtil.getDouble(interactionSettings, "swipesResetAnimDuration");
            if (tmpDbl != null) {
                this.swipesResetAnimDuration = (long) (tmpDbl * 1000);
            }

        }

        // Set up reflective access to the private raw coordinates of MotionEvent, if enabled
        if (uiUseRawCoords) {
            // Resolves the MotionEvent members that readRawPosition uses. Any failure, including a
            // missing member or an unexpected return type, turns uiUseRawCoords off for this
            // presenter, and relative coordinates are used instead.
            try {

                nativePtrField = MotionEvent.class.getDeclaredField("mNativePtr");
                nativePtrField.setAccessible(true);
                // HISTORY_CURRENT is read once and passed as the history position in each raw-axis
                // call.
                Field historyCurrentField = MotionEvent.class.getDeclaredField("HISTORY_CURRENT");
                historyCurrentField.setAccessible(true);
                this.historyCurrent = historyCurrentField.getInt(null);

                // The native pointer is a long on newer platforms and an int on older ones
                try {
                    this.rawAxisValueMethod = MotionEvent.class.getDeclaredMethod("nativeGetRawAxisValue", long.class, int.class, int.class, int.class);
                } catch (NoSuchMethodException e) {
                    this.rawAxisValueMethod = MotionEvent.class.getDeclaredMethod("nativeGetRawAxisValue", int.class, int.class, int.class, int.class);
                }

                // Confirm we got a valid float returned, otherwise we don't actually support it
                if (this.rawAxisValueMethod.getReturnType() != float.class) {
                    throw new RuntimeException("Expected float class but found: " + rawAxisValueMethod.getReturnType());
                }
                rawAxisValueMethod.setAccessible(true);

            } catch (Exception e) {
                uiUseRawCoords = false;

                Logger.log(
                    4000,
                    LOG_TAG,
                    e,
                    "Unable to access private raw coords, falling back to public relative coords"
                );
            }
        }

    }

    /**
     * Show the message by creating a view if necessary, and adding it as a child of the top-most
     * Activity. Ignores calls if view is already displayed.
     * Call this from main thread.
     */
    void show() {
        // Does nothing without an app context or without an Activity from
        // Screen.scheduleTimeout(). A decor view not yet in a window postpones the work until it
        // is attached.
        SafetyUtil.assertOnMain();
        if (context == null) {
            return;
        }

        final Activity activity = Screen.scheduleTimeout();
        if (activity == null) {
            Logger.log(4000, LOG_TAG, null, "Unable to show/update view, no running activity yet");
            return;
        }

        final View decor = findDecorView(activity);
        if (decor == null) {
            SafetyUtil.assertFail(
                2000,
                "Unable to show/update view, no view for Activity: " + activity.toString(),
                null,
                false
            );
            return;
        }

        // Without an application-level window token the activity isn't attached to a window yet,
        // so wait for the decor view to be attached.
        if (decor.getApplicationWindowToken() == null) {
            Logger.log(4000, LOG_TAG, null, "Waiting for activity to attach to window");
            // A one-shot listener, removed on attach or detach. On attach it checks again that
            // this presenter is still current and that the attached decor belongs to the Activity
            // now returned, since either may have changed while waiting.
            decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);

                    // Only continue if this is still the current message
                    if (manager.getCurrentMessage() != InAppMessagePresenter.this) {
                        return;
                    }

                    Activity activity = Screen.scheduleTimeout();
                    if (activity != null && v == findDecorView(activity)) {
                        updateView(activity);
                    }
                }
                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                }
            });

        } else {
            // updateView returns early when the view is already shown in this Activity, so
            // repeated show calls change nothing.
            updateView(activity);
        }
    }

    /**
     * Dismiss the view from whichever Activity it's currently attached to.
     * Call this from main thread.
     *
     * @param animated true if the dismissal should be animated, false if immediate
     */
    void dismiss(boolean animated) {
        // Clearing currentView at once lets the next show build a fresh view while this one may
        // still be fading out.
        SafetyUtil.assertOnMain();
        if (currentView == null) {
            return;
        }
        currentView.removeFromWindow(animated);
        currentView = null;
    }

    /**
     * Completely clean up In-App campaign message views for the given Activity.
     * Call this from main thread.
     *
     * @param activity the Activity whose message view is removed
     */
    static void clearForActivity(Activity activity) {

        // Works from the decor tag rather than currentView, so it removes whichever view this
        // Activity holds.
        SafetyUtil.assertOnMain();

        View decorView = findDecorView(activity);
        if (decorView != null) {
            final Object o = decorView.getTag(ResourceIds2.LayoutIds.melvalor_in_app_message);
            if (o != null) {
                // A tag of another type is only logged and left in place.
                if (!(o instanceof InAppMessageView)) {
                    Logger.log(
                        2000,
                        LOG_TAG,
                        null,
                        "Unexpectedly found as tag on Activity: " + o
                    );
                } else {
                    final InAppMessageView v = (InAppMessageView) o;
                    // removeFromWindow clears the tag only on its own Activity's decor, so a
                    // mismatched tag is cleared here explicitly.
                    if (v.activityRef.get() != activity) {
                        Logger.log(
                            2000,
                            LOG_TAG,
                            null,
                            "Unexpectedly found Activity mismatch on tag"
                        );
                        decorView.setTag(ResourceIds2.LayoutIds.melvalor_in_app_message, null);
                    }
                    // Removal is immediate, with no fade-out.
                    v.removeFromWindow(false);
                }
            }
        }
    }

    // Implementation Details

    /**
     * Creates a new view and adds it as a child of the top-most Activity.
     *
     * @param activity reference to the current activity
     */
    private void updateView(final Activity activity) {

        if (context == null) {
            return;
        }

        final WindowManager wm = activity.getWindowManager();
        if (wm == null) {
            SafetyUtil.assertFail(
                2000,
                "Unable to update view, windowManager null, activity: " + activity.toString(),
                null,
                false
            );
            return;
        }

        float prevOpacity = 0;
        if (currentView != null) {

            // Same Activity and still attached: nothing to do. A view in another Activity, or one
            // that was detached, is replaced.
            if (currentView.activityRef.get() == activity
                && currentView.getParent() != null) {
                return;
            }

            // Carrying the opacity lets the new view resume the fade-in where the old one stood:
            // 0.6 carried over gives a 120 ms fade with the default 300 ms.
            if (uiAnimAcrossActivities) {
                prevOpacity = currentView.container.getAlpha();
            }

            // Remove any view from a previous activity
            dismiss(true);
        }

        final InAppMessageView view;
        try {
            // If construction throws, the log and the manager dismissal happen only while this
            // presenter is still current; otherwise the failure is dropped silently.
            view = new InAppMessageView(context, wm, prevOpacity, activity);
        } catch (SafetyUtil.ConstructionException e) {
            // Only dismiss if this is still the current presenter
            if (manager.getCurrentMessage() == this) {
                Logger.log(
                    1000,
                    LOG_TAG,
                    e,
                    "Unable to parse view"
                );
                manager.dismissCurrent();
            }
            return;
        }

        // currentView is set before addToWindow, so a view whose add failed is still referenced
        // for a later dismiss.
        currentView = view;
        view.addToWindow();

    }

    /**
     * Gets the decor view, or top-most View, of the given Activity.
     *
     * @param activity the Activity to look up
     * @return the Activity's top-most/decor View, or null if activity has no window
     */
    private static View findDecorView(final Activity activity) {

        // Null when the Activity has no window; every caller treats that as nothing to show, tag
        // or clear.
        return (
            activity.getWindow() == null
            ? null
            : activity.getWindow().getDecorView()
        );

    }

    /**
     * @param metrics display metrics to convert with
     * @param dp density pixels
     * @return corresponding pixels in integer form given the current displayMetrics settings
     */
    private static int dpToPx(DisplayMetrics metrics, float dp) {
        // applyDimension returns a float, and the cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * @param gravity e.g. "center", "left"/"start", "right"/"end"
     * @return Corresponding android.view.Gravity constant(s), or prevValue if constant isn't supported
     */
    private static int parseGravity(String gravity, int prevValue) {
        // Lowercased with a fixed locale so matching does not depend on the device language; every
        // value except "center" also centers vertically. Null or unknown input is logged and
        // prevValue is returned.
        if (gravity != null) {
            gravity = gravity.toLowerCase(Constants.EN_US_POSIX_LOCALE);

            switch (gravity) {
                case "center": return Gravity.CENTER;
                case "end": return Gravity.CENTER_VERTICAL | Gravity.END;
                case "left": return Gravity.CENTER_VERTICAL | Gravity.LEFT;
                case "right": return Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                case "start": return Gravity.CENTER_VERTICAL | Gravity.START;
            }
        }

        Logger.log(
            2000,
            LOG_TAG,
            null,
            "Gravity/Alignment not supported: ",
            gravity
        );

        return prevValue;
    }

    /**
     * @param context used to resolve the text appearance style
     * @param textStyle "large", "medium" or "small"
     * @return the text size in sp of the corresponding text appearance, or null if it isn't obtainable
     */
    private static Float parseTextSize(Context context, String textStyle) {
        // Maps the style name to a platform TextAppearance and reads its textSize attribute as a
        // string. Only an "sp" value is used: "14.0sp" gives 14.0, which setTextSize applies in
        // sp. Any other unit, a parse failure or an unknown name is logged and gives null.
        int styleId = 0;
        if (textStyle != null) {
            textStyle = textStyle.toLowerCase(Constants.EN_US_POSIX_LOCALE);

            switch (textStyle) {
                case "large": {
                    styleId = android.R.style.TextAppearance_Large;
                    break;
                }
                case "medium": {
                    styleId = android.R.style.TextAppearance_Medium;
                    break;
                }
                case "small": {
                    styleId = android.R.style.TextAppearance_Small;
                    break;
                }
            }
        }

        if (styleId != 0) {
            final int[] attrs = new int[] { android.R.attr.textSize };
            TypedArray ta = null;
            try {
                ta = context.obtainStyledAttributes(styleId, attrs);
                if (ta.length() != 0) {
                    final String sp = ta.getString(0);
                    // At least three characters, so something comes before "sp".
                    if (sp != null && sp.length() >= 3 && sp.endsWith("sp")) {
                        return Float.parseFloat(
                            sp.substring(
                                0,
                                sp.length() - 2
                            )
                        );
                    }
                }
            } catch (Exception e) {
                // Fall through to last block of handling
            } finally {
                // The TypedArray is recycled in every case, including after an exception.
                if (ta != null) {
                    ta.recycle();
                }
            }
        }

        Logger.log(
            2000,
            LOG_TAG,
            null,
            "Style not obtainable: ",
            textStyle
        );

        return null;
    }

    /**
     * A Button that, after normal measuring, adds MEASURED_STATE_TOO_SMALL to its measured width
     * when any line was ellipsized, so the parent can see the text did not fit.
     */
    static class EllipsizeAwareButton extends Button {

        private EllipsizeAwareButton(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            Layout layout = getLayout();
            if (layout != null) {
                for (int i = 0; i < layout.getLineCount(); i++) {
                    int lineCount = layout.getEllipsisCount(i);
                    if (lineCount > 0) {
                        // Keep the existing measured state flags and mark the width as too small
                        int measuredWidth = getMeasuredWidthAndState();
                        measuredWidth = (measuredWidth | MEASURED_STATE_TOO_SMALL);
                        setMeasuredDimension(measuredWidth, getMeasuredHeightAndState());
                        return;
                    }
                }
            }
        }

    }

    /**
     * Uses the same measuring rule as EllipsizeAwareButton, for the title and body text views.
     */
    static class EllipsizeAwareTextView extends TextView {

        private EllipsizeAwareTextView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            Layout layout = getLayout();
            if (layout != null) {
                for (int i = 0; i < layout.getLineCount(); i++) {
                    int lineCount = layout.getEllipsisCount(i);
                    if (lineCount > 0) {
                        // Keep the existing measured state flags and mark the width as too small
                        int measuredWidth = getMeasuredWidthAndState();
                        measuredWidth = (measuredWidth | MEASURED_STATE_TOO_SMALL);
                        setMeasuredDimension(measuredWidth, getMeasuredHeightAndState());
                        return;
                    }
                }
            }
        }

    }

    /**
     * Keeps a fixed-size window of (time, x, y) samples of the drag offset; the velocity is the
     * change between the newest sample and the oldest one within the lookback, per second.
     */
    static class VelocitySampler {

        /**
         * Parallel arrays ordered by insertion, oldest first; count is the number of entries in
         * use and stays at least 1 once reset has run.
         */
        private long[] timestamps;
        private float[] xs, ys;
        private int count;
        private int lookbackMs;

        private float velocityX, velocityY;

        /**
         * Initializes a new sampler, starting with a first empty starting point
         * @param startTimestamp first timestamp in milliseconds
         * @param maxSamples maximum number of samples kept, 20 if not positive
         * @param lookback in milliseconds, 100 if not positive
         */
        private VelocitySampler(long startTimestamp, int maxSamples, int lookback) {
            if (maxSamples <= 0) {
                maxSamples = 20;
            }

            lookbackMs = (lookback > 0) ? lookback : 100;

            timestamps = new long[maxSamples];
            xs = new float[maxSamples];
            ys = new float[maxSamples];

            velocityX = 0;
            velocityY = 0;

            reset(startTimestamp);
        }

        /**
         * Restarts with a single sample at offset 0, so the first velocity is measured from the
         * gesture's start.
         */
        private void reset(long startTimestamp) {
            timestamps[0] = startTimestamp;
            xs[0] = 0;
            ys[0] = 0;
            count = 1;
        }

        /**
         * When full, the oldest entry is dropped by shifting every array left by one; with 20
         * slots the 21st sample evicts the first.
         */
        private void addSample(long timestamp, float x, float y) {
            if (count == timestamps.length) {
                System.arraycopy(timestamps, 1, timestamps, 0, count - 1);
                System.arraycopy(xs, 1, xs, 0, count - 1);
                System.arraycopy(ys, 1, ys, 0, count - 1);

                count--;
            }

            timestamps[count] = timestamp;
            xs[count] = x;
            ys[count] = y;
            count++;
        }

        /**
         * Example with a 100 ms lookback and samples at 0, 50, 100, 150 and 200: the scan stops at
         * 50 (200 − 50 > 100), steps forward to 100, and the velocity is (x at 200 − x at 100) /
         * 0.1 s.
         */
        private void computeVelocity() {
            long lastStamp = timestamps[count - 1];
            int firstSampleIndex;

            // With one sample, or when the first and last samples share a timestamp, the velocity
            // is zero instead of a division by zero.
            if (count < 2 || timestamps[0] == lastStamp) {
                velocityX = 0;
                velocityY = 0;
                return;
            }

            // If every sample is within the lookback, the loop ends at -1, and the step below
            // moves to index 0, whose timestamp differs from the last by the check above.
            for (firstSampleIndex = count - 2; firstSampleIndex >= 0; --firstSampleIndex) {
                if (lastStamp - timestamps[firstSampleIndex] > lookbackMs) {
                    break;
                }
            }

            // Use the oldest sample within the lookback, unless it shares the last timestamp
            if (timestamps[firstSampleIndex + 1] != lastStamp) {
                ++firstSampleIndex;
            }

            final float elapsed = (lastStamp - timestamps[firstSampleIndex]) / 1000f;

            velocityX = (xs[count - 1] - xs[firstSampleIndex]) / elapsed;
            velocityY = (ys[count - 1] - ys[firstSampleIndex]) / elapsed;
        }

        private float getVelocityX() {
            return velocityX;
        }

        private float getVelocityY() {
            return velocityY;
        }

    }

    // Dependencies

    private Context context = DependencyManager.getAppContext();
    /**
     * tracker receives impressions, clickthroughs, dismissals and custom actions; manager reports
     * the current message and dismisses it.
     */
    private CampaignTracker tracker;
    private InAppMessageManager manager;

    // Config

    final Campaign.InAppCampaign message;

    // Whether the impression of this message has been tracked
    private boolean impressionTracked;

    /**
     * The fade duration in ms; animateIn and animateOut scale it by how much the opacity has to
     * change.
     */
    private long animDuration;

    /**
     * Sizes below are in dp and colors are ARGB ints; the view converts the sizes to pixels when
     * it is built.
     */
    private String position;
    private int heightMin, widthMin;
    private int paddingHorizontal, paddingVertical;
    private int marginHorizontal, marginVertical;
    private int backgroundColor;
    private float cornerRadius;
    private int borderWidth;
    private int borderColor;

    private int buttonsSpacing;
    private int buttonsHeightMin;
    private int buttonsWidthMin;
    private boolean buttonsWidthStrict;

    /**
     * Swipe settings: thresholds in dp (the velocity in dp per second), the time threshold and
     * reset duration in ms.
     */
    private int swipesAxisLockThreshold;
    private int swipesKeepHoldThreshold;
    private long swipesTimeThreshold;
    private int swipesVelocityThreshold;
    private long swipesResetAnimDuration;
    /**
     * The longest press, in ms, that still counts as a tap on the message.
     */
    private long tapThreshold;

    /**
     * When true, a view recreated for a new Activity starts at the previous view's opacity.
     */
    private boolean uiAnimAcrossActivities;

    /**
     * Turned off when the reflection setup or any raw read fails; the three members below are used
     * only while it is on.
     */
    private boolean uiUseRawCoords;
    private Field nativePtrField;
    private int historyCurrent;
    private Method rawAxisValueMethod;
    private boolean uiUseDisplayFrame;
    private boolean uiUseDisplaySize;

    /**
     * Passed to VelocitySampler, which uses 20 samples or 100 ms instead of values that are not
     * positive.
     */
    private int velMaxSamples;
    private int velLookbackInterval;

    // UI

    private InAppMessageView currentView;

}
