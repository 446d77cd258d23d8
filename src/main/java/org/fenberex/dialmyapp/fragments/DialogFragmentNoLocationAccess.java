/*
 * Shows a themed dialog telling the user that location access is off, with a cancel button and an
 * enable button. The host activity must implement GpsEnableListener, which onAttach captures; the
 * enable button closes the dialog and then calls that listener. Texts, colors and sizes start from
 * the class defaults and are taken from the ARG_BUNDLE_CONFIG bundle when the arguments carry one,
 * with localized string resources as a fallback for missing texts. onCreateDialog removes the
 * window title so the inflated layout supplies the only header.
 */
package org.fenberex.dialmyapp.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import dalrolia.ClickTracker;
import dalrolia.R;

import org.fenberex.dialmyapp.util.StringsUtil;

public class DialogFragmentNoLocationAccess extends DialogFragment {

    /**
     * Color strings in the #RRGGBB form that Color.parseColor accepts.
     */
    public static final String DEFAULT_TITLE_BACKGROUND = "#EBEBEB";
    public static final String DEFAULT_TITLE_TEXT_COLOR = "#2D80C2";
    public static final String DEFAULT_TEXT_BACKGROUND = "#FFFFFF";
    public static final String DEFAULT_TEXT_COLOR = "#E7E7E7";
    public static final String DEFAULT_HORIZONTAL_LINE_COLOR = "#F1B520";
    public static final String DEFAULT_VERTICAL_LINE_COLOR = "#AAAAAA";
    public static final String DEFAULT_BUTTON_CANCEL_COLOR = "#7F7F7F";
    public static final String DEFAULT_BUTTONS_BACKGROUND = "#FFFFFF";
    public static final String DEFAULT_BUTTON_ENABLE_COLOR = "#1F1F1F";
    /**
     * The pressed-state background of both buttons always comes from this constant; config cannot
     * change it.
     */
    public static final String DEFAULT_BUTTONS_BACKGROUND_CLICKED = "#AAAAAA";

    /**
     * Callback the host activity must implement; enableGPS runs after the enable button has
     * cancelled the dialog.
     */
    public interface GpsEnableListener {
        void enableGPS();
    }

