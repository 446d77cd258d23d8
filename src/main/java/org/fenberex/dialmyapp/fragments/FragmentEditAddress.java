/*
 * Lets the user check and edit a street address and house number for a fixed map position, then
 * sends them back to the host activity. The arguments supply the initial address, city, number and
 * coordinates, plus an optional ARG_BUNDLE_CONFIG bundle that styles the screen and sets its
 * texts, with localized resources as a fallback. The host must implement SendPositionListener,
 * which onAttach captures; a click on the send button passes the current field texts and the
 * stored coordinates to that listener.
 */
package org.fenberex.dialmyapp.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dalrolia.ClickTracker;
import dalrolia.R;

import com.google.android.gms.maps.model.LatLng;

import org.fenberex.dialmyapp.ui.MapsButtonBackgroundCreator;
import org.fenberex.dialmyapp.util.KnownLocales;
import org.fenberex.dialmyapp.util.StringsUtil;

public class FragmentEditAddress extends Fragment implements View.OnClickListener {

    /**
     * Color strings for Color.parseColor; the eight-digit forms put the alpha byte first, so
     * #ff000000 is opaque black.
     */
    public static final String EDIT_ADDRESS_BACKGROUND_DEFAULT_VALUE = "#aaaaaa";
    public static final String EDIT_ADDRESS_NUMBER_TEXT_COLOR = "#ffffffff";
    public static final String EDIT_ADDRESS_NUMBER_EDITTEXT_COLOR = "#ff000000";
    public static final String EDIT_ADDRESS_ADDRESS_TEXT_COLOR = "#ffffffff";
    public static final String EDIT_ADDRESS_ADDRESS_EDITTEXT_COLOR = "#ff000000";

    /**
     * Argument keys that the creator of this fragment must use when filling its Bundle.
     */
    public static final String ARG_ADDRESS = "ARG_ADDRESS";
    public static final String ARG_NUMBER = "ARG_NUMBER";
    public static final String ARG_LAT = "ARG_LAT";
    public static final String ARG_LONG = "ARG_LONG";
    public static final String ARG_CITY = "ARG_CITY";
    public static final String ARG_BUNDLE_CONFIG = "ARG_BUNDLE_CONFIG";


    public interface SendPositionListener {
        void sendPosition(String address, String number, LatLng latLng);
    }

    private SendPositionListener sendPositionListener;

    private EditText addressEditText;
    private EditText numberEditText;
    /**
     * Set once from the arguments and never changed by editing, so the sent position is the one
     * passed in. A missing key gives 0.0, the value Bundle.getDouble returns by default.
     */
    private double latitude;
    private double longitude;
    private Button sendButton;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException at attach time if the host does not implement
        // SendPositionListener.
        sendPositionListener = (SendPositionListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dma_fragment_edit_address, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.fragment_edit_address_root);
        TextView addressTextView = (TextView) view.findViewById(R.id.fragment_edit_address_textview_street);
        addressEditText = (EditText) view.findViewById(R.id.fragment_edit_address_edittext_address);
        // Tints the field's background drawable white, drawing the color over its existing shape.
        addressEditText.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        TextView numberTextView = (TextView) view.findViewById(R.id.fragment_edit_address_textview_number);
        numberEditText = (EditText) view.findViewById(R.id.fragment_edit_address_edittext_number);
        numberEditText.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        String backgroundColor = EDIT_ADDRESS_BACKGROUND_DEFAULT_VALUE;
        String textTextColor = EDIT_ADDRESS_ADDRESS_TEXT_COLOR;
        String textNumberColor = EDIT_ADDRESS_NUMBER_TEXT_COLOR;
        String editTextAddressColor = EDIT_ADDRESS_ADDRESS_EDITTEXT_COLOR;
        String editTextNumberColor = EDIT_ADDRESS_NUMBER_EDITTEXT_COLOR;
        String buttonTextColor = "#FFFFFF";

        String locale = null;
        String sendPosition = null;
        String textAddressText = null;
        String textNumberText = null;
        // Stays null without config, in which case the layout's own button background is kept.
        StateListDrawable states = null;

