/*
 * Click listener class for the language screen, where the integer code given at construction
 * decides what a click does. Codes 0 and 1 handle the exit dialog and 5 forwards to back
 * navigation. Every other code selects one language: it checks that language's radio button,
 * unchecks the other nine, and stores the language code in the activity's selectedLanguage. The
 * listener keeps no state beyond the code and the activity, and reads the activity's binding and
 * exitDialog fields at click time.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.LanguageActivity;
import com.quavotix.appupdates.open.Myapplication;

public final class IndexedClickListener implements View.OnClickListener {
   /**
    * Fixed per instance. Codes 2, 3, 4 and 6 through 11 map to zh, it, in, en, es, de, fr, ru and
    * hi in that order, and any other value, including negatives or 12 and up, falls to the
    * Filipino default.
    */
   public final int action;
   public final LanguageActivity activity;

   /**
    * Arguments are the activity first and the code second, the reverse of the field order.
    */
   public IndexedClickListener(LanguageActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   /**
    * Each language case sets all ten radio buttons itself, so adding a language means adding its
    * setChecked(false) to every existing case as well as writing a new case.
    */
   public final void onClick(View view) {
      switch(this.action) {
      // Closes the exit dialog and stays on the screen.
      case 0:
         this.activity.exitDialog.dismiss();
         break;
      // Confirms exit: the dialog is dismissed first, then the static
      // Myapplication.wasInBackground flag is cleared, then finishAffinity closes this activity
      // and those below it in the task that share its affinity.
      case 1:
         this.activity.exitDialog.dismiss();
         Myapplication.wasInBackground = false;
         this.activity.finishAffinity();
         break;
      // Chinese: only radioChinese ends up checked.
      case 2:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(true);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         // The click only updates the radio buttons and this field; nothing here applies the
         // language.
         this.activity.selectedLanguage = "zh";
         break;
      // Italian, stored as it.
      case 3:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(true);
         this.activity.binding.radioIndonesian.setChecked(false);
         this.activity.selectedLanguage = "it";
         break;
      case 4:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(true);
         // Indonesian is stored as in, not id, so any code comparing selectedLanguage must use
         // this form.
         this.activity.selectedLanguage = "in";
         break;
      // Delegates to the activity's own back handling.
      case 5:
         this.activity.onBackPressed();
         break;
      case 6:
         // English is the one case that assigns selectedLanguage before the radio updates, and the
         // final state matches the pattern of the other cases.
         this.activity.selectedLanguage = "en";
         this.activity.binding.radioEnglish.setChecked(true);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         break;
      // Spanish, stored as es.
      case 7:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(true);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         this.activity.selectedLanguage = "es";
         break;
      // German, stored as de.
      case 8:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(true);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         this.activity.selectedLanguage = "de";
         break;
      // French, stored as fr.
      case 9:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(true);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         this.activity.selectedLanguage = "fr";
         break;
      // Russian, stored as ru.
      case 10:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(true);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         this.activity.selectedLanguage = "ru";
         break;
      // Hindi, stored as hi.
      case 11:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(true);
         this.activity.binding.radioFilipino.setChecked(false);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         this.activity.selectedLanguage = "hi";
         break;
      // Catches every unmatched code, so any action outside 0 to 11 selects Filipino and stores
      // fil.
      default:
         this.activity.binding.radioEnglish.setChecked(false);
         this.activity.binding.radioSpanish.setChecked(false);
         this.activity.binding.radioGerman.setChecked(false);
         this.activity.binding.radioFrench.setChecked(false);
         this.activity.binding.radioRussian.setChecked(false);
         this.activity.binding.radioHindi.setChecked(false);
         this.activity.binding.radioFilipino.setChecked(true);
         this.activity.binding.radioChinese.setChecked(false);
         this.activity.binding.radioItalian.setChecked(false);
         this.activity.binding.radioIndonesian.setChecked(false);
         this.activity.selectedLanguage = "fil";
      }
   }
}
