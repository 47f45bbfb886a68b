/*
 * Checks FileScanner.listFiles against a temporary tree built with MainActivityTest.file, whose
 * minute argument sets each file's modification time, and checks how getFileIcon maps file names
 * to icon resources. Names are compared in the order listFiles returns them, so that order is part
 * of what is asserted.
 */
package app.util.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.welvalio.unipluginChoosefile.activity.MainActivityTest.file;

import com.welvalio.unipluginChoosefile.R;
import com.welvalio.unipluginChoosefile.entity.FileItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FileScannerTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    /**
     * Reduces a scan to its names so a whole result can be compared as one string.
     */
    private List<String> names(String path, String[] suffix) {
        return FileScanner.listFiles(path, suffix).stream().map(FileItem::getName).collect(Collectors.toList());
    }

    @Test
    public void listFilesRecursesSkipsDotFilesAndFiltersBySuffix() throws Exception {
        file(root.getRoot(), "A.PDF", 1);
        file(root.getRoot(), "sub/deep/b.txt", 3);
        file(root.getRoot(), "sub/.c.txt", 4);
        file(root.getRoot(), "d.jpg", 2);
        String path = root.getRoot().getPath();

        // Order follows the modification minutes 3, 2, 1, newest first. b.txt two folders down
        // shows the scan recurses, and .c.txt is absent because dot files are skipped.
        assertEquals("[b.txt, d.jpg, A.PDF]", names(path, null).toString());
        // Suffixes are given without dots, and they match the upper-case A.PDF, so matching
        // ignores case.
        assertEquals("[b.txt, A.PDF]", names(path, new String[]{"pdf", "txt"}).toString());
        // A path that names a file, not a folder, gives an empty list rather than that file.
        assertTrue(names(path + "/A.PDF", null).isEmpty());
    }

    @Test
    public void getFileIconMapsTypeGroupsElseUnknown() {
        // Upper-case DOCX still maps to the word icon. Any extension outside the groups, such as
        // jpg, falls back to unknown.
        assertEquals(R.mipmap.word, FileScanner.getFileIcon("a.DOCX"));
        assertEquals(R.mipmap.ppt, FileScanner.getFileIcon("a.ppt"));
        assertEquals(R.mipmap.xls, FileScanner.getFileIcon("a.xlsx"));
        assertEquals(R.mipmap.pdf, FileScanner.getFileIcon("a.pdf"));
        assertEquals(R.mipmap.audio, FileScanner.getFileIcon("a.mp3"));
        assertEquals(R.mipmap.video, FileScanner.getFileIcon("a.mp4"));
        assertEquals(R.mipmap.compressed, FileScanner.getFileIcon("a.zip"));
        assertEquals(R.mipmap.txt, FileScanner.getFileIcon("a.txt"));
        assertEquals(R.mipmap.unknown, FileScanner.getFileIcon("a.jpg"));
    }
}
