/*
 * Binds a list of FileItem records to RecyclerView rows. Each row shows an icon, the name, the
 * size text, the modified-time text and a checkbox. A tap on either the row container or the
 * checkbox goes to the listener field, along with the item and that row's checkbox. refresh swaps
 * the whole list and rebinds every row. getItemCount and onBindViewHolder both read the same files
 * field, so they agree after a swap.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalio.unipluginChoosefile.R;
import com.welvalio.unipluginChoosefile.entity.FileItem;
import com.bumptech.glide.Glide;

import app.util.file.FileScanner;

import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {

    public List<FileItem> files;
    public Context context;

    public FileAdapter(Context context, List<FileItem> files) {
        this.files = files;
        this.context = context;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_item, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        // position indexes whatever list files currently holds; refresh replaces that list, so
        // binding always reads the latest one.
        FileItem file = files.get(position);
        // 图片文件直接加载预览，其他文件按类型显示图标
        if (FileScanner.hasExtension(file.getExtension(), new String[]{"jpg", "png", "gif", "webp"})) {
            // Only items whose stored extension ends with jpg, png, gif or webp reach this branch,
            // where Glide loads the file's own path as a preview.
            Glide.with(context).load(file.getPath()).into(holder.icon);
        } else {
            // Other items get a drawable resource id that getFileIcon picks by name suffix; for
            // example, report.pdf gets the pdf icon.
            Glide.with(context).load(FileScanner.getFileIcon(file.getName())).into(holder.icon);
        }
        holder.nameView.setText(file.getName());
        holder.sizeView.setText(file.getSizeText());
        holder.timeView.setText(file.getTimeText());
        // The tick state is taken from the item on every bind, so a recycled holder does not show
        // the previous row's state.
        holder.checkBox.setChecked(file.getChecked());
        // Listeners are set again on each bind so that they capture this row's item rather than
        // one from an earlier binding of the same recycled holder.
        holder.box.setOnClickListener(view -> {
            Log.d("MFile-FileAdapter", "box.setOnClickListener");
            listener.onItemClick(file, holder.checkBox);
        });
        holder.checkBox.setOnClickListener(view -> {
            Log.d("MFile-FileAdapter", "use.setOnClickListener");
            listener.onItemClick(file, holder.checkBox);
        });
    }

    public void refresh(List<FileItem> files){
        Log.d("MFile-FileAdapter","refresh"+files.size());
        this.files=files;
        // No per-item difference is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    // 内部类，封装item 控件
    public static class FileViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout box;
        public ImageView icon;
        public TextView nameView;
        public TextView sizeView;
        public TextView timeView;
        public CheckBox checkBox;


        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            box = itemView.findViewById(R.id.box);
            icon = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            sizeView = itemView.findViewById(R.id.size);
            timeView = itemView.findViewById(R.id.time);
            checkBox = itemView.findViewById(R.id.use);

        }
    }

    public interface OnFileActionListener {
        void onItemClick(FileItem item, CheckBox checkBox);
    }

    /**
     * Both click handlers in onBindViewHolder call through this field, so it needs to be assigned
     * before any row is tapped.
     */
    public OnFileActionListener listener;
}
