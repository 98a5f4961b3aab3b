/*
 * Runs the settings screen's button actions, choosing one by the actionId fixed when the listener
 * is built. Id 0 goes back, 1 opens the language screen for a result, 2 builds the theme dialog, 3
 * shares a store link, 4 builds the rate dialog, 5 opens the privacy policy in a browser tab, and
 * any other id starts a feedback email. The theme and rate dialogs are stored in
 * settingActivity.dialog before being shown. Each action from 3 on first clears
 * Myapplication.wasInBackground.
 */
package com.quavotix.appupdates;

import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.quavotix.appupdates.activity.LanguageActivity;
import com.quavotix.appupdates.activity.SettingActivity;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.open.Myapplication;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * One listener is made per settings row, and this id decides which branch of onClick runs.
     */
    public final int actionId;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.actionId = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                settingActivity.onBackPressed();
                return;
            case 1:
                // Request code 101 tags the result that the language screen sends back to this
                // activity.
                settingActivity.startActivityForResult(new Intent(settingActivity, LanguageActivity.class), 101);
                return;
            case 2:
                // The layout is inflated unattached (attach is false), and setView below hands it
                // to the dialog.
                View inflate = LayoutInflater.from(settingActivity).inflate(R.layout.dialog_theme, (ViewGroup) view.findViewById(android.R.id.content), false);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(settingActivity);
                RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.rblight);
                RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.rbdark);
                RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.rbdefault);
                TextView textView = (TextView) inflate.findViewById(R.id.buttonCancel);
                TextView textView2 = (TextView) inflate.findViewById(R.id.buttonOk);
                // The saved theme defaults to "light" when none is stored. The matching radio is
                // checked and the night mode is applied again, so opening the dialog re-applies
                // the saved theme. An unknown value reaches the default case, which leaves every
                // radio unchecked and the mode unchanged.
                String string = settingActivity.themePrefs.getString("theme", "light");
                switch (string) {
                    case "dark":
                        radioButton2.setChecked(true);
                        settingActivity.selectedTheme = "dark";
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        break;
                    case "light":
                        radioButton.setChecked(true);
                        settingActivity.selectedTheme = "light";
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        break;
                    // "dafault" is the stored value for following the system theme
                    case "dafault":
                        radioButton3.setChecked(true);
                        settingActivity.selectedTheme = "dafault";
                        // In follow-system mode, this copies the system's current night setting
                        // into the app.
                        if (((UiModeManager) settingActivity.getSystemService(Context.UI_MODE_SERVICE)).getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                            // For example, when the system reports MODE_NIGHT_YES the app goes
                            // dark; any other system mode, including auto, leads to MODE_NIGHT_NO.
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                            break;
                        } else {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                            break;
                        }
                    default:
                        break;
                }
                ((RadioGroup) inflate.findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new SortOrderListener(settingActivity, 2));
                textView.setOnClickListener(new DialogButtonListener(settingActivity, 0));
                textView2.setOnClickListener(new DialogButtonListener(settingActivity, 1));
                dialogBuilder.setView(inflate);
                settingActivity.dialog = dialogBuilder.create();
                // The window background becomes transparent, inset by 40 pixels on every side, so
                // the dialog layout's own background shows with a margin. The rate dialog uses 80.
                settingActivity.dialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 40));
                settingActivity.dialog.show();
                return;
            case 3:
                Myapplication.wasInBackground = false;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The store link is built from getPackageName() at runtime, so it names whatever
                // package this build runs as.
                intent.putExtra("android.intent.extra.TEXT", "Hey check out my app at: https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
                intent.setType("text/plain");
                settingActivity.startActivity(intent);
                return;
            case 4:
                Myapplication.wasInBackground = false;
                View inflate2 = LayoutInflater.from(settingActivity).inflate(R.layout.rate_us_dialog, (ViewGroup) view.findViewById(android.R.id.content), false);
                AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(settingActivity);
                TextView textView3 = (TextView) inflate2.findViewById(R.id.buttonCancel);
                TextView textView4 = (TextView) inflate2.findViewById(R.id.buttonOk);
                ImageView imageView = (ImageView) inflate2.findViewById(R.id.imgEmoji);
                TextView textView5 = (TextView) inflate2.findViewById(R.id.tvFirstLine);
                TextView textView6 = (TextView) inflate2.findViewById(R.id.tvSecondLie);
                TextView textView7 = (TextView) inflate2.findViewById(R.id.tvThirdLine);
                textView7.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us);
                ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.img0);
                ImageView imageView3 = (ImageView) inflate2.findViewById(R.id.img1);
                ImageView imageView4 = (ImageView) inflate2.findViewById(R.id.img2);
                ImageView imageView5 = (ImageView) inflate2.findViewById(R.id.img3);
                ImageView imageView6 = (ImageView) inflate2.findViewById(R.id.img4);
                // Only the first and third text lines show in the rate dialog; the second is
                // hidden.
                textView5.setVisibility(View.VISIBLE);
                textView6.setVisibility(View.GONE);
                textView7.setText(R.string.we_work_too_hard_to_make_better_for_you_so_let_us_know_how_much_do_you_like_our_application_and_rate_us);
                // The emoji starts at rate0 until a star is tapped.
                imageView.setImageResource(R.drawable.rate0);
                // The tags 3, 4, 0, 1, 2 go to img0 through img4 in turn. RatingStarClickListener
                // turns each tag into (tag + 2) % 5, so img0 gives (3+2)%5 = 0, img1 gives 1, and
                // img2 gives (0+2)%5 = 2. Each star therefore lights up to its own place. All five
                // listeners share the same emoji, text, button and star views.
                imageView2.setOnClickListener(new RatingStarClickListener(settingActivity, imageView, textView7, textView4, imageView2, imageView3, imageView4, imageView5, imageView6, 3));
                imageView3.setOnClickListener(new RatingStarClickListener(settingActivity, imageView, textView7, textView4, imageView2, imageView3, imageView4, imageView5, imageView6, 4));
                imageView4.setOnClickListener(new RatingStarClickListener(settingActivity, imageView, textView7, textView4, imageView2, imageView3, imageView4, imageView5, imageView6, 0));
                imageView5.setOnClickListener(new RatingStarClickListener(settingActivity, imageView, textView7, textView4, imageView2, imageView3, imageView4, imageView5, imageView6, 1));
                imageView6.setOnClickListener(new RatingStarClickListener(settingActivity, imageView, textView7, textView4, imageView2, imageView3, imageView4, imageView5, imageView6, 2));
                // Cancel and the rate button use DialogButtonListener kinds 2 and 3, which stay
                // apart from the theme dialog's 0 and 1.
                textView3.setOnClickListener(new DialogButtonListener(settingActivity, 2));
                textView4.setOnClickListener(new DialogButtonListener(settingActivity, 3));
                dialogBuilder2.setView(inflate2);
                settingActivity.dialog = dialogBuilder2.create();
                settingActivity.dialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 80));
                settingActivity.dialog.show();
                return;
            case 5:
                Myapplication.wasInBackground = false;
                BrowserTabBuilder browserTabBuilder = new BrowserTabBuilder();
                // ORing with 0xff000000 forces the alpha to full, so a colour such as 0x80112233
                // becomes 0xff112233 and the toolbar is always opaque.
                browserTabBuilder.colorParams.toolbarColor = ContextCompat.getColor(settingActivity, R.color.appbg) | 0xff000000;
                // The URL comes from settingActivity.getPrivacyPolicy() and is parsed as is.
                browserTabBuilder.build().launchUrl(settingActivity, Uri.parse(settingActivity.getPrivacyPolicy()));
                return;
            // Any id other than 0 to 5 ends up here and sends feedback mail.
            default:
                Myapplication.wasInBackground = false;
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("message/rfc822");
                // The single recipient is the review address read from AdsPreferences.
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{new AdsPreferences(settingActivity).getReviewEmail()});
                intent2.putExtra("android.intent.extra.SUBJECT", "Software Update FeedBack 14");
                intent2.putExtra("android.intent.extra.TEXT", "");
                // The intent is pinned to the Gmail package, and the chooser wraps that pinned
                // intent.
                intent2.setPackage("com.google.android.gm");
                try {
                    settingActivity.startActivity(Intent.createChooser(intent2, "Send mail..."));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // The literal 0 is Toast.LENGTH_SHORT. This runs only when startActivity
                    // throws ActivityNotFoundException, and in that case nothing else happens.
                    Toast.makeText(settingActivity, "There are no email clients installed.", 0).show();
                    return;
                }
        }
    }
}
