package org.fenberex.dialmyapp.activities;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import dalrolia.DeviceIdentifiers;
import dalrolia.R;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.fragments.DialogFragmentNoLocationAccess;
import org.fenberex.dialmyapp.fragments.FragmentEditAddress;
import org.fenberex.dialmyapp.util.BitmapUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.IconManager;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.PositionManager;
import org.fenberex.dialmyapp.util.StringsUtil;

/**
 * Map screen for picking a position. Settings come from intent extras, and the chosen point is
 * sent as an ACTION_COORDINATES_SELECTED broadcast carrying a JSON string.
 */
public class MapsActivity extends AppAwareActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        FragmentEditAddress.SendPositionListener,
        DialogFragmentNoLocationAccess.GpsEnableListener {
    public static final String DEFAULT_ADDRESS_PANEL_COLOR = "#4DFFFFFF";
    public static final String DEFAULT_ADDRESS_COLOR = "#000000";
    public static final String DEFAULT_ADDRESS_CITY_COLOR = "#FFFFFF";
    private static final String EMPTY_TITLE_PROFILE = "EMPTY_TITLE_PROFILE";
    /**
     * Holds the fragment most recently put into a content container. Each MapsActivity creates a
     * fresh instance in onCreate and in onActivityResult.
     */
    public static SupportMapFragmentMapsActivity mapFragment = new SupportMapFragmentMapsActivity();
    private static final String JSON_DATA_LAT = "lat";
    private static final String JSON_DATA_LONG = "long";
    private static final String JSON_DATA_ID = "id";
    private static final String JSON_DATA_ADDRESS = "address";

    private GoogleMap googleMap;
    private GoogleApiClient apiClient;

    private String locale;
    private String sendButtonText;
    private String myLocationUrl;
    private String pinUrl;
    private String resolvingText;
    private String notResolvedText;
    private double fixedLatitude;
    private double fixedLongitude;
    private int mapType;
    private String buttonStartColor;
    private String buttonEndColor;
    private float buttonBorderWidth;
    private String buttonBorderColor;
    private String buttonTextColor;
    private String addressPanelColor;
    private String addressColor;
    private int addressTextSize;
    private String addressCityColor;
    private int cityTextSize;
    private Button sendButton;
    private String actionBarTitle;
    private String profileId;

    private IconManager iconManager2;

    private CompanyProfileManager companyProfileManager;

    private LatLng currentLatLng;
    private LatLng selectedLatLng;

    private ImageView mapPinView;
    private RelativeLayout stuffLayout;

    private Drawable editIcon;

    private PositionManager positionManager;

    private PositionManager.ProviderChangedListener providerListener;
    private Bundle intentExtras;
    private LocationManager locationManager;
    private boolean gpsEnablePending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dma_activity_maps);

        // Without extras, every setting keeps its field default (null or 0) and the action bar
        // profile is never applied.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intentExtras = getIntent().getExtras();
            locale = intentExtras.getString("locale");
            sendButtonText = intentExtras.getString("map-button-text-send");
            // The localized fallback is used only when the extra is missing and a locale was
            // given. Without a locale the text stays null.
            if (sendButtonText == null && locale != null)
                sendButtonText = StringsUtil.getStringByLocale(application, R.string.activity_maps_send_position, locale);

            pinUrl = intentExtras.getString("map-pin-url");

            myLocationUrl = intentExtras.getString("map-my-loc-url");
            resolvingText = intentExtras.getString("map-address-resolving-text");
            if (resolvingText == null && locale != null)
                resolvingText = StringsUtil.getStringByLocale(application, R.string.activity_maps_resolving_address, locale);
            notResolvedText = intentExtras.getString("map-address-not-resolved-text");
            if (notResolvedText == null && locale != null)
                notResolvedText = StringsUtil.getStringByLocale(application, R.string.activity_maps_not_resolved_address, locale);
            // 0 means "no fixed point". updateCameraToLocation uses the fixed point only when both
            // values are non-zero, so a point with latitude 0 or longitude 0 is ignored.
            fixedLatitude = intentExtras.getDouble("map-lat", 0);
            fixedLongitude = intentExtras.getDouble("map-long", 0);
            mapType = intentExtras.getInt("map-type", 1);
            buttonStartColor = intentExtras.getString("map-button-start-color");
            buttonEndColor = intentExtras.getString("map-button-end-color");
            buttonBorderWidth = intentExtras.getFloat("map-button-border-width");
            buttonBorderColor = intentExtras.getString("map-button-border-color");
            buttonTextColor = intentExtras.getString("map-button-text-color");
            addressPanelColor = intentExtras.getString("map-address-panel-color");
            addressColor = intentExtras.getString("map-address-color");
            addressTextSize = intentExtras.getInt("map-address-text-size");
            addressCityColor = intentExtras.getString("map-address-city-color");
            cityTextSize = intentExtras.getInt("map-address-city-text-size");

            profileId = intentExtras.getString("map-profile");
            actionBarTitle = intentExtras.getString("map-action-bar-title-edit-address");
            // Unlike the other texts, an empty title also falls back to the localized string.
            if (TextUtils.isEmpty(actionBarTitle) && locale != null)
                actionBarTitle = StringsUtil.getStringByLocale(application, R.string.activity_maps_edit_address, locale);
            applyActionBarProfile(profileId);
        }

        stuffLayout  = (RelativeLayout) findViewById(R.id.activity_maps_stuff);

        // Without Play services the overlay is hidden and the map is not added. onActivityResult
        // shows them again once the services become available.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            stuffLayout.setVisibility(View.GONE);
            showPlayServicesErrorDialog(status);
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, mapFragment = new SupportMapFragmentMapsActivity());
            fragmentTransaction.commit();
        }

        // The location client is built only after the permission is held. Otherwise it is built in
        // onRequestPermissionsResult, and onStart and onActivityResult skip it while it is null.
        if (!hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION))
            ActivityCompat.requestPermissions(MapsActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 126);
        else {
            apiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            apiClient.connect();
        }

        // Brings this activity back only after enableGPS sent the user to settings and the
        // provider is now on. The flag is cleared so that happens once. isLocationProviderEnabled
        // runs first on every change and updates the button or shows the dialog even when nothing
        // is pending.
        providerListener = new PositionManager.ProviderChangedListener() {
            @Override
            public void onProviderChanged(Intent intent) {
                if (isLocationProviderEnabled() && gpsEnablePending) {
                    gpsEnablePending = false;
                    Intent startActivityIntent = new Intent();
                    // REORDER_TO_FRONT brings the existing instance forward instead of stacking a
                    // new one.
                    startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityIntent.setClass(application, MapsActivity.class);
                    startActivity(startActivityIntent);
                }
            }
        };

        // Removed again in onDestroy.
        positionManager.addProviderChangeListener(providerListener);

        mapPinView = (ImageView) findViewById(R.id.map_pin);

        if (pinUrl != null) {
            // Scaling runs through application.execute, and the result is posted back to the UI
            // thread before it touches the view. bringToFront keeps the pin drawn above the map.
            iconManager2.getData(pinUrl, new ITypedCallback<Bitmap>() {
                @Override
                public void onSucceed(Bitmap bitmap) {
                    application.execute(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap resizedBitmap = BitmapUtils.getScaledBitmap(application, bitmap);
                            application.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mapPinView.setImageBitmap(resizedBitmap);
                                    mapPinView.bringToFront();
                                }
                            });
                        }
                    });
                }
            });
        } else {
            mapPinView.setImageResource(R.drawable.dma_map_pin);
            mapPinView.bringToFront();
        }

        editIcon = getResources().getDrawable(R.drawable.dma_ic_menu_edit);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // A single denial stops here and no client is built. An empty result array does not return
        // early.
        for (int grantResult : grantResults)
            if (grantResult == PackageManager.PERMISSION_DENIED)
                return;

        apiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        apiClient.connect();

        // The my-location layer is switched on only if the map already exists at this point.
        if (googleMap != null){
            googleMap.setMyLocationEnabled(true);
        }
    }

    public boolean hasPermission(String permission){
        return PermissionUtils.checkPermissionGranted(application.getApplicationContext(), permission);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    private void applyActionBarProfile(String profileId) {
        final ActionBar actionBar = getActionBar();
        if (actionBar!=null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
            actionBar.setBackgroundDrawable(colorDrawable);
            actionBar.setStackedBackgroundDrawable(colorDrawable);
            actionBar.setSplitBackgroundDrawable(colorDrawable);
            // The EMPTY_TITLE_PROFILE value skips the profile lookup, leaving a black bar with no
            // logo.
            if (!EMPTY_TITLE_PROFILE.equals(profileId)) {
                companyProfileManager.getProfile(profileId, new ITypedCallback<CompanyProfile>() {
                    @Override
                    public void onSucceed(CompanyProfile companyProfile) {
                        if (companyProfile.getLogo() != null) {
                            iconManager2.getData(companyProfile.getLogo(), new ITypedCallback<Bitmap>() {
                                @Override
                                public void onSucceed(final Bitmap bitmap) {
                                    // Action bar changes are posted to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Drawable drawableBitmap = new BitmapDrawable(getResources(), bitmap);
                                            actionBar.setIcon(drawableBitmap);
                                            // The title is the profile id, as in onBackPressed.
                                            actionBar.setTitle(profileId);
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        positionManager.removeProviderChangeListener(providerListener);
        super.onDestroy();
    }

    private void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the disconnect in onStop. There is no client until the permission has been
        // granted.
        if (isPlayServicesAvailable() && apiClient != null) {
            apiClient.connect();
        }
    }

    @Override
    public void onStop() {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles every request code, including 12 from both the Play services error dialog and
        // the connection resolution. Availability is checked again after either one.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status == ConnectionResult.SUCCESS) {
            if (apiClient != null) {
                apiClient.connect();
            }
            stuffLayout.setVisibility(View.VISIBLE);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, mapFragment = new SupportMapFragmentMapsActivity());
            // The result may arrive before the activity has resumed, when a plain commit can throw
            // because state was already saved.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            showPlayServicesErrorDialog(status);
        }
    }

    private void showPlayServicesErrorDialog(int errorCode) {
        Dialog dialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this, 12);
        if (dialog != null) {
            dialog.show();
            // Cancelling the error dialog closes the screen, since there is no map without Play
            // services.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    private boolean isPlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        return status == ConnectionResult.SUCCESS;
    }


    @Override
    public void onConnected(Bundle bundle) {
        // The last known location may be null. updateCameraToLocation ignores null.
        Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        updateCameraToLocation(location);

        LocationRequest request = new LocationRequest();
        // Requests an update every 500 ms. Each update goes through updateCameraToLocation.
        request.setInterval(500);
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                updateCameraToLocation(location);
            }
        });
    }

    private void updateCameraToLocation(Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // A fixed point replaces the device position, but a device fix is still needed to
            // trigger this. Example: map-lat 48.85 and map-long 2.35 put every update at that
            // point.
            if (fixedLatitude != 0 && fixedLongitude != 0) {
                lat = fixedLatitude;
                lon = fixedLongitude;
            }
            // The camera zooms (level 17) only on the first fix. Later fixes just update
            // currentLatLng and enable the send button.
            boolean zoom = currentLatLng == null;
            currentLatLng = new LatLng(lat, lon);
            sendButton.setEnabled(true);
            if (zoom) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, 17);
                googleMap.animateCamera(cameraUpdate);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only resolvable failures get a response. The resolution result comes back through
        // onActivityResult with request code 12.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(this, 12);
            } catch (IntentSender.SendIntentException e) {
                // Thrown if resolution's pending intent is canceled
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Has side effects. When GPS is off it greys out and disables the send button and shows the
     * no-location dialog on every call, passing the intent extras (null if there were none).
     */
    private boolean isLocationProviderEnabled() {
        boolean providerEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!providerEnabled) {
            sendButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            sendButton.setEnabled(false);
            sendButton.setClickable(false);
            DialogFragment dialog = new DialogFragmentNoLocationAccess();
            Bundle args = new Bundle();
            args.putBundle("ARG_BUNDLE_CONFIG", intentExtras);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), null);
        } else {
            sendButton.getBackground().setColorFilter(null);
            sendButton.setEnabled(true);
            sendButton.setClickable(true);
        }
        return providerEnabled;
    }

    // send the position and jump back (from edit address fragment)
    @Override
    public void sendPosition(String city, String street, LatLng position) {
        // A null position sends nothing and keeps the screen open.
        if(position == null) return;

        selectedLatLng = position;
        Intent intent = new Intent("ACTION_COORDINATES_SELECTED");
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_DATA_LAT, selectedLatLng.latitude);
            json.put(JSON_DATA_LONG, selectedLatLng.longitude);
            json.put(JSON_DATA_ID, DeviceIdentifiers.getDeviceId(application));
            // The address is "street, city", for example "Main St, Springfield". A street without
            // a city is dropped, and with no city the key is left out.
            if(city != null) {
                if(street != null) json.put(JSON_DATA_ADDRESS, street + ", " + city);
                else json.put(JSON_DATA_ADDRESS, city);
            }
            // onBackPressed runs only after the broadcast succeeds. If put throws, for example for
            // a NaN coordinate, nothing is sent and the screen stays.
            intent.putExtra("BUNDLE_COORDINATES", json.toString());
            sendBroadcast(intent);
            onBackPressed();
        } catch (JSONException ex) {
            BaseApplication.e(ex.getMessage());
        }
    }

    // request once more location enable (callback from the dialog which informs that location access is missing)
    @Override
    public void enableGPS(){
        // Read and cleared by providerListener once the provider is turned on.
        gpsEnablePending = true;
        openLocationSettings(MapsActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (stuffLayout != null) {
            stuffLayout.setVisibility(View.VISIBLE);
        }
        if (getActionBar() != null) {
            getActionBar().setTitle(profileId);
            getActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    public static class SupportMapFragmentMapsActivity extends SupportMapFragment {}

}
