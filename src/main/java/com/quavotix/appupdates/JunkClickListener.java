/*
 * Routes clicks on the junk-cleaning screen through one listener type, where the clickId given at
 * construction picks the action. The actions are: start the clean, go back, expand or collapse one
 * of seven sections, or select or clear all items in one of seven categories. Beyond its two final
 * fields the listener keeps no state. It reads and writes the flags, adapters, view binding and
 * totalSize held on the JunkActivity it was built with. Each selection toggle changes an adapter's
 * selection, rebuilds totalSize from every category when the six CategoryAdapters exist, and
 * rewrites sizeText as the clean label followed by the size in brackets.
 */
package com.quavotix.appupdates;

import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.quavotix.appupdates.activity.JunkActivity;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the junk cleaner screen; clickId selects which action runs.
public final class JunkClickListener  implements View.OnClickListener{

    /**
     * Fixed at construction, so one instance always performs the same action. The values 0 to 15
     * select a numbered case in onClick. Any other value, such as 16 or -1, falls to the default
     * case, which calls onBackPressed on the activity. A view that needs a different action needs
     * a listener built with a different id.
     */
    public final int clickId;
    /**
     * The screen whose public fields hold all the state this listener uses: the binding, the
     * expanded and selected flags, the adapters and totalSize. Every case reads or writes those
     * fields directly instead of calling a method on the activity. Click callbacks arrive on the
     * main thread, so these writes happen on the thread that owns the activity's views.
     */
    public final JunkActivity activity;

