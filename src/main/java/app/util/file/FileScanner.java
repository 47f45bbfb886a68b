/*
 * Collects file records from a directory tree and chooses icons by file-name suffix. listFiles
 * walks the tree recursively and skips hidden files. When an extension list is given, it also
 * skips files whose names do not end with one of its entries. It builds a FileItem for each
 * remaining file and returns them newest first. getFileIcon and the adapter's preview check both
 * rely on hasExtension's suffix test, which lower-cases the name first.
 */
package app.util.file;

import android.util.Log;

import com.welvalio.unipluginChoosefile.R;
import com.welvalio.unipluginChoosefile.entity.FileItem;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FileScanner {

    /**
     * Formats modification times into the FileItem time text as year-month-day and 24-hour
     * hour:minute:second.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * 查询文件
     *
     * @param rootPath 起始路径
     * @param ext      拓展名数组，为空时不过滤
     */
    public static List<FileItem> listFiles(String rootPath, String[] ext) {
        Log.d("MFile-FileTool", "解析路径:" + rootPath);
        File rootFile = new File(rootPath);
        // File.listFiles returns null for a path that is not a readable directory, and that case
        // yields an empty list instead of an exception.
        File[] children = rootFile.listFiles();
        if (children == null) {
            Log.d("MFile-FileTool", "无文件:" + rootPath);
            return new ArrayList<>();
        }
        List<FileItem> files = new ArrayList<>();
        for (File child : children) {
            if (child.isFile()) {
                Log.d("MFile-FileTool", "文件：" + child.getName());
                // Names starting with a dot are skipped even without a filter. A null ext disables
                // filtering, while an empty array skips every file because hasExtension finds no
                // match.
                if (child.getName().startsWith(".") || (ext != null && !hasExtension(child.getName(), ext))) {
                    continue;
                }
                // 创建信息记录对象
                FileItem info = new FileItem()
                        .setName(child.getName())
                        .setExtension(FileUtils.getFileExtension(child).toLowerCase())
                        .setPath(child.getPath())
                        .setUrl("file:///" + child.getPath())
                        .setSize(child.length())
                        .setSizeText(FileUtils.getSize(child))
                        .setTime(child.lastModified());

                // 构造更新时间的日历对象
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(child.lastModified());
                info.setTimeText(DATE_FORMAT.format(calendar.getTime()))
                        .setChecked(false);

                files.add(info);
            } else if (child.isDirectory()) {
                Log.d("MFile-FileTool", "路径：" + child.getName());
                // 递归调用本方法获取文件列表
                List<FileItem> children_files = listFiles(child.getPath(), ext);
                // Results from subdirectories are merged into one flat list, and the sort after
                // the loop orders files from every level together.
                if (children_files.size() > 0)
                    files.addAll(children_files);
            }

        }

        // 将文件按照修改的时间倒序排序
        Collections.sort(files, (o1, o2) -> -(o1.getTime().compareTo(o2.getTime())));

        // The list is sorted by getTime in descending order; for example, times 300, 100, 200 come
        // back as 300, 200, 100.
        return files;
    }

    /**
     * 获取文件图标
     *
     * @param fileName 文件名
     * @return 图标编号
     */
    public static int getFileIcon(String fileName) {
        // The checks run in order and the first match wins. Report.DOCX is lower-cased, ends with
        // docx and maps to the word icon. A name with none of the listed suffixes falls through to
        // unknown.
        if (hasExtension(fileName, new String[]{"doc", "docx", "word"})) {
            return R.mipmap.word;
        } else if (hasExtension(fileName, new String[]{"ppt", "pptx"})) {
            return R.mipmap.ppt;
        } else if (hasExtension(fileName, new String[]{"xls", "xlsx"})) {
            return R.mipmap.xls;
        } else if (hasExtension(fileName, new String[]{"pdf"})) {
            return R.mipmap.pdf;
        } else if (hasExtension(fileName, new String[]{"mp3", "aac", "wav", "m4a", "ogg", "wma"})) {
            return R.mipmap.audio;
        } else if (hasExtension(fileName, new String[]{"mp4", "avi", "mov", "rmvb"})) {
            return R.mipmap.video;
        } else if (hasExtension(fileName, new String[]{"rar", "zip", "7z"})) {
            return R.mipmap.compressed;
        } else if (hasExtension(fileName, new String[]{"txt"})) {
            return R.mipmap.txt;
        } else {
            return R.mipmap.unknown;
        }
    }

    /**
     * 检测文件拓展名
     *
     * @param fileName 文件名
     * @param ext      拓展名数组
     * @return 是否存在
     */
    public static boolean hasExtension(String fileName, String[] ext) {
        // Only the name is lower-cased, so ext entries must already be lower case. The test is
        // endsWith with no dot; for example, a.PNG becomes a.png, which ends with png and so
        // matches.
        fileName = fileName.toLowerCase();
        for (String e : ext) {
            if (fileName.endsWith(e)) {
                return true;
            }
        }
        // This is reached when no entry matches, including when ext is empty.
        return false;
    }
}
