/*
 * Lazily keeps a single manager that builds the speed, tutorial and about-us overlays on the first
 * init, then adds a floating icon. Tapping the icon records whether the app in front is a system
 * app, puts that app's label into the speed panel and shows the panel. The tutorial and about-us
 * show methods only work after init, because until then their fields are null.
 */
package com.nordaria.sw.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.nordaria.sw.R;
import com.nordaria.sw.data.Config;
import com.nordaria.sw.util.PackageUtils;

/**
 * Creates the float views once and shows the floating icon that opens the speed panel.
 */
public class FloatViewManager {

    /**
     * Created on the first getInstance call; tests reset this field through reflection to start
     * afresh.
     */
    private static FloatViewManager instance = null;

    /**
     * Also serves as the "already initialised" mark that init checks.
     */
    private Context mContext;
    private SpeedFloatView mSpeedFloatView;
    private TutorialFloatView mTutorialFloatView;
    private AboutUsFloatView mAboutUsFloatView;

    private FloatViewManager() {

    }

    public static FloatViewManager getInstance() {
        if (null == instance) {
            instance = new FloatViewManager();
        }
        return instance;
    }

    /**
     * Only the first call builds the views; later calls, as from a recreated activity, do nothing.
     */
    public void init(Context context) {
        if (mContext != null) {
            return;
        }
        mContext = context;
        // Each constructor adds its own window in the hidden state, so only the icon added next is
        // seen at first.
        mSpeedFloatView = new SpeedFloatView(context);
        mTutorialFloatView = new TutorialFloatView(context);
        mAboutUsFloatView = new AboutUsFloatView(context);
        showIconFloatView();
    }

    private void showIconFloatView() {
        // Uses the context stored by init, which is the application context when MainActivity
        // calls it.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Pins the icon to the right edge, centred vertically.
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        View iconView = LayoutInflater.from(mContext).inflate(R.layout.float_view_icon, null);
        iconView.findViewById(R.id.t18_gcsdk_iv_main_float_view_logo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isSystemApp first: updateCurrentAppLabel resets the speed for a system app.
                Config.isSystemApp = PackageUtils.isSystemApp(mContext);
                // The label is set before the panel is shown, so the panel never opens with the
                // previous app's name.
                mSpeedFloatView.updateCurrentAppLabel(PackageUtils.getCurrentAppLabel(mContext));
                mSpeedFloatView.show();
            }
        });
        windowManager.addView(iconView, params);
    }

    /**
     * Requires an earlier init; before it, the field is null.
     */
    public void showTutorialFloatView() {
        mTutorialFloatView.show();
    }

    public void showAboutUsFloatView() {
        mAboutUsFloatView.show();
    }
}
