/*
 * Builds a full-screen overlay window once, in the constructor, and adds it to the window manager.
 * After that it only toggles the overlay between visible and gone. The overlay starts gone: show
 * and hide flip its visibility, visible reads that same visibility, and the back icon calls hide.
 */
package com.nordaria.sw.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.nordaria.sw.R;

/**
 * Full-screen overlay with the about-us text; its back icon hides it.
 */
public class AboutUsFloatView extends BaseFloatView {

    private View mFaMainView;

    public AboutUsFloatView(Context context) {
        super(context);

        initUI();
    }

    @Override
    public void show() {
        mFaMainView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        mFaMainView.setVisibility(View.GONE);
    }

    @Override
    public boolean visible() {
        return mFaMainView.getVisibility() == View.VISIBLE;
    }

    /**
     * The window is added here once and stays attached for the life of the object, so show and
     * hide never add or remove it.
     */
    private void initUI() {
        WindowManager windowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_SYSTEM_ALERT puts the window above other apps' windows, so the overlay can appear
        // over whatever app is in front.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps the overlay from taking key input focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // With a null root, the layout's own root params are dropped, and the params built above
        // size the window instead.
        mFaMainView = LayoutInflater.from(mContext).inflate(R.layout.float_view_about_us, null);
        // The window starts hidden, so building the view does not show it; show makes it appear.
        mFaMainView.setVisibility(View.GONE);
        mFaMainView.findViewById(R.id.iv_float_view_about_us_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hide();
            }
        });
        windowManager.addView(mFaMainView, params);
    }
}
