/*
 * Holds two lists, all files and the selected subset, both given by the caller and used as they
 * are, not copied; so Callback.cleanJunk can read the same selectedItems that the rows toggle.
 * Binding draws each row's check mark from membership in selectedItems, and taps change that
 * membership in place. selectAll and clearSelection redraw the rows but do not tell the listener.
 */
package com.quavotix.appupdates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.JunkActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of one junk category with their selection. A tap on a row selects or clears it, and
 * the listener hears whether the category still has a selected file. Sizes are in bytes; the
 * category size is what is selected.
 */
public class BaseJunkAdapter extends RecyclerView.Adapter<BaseJunkAdapter.JunkViewHolder> {
    public final JunkActivity activity;
    public final String category;
    /**
     * These are raw lists whose items are cast to JunkFile when used; any other element type fails
     * at that cast.
     */
    public List allItems;
    public List selectedItems;
    public SelectionListener listener;

    public BaseJunkAdapter(JunkActivity activity, ArrayList allItems, ArrayList selectedItems, String category) {
        this.activity = activity;
        this.allItems = allItems;
        this.selectedItems = selectedItems;
        this.category = category;
    }

    /**
     * The list is refilled in place, so other holders of the same list see the new items; the
     * selection is not cleared.
     */
    public void setItems(ArrayList<JunkFile> items) {
        allItems.clear();
        allItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the selected size, not the size of every file: with files of 10 and 20 bytes and
     * only the first selected, it gives 10.
     */
    public double getTotalSize() {
        return getSelectedSize();
    }

    public double getSelectedSize() {
        double size = 0;
        for (Object file : selectedItems) {
            size += ((JunkFile) file).size;
        }
        return size;
    }

    public void selectAll() {
        selectedItems.clear();
        selectedItems.addAll(allItems);
        refresh();
    }

    public void clearSelection() {
        selectedItems.clear();
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public JunkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JunkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk, parent, false));
    }

    @Override
    public void onBindViewHolder(JunkViewHolder holder, int position) {
        JunkFile file = (JunkFile) allItems.get(position);
        holder.name.setText(file.name);
        holder.size.setText(AppUtils.formatSize(file.size));
        holder.check.setImageResource(selectedItems.contains(file) ? R.drawable.ic_check_square : R.drawable.ic_uncheck_square);
        holder.itemView.setOnClickListener(view -> {
            // remove returns false when the file was not selected, so one tap adds it and the next
            // tap removes it.
            if (!selectedItems.remove(file)) {
                selectedItems.add(file);
            }
            // The holder's current position is read at tap time rather than the bound position,
            // which may be out of date after changes.
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) {
                // Passes true while at least one file is still selected; after the last file is
                // cleared it passes false.
                listener.toggleCategory(category, !selectedItems.isEmpty());
            }
        });
    }

    @Override
    public int getItemCount() {
        return allItems.size();
    }

    static final class JunkViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView size;
        final ImageView check;

        JunkViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvJunkName);
            size = itemView.findViewById(R.id.tvJunkSize);
            check = itemView.findViewById(R.id.imgJunkCheck);
        }
    }
}
