/*
 * Checks that constructing the floating player puts its activity into picture-in-picture when the
 * system has the feature. An activity that refuses the request is expected to be finished instead.
 * Each case sets the feature flag, builds a resumed activity and constructs the player. It then
 * checks the mode at once and the finishing state after three seconds of main-looper time.
 */
package com.evvolin.livemidroll;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.evvolin.livemidroll.floatingPlayer.FloatingEvvolinPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FloatingEvvolinPlayerTest {

    /**
     * An activity whose picture-in-picture request always throws.
     */
    public static class RefusingActivity extends Activity {
        @Override
        public boolean enterPictureInPictureMode(PictureInPictureParams params) {
            throw new IllegalStateException("refused");
        }
    }

    private void check(Class<? extends Activity> type, boolean feature, boolean inPip, boolean finishing) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, feature);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        new FloatingEvvolinPlayer(activity);
        assertEquals(inPip, activity.isInPictureInPictureMode());
        // Advancing three seconds lets work the player posted within that time run before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(finishing, activity.isFinishing());
    }

    @Test
    public void entersPictureInPictureOrBacksOutOfARefusingActivity() {
        check(Activity.class, true, true, false);
        check(RefusingActivity.class, true, false, true);
    }

    @Test
    public void doesNothingWithoutTheFeature() {
        // Without the feature, even a refusing activity stays out of picture-in-picture and is not
        // finished.
        check(RefusingActivity.class, false, false, false);
    }
}
