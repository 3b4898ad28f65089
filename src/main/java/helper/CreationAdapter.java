/*
 * Adapts a caller-owned list of file paths to grid cells that show only the file name. The adapter
 * deletes nothing itself: the caller must remove the path from this same list and notify the
 * adapter.
 */
package helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One cell per saved file: its name and a delete control that asks the screen to delete it.
 */
public class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnDeleteListener {
        void onDeleteItem(int position);
    }

    private final Context context;
    /**
     * The list is not copied, and getItemCount reads the caller's list each time.
     */
    private final ArrayList<String> filePaths;
    private final OnDeleteListener listener;

    public CreationAdapter(Context context, ArrayList<String> filePaths, OnDeleteListener listener) {
        this.context = context;
        this.filePaths = filePaths;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because ViewHolder is abstract; the views are
        // looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(new File(filePaths.get(position)).getName());
        holder.itemView.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than taken from the bind, so it stays
                // right after earlier cells are removed. It is -1 (NO_POSITION) while the cell is
                // itself being removed.
                listener.onDeleteItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }
}
