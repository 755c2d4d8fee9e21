/*
 * Shows a bundled HTML guide in a WebView inside a full-screen overlay window. The window is
 * attached hidden when the object is built, and show and hide only switch its visibility. Each
 * show picks the guide folder from the device locale through getLanguageEnv, falling back to one
 * default folder for every other locale.
 */
package com.nordaria.sw.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.nordaria.sw.R;

import java.util.Locale;

public class TutorialFloatView extends BaseFloatView {
    
    private final String TAG = "TutorialFloatView";
    
    private WindowManager mFtWindowManager;
    private WindowManager.LayoutParams mFtParams;
    
    private View mFtMainView;
    private View mFtContentView;
    private WebView mFtBookWv;
    private ImageView mFtCloseIv;

    public TutorialFloatView(Context context) {
        super(context);
        
        initUI();
    }

    @Override
    public void show() {
    	MobclickAgent.onResume(mContext);
        if (mFtMainView != null) {
            mFtMainView.setVisibility(View.VISIBLE);

            // The page is reloaded on every show, so a locale change takes effect the next time
            // the guide opens.
            String language = getLanguageEnv();
            if (mFtBookWv != null && language != null) {
                // Only the exact tags zh-CN and zh-TW get their own pages; plain "zh", pt-BR and
                // every other tag load the default.
                if (language.trim().equals("zh-CN")) {
                    //Simplified Chinese
                    mFtBookWv.loadUrl("file:///android_asset/htmls/zh-CN/xjj_sw_README.htm");
                } else if (language.trim().equals("zh-TW")) {
                    //Traditional Chinese
                    mFtBookWv.loadUrl("file:///android_asset/htmls/zh-TW/xjj_sw_README.htm");
                } else {
                    //other language
                    mFtBookWv.loadUrl("file:///android_asset/htmls/us/xjj_sw_README.htm");
                }
            }
        }
    }
    
    @Override
    public void hide() {
    	MobclickAgent.onPause(mContext);
        if (mFtMainView != null) {
            mFtMainView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public boolean visible() {
        return false;
    }
    
    private void initUI() {
        mFtWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mFtParams = new WindowManager.LayoutParams();
        // Same overlay setup as the speed panel: drawn over other apps, not focusable, filling the
        // screen.
        mFtParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        mFtParams.format = PixelFormat.RGBA_8888;
        mFtParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mFtParams.gravity = Gravity.CENTER;
        mFtParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mFtParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        
        mFtMainView = LayoutInflater.from(mContext).inflate(R.layout.float_view_tutorial, null);
        mFtMainView.setVisibility(View.GONE);
        mFtCloseIv = (ImageView) mFtMainView.findViewById(R.id.iv_float_view_tutorial_back);
        mFtCloseIv.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mFtBookWv = (WebView) mFtMainView.findViewById(R.id.wv_float_view_tutorial_book);
        // Attached hidden; no URL is loaded until show is called.
        mFtWindowManager.addView(mFtMainView, mFtParams);
    }
    
    // 获取系统语言环境
    private String getLanguageEnv() {
    	// Builds a tag from the language code and the lower-cased country. Only zh and pt with a
    	// listed country get a region suffix, e.g. zh_CN gives "zh-CN" and pt_BR gives "pt-BR".
    	// Any other locale returns the bare language code, so en_US gives "en".
    	Locale l = Locale.getDefault();
    	String language = l.getLanguage();
		String country = l.getCountry().toLowerCase();
		if ("zh".equals(language)) {
		if ("cn".equals(country)) {
		language = "zh-CN";
		} else if ("tw".equals(country)) {
		language = "zh-TW";
		}
		} else if ("pt".equals(language)) {
		if ("br".equals(country)) {
		language = "pt-BR";
		} else if ("pt".equals(country)) {
		language = "pt-PT";
		}
		}
		return language;
    }
}
