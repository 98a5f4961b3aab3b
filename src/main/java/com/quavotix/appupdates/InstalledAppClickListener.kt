/*
 * Turns clicks on the installed-apps screen into actions, with the action picked by an integer id
 * fixed when each listener is built: back, opening search, showing a sort dialog, clearing search,
 * and the dialog's Cancel and OK. The sort dialog reads the saved order from settingsPrefs, checks
 * the matching radio button and records it in activity.selectedSort. It then gives its own Cancel
 * and OK buttons new instances of this class with ids 5 and 6. OK sorts installApkList in the
 * chosen order, rebuilds sortedList, gives it to the adapter, saves the choice and schedules
 * InstalledAppTask. All state lives in fields of the activity, so sortDialog must be set by the
 * sort action before Cancel or OK can run.
 */
package com.quavotix.appupdates

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavotix.appupdates.activity.IntalledAppActivity

/**
 * Each control gets its own instance, and actionId never changes after construction; any id
 * outside 0 to 5 falls to the OK branch, not just 6.
 */
class InstalledAppClickListener(val activity: IntalledAppActivity, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> { // Back
                // Back simply hands off to the activity's own back handling, whatever the
                // activity's isBackPressed flag says.
                activity.onBackPressed()
            }

            1 -> { // Search
                // Search and sort do nothing while the activity's isBackPressed flag is true, so a
                // tap during back handling opens no panel or dialog.
                if (!activity.isBackPressed) {
                    activity.toolBarLayout?.visibility = View.GONE
                    activity.searchLayout?.visibility = View.VISIBLE
                    activity.filterEditText?.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The field is focused first because showSoftInput acts on that view;
                    // SHOW_IMPLICIT asks for the keyboard without forcing it.
                    imm.showSoftInput(activity.filterEditText, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            2 -> { // Sort
                if (!activity.isBackPressed) {
                    // This searches only below the clicked view, so it can be null; with
                    // attachToRoot false the parent is used just for layout params and the view is
                    // not added to it.
                    val viewGroup: ViewGroup? = view.findViewById(android.R.id.content)
                    val inflatedView: View = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_sorting_app, viewGroup, false)
                    val builder = AlertDialog.Builder(activity)

                    val radioGroup = inflatedView.findViewById<RadioGroup>(R.id.radioGroup)
                    val rbNameAsc = inflatedView.findViewById<RadioButton>(R.id.rbNameAsc)
                    val rbNameDesc = inflatedView.findViewById<RadioButton>(R.id.rbNameDesc)
                    val rbInstalllAsc = inflatedView.findViewById<RadioButton>(R.id.rbInstalllAsc)
                    val rbInstalllDesc = inflatedView.findViewById<RadioButton>(R.id.rbInstalllDesc)
                    val rbSizeAsc = inflatedView.findViewById<RadioButton>(R.id.rbSizeAsc)
                    val rbSizeDesc = inflatedView.findViewById<RadioButton>(R.id.rbSizeDesc)
                    val buttonCancel = inflatedView.findViewById<TextView>(R.id.buttonCancel)
                    val buttonOk = inflatedView.findViewById<TextView>(R.id.buttonOk)
                    // With no saved value the default is "rbNameAsc"; if settingsPrefs is null,
                    // sub is null, no branch below matches, no button is checked and selectedSort
                    // keeps its old value.
                    val sub =
                        activity.settingsPrefs?.getString("sortTypeInstalled", "rbNameAsc")

                    // Matching is exact and case-sensitive; an unknown saved string likewise
                    // checks nothing and leaves selectedSort unchanged.
                    when {
                        sub.equals("rbNameAsc", false) -> {
                            rbNameAsc.isChecked = true
                            activity.selectedSort = "rbNameAsc"
                        }

                        sub.equals("rbNameDesc", false) -> {
                            activity.selectedSort = "rbNameDesc"
                            rbNameDesc.isChecked = true
                        }

                        sub.equals("rbInstalllAsc", false) -> {
                            activity.selectedSort = "rbInstalllAsc"
                            rbInstalllAsc.isChecked = true
                        }

                        sub.equals("rbInstalllDesc", false) -> {
                            activity.selectedSort = "rbInstalllDesc"
                            rbInstalllDesc.isChecked = true
                        }

                        sub.equals("rbSizeAsc", false) -> {
                            activity.selectedSort = "rbSizeAsc"
                            rbSizeAsc.isChecked = true
                        }

                        sub.equals("rbSizeDesc", false) -> {
                            activity.selectedSort = "rbSizeDesc"
                            rbSizeDesc.isChecked = true
                        }
                    }

                    radioGroup.setOnCheckedChangeListener(SortOrderListener(activity, 1))
                    buttonCancel.setOnClickListener(
                        InstalledAppClickListener(
                            activity,
                            5
                        )
                    )
                    // Both buttons share the activity, so Cancel (5) and OK (6) act on the same
                    // sortDialog and selectedSort set in this branch.
                    buttonOk.setOnClickListener(
                        InstalledAppClickListener(
                            activity,
                            6
                        )
                    )

                    builder.setView(inflatedView)
                    // Cancel and OK both dismiss through sortDialog, so it must hold this
                    // dialog before show() is called.
                    activity.sortDialog = builder.create()
                    // The transparent background is inset by 40 pixels on every side, so the
                    // dialog's own layout shows with a margin and no default frame.
                    val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                    val insetDrawable = InsetDrawable(colorDrawable, 40)
                    activity.sortDialog!!.window!!.setBackgroundDrawable(insetDrawable)
                    activity.sortDialog!!.show()
                }
            }

            3 -> { // Close
                // Closing search swaps the toolbar back in, empties the filter text and shows
                // filteredList in the adapter again.
                activity.toolBarLayout?.visibility = View.VISIBLE
                activity.searchLayout?.visibility = View.GONE
                activity.filterEditText?.setText("")
                activity.adapter!!.updateList(activity.filteredList)
            }

            4 -> { // Close Button
                // Unlike Close, this keeps the search bar open and only hides the clear button.
                activity.filterEditText?.setText("")
                activity.closeButton?.visibility = View.GONE
                activity.adapter!!.updateList(activity.filteredList)
            }

            5 -> { // Dialog Cancel
                // sortDialog is non-null here because the sort branch sets it before show(); a
                // stray id 5 without that would throw.
                activity.sortDialog!!.dismiss()
            }

            else -> { // Dialog OK: apply the selected sort order
                // Each branch sorts a new copy of installApkList, leaving it unchanged; the Desc
                // branches reverse that copy, so a result of [a, b, c] is applied as [c, b, a]. If
                // selectedSort matches no branch, no list is rebuilt, but the value is still saved
                // and the dialog closed.
                when (activity.selectedSort) {
                    "rbNameAsc" -> {
                        val tmpList = activity.installApkList.sortedWith(SortComparator(17))
                        // sortedList is emptied before it is refilled, so entries from a previous
                        // sort do not remain.
                        activity.sortedList.clear()
                        ListUtils.replaceContents(activity.sortedList, tmpList, activity.filteredList, activity.sortedList)
                        activity.adapter!!.updateList(activity.sortedList)
                    }

                    "rbSizeAsc" -> {
                        activity.selectedSort = "rbSizeAsc"
                        val tmpList = activity.installApkList.sortedWith(SortComparator(21))
                        activity.sortedList.clear()
                        ListUtils.replaceContents(activity.sortedList, tmpList, activity.filteredList, activity.sortedList)
                        activity.adapter!!.updateList(activity.sortedList)
                    }

                    "rbSizeDesc" -> {
                        activity.selectedSort = "rbSizeDesc"
                        val tmpList = activity.installApkList.sortedWith(SortComparator(22))
                        activity.sortedList.clear()
                        ListUtils.replaceContents(activity.sortedList, tmpList.reversed(), activity.filteredList, activity.sortedList)
                        activity.adapter!!.updateList(activity.sortedList)
                    }

                    "rbNameDesc" -> {
                        val tmpList = activity.installApkList.sortedWith(SortComparator(18)).reversed()
                        activity.sortedList.clear()
                        ListUtils.replaceContents(activity.sortedList, tmpList, activity.filteredList, activity.sortedList)
                        activity.adapter!!.updateList(activity.sortedList)
                    }

                    "rbInstalllAsc" -> {
                        activity.selectedSort = "rbInstalllAsc"
                        val tmpList = activity.installApkList.sortedWith(SortComparator(19))
                        activity.sortedList.clear()
                        ListUtils.replaceContents(activity.sortedList, tmpList, activity.filteredList, activity.sortedList)
                        activity.adapter!!.updateList(activity.sortedList)
                    }

                    "rbInstalllDesc" -> {
                        activity.selectedSort = "rbInstalllDesc"
                        val tmpList = activity.installApkList.sortedWith(SortComparator(20)).reversed()
                        activity.sortedList.clear()
                        ListUtils.replaceContents(activity.sortedList, tmpList, activity.filteredList, activity.sortedList)
                        activity.adapter!!.updateList(activity.sortedList)
                    }
                }
                // Ads are requested again on every OK press, whatever sort was chosen.
                activity.loadAds()
                // The key matches the one read when the dialog opens, so it reopens with this
                // choice; apply() saves in the background, and settingsPrefs must be non-null here
                // or this throws.
                val edit = activity.settingsPrefs!!.edit()
                edit.putString("sortTypeInstalled", activity.selectedSort)
                edit.apply()
                activity.sortDialog!!.dismiss()
                // The list is hidden and the progress bar shown at once, and nothing in this class
                // reverses that.
                activity.installedAppsRecyclerView?.visibility = View.GONE
                activity.sortingProgressBar?.visibility = View.VISIBLE
                // InstalledAppTask with id 3 runs on the main thread 3000 ms after OK; a new
                // Handler is made per press, so fast repeated presses each schedule their own
                // task.
                Handler(Looper.getMainLooper()).postDelayed(
                    InstalledAppTask(
                        activity,
                        3
                    ), 3000
                )
            }
        }
    }
}
