/*
 * Starts whichever activity the package manager's launch intent names, then checks its title, its
 * fullscreen, no-title theme and the app's icon resources.
 */
package com.free.games.Chop.it.up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentOpensTheGameUnderItsTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Looks up the launch entry by the package of the generated R class; if no launcher
        // activity is registered for it, this returns null and the next line fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(R.class.getPackage().getName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        // setup() takes the activity through creation to the resumed state, so its title and
        // window theme are in effect when they are read.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        TypedArray theme = activity.obtainStyledAttributes(
                new int[] {android.R.attr.windowFullscreen, android.R.attr.windowNoTitle});
        // The indices follow the order of the attribute array above, and the false default makes a
        // missing attribute fail.
        assertTrue(theme.getBoolean(0, false));
        assertTrue(theme.getBoolean(1, false));
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
        assertNotNull(app.getDrawable(R.mipmap.app_icon_round));
    }
}
