/*
 * Launches whatever activity the package's launcher intent names under Robolectric, then checks
 * that it is MainActivity running on AppTheme rather than the splash theme, with the app's primary
 * color, edit-text background and label.
 */
package com.ixrivio.sahabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityOnTheAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The class comes from the manifest's launcher entry rather than a fixed reference, so a
    // manifest that points elsewhere fails the class check below.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.ixrivio.sahabi");
    Class<? extends Activity> launched =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the lifecycle through onCreate, where setTheme swaps in AppTheme before the
    // assertions read the theme.
    Activity activity = Robolectric.buildActivity(launched, launch).setup().get();

    assertEquals(MainActivity.class, activity.getClass());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue value = new TypedValue();
    // With resolveRefs set to true, references are followed, so resourceId holds the final color
    // or drawable entry.
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true));
    assertEquals(R.color.colorPrimary, value.resourceId);
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.editTextBackground, value, true));
    assertEquals(R.drawable.rn_edit_text_material, value.resourceId);
    assertEquals("Sahabi", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
  }
}