    /**
     * Stores both arguments without checking them. A null activity is not caught here; it is only
     * caught when onClick or one of the toggle helpers runs Intrinsics.checkNotNullParameter,
     * which throws. Nothing fails at construction time, and the listener can be created before the
     * activity has built its binding or adapters.
     */
    public JunkClickListener(JunkActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }
    /**
     * The view argument is never read, so the listener behaves the same whichever view it is
     * attached to. Each case either checks activity itself or calls a helper that does, and each
     * case ends with return, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        // Cases 2 to 8 are pure view toggles that never touch totalSize. Cases 9 to 15 change a
        // selection and recompute totalSize and the label. Only case 0 reads totalSize without
        // changing it.
        switch (this.clickId) {
            case 0:
                // Intrinsics.checkNotNullParameter throws when activity is null. The text this$0
                // only names the value in the exception message and has no effect on behaviour.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The test is strictly greater than 2000.0, so a totalSize of exactly 2000.0, or
                // 0.0 after every category has been cleared, shows the toast instead. totalSize is
                // not recomputed here. It holds whatever the last selection toggle or other
                // activity code stored.
                if (activity.totalSize > 2000.0) {
                    JunkActivity junkActivity = activity;
                    // Once showInterADsCallBack is called, this listener does no more work for the
                    // click. What happens next is driven by the activity and by the Callback
                    // passed in, which is built from the number 1 and the same activity instance.
                    junkActivity.showInterADsCallBack(new Callback(1, junkActivity));
                } else {
                    // The message is a literal rather than a string resource, so unlike
                    // R.string.clean in the size label it is not replaced by a translated
                    // resource.
                    Toast.makeText(activity, "Phone already clean", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                // Same null check as every other case, placed before any field of activity is
                // read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the OnBackPressedDispatcher lets any callbacks the activity
                // registered with the dispatcher handle the press first; if none is enabled, the
                // dispatcher falls back to the activity's own back handling. The default case
                // calls onBackPressed directly instead.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // apkExpanded is the only record of whether the APK section is open. If it ever
                // disagrees with what is on screen, the next click still flips the flag and forces
                // the arrow and container to match the new value.
                if (!activity.apkExpanded) {
                    // Expanding touches two views: the arrow turns to 180 degrees and apkContainer
                    // becomes VISIBLE.
                    ActivityJunkBinding activityJunkBinding = activity.binding;
                    // The binding is read again before each use. If it is null and
                    // throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, which ends the click before any
                    // later view or flag is changed.
                    if (activityJunkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setRotation turns the arrow about its pivot point, which is the view's
                    // centre by default. A value of 180 turns it upside down, and 0 in the
                    // collapse branch restores it.
                    activityJunkBinding.apkArrow.setRotation(180.0f);
                    ActivityJunkBinding activityJunkBinding2 = activity.binding;
                    if (activityJunkBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Showing the container before setting the flag means the flag turns true only
                    // once both views reflect the expanded state.
                    activityJunkBinding2.apkContainer.setVisibility(View.VISIBLE);
                    activity.apkExpanded = true;
                } else {
                    // Collapsing performs three view steps, one more than expanding, because it
                    // also resets the arrow image.
                    ActivityJunkBinding activityJunkBinding3 = activity.binding;
                    if (activityJunkBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding3.apkArrow.setRotation(0.0f);
                    ActivityJunkBinding activityJunkBinding4 = activity.binding;
                    if (activityJunkBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This is the only section toggle whose collapse branch sets an image on its
                    // arrow. The expand branch changes only the rotation, so the arrow keeps
                    // whatever image it already had.
                    activityJunkBinding4.apkArrow.setImageResource(R.drawable.ic_dropdown);
                    ActivityJunkBinding activityJunkBinding5 = activity.binding;
                    if (activityJunkBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE removes the container from layout entirely rather than only hiding it
                    // as INVISIBLE would, so the rows below move up into its space.
                    activityJunkBinding5.apkContainer.setVisibility(View.GONE);
                    // Written only after every view step has succeeded, so the flag matches the
                    // views whenever this branch completes.
                    activity.apkExpanded = false;
                }
                return;
            case 3:
                // Handles the temp section with the same expand and collapse steps as case 2,
                // using tempArrow and tempContainer. The collapse branch does not touch the arrow
                // image.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // In this case tempExpanded only records whether the temp section is expanded.
                if (!activity.tempExpanded) {
                    ActivityJunkBinding activityJunkBinding6 = activity.binding;
                    if (activityJunkBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A 180-degree turn marks the section as open. Collapsing returns the arrow to
                    // 0, so rotation and flag stay paired.
                    activityJunkBinding6.tempArrow.setRotation(180.0f);
                    ActivityJunkBinding activityJunkBinding7 = activity.binding;
                    if (activityJunkBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // VISIBLE here and GONE in the other branch; the container never passes
                    // through INVISIBLE in this listener.
                    activityJunkBinding7.tempContainer.setVisibility(View.VISIBLE);
                    activity.tempExpanded = true;
                } else {
                    ActivityJunkBinding activityJunkBinding8 = activity.binding;
                    if (activityJunkBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Rotation goes back to 0 before the container hides, mirroring the expand
                    // order of arrow first, then container.
                    activityJunkBinding8.tempArrow.setRotation(0.0f);
                    ActivityJunkBinding activityJunkBinding9 = activity.binding;
                    if (activityJunkBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding9.tempContainer.setVisibility(View.GONE);
                    activity.tempExpanded = false;
                }
                return;
            case 4:
                // Trash section toggle, structured like cases 2 and 3 but operating on trashArrow
                // and trashContainer.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // trashExpanded records whether the trash section is expanded. This is separate from
                // trashSelected, which case 12 uses for the check box.
                if (!activity.trashExpanded) {
                    ActivityJunkBinding activityJunkBinding10 = activity.binding;
                    if (activityJunkBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Expanding the trash section does not change trashSelected or its check icon.
                    // Opening and selecting are independent, so a section can be selected while
                    // closed.
                    activityJunkBinding10.trashArrow.setRotation(180.0f);
                    ActivityJunkBinding activityJunkBinding11 = activity.binding;
                    if (activityJunkBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding11.trashContainer.setVisibility(View.VISIBLE);
                    activity.trashExpanded = true;
                } else {
                    ActivityJunkBinding activityJunkBinding12 = activity.binding;
                    if (activityJunkBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the rotation is reset; trashArrow keeps whatever image resource it had.
                    activityJunkBinding12.trashArrow.setRotation(0.0f);
                    ActivityJunkBinding activityJunkBinding13 = activity.binding;
                    if (activityJunkBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding the container leaves the adapter and its selection untouched, so
                    // items selected while open stay selected and still count toward totalSize.
                    activityJunkBinding13.trashContainer.setVisibility(View.GONE);
                    activity.trashExpanded = false;
                }
                return;
            case 5:
                // Empty section toggle, using emptyArrow and emptyContainer, with the same
                // two-view steps in each direction.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // emptyExpanded tracks whether the empty section is expanded, while emptySelected in
                // case 10 tracks its selection.
                if (!activity.emptyExpanded) {
                    ActivityJunkBinding activityJunkBinding14 = activity.binding;
                    if (activityJunkBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The empty section's arrow follows the same 0 and 180 rotations as every
                    // other section toggle except case 2, which also changes its image.
                    activityJunkBinding14.emptyArrow.setRotation(180.0f);
                    ActivityJunkBinding activityJunkBinding15 = activity.binding;
                    if (activityJunkBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The container's contents come from emptyAdapter, which is a JunkAdapter
                    // rather than a CategoryAdapter. Showing it here does not depend on that
                    // adapter being non-null.
                    activityJunkBinding15.emptyContainer.setVisibility(View.VISIBLE);
                    activity.emptyExpanded = true;
                } else {
                    ActivityJunkBinding activityJunkBinding16 = activity.binding;
                    if (activityJunkBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding16.emptyArrow.setRotation(0.0f);
                    ActivityJunkBinding activityJunkBinding17 = activity.binding;
                    if (activityJunkBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After this line emptyExpanded is set to false, so a second click on a
                    // collapsed section expands it again instead of doing nothing.
                    activityJunkBinding17.emptyContainer.setVisibility(View.GONE);
                    activity.emptyExpanded = false;
                }
                return;
            case 6:
                // Uninstalled section toggle, using uninstallArrow and uninstallContainer. Its
                // check box is handled separately by toggleCacheSelection.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // uninstallExpanded tracks whether the uninstalled section is expanded, while uninstallSelected
                // in case 14 tracks its selection.
                if (!activity.uninstallExpanded) {
                    ActivityJunkBinding activityJunkBinding18 = activity.binding;
                    if (activityJunkBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Like the other expand branches, this reads the binding afresh, so it works
                    // on whatever binding the activity holds at click time.
                    activityJunkBinding18.uninstallArrow.setRotation(180.0f);
                    ActivityJunkBinding activityJunkBinding19 = activity.binding;
                    if (activityJunkBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding19.uninstallContainer.setVisibility(View.VISIBLE);
                    activity.uninstallExpanded = true;
                } else {
                    ActivityJunkBinding activityJunkBinding20 = activity.binding;
                    if (activityJunkBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Collapsing resets rotation only; a maintainer adding an image change here
                    // would need to add the matching change to the expand branch to keep both
                    // branches symmetric.
                    activityJunkBinding20.uninstallArrow.setRotation(0.0f);
                    ActivityJunkBinding activityJunkBinding21 = activity.binding;
                    if (activityJunkBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The container becomes GONE while the uninstall selection and totalSize stay
                    // as they were.
                    activityJunkBinding21.uninstallContainer.setVisibility(View.GONE);
                    activity.uninstallExpanded = false;
                }
                return;
            case 7:
                // Download section toggle, using downloadArrow and downloadContainer.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // In this case downloadExpanded only records whether the download section is expanded; two
                // clicks return it to false.
                if (!activity.downloadExpanded) {
                    ActivityJunkBinding activityJunkBinding22 = activity.binding;
                    if (activityJunkBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This changes the arrow's appearance only; downloadCheck, the separate check
                    // icon for this category, is driven by case 9.
                    activityJunkBinding22.downloadArrow.setRotation(180.0f);
                    ActivityJunkBinding activityJunkBinding23 = activity.binding;
                    if (activityJunkBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding23.downloadContainer.setVisibility(View.VISIBLE);
                    activity.downloadExpanded = true;
                } else {
                    ActivityJunkBinding activityJunkBinding24 = activity.binding;
                    if (activityJunkBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Two clicks return both the rotation and the flag to their starting values of
                    // 0 and false.
                    activityJunkBinding24.downloadArrow.setRotation(0.0f);
                    ActivityJunkBinding activityJunkBinding25 = activity.binding;
                    if (activityJunkBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding25.downloadContainer.setVisibility(View.GONE);
                    activity.downloadExpanded = false;
                }
                return;
            case 8:
                // Large-file section toggle, the last of the seven expand and collapse cases,
                // using largeArrow and largeContainer.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // In this case largeExpanded only records whether the large section is expanded.
                if (!activity.largeExpanded) {
                    ActivityJunkBinding activityJunkBinding26 = activity.binding;
                    if (activityJunkBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Expanding the large section is independent of largeSelected, which
                    // toggleDataSelection manages through largeCheck.
                    activityJunkBinding26.largeArrow.setRotation(180.0f);
                    ActivityJunkBinding activityJunkBinding27 = activity.binding;
                    if (activityJunkBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding27.largeContainer.setVisibility(View.VISIBLE);
                    activity.largeExpanded = true;
                } else {
                    ActivityJunkBinding activityJunkBinding28 = activity.binding;
                    if (activityJunkBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Rotation back to 0 marks the collapsed state; the container is hidden next.
                    activityJunkBinding28.largeArrow.setRotation(0.0f);
                    ActivityJunkBinding activityJunkBinding29 = activity.binding;
                    if (activityJunkBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding29.largeContainer.setVisibility(View.GONE);
                    activity.largeExpanded = false;
                }
                return;
            case 9:
                // Toggles the whole download selection. The select branch sets the check icon,
                // calls selectAll and sets downloadSelected to true. The clear branch calls
                // clearSelection, sets the flag to false and sets the uncheck icon. Both branches
                // then rebuild totalSize and the label.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.downloadSelected) {
                    ActivityJunkBinding activityJunkBinding30 = activity.binding;
                    if (activityJunkBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The check icon changes before selectAll runs, and downloadSelected is
                    // written only after selectAll returns. If the adapter throws, the flag stays
                    // false and the next click takes this select branch again.
                    activityJunkBinding30.downloadCheck.setImageResource(R.drawable.ic_check_square);
                    CategoryAdapter categoryAdapter = activity.downloadAdapter;
                    // This step does not tolerate a missing downloadAdapter:
                    // Intrinsics.checkNotNull throws if it is null. The case therefore requires
                    // the activity to have created this adapter before the check box can be
                    // clicked, even though the recalculation below tolerates null adapters.
                    Intrinsics.checkNotNull(categoryAdapter);
                    categoryAdapter.selectAll();
                    activity.downloadSelected = true;
                    CategoryAdapter categoryAdapter2 = activity.apkAdapter;
                    // totalSize is recomputed only when all six CategoryAdapters are non-null. If
                    // any is null the block is skipped, and the label below formats the previous
                    // totalSize unchanged. emptyAdapter is not part of this guard; checkNotNull
                    // inside the block throws if it is null while the six are present.
                    if (categoryAdapter2 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null && activity.uninstallAdapter != null) {
                        // Each sumSize call receives the running value from the line before, so
                        // the chain runs apk, trash, temp, download, large, uninstall. If each
                        // step adds that adapter's selected size, then apk 100, trash 0, temp 50,
                        // download 200, large 0 and uninstall 30 reach 380, and an empty selection
                        // of 20 makes totalSize 400.
                        double apkTotal = categoryAdapter2.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, tempTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        // This case and toggleDataSelection add large before uninstall, while the
                        // other selection toggles add uninstall before download. With exact values
                        // the order gives the same total, but double addition can differ in the
                        // last bits depending on order.
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, largeTotal);
                        JunkAdapter junkAdapter = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter);
                        // totalSize is overwritten, not adjusted. Each recalculation starts from
                        // the adapters' current selections, so a previous wrong total does not
                        // carry forward once every adapter exists.
                        activity.totalSize = junkAdapter.getSelectedSize() + uninstallTotal;
                    }
                    // formatSize receives the application context and the total and returns a
                    // Pair. The first element is parsed below as a float and the second is
                    // appended after it. Float.parseFloat throws NumberFormatException if first is
                    // not a plain number string; for example, text written with a comma as the
                    // decimal mark is rejected.
                    Pair<String, String> size2 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding31 = activity.binding;
                    if (activityJunkBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label is built in order: the R.string.clean text together with '(', then
                    // the number, then the second element of the pair together with ')'.
                    StringBuilder sb3 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb3, '(');
                    // The number is parsed and then formatted again with %.2f in Locale.ENGLISH,
                    // which always gives two decimals and a dot as separator whatever the device
                    // locale. For example, 3 becomes 3.00 and 0.125 becomes 0.13, because Java's
                    // formatter rounds half up.
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size2.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb3);
                    String str2 = ListUtils.appendSuffix(sb3, size2.second, ')');
                    // sizeText is replaced as a whole, so nothing from an earlier label survives.
                    activityJunkBinding31.sizeText.setText(str2);
                } else {
                    // Clearing calls clearSelection first. The recalculation below reads the
                    // adapters after that call, which is why it must stay after clearSelection
                    // rather than before it.
                    CategoryAdapter categoryAdapter3 = activity.downloadAdapter;
                    Intrinsics.checkNotNull(categoryAdapter3);
                    categoryAdapter3.clearSelection();
                    activity.downloadSelected = false;
                    ActivityJunkBinding activityJunkBinding32 = activity.binding;
                    if (activityJunkBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The uncheck icon is set after the flag changes to false, the reverse of the
                    // select branch, where the icon comes first.
                    activityJunkBinding32.downloadCheck.setImageResource(R.drawable.ic_uncheck_square);
                    CategoryAdapter categoryAdapter4 = activity.apkAdapter;
                    // Same guard and summing order as the select branch. The only difference
                    // between the two branches is the selection change that happened before this
                    // line.
                    if (categoryAdapter4 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null && activity.uninstallAdapter != null) {
                        double apkTotal = categoryAdapter4.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, tempTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, largeTotal);
                        JunkAdapter junkAdapter2 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter2);
                        activity.totalSize = junkAdapter2.getSelectedSize() + uninstallTotal;
                    }
                    // Formatting and label building repeat the select branch exactly. A change to
                    // the label format has to be made in every copy throughout this listener to
                    // keep labels consistent.
                    Pair<String, String> size3 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding33 = activity.binding;
                    if (activityJunkBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb4 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb4, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size3.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb4);
                    String str4 = ListUtils.appendSuffix(sb4, size3.second, ')');
                    activityJunkBinding33.sizeText.setText(str4);
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The empty category is backed by a JunkAdapter, whose selection is a list this
                // code edits directly, instead of calling selectAll or clearSelection as the
                // CategoryAdapter cases do.
                if (!activity.emptySelected) {
                    ActivityJunkBinding activityJunkBinding34 = activity.binding;
                    if (activityJunkBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding34.emptyCheck.setImageResource(R.drawable.ic_check_square);
                    JunkAdapter junkAdapter3 = activity.emptyAdapter;
                    Intrinsics.checkNotNull(junkAdapter3);
                    // selectedItems is the adapter's own list, so changes through this reference
                    // change the adapter's selection directly.
                    List list = junkAdapter3.selectedItems;
                    // The isEmpty test only skips clear on a list that is already empty; the list
                    // ends empty either way before the copy.
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    // Copying every element of allItems after clearing means repeated selection
                    // does not stack duplicates from earlier selections. selectedItems ends with
                    // the same elements as allItems, in the same order.
                    list.addAll(junkAdapter3.allItems);
                    // refresh is called only after the list holds its final contents, and before
                    // emptySelected becomes true.
                    junkAdapter3.refresh();
                    activity.emptySelected = true;
                    CategoryAdapter categoryAdapter5 = activity.apkAdapter;
                    // The guard names the same six CategoryAdapters in a different order. It
                    // recomputes only when none of them is null.
                    if (categoryAdapter5 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        // From this case on, the chain runs apk, trash, temp, uninstall, download,
                        // large. emptyAdapter's selected size is then added to largeTotal.
                        double apkTotal = categoryAdapter5.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter4 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter4);
                        activity.totalSize = junkAdapter4.getSelectedSize() + largeTotal;
                    }
                    // Formats whatever totalSize holds after the guarded block, which is the
                    // previous total if any category adapter is missing.
                    Pair<String, String> size4 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding35 = activity.binding;
                    if (activityJunkBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Label assembly is the same as in case 9: clean text, opening bracket,
                    // two-decimal number, the second element of the pair, closing bracket.
                    StringBuilder sb5 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb5, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size4.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb5);
                    String str6 = ListUtils.appendSuffix(sb5, size4.second, ')');
                    activityJunkBinding35.sizeText.setText(str6);
                } else {
                    // Deselecting empties selectedItems and leaves allItems as it is, so a later
                    // select can copy the full list again.
                    JunkAdapter junkAdapter5 = activity.emptyAdapter;
                    Intrinsics.checkNotNull(junkAdapter5);
                    List list2 = junkAdapter5.selectedItems;
                    if (!list2.isEmpty()) {
                        list2.clear();
                    }
                    // refresh runs before emptySelected and the icon change, so the adapter is
                    // updated first.
                    junkAdapter5.refresh();
                    activity.emptySelected = false;
                    ActivityJunkBinding activityJunkBinding36 = activity.binding;
                    if (activityJunkBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding36.emptyCheck.setImageResource(R.drawable.ic_uncheck_square);
                    CategoryAdapter categoryAdapter6 = activity.apkAdapter;
                    // The recalculation sees an empty selection for this category, since
                    // selectedItems was cleared above.
                    if (categoryAdapter6 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        double apkTotal = categoryAdapter6.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter6 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter6);
                        activity.totalSize = junkAdapter6.getSelectedSize() + largeTotal;
                    }
                    // Same formatting path as the select branch, which gives one label format
                    // however the total changed.
                    Pair<String, String> size5 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding37 = activity.binding;
                    if (activityJunkBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb6 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb6, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size5.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb6);
                    String str8 = ListUtils.appendSuffix(sb6, size5.second, ')');
                    activityJunkBinding37.sizeText.setText(str8);
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other selection cases, this one tests apkSelected for true, so its
                // first branch clears and its else branch selects.
                if (activity.apkSelected) {
                    ActivityJunkBinding activityJunkBinding38 = activity.binding;
                    if (activityJunkBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The uncheck icon comes first here, before clearSelection, while in cases 9,
                    // 12 and 13 the clearing branch changes the icon after clearing.
                    activityJunkBinding38.apkCheck.setImageResource(R.drawable.ic_uncheck_square);
                    CategoryAdapter categoryAdapter7 = activity.apkAdapter;
                    Intrinsics.checkNotNull(categoryAdapter7);
                    // Intrinsics.checkNotNull has already made sure apkAdapter exists, so the
                    // guard below can still skip the recalculation only because of a different
                    // missing adapter.
                    categoryAdapter7.clearSelection();
                    activity.apkSelected = false;
                    CategoryAdapter categoryAdapter8 = activity.apkAdapter;
                    // categoryAdapter8 reads apkAdapter again. It refers to the same adapter just
                    // cleared, so its getSelectedSize reflects that clearing.
                    if (categoryAdapter8 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        double apkTotal = categoryAdapter8.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter7 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter7);
                        activity.totalSize = junkAdapter7.getSelectedSize() + largeTotal;
                    }
                    // The label reflects the cleared APK selection only if the guarded block ran.
                    // Otherwise it repeats the old total.
                    Pair<String, String> size6 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding39 = activity.binding;
                    if (activityJunkBinding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb7 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb7, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size6.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb7);
                    String str10 = ListUtils.appendSuffix(sb7, size6.second, ')');
                    activityJunkBinding39.sizeText.setText(str10);
                } else {
                    // apkSelected is set before selectAll, so if selectAll throws, the flag
                    // already reads true and the next click takes the clearing branch.
                    activity.apkSelected = true;
                    CategoryAdapter categoryAdapter9 = activity.apkAdapter;
                    Intrinsics.checkNotNull(categoryAdapter9);
                    categoryAdapter9.selectAll();
                    ActivityJunkBinding activityJunkBinding40 = activity.binding;
                    if (activityJunkBinding40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The check icon is set after selectAll, the reverse of cases 9 and 12, where
                    // the icon is set before selecting.
                    activityJunkBinding40.apkCheck.setImageResource(R.drawable.ic_check_square);
                    CategoryAdapter categoryAdapter10 = activity.apkAdapter;
                    // Recomputes from all categories in the same order as case 10, with apk first
                    // and large last before the empty category.
                    if (categoryAdapter10 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        double apkTotal = categoryAdapter10.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter8 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter8);
                        activity.totalSize = junkAdapter8.getSelectedSize() + largeTotal;
                    }
                    // The label shows the new total rounded to two decimals. Small selections can
                    // round to 0.00 even when totalSize is above zero.
                    Pair<String, String> size7 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding41 = activity.binding;
                    if (activityJunkBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb8 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb8, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size7.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb8);
                    String str12 = ListUtils.appendSuffix(sb8, size7.second, ')');
                    activityJunkBinding41.sizeText.setText(str12);
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Trash selection toggle, using trashCheck and trashAdapter. It is independent of
                // trashExpanded, which case 4 flips.
                if (!activity.trashSelected) {
                    ActivityJunkBinding activityJunkBinding42 = activity.binding;
                    if (activityJunkBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding42.trashCheck.setImageResource(R.drawable.ic_check_square);
                    CategoryAdapter categoryAdapter11 = activity.trashAdapter;
                    Intrinsics.checkNotNull(categoryAdapter11);
                    // selectAll is called on the adapter that checkNotNull has just verified. A
                    // null trashAdapter throws here before trashSelected changes.
                    categoryAdapter11.selectAll();
                    activity.trashSelected = true;
                    CategoryAdapter categoryAdapter12 = activity.apkAdapter;
                    // The six-adapter guard includes trashAdapter again, although checkNotNull has
                    // already required it above.
                    if (categoryAdapter12 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        double apkTotal = categoryAdapter12.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter9 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter9);
                        activity.totalSize = junkAdapter9.getSelectedSize() + largeTotal;
                    }
                    // Label formatting follows the same path as every other selection toggle.
                    Pair<String, String> size8 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding43 = activity.binding;
                    if (activityJunkBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb9 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb9, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size8.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb9);
                    String str14 = ListUtils.appendSuffix(sb9, size8.second, ')');
                    activityJunkBinding43.sizeText.setText(str14);
                } else {
                    // The clearing branch clears the trash selection, flips the flag, then swaps
                    // the icon, before the shared recalculation.
                    CategoryAdapter categoryAdapter13 = activity.trashAdapter;
                    Intrinsics.checkNotNull(categoryAdapter13);
                    categoryAdapter13.clearSelection();
                    activity.trashSelected = false;
                    ActivityJunkBinding activityJunkBinding44 = activity.binding;
                    if (activityJunkBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding44.trashCheck.setImageResource(R.drawable.ic_uncheck_square);
                    CategoryAdapter categoryAdapter14 = activity.apkAdapter;
                    // The recalculation reads the trash adapter after clearSelection, so its
                    // contribution reflects the cleared state.
                    if (categoryAdapter14 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        double apkTotal = categoryAdapter14.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter10 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter10);
                        activity.totalSize = junkAdapter10.getSelectedSize() + largeTotal;
                    }
                    // A null binding here throws after the selection and totalSize have already
                    // changed, so the adapters and the total can move ahead of the label.
                    Pair<String, String> size9 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding45 = activity.binding;
                    if (activityJunkBinding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb10 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb10, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size9.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb10);
                    String str16 = ListUtils.appendSuffix(sb10, size9.second, ')');
                    activityJunkBinding45.sizeText.setText(str16);
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // tempSelected is written at the start of the select branch, before the binding is
                // read. A missing binding then throws with the flag already true, whereas case 9
                // waits until selectAll has returned.
                if (!activity.tempSelected) {
                    activity.tempSelected = true;
                    ActivityJunkBinding activityJunkBinding46 = activity.binding;
                    if (activityJunkBinding46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding46.tempCheck.setImageResource(R.drawable.ic_check_square);
                    CategoryAdapter categoryAdapter15 = activity.tempAdapter;
                    Intrinsics.checkNotNull(categoryAdapter15);
                    // selectAll on tempAdapter. checkNotNull just above throws first if the
                    // adapter was never created.
                    categoryAdapter15.selectAll();
                    CategoryAdapter categoryAdapter16 = activity.apkAdapter;
                    // Same guarded recalculation as cases 10 to 12, summing apk, trash, temp,
                    // uninstall, download and large, then adding the empty category.
                    if (categoryAdapter16 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        double apkTotal = categoryAdapter16.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter11 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter11);
                        activity.totalSize = junkAdapter11.getSelectedSize() + largeTotal;
                    }
                    // The formatted pair comes from the total just stored, or from the earlier
                    // value if the guard skipped the block.
                    Pair<String, String> size10 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding47 = activity.binding;
                    if (activityJunkBinding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb11 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb11, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size10.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb11);
                    String str18 = ListUtils.appendSuffix(sb11, size10.second, ')');
                    activityJunkBinding47.sizeText.setText(str18);
                } else {
                    // Clearing calls clearSelection before flipping the flag, so a throw from the
                    // adapter leaves tempSelected true and the icon checked.
                    CategoryAdapter categoryAdapter17 = activity.tempAdapter;
                    Intrinsics.checkNotNull(categoryAdapter17);
                    categoryAdapter17.clearSelection();
                    activity.tempSelected = false;
                    ActivityJunkBinding activityJunkBinding48 = activity.binding;
                    if (activityJunkBinding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityJunkBinding48.tempCheck.setImageResource(R.drawable.ic_uncheck_square);
                    CategoryAdapter categoryAdapter18 = activity.apkAdapter;
                    // The total drops by the temp category's former share only through the
                    // adapters' reported sizes; nothing here subtracts a stored value.
                    if (categoryAdapter18 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                        double apkTotal = categoryAdapter18.getSelectedSize();
                        double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                        double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                        double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                        double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                        double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                        JunkAdapter junkAdapter12 = activity.emptyAdapter;
                        Intrinsics.checkNotNull(junkAdapter12);
                        activity.totalSize = junkAdapter12.getSelectedSize() + largeTotal;
                    }
                    // The label rebuild is identical to the select branch, so both directions show
                    // the same format.
                    Pair<String, String> size11 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
                    ActivityJunkBinding activityJunkBinding49 = activity.binding;
                    if (activityJunkBinding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder sb12 = new StringBuilder();
                    ListUtils.appendLabel(activity, R.string.clean, sb12, '(');
                    ListUtils.appendFormatted(new Object[]{Float.parseFloat(size11.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb12);
                    String str20 = ListUtils.appendSuffix(sb12, size11.second, ')');
                    activityJunkBinding49.sizeText.setText(str20);
                }
                return;
            case 14:
                // Uninstall selection is handled in toggleCacheSelection, which runs the activity
                // null check itself, so this case has none.
                toggleCacheSelection();
                return;
            case 15:
                // Large-file selection is handled in toggleDataSelection, which also runs its own
                // null check.
                toggleDataSelection();
                return;
            default:
                // Reached for any clickId outside 0 to 15.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Calls the activity's onBackPressed directly rather than going through the
                // dispatcher as case 1 does.
                activity.onBackPressed();
                return;
        }
    }

    // Toggles selection of every item in the uninstall category and refreshes the size label.
    private final void toggleCacheSelection() {
        // Called only from case 14. The select branch ends with an explicit return, so the code
        // after the if block runs only when uninstallSelected was already true and acts as the
        // clearing branch.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.uninstallSelected) {
            ActivityJunkBinding activityJunkBinding53 = activity.binding;
            if (activityJunkBinding53 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The check icon changes before selectAll, and uninstallSelected is set after it,
            // matching case 9's order.
            activityJunkBinding53.uninstallCheck.setImageResource(R.drawable.ic_check_square);
            CategoryAdapter categoryAdapter25 = activity.uninstallAdapter;
            Intrinsics.checkNotNull(categoryAdapter25);
            categoryAdapter25.selectAll();
            activity.uninstallSelected = true;
            CategoryAdapter categoryAdapter26 = activity.apkAdapter;
            // Recalculates only when the six CategoryAdapters exist, in the same order as cases 10
            // to 13.
            if (categoryAdapter26 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
                double apkTotal = categoryAdapter26.getSelectedSize();
                double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
                double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
                double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                JunkAdapter junkAdapter25 = activity.emptyAdapter;
                Intrinsics.checkNotNull(junkAdapter25);
                // The two operands are written in the opposite order to most cases. Adding two
                // doubles gives the same result in either order, so the total is unaffected.
                activity.totalSize = largeTotal + junkAdapter25.getSelectedSize();
            }
            // formatSize uses the application context rather than the activity, which gives the
            // same result for any screen that calls it.
            Pair<String, String> sizePair = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
            ActivityJunkBinding activityJunkBinding54 = activity.binding;
            if (activityJunkBinding54 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StringBuilder sb32 = new StringBuilder();

            ListUtils.appendLabel(activity, R.string.clean, sb32, '(');
            // The same two-decimal English-locale rendering of the parsed number is used as in
            // onClick.
            ListUtils.appendFormatted(new Object[]{Float.parseFloat(sizePair.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb32);
            String str36 = ListUtils.appendSuffix(sb32, sizePair.second, ')');

            // The label is replaced only after the full string is built, so sizeText never shows a
            // partial label.
            activityJunkBinding54.sizeText.setText(str36);
            // Returning here keeps the clearing code below from running straight after a
            // selection.
            return;
        }
        // Clearing branch: clearSelection runs before the flag changes to false and the icon is
        // reset.
        CategoryAdapter categoryAdapter27 = activity.uninstallAdapter;
        Intrinsics.checkNotNull(categoryAdapter27);
        categoryAdapter27.clearSelection();
        activity.uninstallSelected = false;
        ActivityJunkBinding activityJunkBinding55 = activity.binding;
        if (activityJunkBinding55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityJunkBinding55.uninstallCheck.setImageResource(R.drawable.ic_uncheck_square);
        CategoryAdapter categoryAdapter28 = activity.apkAdapter;
        // The recalculation reads the uninstall adapter after clearSelection, so the new total
        // reflects the cleared state.
        if (categoryAdapter28 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.uninstallAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null) {
            double apkTotal = categoryAdapter28.getSelectedSize();
            double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
            double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
            double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, tempTotal);
            double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, uninstallTotal);
            double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
            JunkAdapter junkAdapter26 = activity.emptyAdapter;
            Intrinsics.checkNotNull(junkAdapter26);
            activity.totalSize = largeTotal + junkAdapter26.getSelectedSize();
        }
        // The pair is formatted from the recomputed total, or from the earlier one if an adapter
        // is null.
        Pair<String, String> sizePair2 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
        ActivityJunkBinding activityJunkBinding56 = activity.binding;
        if (activityJunkBinding56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StringBuilder sb33 = new StringBuilder();

        ListUtils.appendLabel(activity, R.string.clean, sb33, '(');
        ListUtils.appendFormatted(new Object[]{Float.parseFloat(sizePair2.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb33);
        String str = ListUtils.appendSuffix(sb33, sizePair2.second, ')');

        // The uninstall check box and the size label are the only views this helper changes.
        activityJunkBinding56.sizeText.setText(str);
    }


    // Toggles selection of every item in the large-file category and refreshes the size label.
    private final void toggleDataSelection() {
        // Called only from case 15. As in toggleCacheSelection, the select branch returns early,
        // leaving the code after the if as the clearing branch.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.largeSelected) {
            ActivityJunkBinding activityJunkBinding57 = activity.binding;
            if (activityJunkBinding57 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The check icon is set before selectAll, and largeSelected only after it returns, so
            // a throw from the adapter leaves the flag false.
            activityJunkBinding57.largeCheck.setImageResource(R.drawable.ic_check_square);
            CategoryAdapter categoryAdapter29 = activity.largeAdapter;
            Intrinsics.checkNotNull(categoryAdapter29);
            categoryAdapter29.selectAll();
            activity.largeSelected = true;
            CategoryAdapter categoryAdapter30 = activity.apkAdapter;
            // The guard lists the adapters in the same order as case 9 and sums them in that
            // order: apk, trash, temp, download, large, uninstall.
            if (categoryAdapter30 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null && activity.uninstallAdapter != null) {
                double apkTotal = categoryAdapter30.getSelectedSize();
                double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
                double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
                double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, tempTotal);
                double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
                double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, largeTotal);
                JunkAdapter junkAdapter28 = activity.emptyAdapter;
                Intrinsics.checkNotNull(junkAdapter28);
                // emptyAdapter's selected size is added last, and checkNotNull throws if that
                // adapter is missing while the six others exist.
                activity.totalSize = junkAdapter28.getSelectedSize() + uninstallTotal;
            }
            // Formatting repeats the shared path; a non-numeric first element makes the parse
            // below throw after totalSize has already been stored.
            Pair<String, String> sizePair3 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
            ActivityJunkBinding activityJunkBinding58 = activity.binding;
            if (activityJunkBinding58 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StringBuilder sb34 = new StringBuilder();
            ListUtils.appendLabel(activity, R.string.clean, sb34, '(');

            // The %.2f pattern and Locale.ENGLISH fix the number to two decimals with a dot, for
            // example 12 as 12.00.
            ListUtils.appendFormatted(new Object[]{Float.parseFloat(sizePair3.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb34);
            String str = ListUtils.appendSuffix(sb34, sizePair3.second, ')');

            activityJunkBinding58.sizeText.setText(str);
            return;
        }
        // Clearing branch: the large-file selection is cleared first, then the flag and icon.
        CategoryAdapter categoryAdapter31 = activity.largeAdapter;
        Intrinsics.checkNotNull(categoryAdapter31);
        categoryAdapter31.clearSelection();
        activity.largeSelected = false;
        ActivityJunkBinding activityJunkBinding59 = activity.binding;
        if (activityJunkBinding59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityJunkBinding59.largeCheck.setImageResource(R.drawable.ic_uncheck_square);
        CategoryAdapter categoryAdapter32 = activity.apkAdapter;
        // Same six-adapter guard and summing order as the select branch, so both directions
        // compute totalSize the same way.
        if (categoryAdapter32 != null && activity.trashAdapter != null && activity.tempAdapter != null && activity.downloadAdapter != null && activity.largeAdapter != null && activity.uninstallAdapter != null) {
            double apkTotal = categoryAdapter32.getSelectedSize();
            double trashTotal = ListUtils.sumSize(activity.trashAdapter, apkTotal);
            double tempTotal = ListUtils.sumSize(activity.tempAdapter, trashTotal);
            double downloadTotal = ListUtils.sumSize(activity.downloadAdapter, tempTotal);
            double largeTotal = ListUtils.sumSize(activity.largeAdapter, downloadTotal);
            double uninstallTotal = ListUtils.sumSize(activity.uninstallAdapter, largeTotal);
            JunkAdapter junkAdapter27 = activity.emptyAdapter;
            Intrinsics.checkNotNull(junkAdapter27);
            activity.totalSize = junkAdapter27.getSelectedSize() + uninstallTotal;
        }
        // The label is rebuilt from the new total so that it matches what case 0 compares against
        // 2000.0.
        Pair<String, String> sizePair4 = SizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize);
        ActivityJunkBinding activityJunkBinding60 = activity.binding;
        if (activityJunkBinding60 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StringBuilder sb35 = new StringBuilder();
        ListUtils.appendLabel(activity, R.string.clean, sb35, '(');

        ListUtils.appendFormatted(new Object[]{Float.parseFloat(sizePair4.first)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", sb35);
        String str = ListUtils.appendSuffix(sb35, sizePair4.second, ')');

        // After this line the label and totalSize agree, provided the guarded recalculation ran.
        activityJunkBinding60.sizeText.setText(str);
    }

}
