package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.DataUsageActivity;

import java.util.List;

/**
 * The dashboard's preload of today's mobile data use into the list the data usage screen opens
 * on; isDataLoading stays set while it runs.
 */
public final class LoadDataUsageTask extends DataUsageLoadTask {
    public final int kind;

    public LoadDataUsageTask(int kind, DashBoardActivity activity) {
        super(activity, 10, 70);
        this.kind = kind;
    }

    @Override
    public void execute() {
        DashBoardActivity.isDataLoading = Boolean.TRUE;
        super.execute();
    }

    @Override
    protected void onLoaded(List<AppUsageModel> models) {
        DashBoardActivity.usageList.clear();
        DashBoardActivity.usageList.addAll(models);
        // The total is worked out again for the new rows.
        DataUsageActivity.totalUsage = "";
        DashBoardActivity.isDataLoading = Boolean.FALSE;
        if (DataUsageActivity.instance != null && DataUsageActivity.usageItems == DashBoardActivity.usageList) {
            DataUsageActivity.updateUi(DataUsageActivity.instance);
        }
    }
}
