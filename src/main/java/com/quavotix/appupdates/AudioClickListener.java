/*
 * Click handler shared by several views of audioActivity; the actionId fixed at construction
 * decides what a click does. Ids 0 to 3 go back, clear the selection, call showInterADsCallBack
 * with a Callback, or toggle select-all. Any other id dismisses the activity's dialog. Select-all
 * marks every item in the shared StorageCleanerActivity.audios list, rebuilds selectedItems and
 * their total size, and then updates the clean label, the selection header and the adapter.
 */
package com.quavotix.appupdates;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.audioActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioClickListener implements View.OnClickListener {
    public final audioActivity activity;
    public final int actionId;

    public AudioClickListener(audioActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int count1;
        int id = this.actionId;
        audioActivity activity = this.activity;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resetSelection();
                // Clearing the flag means the next select-all click selects everything again.
                activity.hasPendingAds = false;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showInterADsCallBack(new Callback(2, activity));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean allSelected = true;
                // hasPendingAds serves as the select-all state: false means this click selects
                // all, and true means it clears the selection.
                if (!activity.hasPendingAds) {
                    int loop2 = StorageCleanerActivity.audios.size();
                    for (int count2 = 0; count2 < loop2; count2++) {
                        // Every item ends up selected; the check only skips items that are already
                        // set.
                        if (!((AudioItem) StorageCleanerActivity.audios.get(count2)).selected) {
                            ((AudioItem) StorageCleanerActivity.audios.get(count2)).selected = true;
                        }
                    }
                    ArrayList list = activity.selectedItems;
                    list.clear();
                    // lastUpdateTime is reused as the running total of selected sizes and reset
                    // before summing. For example, sizes 2000 and 3000 give 5000.
                    activity.lastUpdateTime = 0L;
                    int loop3 = StorageCleanerActivity.audios.size();
                    for(int j = 0; j<loop3; j++) {

                        if (((AudioItem) StorageCleanerActivity.audios.get(j)).selected) {

                            list.add(StorageCleanerActivity.audios.get(j));
                          activity.lastUpdateTime = activity.lastUpdateTime + ((AudioItem) StorageCleanerActivity.audios.get(j)).size;
                        }
                    }
                    ActivityBinding q = activity.getBinding();

                    // The label becomes the clean string followed by the formatted total in
                    // parentheses.
                    String string =activity.getResources().getString(R.string.clean) + "(" + activity.formatSize(activity.lastUpdateTime) + ")";
                    q.cleanText.setText(string);
                    // When items are selected, the title is swapped for the selection bar and the
                    // count is shown; an empty list only hides the clean button.
                    if (list.size() > 0) {
                        activity.getBinding().titleLayout.setVisibility(View.GONE);
                        activity.getBinding().selectionLayout.setVisibility(View.VISIBLE);
                        count1 = list.size();
                        ActivityBinding q2 = activity.getBinding();


                        String str = count1 + activity.getResources().getString(R.string.selected);
                        q2.selectedCountText.setText(str);
                        activity.getBinding().cleanLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.getBinding().cleanLayout.setVisibility(View.GONE);
                    }
                    // The adapter must already exist, since checkNotNull throws otherwise; the
                    // refresh shows the new checked states.
                    BaseListAdapter cleanUpAdapter = activity.adapter;
                    Intrinsics.checkNotNull(cleanUpAdapter);
                    cleanUpAdapter.notifyDataSetChanged();
                    activity.getBinding().selectAllIcon.setImageResource(R.drawable.ic_select_all_fill);
                } else {
                    activity.resetSelection();
                    activity.getBinding().selectAllIcon.setImageResource(R.drawable.ic_select_all);
                    allSelected = false;
                }
                // Stores the new state so that the next click does the opposite.
                activity.hasPendingAds = allSelected;
                break;
            default:
                // Any id outside 0 to 3 lands here, and the dialog must be non-null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialog dialog = activity.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
        }
    }
}
