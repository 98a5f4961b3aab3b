package com.quavotix.appupdates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters: rows are created from the RecyclerView itself, and the
 * refresh calls the screens use under several names redraw the rows.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The adapter's change notifications, as the screens call them. */
    public final class Observable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }

        public void notifyItemRangeChanged(int start, Object payload, int count) {
            BaseListAdapter.this.notifyItemRangeChanged(start, count, payload);
        }

        public void notifyRangeChanged(int start, Object payload, int count) {
            notifyItemRangeChanged(start, payload, count);
        }
    }

    public final Observable observable = new Observable();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
