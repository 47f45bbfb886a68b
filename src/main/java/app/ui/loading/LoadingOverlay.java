/*
 * Swaps a target view in its parent for a loading layout, keeping the target's slot and layout
 * parameters. The constructor reads the context, view and message from a LoadingConfig, then calls
 * attachToParent to record the parent, the inflater and the target's child index. showLoading
 * inflates the loading layout once, shows the progress bar and the optional message, and hands the
 * result to replaceView. replaceView puts it into that slot. The recorded index and layoutParams
 * are shared state, so every replacement uses the slot found at construction.
 */
package app.ui.loading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvalio.unipluginChoosefile.R;

public class LoadingOverlay {

    /**
     * This is the target's own parent, or the android.R.id.content container of its root view when
     * the target has no parent.
     */
    public ViewGroup parent;
    /**
     * These are the target's layout parameters, reused when the loading view is added so that it
     * takes up the same space.
     */
    public ViewGroup.LayoutParams layoutParams;
    /**
     * attachToParent finds this by identity comparison. It stays 0 if the target is not among the
     * parent's children, as can happen with the content-container fallback.
     */
    public int index;
    public Context context;
    /**
     * Created in attachToParent and used by showLoading to inflate the loading layout.
     */
    public LayoutInflater inflater;
    /**
     * Inflated on the first showLoading call and reused by later calls.
     */
    public View loadingView;
    public View targetView;
    /**
     * Copied from the config once at construction, so later changes to config.message are not
     * picked up.
     */
    public String message;

    public LoadingOverlay(LoadingConfig config) {
        this.context = LoadingConfig.getContext(config);
        this.targetView = LoadingConfig.getView(config);
        message = LoadingConfig.getMessageText(config);
        // This must run before showLoading, because replaceView and the inflation step depend on
        // parent, index, layoutParams and inflater, which are set here.
        attachToParent();
    }

    /**
     * 获取需要加载布局的父布局控件和当前布局在父布局中的索引
     */
    public final void attachToParent() {
        //获取布局加载器
        inflater = LayoutInflater.from(this.context);
        //获取当前视图尺寸布局参数
        layoutParams = this.targetView.getLayoutParams();
        //获取当前视图的父布局，如果不存在则获取系统最外层的布局
        parent = (ViewGroup) (targetView.getParent() != null ? targetView.getParent() : targetView.getRootView().findViewById(android.R.id.content));
        //获取当前父布局子视图的数量
        int count = parent.getChildCount();
        //遍历所有子视图
        for (int index = 0; index < count; index++) {
            //如果当前展位视图和父布局的子视图一致
            if (targetView == parent.getChildAt(index)) {
                //记录当前视图在父布局的位置
                this.index = index;
                //结束遍历
                break;
            }
        }
    }

    /**
     * 移除展位布局，添加显示的指定布局资源
     * @param newView 加载布局显示的布局
     */
    public final void replaceView(View newView) {
        //获取当前展位视图所在的位置的视图
        View currentView = parent.getChildAt(index);
        //如果当前视图不是加载提醒的布局视图
        if (currentView != newView) {
            //获取新的加载的视图的父视图
            ViewGroup viewParent = (ViewGroup) newView.getParent();
            //如果新视图已有父视图
            if (viewParent != null) {
                //从原父视图中移除新视图
                viewParent.removeView(newView);
            }
            //移除当前展位页面
            parent.removeViewAt(index);
            //添加加载提醒的页面
            parent.addView(newView, index, layoutParams);
        }
    }

    /**
     * 显示加载页面
     */
    public void showLoading() {
        //判断加载视图是否已创建
        if (loadingView != null) {
            //将新的布局展示出替换当前索引资源
            replaceView(loadingView);
            // A repeat call only reinserts the existing view. replaceView does nothing when that
            // view already sits at index, so repeated calls do not add it twice.
            return;
        }
        //对加载视图进行初始化转换资源文件
        loadingView = inflater.inflate(R.layout.loading, null);
        //获取加载过程组件
        ProgressBar pb_loading = loadingView.findViewById(R.id.pb_loading);
        //获取加载图标内容
        ImageView iv_loading = loadingView.findViewById(R.id.iv_loading);
        //获取加载提醒内容
        TextView tv_loadingMessage = loadingView.findViewById(R.id.tv_loadingMessage);
        //设置加载过程组件不可见
        pb_loading.setVisibility(View.GONE);
        //设置加载图标内容不可见
        iv_loading.setVisibility(View.GONE);
        //设置加载提醒文本不可见
        tv_loadingMessage.setVisibility(View.GONE);
        //显示加载过程动画
        pb_loading.setVisibility(View.VISIBLE);
        //判断加载文本是否存在
        if (!TextUtils.isEmpty(message)) {
            //显示加载提醒文本
            tv_loadingMessage.setVisibility(View.VISIBLE);
            //设置提醒文本
            tv_loadingMessage.setText(message);
        }
        //替换视图显示加载页面
        replaceView(loadingView);
    }

    /**
     * Holds the inputs for a LoadingOverlay. message has no constructor argument, so it is set on
     * the field directly. Only getContext, getView and getMessageText read the config; every other
     * static getter returns a fixed null or 0 whatever config is passed.
     */
    public static class LoadingConfig {

        /**
         * Stays null unless assigned. A null or empty message keeps the text view hidden in
         * showLoading.
         */
        public String message;
        public Context context;
        public View view;

        public LoadingConfig(Context context, View view) {
            this.context = context;
            this.view = view;
        }

        // 基础上下文
        public static Context getContext(LoadingConfig config) {
            return config.context;
        }

        // 基础视图资源
        public static View getView(LoadingConfig config) {
            return config.view;
        }

        public static int getGravity(LoadingConfig config) {
            return 0;
        }

        public static Drawable getEmptyImage(LoadingConfig config) {
            return null;
        }

        public static String getMessageText(LoadingConfig config) {
            // This is the only getter whose value changes what showLoading displays.
            return config.message;
        }

        public static int getTextColor(LoadingConfig config) {
            return 0;
        }

        public static Drawable getIconDrawable(LoadingConfig config) {
            return null;
        }

        public static String getButtonText(LoadingConfig config) {
            return null;
        }

        public static int getStyle(LoadingConfig config) {
            return 0;
        }

        public static Drawable getBackgroundDrawable(LoadingConfig config) {
            return null;
        }

        public static String getTitleText(LoadingConfig config) {
            return null;
        }

        public static String getHintText(LoadingConfig config) {
            return null;
        }

        public static LoadingListener getProgressListener(LoadingConfig config) {
            return null;
        }

        public static String getErrorText(LoadingConfig config) {
            return null;
        }

        public static LoadingListener getRetryListener(LoadingConfig config) {
            return null;
        }

        public static String getEmptyText(LoadingConfig config) {
            return null;
        }

        public static LoadingListener getActionListener(LoadingConfig config) {
            return null;
        }

        public static View getFooterView(LoadingConfig config) {
            return null;
        }

        public static View getErrorView(LoadingConfig config) {
            return null;
        }

        public static View getProgressView(LoadingConfig config) {
            return null;
        }

        public static View getEmptyView(LoadingConfig config) {
            return null;
        }

    }

}
