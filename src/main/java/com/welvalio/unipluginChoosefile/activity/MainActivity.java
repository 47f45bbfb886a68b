/*
 * Shows a searchable, checkable list of storage files and returns the ticked ones to the caller as
 * a serializable list. onCreate reads the options left by the plugin module and wires the views.
 * loadFiles then scans storage on a background thread and posts message 200, and onLoaded fills
 * the list on the main thread. Three lists share state: allFiles holds every match, visibleFiles
 * what the list shows, and selectedFiles the ticked items, which the bottom dialog also shows and
 * edits through the same onItemChecked. Searching unticks and empties the selection, and onConfirm
 * sets the result and finishes.
 */
package com.welvalio.unipluginChoosefile.activity;

import app.ui.adapter.FileAdapter;
import app.util.file.FileScanner;
import app.ui.loading.LoadingOverlay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welvalio.unipluginChoosefile.Main;
import com.welvalio.unipluginChoosefile.R;
import com.welvalio.unipluginChoosefile.entity.FileItem;
import com.welvalio.unipluginChoosefile.entity.FileOptions;
import com.blankj.utilcode.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity {
    // 日志
    private static final String TAG = "MFile-MainActivity";

    // 加载浮层
    public LoadingOverlay loadingHelper;
    // 加载基础的视图
    public LinearLayout mainBox;
    // 选择文件列表视图
    public RecyclerView recyclerView;
    /**
     * Shown in place of recyclerView when visibleFiles is empty; updateEmptyView keeps the two
     * opposite.
     */
    public View emptyView;
    // 文件选择后总数视图
    public LinearLayout countBox;
    public TextView countView;
    // 搜索视图
    public SearchView searchView;
    // 确认视图
    public Button confirmButton;

    // 文件选择完成后弹层
    public Dialog dialog;
    /**
     * Built on the first showFileDialog call over selectedFiles itself, so its rows are the
     * current selection.
     */
    public FileAdapter dialogAdapter;
    /**
     * Stays null until the dialog exists; updateCountText writes to it only once it is set.
     */
    public TextView dialogCountView;

    // 文件选择的配置
    public FileOptions fileOptions;
    // 满足条件的所有文件
    public List<FileItem> allFiles;
    // 当前可见的所有文件
    public List<FileItem> visibleFiles;
    // 当前选中的所有文件
    public List<FileItem> selectedFiles;
    // 当前适配器
    public FileAdapter adapter;

    /**
     * Created on the main thread in onCreate, so the loader thread's message 200 is handled there
     * by onLoaded.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 加载基础视图
        mainBox = findViewById(R.id.mainBox);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.empty);
        countBox = findViewById(R.id.countBox);
        countView = findViewById(R.id.count);
        searchView = findViewById(R.id.searchView);
        confirmButton = findViewById(R.id.confirm);

        // 加载动画初始化
        LoadingOverlay.LoadingConfig config = new LoadingOverlay.LoadingConfig(this, mainBox);
        config.message = "加载中...";
        loadingHelper = new LoadingOverlay(config);
        // Loading stays visible until onLoaded ends it after the scan. The options read next go
        // through a JSON string round trip onto FileOptions, and Main.options must already be set
        // by chooseFile.
        loadingHelper.showLoading();

        // 获取入参
        fileOptions = JSONObject.parseObject(Main.options.toJSONString(), FileOptions.class);

        // 初始化数据
        selectedFiles = new ArrayList<>();
        allFiles = new ArrayList<>();
        visibleFiles = new ArrayList<>();

        // 加载rv
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // 加载适配器
        adapter = new FileAdapter(this, visibleFiles);
        // Both this adapter and the dialog's send taps to onItemChecked, which owns the checked
        // flag and the selection.
        adapter.listener = this::onItemChecked;
        recyclerView.setAdapter(adapter);

        // 初始值
        updateCountText();

        // 确认选择
        confirmButton.setOnClickListener(this::onConfirm);

        // 根据搜索结果刷新库
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d(TAG, "onQueryTextSubmit:" + query);

                searchFiles(MainActivity.this, query);

                // Returning false lets SearchView do its default submit handling after the filter
                // runs.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d(TAG, "onQueryTextChange:" + newText);

                // Filtering runs only on submit; typing has an effect only when the text is
                // cleared, which restores the full list.
                if (StringUtils.isEmpty(newText)) {
                    searchFiles(MainActivity.this, null);
                }

                return false;
            }
        });

        // 未获取到数据
        updateEmptyView();

        // 打开弹框
        countView.setOnClickListener(v -> {
            Log.d(TAG, "count click");

            if (selectedFiles.size() == 0) {
                Toast.makeText(this, "尚未选择文件", Toast.LENGTH_SHORT).show();
            } else {
                showFileDialog();
            }
        });

        // 处理监听
        handler = new Handler(this::onLoaded);

        // 加载数据
        loadFiles();
    }

    /**
     * Runs on the main thread after loadFiles finishes; only message 200 is acted on, and
     * returning false lets the Handler's own handling run too.
     */
    private boolean onLoaded(Message msg) {
        if (msg.what == 200) {
            updateEmptyView();
            this.adapter.refresh(this.visibleFiles);
            // Ends the loading overlay started in onCreate.
            this.loadingHelper.replaceView(this.loadingHelper.targetView);
        }

        return false;
    }

    // 关键字搜索文件
    public static void searchFiles(MainActivity activity, String key) {
        // 加载动画
        activity.loadingHelper.showLoading();

        // The selection is emptied below, so its items are unticked before any list is rebuilt.
        for (FileItem file : activity.selectedFiles) {
            file.setChecked(false);
        }

        // An empty or null key rebuilds visibleFiles as a copy whose items are separate from
        // allFiles. A non-empty key refills the same list object with the allFiles items
        // themselves.
        if (StringUtils.isEmpty(key)) {
            activity.visibleFiles = deepCopy(activity.allFiles);
        } else {
            activity.visibleFiles.clear();

            // 根据输入的查询文本过滤数据
            for (int i = 0; i < activity.allFiles.size(); i++) {
                FileItem file = activity.allFiles.get(i);

                // The match is case-sensitive and may fall anywhere in the name: key "rep" keeps
                // "report.pdf" but not "Report.pdf".
                if (file.getName().contains(key)) {
                    activity.visibleFiles.add(file);
                }
            }
        }

        Log.d(TAG, "onSearch:" + key + ":" + StringUtils.isEmpty(key) + ":" + activity.visibleFiles.size());

        activity.adapter.refresh(activity.visibleFiles);
        activity.updateEmptyView();
        // The selection is emptied after the refresh, and updateCountText then hides the count
        // bar.
        activity.selectedFiles.clear();
        activity.updateCountText();

        // 動畫
        activity.loadingHelper.replaceView(activity.loadingHelper.targetView);
    }

    // 深拷贝列表
    public static <T> List<T> deepCopy(List<T> source) {
        List<T> dest;

        // Copies by Java serialization, so every element must be Serializable. Any failure is
        // logged and yields an empty list, and the streams are closed only on success.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(source);

            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            dest = (List<T>) ois.readObject();

            ois.close();
            bis.close();
            oos.close();
            bos.close();
        } catch (Exception e) {
            Log.e(TAG, "deepCopy:" + e.getMessage());
            e.printStackTrace();
            dest = new ArrayList<>();
        }

        return dest;
    }

    // 获取文件列表
    public final void loadFiles() {
        new Thread(() -> {
            // Every path below is taken relative to the external storage root: a paths entry of
            // "Download" scans root/Download.
            String rootDir = Environment.getExternalStorageDirectory().toString();

            // 根据后缀读取文件列表，判断是否有指定文件目录
            if (fileOptions.getPaths() == null) {
                // Without paths, the scanner's order is kept; only the multi-path branch is
                // re-sorted.
                allFiles = FileScanner.listFiles(rootDir, fileOptions.getSuffix());
            } else {
                allFiles = new ArrayList<>();

                for (String path : fileOptions.getPaths()) {
                    allFiles.addAll(FileScanner.listFiles(rootDir + File.separator + path, fileOptions.getSuffix()));
                }

                // 排序
                Collections.sort(allFiles, (file1, file2) -> {
                    // Comparing file2 to file1 puts the newest getTime first.
                    return file2.getTime().compareTo(file1.getTime());
                });
            }

            // 提交结果
            visibleFiles = deepCopy(allFiles);

            // Both list fields are assigned on this thread before the message is sent.
            // visibleFiles is a copy, so ticking shown items leaves allFiles untouched.
            handler.sendEmptyMessage(200);
        }).start();
    }

    // 选择文件
    public final void onItemChecked(FileItem item, CheckBox checkBox) {
        // The flag is flipped first and restored if the limit blocks it, so in every branch the
        // flag and the check box end in agreement.
        boolean checked = !item.getChecked();
        item.setChecked(checked);

        if (checked) {
            // 判断是否超过了最大长度
            if (fileOptions.getCount() != null && selectedFiles.size() >= fileOptions.getCount()) {
                Toast.makeText(MainActivity.this, "已达最大可选择文件数量", Toast.LENGTH_SHORT).show();
                // 取消选中状态
                item.setChecked(false);
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
                selectedFiles.add(item);

                // 更新当前rv的状态
                adapter.notifyItemChanged(visibleFiles.indexOf(item));
            }
        } else {
            checkBox.setChecked(false);
            // Unticking from either list drops the item from selectedFiles by object match.
            selectedFiles.remove(item);

            // 更新当前rv的状态
            adapter.notifyItemChanged(visibleFiles.indexOf(item));
        }

        updateCountText();
    }

    // 确认
    public final void onConfirm(View v) {
        // 返回结果
        Intent intent = new Intent();
        // The ArrayList goes as one Serializable extra and is read back in Main.onActivityResult
        // under the same key.
        intent.putExtra("chooseFiles", (Serializable) selectedFiles);
        // The request-code constant is used as the result code; Main reads the data without
        // checking it.
        setResult(Main.CHOOSE_FILE_REQUEST_CODE, intent);

        // 关闭当前页
        finish();
    }

    // 显示选择文件后的弹层
    public final void showFileDialog() {
        // The dialog is built once and reused; later opens only refresh its list from
        // selectedFiles.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.normalDialogStyle);

            View view = View.inflate(this, R.layout.choose_files, null);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);

            // 设置弹框的大小(dp)
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Width is the screen width less 16dp: on a 1080-pixel screen at density 3, 1080 - 48
            // = 1032 pixels. The 10dp bottom margin is 30 pixels there.
            params.width = getResources().getDisplayMetrics().widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            view.setLayoutParams(params);

            // 添加动画
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.normalDialogAnim); //添加动画
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
            window.setDimAmount(0.5f); //设置灰度[0,1]

            // 加载操作
            // 加载rv
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            // 加载布局样式
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // 设置默认选项并添加监听
            dialogAdapter = new FileAdapter(this, selectedFiles);
            dialogAdapter.listener = this::onItemChecked;
            // 赋值
            recyclerView.setAdapter(dialogAdapter);
            // 初始化文件项
            dialogCountView = view.findViewById(R.id.count);
            // Called now that dialogCountView is set, so the dialog shows the same count text as
            // the top bar.
            updateCountText();
            // 事件监听
            View confirm = view.findViewById(R.id.confirm);
            confirm.setOnClickListener(this::onConfirm);
        } else {
            // 刷新列表
            dialogAdapter.refresh(selectedFiles);
        }

        dialog.show();
    }

    // 更新空数据视图的显示
    public final void updateEmptyView() {
        emptyView.setVisibility(visibleFiles.size() == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visibleFiles.size() == 0 ? View.GONE : View.VISIBLE);
    }

    // 更新顶部视图
    public final void updateCountText() {
        // The options' countText is appended after the selected count.
        String text = "已选择：" + selectedFiles.size() + fileOptions.countText();

        countView.setText(text);
        // The count bar, which opens the dialog when tapped, is hidden while nothing is selected.
        countBox.setVisibility(selectedFiles.size() == 0 ? View.GONE : View.VISIBLE);

        if (dialogCountView != null) {
            dialogCountView.setText(text);
        }
    }

    // 清除数据
    @Override
    public void onDestroy() {
        allFiles.clear();
        visibleFiles.clear();
        selectedFiles.clear();

        // The dialog was created with this activity, so it is dismissed before the activity goes
        // away.
        if (dialog != null) {
            dialog.dismiss();
        }

        super.onDestroy();
    }
}