        if (getArguments() != null) {
            String address = getArguments().getString(ARG_ADDRESS);
            String city = getArguments().getString(ARG_CITY);
            String number = getArguments().getString(ARG_NUMBER);
            // Address and city are joined for display, and string concatenation prints a missing
            // value as the word null: address Elm with no city shows "Elm, null".
            addressEditText.setText(address + ", " + city);
            numberEditText.setText(number);

            latitude = getArguments().getDouble(ARG_LAT);
            longitude = getArguments().getDouble(ARG_LONG);

            Bundle config = getArguments().getBundle(ARG_BUNDLE_CONFIG);
            if (config != null) {
                locale = config.getString("locale");

                String startColor = config.getString("map-button-start-color");
                String endColor = config.getString("map-button-end-color");
                // getFloat returns 0 when the key is absent, which gives a zero border width.
                float borderWidth = config.getFloat("map-button-border-width");
                String borderColor = config.getString("map-button-border-color");
                buttonTextColor = config.getString("map-button-text-color");

                states = MapsButtonBackgroundCreator.getMapsButtonBackground(borderWidth, borderColor, startColor, endColor);
                sendPosition = config.getString("map-button-text-send");
                // The localized resource is used only when config has no text and a locale is
                // given.
                if (sendPosition == null && locale != null) {
                    sendPosition = StringsUtil.getStringByLocale(getActivity(), R.string.activity_maps_send_position, locale);
                }

                // These config reads replace the defaults even when a key is missing, so each
                // color key must be present for Color.parseColor below to succeed.
                backgroundColor = config.getString("map-edit-background");
                textAddressText = config.getString("map-edit-street-text");
                if (textAddressText == null && locale != null) {
                    textAddressText = StringsUtil.getStringByLocale(getActivity(), R.string.fragment_edit_address_street, locale);
                }

                textTextColor = config.getString("map-edit-street-text-color");
                editTextAddressColor = config.getString("map-edit-street-edittext-color");

                textNumberText = config.getString("map-edit-number-text");
                if (textNumberText == null && locale != null) {
                    textNumberText = StringsUtil.getStringByLocale(getActivity(), R.string.fragment_edit_address_number, locale);
                }
                textNumberColor = config.getString("map-edit-number-text-color");
                editTextNumberColor = config.getString("map-edit-number-edittext-color");

            }
        }

        relativeLayout.setBackgroundColor(Color.parseColor(backgroundColor));

        addressTextView.setText(textAddressText);
        addressTextView.setTextColor(Color.parseColor(textTextColor));
        // Only the street label is right-aligned for right-to-left locales; the number label and
        // the edit fields keep their layout gravity.
        if (KnownLocales.listRtlLocales.contains(locale)) {
            addressTextView.setGravity(Gravity.RIGHT);
        }
        addressEditText.setTextColor(Color.parseColor(editTextAddressColor));

        numberTextView.setText(textNumberText);
        numberTextView.setTextColor(Color.parseColor(textNumberColor));
        numberEditText.setTextColor(Color.parseColor(editTextNumberColor));

        sendButton = (Button) view.findViewById(R.id.fragment_edit_address_send_location);
        sendButton.setOnClickListener(this);
        if (states != null)
            sendButton.setBackgroundDrawable(states);
        sendButton.setTextColor(Color.parseColor(buttonTextColor));

        // May be null when neither config text nor a locale is available, which leaves the button
        // without text.
        sendButton.setText(sendPosition);

    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick_enter(v);
        try {
            String address = null;
            // Reads the live field contents, so the user's edits are sent rather than the initial
            // arguments.
            if (addressEditText.getText() != null) {
                address = addressEditText.getText().toString();
            }

            String number = null;
            if (numberEditText.getText() != null) {
                number = numberEditText.getText().toString();
            }

            LatLng latLng = new LatLng(latitude, longitude);

            // exit runs on both paths, and any throwable is rethrown after it, so failures in the
            // listener still propagate.
            sendPositionListener.sendPosition(address, number, latLng);
            ClickTracker.onClick_exit();
        } catch (Throwable e) {
            ClickTracker.onClick_exit();
            throw e;
        }
    }
}
