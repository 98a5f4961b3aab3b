/*
 * RecyclerView adapter that shows file-like items in one of five forms chosen by viewType: 0
 * audio, 1 generic files, 2 documents, 3 photos, and any other value videos. Every row inflates
 * picture_item. onCreateViewHolder makes the holder class, and onBindViewHolder casts it back, so
 * both switches must agree. Binding sets the selection background, the name and a readable size,
 * then loads an icon or thumbnail into the holder's image view with Glide. Item ids and view types
 * both equal the position.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public final class FileListAdapter extends BaseListAdapter {
    /**
     * Fixed for the whole adapter, it picks the holder class and the bind branch for every row; it
     * is not a per-row type.
     */
    public final int viewType;
    public final Context context;
    /**
     * Shared with the holders, which read it through their adapter field. Its elements must match
     * the item class cast for this viewType.
     */
    public final ArrayList items;
    public final Object extra;

    public FileListAdapter(Context context, ArrayList items, Object extra, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final long getItemId(int position) {
        // Every branch returns the position, so an item's id changes whenever the list is
        // reordered or items are inserted before it.
        switch (this.viewType) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning position makes each row its own view type, so a holder is reused only for the
        // same position. onCreateViewHolder builds by viewType alone.
        switch (this.viewType) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            case 3:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final int getItemCount() {
        // Reads the live list size, so after items changes the adapter still has to be notified
        // for RecyclerView to redraw.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        int type = this.viewType;
        Context context = this.context;
        // Each holder gets this adapter so its bind code can reach items and context. attachToRoot
        // is false so that RecyclerView attaches the row itself.
        switch (type) {
            case 0:
                return new AudioViewHolder(this, LayoutInflater.from(context).inflate(R.layout.picture_item, recyclerView, false));
            case 1:
                return new FileViewHolder(this, LayoutInflater.from(context).inflate(R.layout.picture_item, recyclerView, false));
            case 2:
                return new DocumentViewHolder(this, LayoutInflater.from(context).inflate(R.layout.picture_item, recyclerView, false));
            case 3:
                return new PhotoViewHolder(this, LayoutInflater.from(context).inflate(R.layout.picture_item, recyclerView, false));
            default:
                return new VideoViewHolder(this, LayoutInflater.from(context).inflate(R.layout.picture_item, recyclerView, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Boxed once for the large-files icon used by the generic-file branch and by the document
        // fallback.
        Integer largeFilesIcon = Integer.valueOf(R.drawable.ic_large_files);
        switch (this.viewType) {
            case 0: {
                AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
                // The holder keeps the bound position, which it uses as its index into items.
                audioViewHolder.position = position;
                AudioItem audioItem = (AudioItem) audioViewHolder.adapter.items.get(position);
                // Both backgrounds are set on every bind because holders are reused; otherwise a
                // row would keep the look of a previously shown item.
                if (audioItem.selected) {
                    audioViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_select_bg);
                } else {
                    audioViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_unselect_bg);
                }
                audioViewHolder.nameView.setText(audioItem.name);
                // Example: 1,572,864 bytes is divided by 1024 twice to 1.5 with unitIndex 2,
                // giving "1.50 MB". 500 bytes skips the loop and shows "500.00 B".
                long bytes = audioItem.size;
                String[] units = {"B", "KB", "MB", "GB"};
                int unitIndex = 0;
                double scaled = bytes;
                // Scale the byte count to the largest unit, at most GB
                while (scaled >= 1024.0 && unitIndex < 3) {
                    scaled /= 1024.0;
                    unitIndex++;
                }
                // %.2f formats with the default locale, so on some devices the decimal separator
                // is a comma, as in "1,50 MB".
                audioViewHolder.sizeView.setText(String.format("%.2f %s", Double.valueOf(scaled), units[unitIndex]));
                // Audio rows always show the music drawable, whatever the file's content.
                com.bumptech.glide.Glide.with(audioViewHolder.adapter.context).load(Integer.valueOf(R.drawable.ic_music)).apply(new RequestOptions()).into(audioViewHolder.iconView);
                return;
            }
            case 1: {
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                fileViewHolder.position = position;
                FileItem fileItem = (FileItem) fileViewHolder.adapter.items.get(position);
                if (fileItem.selected) {
                    fileViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_select_bg);
                } else {
                    fileViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_unselect_bg);
                }
                fileViewHolder.nameView.setText(fileItem.name);
                long bytes = fileItem.size;
                String[] units = {"B", "KB", "MB", "GB"};
                int unitIndex = 0;
                double scaled = bytes;
                // unitIndex stops at 3, so sizes of 1 TB and over stay in GB; 2 TB shows as
                // "2048.00 GB".
                while (scaled >= 1024.0 && unitIndex < 3) {
                    scaled /= 1024.0;
                    unitIndex++;
                }
                fileViewHolder.sizeView.setText(String.format("%.2f %s", Double.valueOf(scaled), units[unitIndex]));
                // Generic file rows always show the large-files drawable.
                com.bumptech.glide.Glide.with(fileViewHolder.adapter.context).load(largeFilesIcon).apply(new RequestOptions()).into(fileViewHolder.iconView);
                return;
            }
            case 2: {
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
                documentViewHolder.position = position;
                FileItem fileItem2 = (FileItem) documentViewHolder.adapter.items.get(position);
                if (fileItem2.selected) {
                    documentViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_select_bg);
                } else {
                    documentViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_unselect_bg);
                }
                documentViewHolder.nameView.setText(fileItem2.name);
                long bytes = fileItem2.size;
                String[] units = {"B", "KB", "MB", "GB"};
                int unitIndex = 0;
                double scaled = bytes;
                while (scaled >= 1024.0 && unitIndex < 3) {
                    scaled /= 1024.0;
                    unitIndex++;
                }
                documentViewHolder.sizeView.setText(String.format("%.2f %s", Double.valueOf(scaled), units[unitIndex]));
                File file = new File(fileItem2.path);
                // Takes the text after the last dot. A name without a dot gives lastIndexOf -1, so
                // substring(0) makes the whole name, for example "README", the extension.
                String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                // The checks are case-sensitive, so "REPORT.PDF" gives "PDF", matches nothing, and
                // gets the large-files icon.
                if (extension.equals("pdf")) {
                    com.bumptech.glide.Glide.with(documentViewHolder.adapter.context).load(Integer.valueOf(R.drawable.ic_document_files)).apply(new RequestOptions()).into(documentViewHolder.iconView);
                    return;
                } else if (extension.equals("doc") || extension.equals("docx")) {
                    com.bumptech.glide.Glide.with(documentViewHolder.adapter.context).load(Integer.valueOf(R.drawable.ic_doc_files)).apply(new RequestOptions()).into(documentViewHolder.iconView);
                    return;
                } else if (extension.equals("ppt")) {
                    com.bumptech.glide.Glide.with(documentViewHolder.adapter.context).load(Integer.valueOf(R.drawable.ic_ppt)).apply(new RequestOptions()).into(documentViewHolder.iconView);
                    return;
                } else if (extension.equals("xls") || extension.equals("xlsx")) {
                    com.bumptech.glide.Glide.with(documentViewHolder.adapter.context).load(Integer.valueOf(R.drawable.ic_xls)).apply(new RequestOptions()).into(documentViewHolder.iconView);
                    return;
                } else if (extension.equals("txt")) {
                    com.bumptech.glide.Glide.with(documentViewHolder.adapter.context).load(Integer.valueOf(R.drawable.ic_txt)).apply(new RequestOptions()).into(documentViewHolder.iconView);
                    return;
                } else if (extension.equals("mp3")) {
                    com.bumptech.glide.Glide.with(documentViewHolder.adapter.context).load(Integer.valueOf(R.drawable.ic_music)).apply(new RequestOptions()).into(documentViewHolder.iconView);
                    return;
                } else {
                    // Any extension not listed above, for example "zip", gets the large-files
                    // drawable.
                    com.bumptech.glide.Glide.with(documentViewHolder.adapter.context).load(largeFilesIcon).apply(new RequestOptions()).into(documentViewHolder.iconView);
                    return;
                }
            }
            case 3: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                photoViewHolder.position = position;
                PhotoItem photoItem = (PhotoItem) photoViewHolder.adapter.items.get(position);
                if (photoItem.selected) {
                    photoViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_select_bg);
                } else {
                    photoViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_unselect_bg);
                }
                photoViewHolder.nameView.setText(photoItem.name);
                long bytes = photoItem.size;
                String[] units = {"B", "KB", "MB", "GB"};
                int unitIndex = 0;
                double scaled = bytes;
                while (scaled >= 1024.0 && unitIndex < 3) {
                    scaled /= 1024.0;
                    unitIndex++;
                }
                photoViewHolder.sizeView.setText(String.format("%.2f %s", Double.valueOf(scaled), units[unitIndex]));
                // Photo rows load the file at path, so Glide shows the image itself as the
                // thumbnail.
                RequestManager requestManager = com.bumptech.glide.Glide.with(photoViewHolder.adapter.context);
                requestManager.load(new File(photoItem.path)).apply(new RequestOptions()).into(photoViewHolder.iconView);
                return;
            }
            default: {
                // The default branch covers every viewType above 3 and any negative one.
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.position = position;
                VideoItem videoItem = (VideoItem) videoViewHolder.adapter.items.get(position);
                if (videoItem.selected) {
                    videoViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_select_bg);
                } else {
                    videoViewHolder.itemLayout.setBackgroundResource(R.drawable.ic_unselect_bg);
                }
                videoViewHolder.nameView.setText(videoItem.name);
                long bytes = videoItem.size;
                String[] units = {"B", "KB", "MB", "GB"};
                int unitIndex = 0;
                double scaled = bytes;
                while (scaled >= 1024.0 && unitIndex < 3) {
                    scaled /= 1024.0;
                    unitIndex++;
                }
                videoViewHolder.sizeView.setText(String.format("%.2f %s", Double.valueOf(scaled), units[unitIndex]));
                // Video rows also load the file by path; Glide decodes a frame from a video file
                // to show as the thumbnail.
                RequestManager requestManager = com.bumptech.glide.Glide.with(videoViewHolder.adapter.context);
                requestManager.load(new File(videoItem.path)).apply(new RequestOptions()).into(videoViewHolder.iconView);
                return;
            }
        }
    }
}
