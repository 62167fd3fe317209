/*
 * Checks the packaged resources against the generated R classes of the app and its bundled
 * libraries: the translucent theme's window flags, lookup of the crash-report build id by its
 * dotted name, and that every R field's id maps back to a resource of the same type and name.
 */
package com.free.games.Chop.it.up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * The last test walks each listed class's nested type classes (string, style and so on) field
     * by field.
     */
    private static final Class<?>[] R_CLASSES = {
        R.class,
        com.unity3d.ads.R.class,
        com.zenbevio.purchasing.R.class,
        io.fabric.answers.android.unity.R.class,
        io.fabric.beta.android.unity.R.class,
        io.fabric.crashlytics.android.unity.R.class,
        io.fabric.unity.android.fabricinit.R.class,
        io.fabric.unity.crashlytics.android.crashlyticswrapper.R.class,
    };

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void translucentThemeKeepsTheGameThemeAndIsTranslucent() {
        Resources.Theme theme = resources.newTheme();
        // Passing true lets this style override any attribute already set in the fresh theme.
        theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        TypedArray attributes = theme.obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        assertTrue(attributes.getBoolean(0, false));
        assertTrue(attributes.getBoolean(1, false));
    }

    @Test
    public void crashReportBuildIdResolvesByItsDottedName() {
        int id = resources.getIdentifier(
                "com.crashlytics.android.build_id", "string", R.class.getPackage().getName());
        // Resource names may contain dots while R field names cannot, so the dotted entry must
        // resolve to the same id as the underscored field.
        assertEquals(R.string.com_crashlytics_android_build_id, id);
        assertFalse(resources.getString(id).isEmpty());
    }

    @Test
    public void everyRClassNamesThePackagedResourceUnderEachId() throws Exception {
        for (Class<?> r : R_CLASSES) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // Names the field being checked, e.g.
                    // com.free.games.Chop.it.up.R.string.app_name, so a failing assertion says
                    // which one.
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    // Maps dots to underscores as field names do, e.g. entry
                    // com.crashlytics.android.build_id becomes com_crashlytics_android_build_id to
                    // match its field.
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }
}
