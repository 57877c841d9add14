package com.ixrivio.sahabi;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The manifest starts the activity on the splash theme; hand over to the app's theme.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