    private GpsEnableListener gpsListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException at attach time if the host activity does not implement
        // GpsEnableListener, so a wrong host fails early rather than on click.
        gpsListener = (GpsEnableListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dma_fragment_dialog_no_location_access, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each value starts at its default. Text values start null and stay null unless config or
        // a locale supplies them, which leaves the widget showing no text.
        String locale = null;
        String title = null;
        String button_cancel_text = null;
        String button_enable_text = null;
        String text = null;
        String titleBackground = DEFAULT_TITLE_BACKGROUND;
        String titleTextColor = DEFAULT_TITLE_TEXT_COLOR;
        String textBackground = DEFAULT_TEXT_BACKGROUND;
        String textTextColor = DEFAULT_TEXT_COLOR;
        String horizontalLineColor = DEFAULT_HORIZONTAL_LINE_COLOR;
        String verticalLineColor = DEFAULT_HORIZONTAL_LINE_COLOR;
        String button_cancel_background = DEFAULT_BUTTONS_BACKGROUND;
        String button_cancel_color = DEFAULT_BUTTON_CANCEL_COLOR;
        String button_enable_background = DEFAULT_BUTTONS_BACKGROUND;
        String button_enable_color = DEFAULT_BUTTON_ENABLE_COLOR;
        String name = null;
        // Sizes are in scaled pixels, applied below with COMPLEX_UNIT_SP, so 22 becomes 22sp.
        int titleTextSize = 22;
        int textTextSize = 22;
        int button_cancel_textsize = 22;
        int button_enable_textsize = 22;

        // Once the config bundle is present, every value is read from it with no fallback to the
        // defaults above. A missing color key yields null, which Color.parseColor cannot parse,
        // and a missing size key yields 0, so callers must fill every color and size key.
        if (getArguments() != null && getArguments().getBundle("ARG_BUNDLE_CONFIG") != null) {
            Bundle config = getArguments().getBundle("ARG_BUNDLE_CONFIG");

            locale = config.getString("locale");
            name = config.getString("map-profile");

            title = config.getString("map-popup-loc-access-disabled-text");
            titleBackground = config.getString("map-popup-title-background");
            titleTextColor = config.getString("map-popup-title-color");
            titleTextSize = config.getInt("map-popup-title-size");

            text = config.getString("map-popup-need-access-to-loc-text");
            textBackground = config.getString("map-popup-text-background");
            textTextColor = config.getString("map-popup-text-color");
            textTextSize = config.getInt("map-popup-text-size");

            horizontalLineColor = config.getString("map-popup-hor-line-color");
            verticalLineColor = config.getString("map-popup-ver-line-color");

            button_cancel_text = config.getString("map-popup-button-cancel-text");
            button_cancel_background = config.getString("map-popup-button-cancel-background");
            button_cancel_color = config.getString("map-popup-button-cancel-color");
            button_cancel_textsize = config.getInt("map-popup-button-cancel-size");

            button_enable_text = config.getString("map-popup-button-enable-text");
            button_enable_background = config.getString("map-popup-button-enable-background");
            button_enable_color = config.getString("map-popup-button-enable-color");
            button_enable_textsize = config.getInt("map-popup-button-enable-size");

            // The resource text is used only when config gave no text and a locale is known. For
            // example, a null title with a locale set loads the title resource in that locale,
            // while a null locale leaves the title null.
            if (text == null && locale != null) {
                text = StringsUtil.getStringByLocale(getActivity(), R.string.fragment_dialog_no_location_access_text, locale);
            }

            if (title == null && locale != null) {
                title = StringsUtil.getStringByLocale(getActivity(), R.string.fragment_dialog_no_location_access_title, locale);
            }

            if (button_cancel_text == null && locale != null) {
                button_cancel_text = StringsUtil.getStringByLocale(getActivity(), R.string.fragment_dialog_no_location_access_cancel, locale);
            }

            if (button_enable_text == null && locale != null) {
                button_enable_text = StringsUtil.getStringByLocale(getActivity(), R.string.fragment_dialog_no_location_access_enable, locale);
            }

        }

        // Falls back to the app name when config has no profile name or when no config was given.
        if (name == null) {
            name = getString(R.string.app_name);
        }

        LinearLayout title_wrapper = ((LinearLayout) view.findViewById(R.id.fragment_dialog_no_location_access_title_wrapper));
        title_wrapper.setBackgroundColor(Color.parseColor(titleBackground));
        TextView mTv = ((TextView) view.findViewById(R.id.fragment_dialog_no_location_access_title));
        mTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        mTv.setTextColor(Color.parseColor(titleTextColor));
        mTv.setText(title);

        LinearLayout text_wrapper = (LinearLayout) view.findViewById(R.id.fragment_dialog_no_location_access_text_wrapper);
        text_wrapper.setBackgroundColor(Color.parseColor(textBackground));
        TextView mTextView = (TextView) view.findViewById(R.id.fragment_dialog_no_location_access_text);
        mTextView.setText(text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textTextSize);
        mTextView.setTextColor(Color.parseColor(textTextColor));

        LinearLayout mHorLine = (LinearLayout) view.findViewById(R.id.fragment_dialog_no_location_horizontal_line);
        mHorLine.setBackgroundColor(Color.parseColor(horizontalLineColor));

        LinearLayout mVerLine = (LinearLayout) view.findViewById(R.id.fragment_dialog_no_location_vertical_line);
        mVerLine.setBackgroundColor(Color.parseColor(verticalLineColor));

        Button button_cancel = (Button) view.findViewById(R.id.fragment_dialog_no_location_access_cancel);
        // Order matters: StateListDrawable uses the first entry that matches. The pressed color
        // must therefore come before the WILD_CARD entry, which matches every state and would
        // otherwise hide it.
        StateListDrawable states_cancel = new StateListDrawable();
        states_cancel.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color
                .parseColor(DEFAULT_BUTTONS_BACKGROUND_CLICKED)));
        states_cancel.addState(StateSet.WILD_CARD, new ColorDrawable(Color.parseColor(button_cancel_background)));

        button_cancel.setBackgroundDrawable(states_cancel);
        button_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, button_cancel_textsize);
        button_cancel.setTextColor(Color.parseColor(button_cancel_color));
        button_cancel.setText(button_cancel_text);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // enter and exit are paired on both the normal and the throwing path, and the
                // throwable is rethrown after exit so the error still reaches the caller.
                ClickTracker.onClick_enter(v);
                try {
                    // Cancel only closes the dialog; the listener is not notified.
                    getDialog().cancel();
                    ClickTracker.onClick_exit();
                } catch (Throwable e) {
                    ClickTracker.onClick_exit();
                    throw e;
                }
            }
        });

        Button button_enable = (Button) view.findViewById(R.id.fragment_dialog_no_location_access_enable);
        StateListDrawable states_enable = new StateListDrawable();
        states_enable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color
                .parseColor(DEFAULT_BUTTONS_BACKGROUND_CLICKED)));
        states_enable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.parseColor(button_enable_background)));


        button_enable.setBackgroundDrawable(states_enable);
        button_enable.setTextSize(TypedValue.COMPLEX_UNIT_SP, button_enable_textsize);
        button_enable.setTextColor(Color.parseColor(button_enable_color));
        button_enable.setText(button_enable_text);
        button_enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onClick_enter(v);
                try {
                    // The dialog is closed first and then the host is asked to enable GPS, so if
                    // enableGPS throws, the dialog is already gone.
                    getDialog().cancel();
                    gpsListener.enableGPS();
                    ClickTracker.onClick_exit();
                } catch (Throwable e) {
                    ClickTracker.onClick_exit();
                    throw e;
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before any content view is set on the window. onCreateDialog
        // runs before the fragment puts its view into the dialog, so this is where the title can
        // still be removed.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
