/*
 * Robolectric tests of AboutActivity. Each test starts the activity from the launcher Intent with
 * start(), then reads the fragment in about_container through shown(), which first drains the main
 * looper. It flattens that fragment's views into TextViews with textViews(), and presses a row
 * through tap(), which clicks the row and returns the Intent the click started. The checks cover
 * the row order, which fragment the privacy extra chooses, the Intents behind the link rows, back
 * and up navigation, and recreation.
 */
package com.github.gallerio.bmicalculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    // AboutActivity started as the launcher starts it, with the privacy extra unless it is null
    private static ActivityController<AboutActivity> start(Boolean privacy) {
        // Building from the launcher Intent gives the activity what a home-screen launch would
        // send it; null leaves the extra out entirely rather than setting it to false.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (privacy != null) {
            intent.putExtra(XorStringDecoder.decode("", -18), privacy.booleanValue());
        }
        // setup() runs the activity through create, start, resume and visible, so its fragment is
        // attached before any test reads it.
        return Robolectric.buildActivity(AboutActivity.class, intent).setup();
    }

    private static Fragment shown(AboutActivity activity) {
        // Running the queued main-looper tasks first lets a fragment transaction from a tap or
        // back press take effect, so the lookup does not see the old fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.about_container);
    }

    private static List<TextView> textViews(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        // A pre-order depth-first walk adds a parent before its children; the index positions the
        // tests assert depend on this order, and views that are not ViewGroups skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    // Taps the About list's row that shows the text, and returns the Intent that the tap started
    private static Intent tap(AboutActivity activity, int text) {
        for (TextView view : textViews(shown(activity).getView(), new ArrayList<TextView>())) {
            if (view.getText().toString().equals(activity.getString(text))) {
                ((View) view.getParent()).performClick();
                // Robolectric returns null when nothing was started, and the privacy test relies
                // on that.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + activity.getString(text));
    }

    @Test
    public void launcherShowsAboutListWithUpArrow() {
        AboutActivity activity = start(null).get();
        List<TextView> views = textViews(shown(activity).getView(), new ArrayList<TextView>());
        // A 0 marks a position expected to show empty text, here indices 2 and 8; the ten listed
        // positions come before the licence cards.
        int[] rows = {R.string.app_name, R.string.author, 0, R.string.help_translating_this_app,
                R.string.rate_in_play_store, R.string.share_with_friends, R.string.legal, R.string.license, 0,
                R.string.privacy_policy};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i] == 0 ? "" : activity.getString(rows[i]), views.get(i).getText().toString());
        }
        // then two licence cards, each a title, then a copyright line and the licence
        assertEquals(14, views.size());
        assertTrue(views.get(11).getText().toString().endsWith("Apache License, Version 2.0"));
        assertTrue(views.get(13).getText().toString().endsWith("Apache License, Version 2.0"));
        // Index 0 of the relative compound drawables is the start drawable, so the app name row
        // must carry an icon.
        assertNotNull(views.get(0).getCompoundDrawablesRelative()[0]);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void privacyExtraChoosesTheFragment() {
        AboutActivity activity = start(true).get();
        assertTrue(shown(activity) instanceof AboutActivity.PrivacyPolicyFragment);
        TextView privacyPolicy = activity.findViewById(R.id.privacy_policy);
        assertEquals(activity.getString(R.string.privacy_policy_content), privacyPolicy.getText().toString());
        // An explicit false chooses the same fragment as a missing extra.
        assertTrue(shown(start(false).get()) instanceof AboutActivity.AboutFragment);
    }

    @Test
    public void linkItemsStartTheirIntents() {
        AboutActivity activity = start(null).get();
        Intent author = new Intent(XorStringDecoder.decode("", 35), Uri.parse(XorStringDecoder.decode("", -29)));
        // filterEquals compares action, data, type, class and categories but not extras, so only
        // the link itself is checked.
        assertTrue(author.filterEquals(tap(activity, R.string.author)));
        Intent help = new Intent(XorStringDecoder.decode("", 219), Uri.parse(StringDecoder.decode(124, "")));
        assertTrue(help.filterEquals(tap(activity, R.string.help_translating_this_app)));
        Intent license = new Intent(StringDecoder.decode(5, ""), Uri.parse(StringDecoder.decode(80, "")));
        assertTrue(license.filterEquals(tap(activity, R.string.license)));
    }

    @Test
    public void rateLinksToTheAppsPackage() {
        AboutActivity activity = start(null).get();
        Uri rate = tap(activity, R.string.rate_in_play_store).getData();
        assertTrue(rate.toString().endsWith(activity.getPackageName()));
    }

    @Test
    public void shareSendsTheAppsNameAndLink() {
        AboutActivity activity = start(null).get();
        Intent share = tap(activity, R.string.share_with_friends);
        String text = share.getStringExtra(XorStringDecoder.decode("", 3));
        // The shared text is the check_out format filled with the app name and getAppPackage(), in
        // that order.
        assertEquals(String.format(activity.getString(R.string.check_out), activity.getString(R.string.app_name),
                AboutActivity.AboutFragment.getAppPackage()), text);
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        assertEquals(StringDecoder.decode(1225, ""), share.getAction());
        assertEquals(XorStringDecoder.decode("", 391), share.getType());
    }

    @Test
    public void privacyItemOpensPolicyAndBackReturns() {
        AboutActivity activity = start(null).get();
        // The privacy row starts no activity; it swaps in the policy fragment, so tap() returns
        // null.
        assertNull(tap(activity, R.string.privacy_policy));
        assertTrue(shown(activity) instanceof AboutActivity.PrivacyPolicyFragment);
        // Back pops the policy fragment and returns to the list rather than finishing, so that
        // fragment change must be on the back stack.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof AboutActivity.AboutFragment);
    }

    @Test
    public void upGoesBackAndOtherItemsGoToSuper() {
        AboutActivity activity = start(null).get();
        // An item other than home is passed to the superclass, which returns false here.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.privacy_policy)));
        tap(activity, R.string.privacy_policy);
        // The first press of up pops the policy fragment and keeps the activity alive; only a
        // second press, with the list shown, finishes it.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(shown(activity) instanceof AboutActivity.AboutFragment);
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationAddsNoSecondFragment() {
        AboutActivity activity = start(null).recreate().get();
        assertTrue(shown(activity) instanceof AboutActivity.AboutFragment);
        // One fragment after recreate() shows that the activity does not add its fragment again
        // when state is restored.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
