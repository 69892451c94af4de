/*
 * Snaps raw sensor angles to the nearest quadrant (0, 90, 180, 270) and, when the snapped quadrant
 * changes, clears the activity's requested orientation so the system may rotate it again. It skips
 * that reset when the activity is gone or finishing, when auto-rotate is off, or when
 * setLocked(true) was called. The snapped value is updated even while locked or while auto-rotate
 * is off, so unlocking causes no reset until the next quadrant change.
 */
package webview.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

public class OrientationDetector extends OrientationEventListener {

    /**
     * Weak so this listener does not keep the activity reachable.
     */
    private WeakReference<Activity> mActivityRef;
    private boolean mIsLocked;

    private int mOrientation = ORIENTATION_UNKNOWN;

    public OrientationDetector(Activity activity, int rate) {
        super(activity, rate);
        mActivityRef = new WeakReference<>(activity);
    }

    public OrientationDetector(Activity activity) {
        super(activity);
        mActivityRef = new WeakReference<>(activity);
    }

    public void setLocked(boolean locked) {
        mIsLocked = locked;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        if (mActivityRef == null || mActivityRef.get() == null || mActivityRef.get().isFinishing()) {
            return;
        }

        int originalOrientation = mOrientation;

        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            mOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
            return;
        } else if (orientation > 350 || orientation < 10) {
            mOrientation = 0;
        } else if (orientation > 80 && orientation < 100) {
            mOrientation = 90;
        } else if (orientation > 170 && orientation < 190) {
            mOrientation = 180;
        } else if (orientation > 260 && orientation < 280) {
            mOrientation = 270;
        }

        // check SystemSetting
        try {
            // A value of 0 means auto-rotate is off; a missing setting is logged and treated as
            // on.
            if (Settings.System.getInt(mActivityRef.get().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 0) {
                return;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // check Lock status
        if (mIsLocked) {
            return;
        }

        // release the requested orientation once the device has turned to another quadrant
        if (originalOrientation != mOrientation) {
            mActivityRef.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

    }
}
