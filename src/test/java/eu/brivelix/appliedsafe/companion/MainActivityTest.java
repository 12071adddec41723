/*
 * Robolectric test that starts MainActivity and checks its bridge web view loads the local origin
 * and that the bundled start page is packaged.
 */
package eu.brivelix.appliedsafe.companion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startLoadsBundledWebApp() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    // Opening the asset throws if public/index.html is missing, failing the test; closing it
    // releases the stream.
    activity.getAssets().open("public/index.html").close();
  }
}
