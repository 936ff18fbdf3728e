/*
 * Application subclass whose onCreate runs once per process and does three things in a fixed
 * order. It stores the application context in StringDecoder, initializes the TrackingLib
 * singleton, and checks that init through the initialized flag and a stored key. Only if both
 * checks pass does it attach a TrackingForegroundListener to the ForegroundTracker singleton and
 * register that tracker for activity lifecycle callbacks. Last, it logs a Base64 digest of each
 * signing certificate, whether or not tracking started.
 */
package deli.real.camera;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import lib.tracking.ApiCallLog;
import lib.tracking.DevKeyHolder;
import lib.tracking.ForegroundTracker;
import lib.tracking.TrackingForegroundListener;
import lib.tracking.TrackingLib;
import lib.tracking.TrackingLog;
import lib.tracking.TrackingProperties;
import lib.util.text.codec.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored in a static field before any decode call in this method runs.
        StringDecoder.appContext = this.getApplicationContext();

        String initValue = StringDecoder.decode("w7M7m0u9v6vcb0JfB-f8h07b4eN-A4M1n3NeJ-k9F8b3");
        TrackingLib instance = TrackingLib.INSTANCE;
        // The second argument is passed as null; success is not returned here but read back from
        // the initialized flag just below.
        instance.init(initValue, null, this);
        TrackingLib appsFlyer = TrackingLib.INSTANCE;
        boolean proceed = true;
        // If init left the library uninitialized, only an error is logged; listener registration
        // is skipped, but the certificate logging after this block still runs.
        if (!appsFlyer.initialized) {
            TrackingLog.error("ERROR: AppsFlyer SDK is not initialized! The API call 'startTracking(Application)' must be called after the 'init(String, AppsFlyerConversionListener)' API method, which should be called on the Application's onCreate.");
        } else {
            ApiCallLog.getInstance().record("startTracking", new String[]{null});
            TrackingLog.info(String.format("Starting AppsFlyer Tracking: (v%s.%s)", "4.9.0", "184"), true);
            TrackingLog.info("Build Number: 184", true);
            // Loads the stored properties so that the key lookup below can read AppsFlyerKey from
            // values.
            TrackingProperties.INSTANCE.load(getApplicationContext());
            if (!TextUtils.isEmpty(null)) {
                TrackingProperties.INSTANCE.values.put("AppsFlyerKey", null);
                DevKeyHolder.setKey(null);
            } else if (TextUtils.isEmpty((String) TrackingProperties.INSTANCE.values.get("AppsFlyerKey"))) {
                TrackingLog.error("ERROR: AppsFlyer SDK is not initialized! You must provide AppsFlyer Dev-Key either in the 'init' API method (should be called on Application's onCreate),or in the startTracking API method (should be called on Activity's onCreate).");
                // Clearing proceed skips the listener setup when no key is stored, leaving
                // foregroundListener null.
                proceed = false;
            }
            if (proceed) {
                TrackingProperties.INSTANCE.load(getApplicationContext());
                // The null check makes this setup happen at most once per TrackingLib instance; a
                // later call that finds a listener already set registers nothing new.
                if (appsFlyer.foregroundListener == null) {
                    // Lazily creates the ForegroundTracker singleton when no instance exists yet,
                    // otherwise reuses it.
                    ForegroundTracker foreground = ForegroundTracker.instance == null ? ForegroundTracker.instance = new ForegroundTracker() : ForegroundTracker.instance;
                    appsFlyer.foregroundListener = new TrackingForegroundListener(appsFlyer);
                    ForegroundTracker foreground2 = ForegroundTracker.instance;
                    if (foreground2 != null) {
                        foreground2.listener = appsFlyer.foregroundListener;
                        // The listener field is set on the line before, so it is already in place
                        // when the tracker starts receiving lifecycle callbacks.
                        registerActivityLifecycleCallbacks(ForegroundTracker.instance);
                    } else {
                        throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameter init/get");
                    }
                }
            }
        }
        // Logs a Base64 digest of each signing certificate of this package
        try {
            // Without GET_SIGNATURES info.signatures is null and the loop
            // throws a NullPointerException that neither catch handles.
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
            // Each certificate gets its own digest instance; if the package lookup fails or the
            // algorithm is unavailable, the empty catch blocks below swallow the exception and
            // onCreate returns normally.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("S7H7A0"));
                md.update(signature.toByteArray());
                Log.e(StringDecoder.decode("K7e7y0H9a6sch0:f"), Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException ignored) {
        }
    }
}
