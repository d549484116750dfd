/*
 * Taps each of the four corner buttons on the main menu through the scene's touch handling and
 * checks which activity each one starts, using Robolectric's package manager to install or leave
 * out the apps the buttons look for. The Facebook button's link depends on whether the Facebook
 * package is present and on its version code. The rate button starts nothing unless some activity
 * resolves the market link, and its tap must write back the preference values the activity read at
 * launch. The info button opens a dialog whose lines start links and whose positive button closes
 * it. The launch, tap and idle helpers come from GameTest.
 */
package com.privanex.psychic;

import static com.privanex.psychic.GameTest.idle;
import static com.privanex.psychic.GameTest.launch;
import static com.privanex.psychic.GameTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CornerButtonsTest {
    /**
     * The page that both the browser link and the facewebmodal link point at; the expected intent
     * data is built from it.
     */
    static final String PAGE = "https://social.example/pages/samplestudio";

    /**
     * Taps at x + 25, y 770, the middle of a 50-pixel button whose left edge is x and top is 745
     * (the bounds GameTest checks), then returns the next started activity's action and data
     * joined by a space, or null if nothing started.
     */
    static String tapAndGetStarted(MainActivity activity, float x) {
        tap(activity, x + 25, 770);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getData();
    }

    /**
     * Registers a fake Facebook package with only a name and version code, which is all the
     * Facebook button is checked against.
     */
    static void installFacebook(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.facebook.katana";
        info.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void facebookOpensTheBrowserWithoutTheApp() {
        // x 5 is the first button; with no Facebook package installed, the page opens as a plain
        // VIEW of its web address.
        assertEquals(Intent.ACTION_VIEW + " " + PAGE, tapAndGetStarted(launch(), 5));
    }

    @Test
    public void facebookOpensTheFacewebModalInANewApp() {
        // This test and the next straddle the version cut-off: 3002850 gets the facewebmodal link,
        // and one less gets the profile link.
        installFacebook(3002850);
        assertEquals(Intent.ACTION_VIEW + " fb://facewebmodal/f?href=" + PAGE, tapAndGetStarted(launch(), 5));
    }

    @Test
    public void facebookOpensTheProfileInAnOlderApp() {
        installFacebook(3002849);
        assertEquals(Intent.ACTION_VIEW + " fb://profile/1000000000000000", tapAndGetStarted(launch(), 5));
    }

    @Test
    public void vkOpensThePage() {
        // x 60 = 5 + 55, the second button.
        assertEquals(Intent.ACTION_VIEW + " http://vk.example/samplestudio", tapAndGetStarted(launch(), 60));
    }

    @Test
    public void rateStartsNothingWithoutAStore() {
        // x 115 = 5 + 2 × 55, the rate button; no activity resolves the market link here, so
        // nothing starts and the helper returns null.
        assertNull(tapAndGetStarted(launch(), 115));
    }

    @Test
    public void rateOpensTheStoreAndSavesThePreferencesAsRead() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        // These values are stored before launch so that the activity reads them as it starts.
        preferences.edit().putBoolean("alertShown", true).putInt("alertShowen", 3).putInt("consentMode", 2).commit();
        MainActivity activity = launch();
        // Cleared after launch, so any values found later can only have been written by the tap.
        preferences.edit().clear().commit();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.privanex.psychic"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "store.example";
        store.activityInfo.name = "Store";
        // Adding a resolver for exactly this market intent makes the link resolvable, so the rate
        // button now starts it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(market, store);
        assertEquals(Intent.ACTION_VIEW + " " + market.getData(), tapAndGetStarted(activity, 115));
        // All three values set before launch are present again although the file was cleared, so
        // the tap saved what the activity had read.
        assertEquals(true, preferences.getBoolean("alertShown", false));
        assertEquals(3, preferences.getInt("alertShowen", 0));
        assertEquals(2, preferences.getInt("consentMode", 0));
    }

    @Test
    public void infoOpensTheDialogWithItsLinks() throws InterruptedException {
        MainActivity activity = launch();
        // x 195 = 5 + 3 × 55 + 25, the middle of the info button.
        tap(activity, 195, 770);
        // The dialog may only appear once posted work runs, so the loop idles the looper, up to
        // 100 times with 10 ms sleeps, until a dialog exists.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            idle(0);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.information), shadowOf(dialog).getTitle().toString());
        // The dialog's view holds a group whose children are the lines in order: the description,
        // the privacy policy link, then a second link.
        ViewGroup lines = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        assertEquals(activity.getString(R.string.description), ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("\nPrivacy Policy", ((TextView) lines.getChildAt(1)).getText().toString());
        // Clicking a link line starts an activity for its address; the first carries the sfc=false
        // query, the second none.
        lines.getChildAt(1).performClick();
        assertEquals("https://social.example/posts/post-one?sfc=false",
                shadowOf(activity).getNextStartedActivity().getDataString());
        lines.getChildAt(2).performClick();
        assertEquals("https://social.example/posts/post-two", shadowOf(activity).getNextStartedActivity().getDataString());
        // The positive button closes the dialog once the looper has run the dismissal.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // 170 = 5 + 3 × 55 is where GameTest expects the fourth button; an InfoButton built there
        // must contain the point tapped above.
        InfoButton placed = new InfoButton(null, 170, 745, activity.infoRegion, activity.vertexBufferManager, activity);
        assertTrue(placed.contains(195, 770));
    }
}
