/*
 * Hosts the app's About screen and its privacy policy inside one activity. On a first start,
 * onCreate puts either an AboutFragment or a PrivacyPolicyFragment into the about_container view,
 * chosen by a boolean intent extra. AboutFragment builds the Material About Library list of cards.
 * Most action items start an outside activity; the privacy policy item instead swaps its fragment
 * in and pushes that onto the back stack. The action bar's home button acts as back, which pops
 * that swap or closes the activity. The static appPackage field is set while the list is built and
 * read later by the rate and share click handlers.
 */
package com.github.gallerio.bmicalculator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.danielstone.materialaboutlibrary.ConvenienceBuilder;
import com.danielstone.materialaboutlibrary.MaterialAboutFragment;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutItemOnClickAction;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;
import com.danielstone.materialaboutlibrary.util.OpenSourceLicense;

public class AboutActivity extends AppCompatActivity {

    public static final String EMPTY_STRING = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_about);
            // The fragment is added only on a first create, because after recreation the fragment
            // manager restores the one already shown and adding again would stack a second copy in
            // the container.
            if (savedInstanceState == null) {
                Intent intent = getIntent();
                Fragment fragment;
                // The extra defaults to false, so an intent without it opens the About list rather
                // than the privacy policy.
                if (intent.getBooleanExtra(XorStringDecoder.decode("", -18), false)) {
                    fragment = new PrivacyPolicyFragment();
                } else {
                    fragment = new AboutFragment();
                }
                // add rather than replace is enough here because the container starts empty on a
                // first create.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.about_container, fragment)
                        .commit();
            }
        } catch (UiException e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The up arrow acts like back: if the privacy policy was pushed from the About list it
            // pops back to that list, otherwise it leaves the activity.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        } catch (UiException e) {
            return false;
        }
    }

    // The "About" screen implemented with Material About Library
    public static class AboutFragment extends MaterialAboutFragment {

        /**
         * Static, so it is shared by every AboutFragment instance; it is null until
         * getMaterialAboutList first runs and is rewritten on each later build.
         */
        private static String appPackage;

        public static String getAppPackage() {
            return appPackage;
        }

        @Override
        public MaterialAboutList getMaterialAboutList(final Context context) {

            // Built from a decoded prefix followed by the runtime package name, so the value
            // follows the installed package rather than a fixed id.
            appPackage = XorStringDecoder.decode("", 779) + context.getPackageName();

            // Items show in the order they are added: title, author, translating, rate, share.
            MaterialAboutCard.Builder appCardBuilder = new MaterialAboutCard.Builder();
            appCardBuilder.addItem(new MaterialAboutTitleItem.Builder()
                    .text(getString(R.string.app_name))
                    .icon(R.mipmap.ic_launcher)
                    .build());
            appCardBuilder.addItem(new MaterialAboutActionItem.Builder()
                    .text(context.getString(R.string.author))
                    .subText(XorStringDecoder.decode("", 4))
                    .icon(R.drawable.ic_person_teal_24dp)
                    .setOnClickAction(new MaterialAboutItemOnClickAction() {
                        @Override
                        public void onClick() {
                            try {
                                // The action and link both come from decoded strings, and a
                                // LaunchFailedException from startActivity is caught so a failed
                                // click leaves the screen as it is.
                                Intent intent = new Intent(XorStringDecoder.decode("", 35), Uri.parse(XorStringDecoder.decode("", -29)));
                                startActivity(intent);
                            } catch (LaunchFailedException e) {
                            }
                        }
                    })
                    .build());
            appCardBuilder.addItem(new MaterialAboutActionItem.Builder()
                    .text(context.getString(R.string.help_translating_this_app))
                    .icon(R.drawable.ic_language_teal_24dp)
                    .setOnClickAction(new MaterialAboutItemOnClickAction() {
                        @Override
                        public void onClick() {
                            try {
                                Intent intent = new Intent(XorStringDecoder.decode("", 219), Uri.parse(StringDecoder.decode(124, "")));
                                startActivity(intent);
                            } catch (LaunchFailedException e) {
                            }
                        }
                    })
                    .build());
            appCardBuilder.addItem(new MaterialAboutActionItem.Builder()
                    .text(context.getString(R.string.rate_in_play_store))
                    .icon(R.drawable.ic_star_teal_24dp)
                    .setOnClickAction(new MaterialAboutItemOnClickAction() {
                        @Override
                        public void onClick() {
                            try {
                                // Reads appPackage through the getter at click time, so it sees
                                // the value stored by the latest build of the list.
                                Intent intent = new Intent(StringDecoder.decode(119, ""), Uri.parse(getAppPackage()));
                                startActivity(intent);
                            } catch (LaunchFailedException e) {
                            }
                        }
                    })
                    .build());
            appCardBuilder.addItem(new MaterialAboutActionItem.Builder()
                    .text(context.getString(R.string.share_with_friends))
                    .icon(R.drawable.ic_share_teal_24dp)
                    .setOnClickAction(new MaterialAboutItemOnClickAction() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent();
                            intent.setAction(StringDecoder.decode(1225, ""));
                            // The check_out template gets the app name first and the package link
                            // second, so its format needs two placeholders in that order.
                            intent.putExtra(XorStringDecoder.decode("", 3), String.format(context.getString(R.string.check_out), getString(R.string.app_name), getAppPackage()));
                            intent.setType(XorStringDecoder.decode("", 391));
                            startActivity(intent);
                        }
                    })
                    .build());

            // Unlike the first card, this one carries a title heading.
            MaterialAboutCard.Builder legalCardBuilder = new MaterialAboutCard.Builder().title(context.getString(R.string.legal));
            legalCardBuilder.addItem(new MaterialAboutActionItem.Builder()
                    .text(context.getString(R.string.license))
                    .subText(XorStringDecoder.decode("", 70))
                    .icon(R.drawable.ic_account_balance_teal_24dp)
                    .setOnClickAction(new MaterialAboutItemOnClickAction() {
                        @Override
                        public void onClick() {
                            try {
                                Intent intent = new Intent(StringDecoder.decode(5, ""), Uri.parse(StringDecoder.decode(80, "")));
                                startActivity(intent);
                            } catch (LaunchFailedException e) {
                            }
                        }
                    })
                    .build());
            legalCardBuilder.addItem(new MaterialAboutActionItem.Builder()
                    .text(context.getString(R.string.privacy_policy))
                    .icon(R.drawable.ic_security_teal_24dp)
                    .setOnClickAction(new MaterialAboutItemOnClickAction() {
                        @Override
                        public void onClick() {
                            // replace together with addToBackStack lets back or the up arrow
                            // return to the About list; getActivity assumes the fragment is still
                            // attached when clicked.
                            Fragment fragment = new PrivacyPolicyFragment();
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.about_container, fragment)
                                    .addToBackStack(null)
                                    .commit();
                        }
                    })
                    .build());

            Resources res = context.getResources();
            // One drawable is shared by both license cards.
            Drawable iconLicense = res.getDrawable(R.drawable.ic_code_teal_24dp);
            // The library helper builds each license card from the decoded texts and tags it with
            // the Apache 2.0 license.
            MaterialAboutCard thirdPartyLibraryCard = ConvenienceBuilder.createLicenseCard(context, iconLicense,
                    StringDecoder.decode(6, ""),
                    StringDecoder.decode(5, ""),
                    XorStringDecoder.decode("", 90),
                    OpenSourceLicense.APACHE_2);
            MaterialAboutCard thirdPartyLibraryCard2 = ConvenienceBuilder.createLicenseCard(context, iconLicense,
                    StringDecoder.decode(28, ""),
                    XorStringDecoder.decode("", 6),
                    XorStringDecoder.decode("", 465),
                    OpenSourceLicense.APACHE_2);

            // Cards appear top to bottom in this order: app, legal, then the two third-party
            // license cards.
            return new MaterialAboutList.Builder()
                    .addCard(appCardBuilder.build())
                    .addCard(legalCardBuilder.build())
                    .addCard(thirdPartyLibraryCard)
                    .addCard(thirdPartyLibraryCard2)
                    .build();
        }

        @Override
        public int getTheme() {
            // Tells the library which style themes this fragment's list.
            return R.style.AppTheme_MaterialAboutActivity_Fragment;
        }
    }

    // The privacy policy
    public static class PrivacyPolicyFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            try {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                return inflater.inflate(R.layout.privacy_policy_fragment, container, false);
            } catch (UiException e) {
                return null;
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // The text is set from the privacy_policy_content string resource on every resume,
            // into the view that onCreateView returned.
            TextView textView = getView().findViewById(R.id.privacy_policy);
            textView.setText(getString(R.string.privacy_policy_content));
        }

    }
}
