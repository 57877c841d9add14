/*
 * Checks the generated R ids against the resource table Robolectric loads for the app, and reads
 * selected values back by id. The splash theme is built on a fresh Theme, so its attributes
 * resolve without any activity.
 */
package com.ixrivio.sahabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRNamesItsOwnResource() throws Exception {
    int count = 0;
    // Each nested class of R is one resource type, such as string or style, and every static int
    // field in it is an id.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(name, "com.ixrivio.sahabi", resources.getResourcePackageName(id));
        assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
        // Style fields turn dots into underscores, so the field Theme_App_SplashScreen must
        // resolve to the entry Theme.App.SplashScreen. Other types keep the field name as it is.
        assertEquals(name, type == R.style.class ? name.replace('_', '.') : name, resources.getResourceEntryName(id));
        count++;
      }
    }
    // The total pins the number of ids, so adding or removing any resource means updating it.
    assertEquals(81, count);
  }

  @Test
  public void valuesReadBackByTheirIds() throws Exception {
    assertEquals("Sahabi", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));

    Resources.Theme splash = resources.newTheme();
    // With force set to true, the style's attributes override anything already in the theme.
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue value = new TypedValue();
    assertTrue(splash.resolveAttribute(android.R.attr.windowSplashScreenBackground, value, true));
    assertEquals(R.color.splashscreen_background, value.resourceId);
    assertTrue(splash.resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, value, true));
    assertEquals(R.drawable.splashscreen_logo, value.resourceId);

    assertTrue(resources.getDrawable(R.drawable.rn_edit_text_material, splash) instanceof InsetDrawable);
    try (InputStream font = resources.openRawResource(
        R.raw.__node_modules_pnpm_expogooglefontsnotokufiarabic043_node_modules_expogooglefonts_notokufiarabic_400regular_notokufiarabic_400regular)) {
      // read() returns -1 at end of stream, so the raw font resource is expected to have no bytes
      // here.
      assertEquals(-1, font.read());
    }
  }
}
