/*
 * Requests picture-in-picture for the Activity passed in as soon as an instance is built. Three
 * seconds later it checks whether that Activity is in picture-in-picture and, if it is not, sends
 * it a back press. The context must be an Activity. Construction must happen on a thread with a
 * Looper, because the delayed check is posted to a new Handler.
 */
package com.evvolin.livemidroll.floatingPlayer;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

public class FloatingEvvolinPlayer {

    public FloatingEvvolinPlayer(Context context){
        enterPIPMode(context);
    }

    private void enterPIPMode(Context context) {

        // Below API 24, or without the picture-in-picture feature, nothing happens, and no delayed
        // check is scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            try {
                if (!((Activity) context).isInPictureInPictureMode()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                        ((Activity) context).enterPictureInPictureMode(builder.build());
                    } else {
                        ((Activity) context).enterPictureInPictureMode();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This is posted even when the entry request threw or the Activity was already in
            // picture-in-picture, so the check runs whenever the feature gate passes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkPIPPermission(context);
                }
            }, 3000);
        }
    }

    private void checkPIPPermission(Context context) {
        if (!((Activity) context).isInPictureInPictureMode()) {
            ((Activity) context).onBackPressed();
        }
    }
}
