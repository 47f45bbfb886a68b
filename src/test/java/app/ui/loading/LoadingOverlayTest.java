/*
 * Checks under Robolectric that LoadingOverlay puts its loading view into the exact slot its
 * target held in the parent, with the configured message shown, and that replaceView puts the
 * target back in that slot without leaving an extra child behind.
 */
package app.ui.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvalio.unipluginChoosefile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingOverlayTest {

    @Test
    public void showLoadingTakesTheTargetsPlaceAndReplaceViewPutsItBack() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        View target = new View(context);
        // Siblings on both sides give index 1 a meaning: a loading view that was appended or
        // prepended instead would fail the getChildAt(1) checks.
        parent.addView(new View(context));
        parent.addView(target);
        parent.addView(new View(context));
        LoadingOverlay.LoadingConfig config = new LoadingOverlay.LoadingConfig(context, target);
        config.message = "加载中...";
        LoadingOverlay overlay = new LoadingOverlay(config);

        overlay.showLoading();
        assertSame(overlay.loadingView, parent.getChildAt(1));
        // A null parent shows the target was removed rather than hidden, and Android refuses to
        // add a view that still has a parent, so replaceView depends on this.
        assertNull(target.getParent());
        TextView message = overlay.loadingView.findViewById(R.id.tv_loadingMessage);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("加载中...", message.getText().toString());

        overlay.replaceView(target);
        assertSame(target, parent.getChildAt(1));
        assertEquals(3, parent.getChildCount());
    }
}
