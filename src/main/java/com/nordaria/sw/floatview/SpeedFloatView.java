/*
 * Builds a full-screen overlay panel where the user picks a speed with a seek bar or with minus,
 * reset and plus buttons, then applies it through root shell commands when the panel is hidden.
 * The seek bar progress is the one piece of speed state: mSpeedProgress mirrors it, and
 * getSpeedScale turns it into an offset from 100, so progress 100 means normal speed. While
 * Config.isSystemApp is set, every change is refused and reset instead. A reset stops the external
 * process and asks RequestTime for a time gap unless one has already been applied.
 * onRequstFinished then sends that gap and marks time as corrected, and the next applied speed
 * clears the mark.
 */
package com.nordaria.sw.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.nordaria.sw.R;
import com.nordaria.sw.adapter.MenuAdapter;
import com.nordaria.sw.data.Config;
import com.nordaria.sw.time.RequestTime;
import com.nordaria.sw.time.TimeListener;
import com.nordaria.sw.util.LogUtils;
import com.nordaria.sw.util.PackageUtils;
import com.nordaria.sw.util.ShellUtils;

public class SpeedFloatView extends BaseFloatView implements TimeListener {
    
    private final String TAG = "SpeedFloatView";
    
    /**
     * Progress that maps to normal speed; getSpeedScale subtracts it, so the button clamp of
     * 0..200 gives scales from -100 to +100.
     */
    private final int BASE_SPEED_PROGRESS = 100;
    private final int MAX_SPEED_PROGRESS = 200;
    private final int DEFAULT_SPEED_PROGRESS = BASE_SPEED_PROGRESS; // 1x speed
    
    private WindowManager mFsWindowManager;
    private WindowManager.LayoutParams mFsParams;

    private View mFsMainView;
    private View mFsContentView;
    private ImageView mFsMenuIv;
    private ImageView mFsCloseIv;
    private TextView mFsSpeedStatusTv;
    private SeekBar mFsSpeedSb;
    /**
     * Starts at 100 so the first status and scale are normal (scale 0).
     */
    private int mSpeedProgress = BASE_SPEED_PROGRESS;
    private Button mFsMinusBtn;
    private Button mFsResetBtn;
    private Button mFsPlusBtn;
    private TextView mFsCurrentAppTv;
    private TextView mFsVersionTv;
    private PopupWindow mFsMenuPw;

	private RequestTime mRequestTime;
    /**
     * Set when a time gap has been sent and cleared when a new speed is applied; volatile so a
     * write from one thread is visible to readers on another.
     */
    private volatile boolean mTimeCorrected = false;
    
    public SpeedFloatView(Context context) {
        super(context);

        mRequestTime = new RequestTime();
        // Results of updateTime come back through onRequstFinished on this object.
        mRequestTime.setListener(this);

        initUI();
    }
    
    @Override
    public void show() {
    	MobclickAgent.onResume(mContext);
        if (mFsMainView != null) {
            mFsMainView.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void hide() {
    	MobclickAgent.onPause(mContext);
        if (mFsMainView != null) {
            mFsMainView.setVisibility(View.GONE);
        }
        // Hiding is the step that applies the chosen speed; for a system app no speed command is
        // ever sent.
        if (!Config.isSystemApp) {
            changeSpeedInsideLib();
        }
    }
    
    @Override
    public boolean visible() {
        if (mFsMainView != null && mFsMainView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }
    
    private void initUI() {
        mFsWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mFsParams = new WindowManager.LayoutParams();
        // A system alert window drawn over other apps, not focusable so key input stays with the
        // app beneath, and full screen so taps outside the content land on mFsMainView.
        mFsParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        mFsParams.format = PixelFormat.RGBA_8888;
        mFsParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mFsParams.gravity = Gravity.CENTER;
        mFsParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mFsParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        
        mFsMainView = LayoutInflater.from(mContext).inflate(R.layout.float_view_speed, null);
        mFsMainView.setVisibility(View.GONE);
        // Tapping the backdrop outside the content closes the panel, which also applies the speed.
        mFsMainView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mFsContentView = mFsMainView.findViewById(R.id.v_float_view_speed_ingore);
        // This listener consumes clicks inside the content area so they do not reach the backdrop
        // listener and close the panel.
        mFsContentView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });
        mFsMenuIv = (ImageView) mFsMainView.findViewById(R.id.iv_float_view_speed_menu);
        mFsMenuIv.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });
        mFsCloseIv = (ImageView) mFsMainView.findViewById(R.id.iv_float_view_speed_close);
        mFsCloseIv.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mFsSpeedStatusTv = (TextView) mFsMainView.findViewById(R.id.tv_float_view_speed_status);
        mFsSpeedSb = (SeekBar) mFsMainView.findViewById(R.id.sb_float_view_speed_index);
        mFsSpeedSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.d(TAG, "stop");
                // For a system app a drag is undone on release: a toast explains, and progress
                // returns to 100.
                if (Config.isSystemApp) {
                    Toast.makeText(mContext, R.string.info_can_not_change_speed, Toast.LENGTH_SHORT).show();
                    speedReset();
                }
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.d(TAG, "start");
            }
            
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.d(TAG, "progress changing... " + progress);
                // Every change, whether dragged or set by the buttons through setProgress, passes
                // here, keeping mSpeedProgress in step with the bar.
                updateSpeedStatus(progress);
            }
        });
        // Fills in the status text for normal speed before any progress callback has fired.
        updateSpeedStatus(BASE_SPEED_PROGRESS);
        mFsMinusBtn = (Button) mFsMainView.findViewById(R.id.btn_float_view_speed_minus);
        mFsMinusBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                speedMinus();
            }
        });
        mFsResetBtn = (Button) mFsMainView.findViewById(R.id.btn_float_view_speed_reset);
        mFsResetBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                speedReset();
            }
        });
        mFsPlusBtn = (Button) mFsMainView.findViewById(R.id.btn_float_view_speed_plus);
        mFsPlusBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                speedPlus();
            }
        });
        mFsCurrentAppTv = (TextView) mFsMainView.findViewById(R.id.tv_float_view_speed_current_app);
        mFsVersionTv = (TextView) mFsMainView.findViewById(R.id.tv_float_view_speed_version);
        mFsVersionTv.setText(mContext.getString(R.string.float_view_speed_version_format, PackageUtils.getMyAppVersionName()));
        
        // The view is attached hidden here, once; show and hide only toggle its visibility.
        mFsWindowManager.addView(mFsMainView, mFsParams);
    }
    
    public void updateCurrentAppLabel(String label) {
        if (mFsCurrentAppTv != null) {
            mFsCurrentAppTv.setText(mContext.getString(R.string.float_view_speed_current_app_format, label));
        }
        // Switching to a system app forces the speed back to normal.
        if (Config.isSystemApp) {
            speedReset();
        }
    }
    
    private void updateSpeedStatus(int progress) {
        mSpeedProgress = progress;
        if (mFsSpeedStatusTv != null) {
            // Example: progress 100 shows the normal-speed text, 130 shows scale 30, 70 shows -30.
            mFsSpeedStatusTv.setText(mContext.getString(R.string.float_view_speed_status_format,
                    progress == BASE_SPEED_PROGRESS ?
                            mContext.getString(R.string.float_view_speed_status_normal) : getSpeedScale()));
        }
    }
    
    private void speedMinus() {
        if (Config.isSystemApp) {
            Toast.makeText(mContext, R.string.info_can_not_change_speed, Toast.LENGTH_SHORT).show();
            speedReset();
        } else {
            // One step down, clamped to 0..200; setProgress then fires onProgressChanged, which
            // stores the value again.
            mSpeedProgress --;
            if (mSpeedProgress < 0) {
                mSpeedProgress = 0;
            }
            if (mSpeedProgress > MAX_SPEED_PROGRESS) {
                mSpeedProgress = MAX_SPEED_PROGRESS;
            }
            if (mFsSpeedSb != null) {
                mFsSpeedSb.setProgress(mSpeedProgress);
            }
        }
    }
    
    private void speedPlus() {
        if (Config.isSystemApp) {
            Toast.makeText(mContext, R.string.info_can_not_change_speed, Toast.LENGTH_SHORT).show();
            speedReset();
        } else {
            // Example: at 200, a plus gives 201, which is clamped back to 200, so the bar does not
            // move.
            mSpeedProgress ++;
            if (mSpeedProgress < 0) {
                mSpeedProgress = 0;
            }
            if (mSpeedProgress > MAX_SPEED_PROGRESS) {
                mSpeedProgress = MAX_SPEED_PROGRESS;
            }
            if (mFsSpeedSb != null) {
                mFsSpeedSb.setProgress(mSpeedProgress);
            }
        }
    }
    
    private void speedReset() {
        mSpeedProgress = DEFAULT_SPEED_PROGRESS;
        if (mFsSpeedSb != null) {
            mFsSpeedSb.setProgress(mSpeedProgress);
        }
        // Stopping the process ends any running speed change; a time gap is requested only while
        // no correction has been applied since the last speed change.
        ShellUtils.getInstance().syncRootKillProcessByName("xjjbin");
        if (!mTimeCorrected) {
        	mRequestTime.updateTime();
        }
    }
    
    private void changeSpeedInsideLib() {
        // The old instance is stopped before a new one starts with the scale, e.g. progress 150
        // runs the speed command with 50.
        ShellUtils.getInstance().syncRootKillProcessByName("xjjbin");
        ShellUtils.getInstance().asyncRootCmd("xjjbin speed " + getSpeedScale());
        // Cleared so the next reset requests a fresh time gap.
        mTimeCorrected = false;
    }
    
    private void showMenu(View view) {
        LogUtils.d("showMenu");
        if (view != null) {
            MenuAdapter adapter = new MenuAdapter(mContext);

            LayoutInflater inflater = LayoutInflater.from(mContext);
            View menu = inflater.inflate(R.layout.float_view_speed_menu, null);
            
            // A new popup is built on each menu tap; the field keeps only the latest so onMenuItem
            // can dismiss it.
            mFsMenuPw = new PopupWindow(mContext);
            mFsMenuPw.setContentView(menu);
            mFsMenuPw.setWidth(mContext.getResources()
                    .getDimensionPixelSize(R.dimen.float_view_speed_menu_width));
            mFsMenuPw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            
            ListView listview = (ListView) menu.findViewById(R.id.lv_float_view_speed_menu);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView,
                        int position, long id) {
                    onMenuItem(position);
                }
            });
            // A background drawable is set along with outside-touchable and focusable so touches
            // outside the popup dismiss it.
            mFsMenuPw.setBackgroundDrawable(new BitmapDrawable());
            mFsMenuPw.setOutsideTouchable(true);
            mFsMenuPw.setFocusable(true);
            mFsMenuPw.showAsDropDown(view);
        }
    }
    
    private void onMenuItem(int item) {

        // Dismissed before any action so the popup never lingers over the panel or a launched
        // screen.
        if (mFsMenuPw != null) {
            mFsMenuPw.dismiss();
        }

        switch (item) {
            case MenuAdapter.MENU_ITEM_README: {
                FloatViewManager.getInstance().showTutorialFloatView();
                break;
            }
            case MenuAdapter.MENU_ITEM_SHARE:
                // The panel is hidden first, applying the speed, so the chooser is not covered by
                // the full-screen overlay.
                hide();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.share_subject));
                shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.share_content));
                shareIntent = Intent.createChooser(shareIntent, mContext.getString(R.string.share_chooser));
                // Needed because the activity is started from a context that is not an activity.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(shareIntent);
                break;
            case MenuAdapter.MENU_ITEM_CONTACT: {
                hide();
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"}); // 接收人
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.email_subject));
                emailIntent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.email_content));
                emailIntent = Intent.createChooser(emailIntent, mContext.getString(R.string.email_chooser));
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(emailIntent);
                break;
            }
            case MenuAdapter.MENU_ITEM_ABOUT:
                FloatViewManager.getInstance().showAboutUsFloatView();
                break;
            case MenuAdapter.MENU_ITEM_MMT: {
                // Same pattern as share: hide, then open the page in a new task.
                hide();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse("http://shop.example");
                i.setData(uri);
                if (mContext != null) {
                    mContext.startActivity(i);
                }
                break;
            }
            case MenuAdapter.MENU_ITEM_EXIT:
                // Ends the process at once; hide is not called first.
                System.exit(0);
                break;

            default:
                break;
        }
    }
    
    private int getSpeedScale() {
        // Example: progress 100 gives 0, 160 gives 60, 0 gives -100.
        return mSpeedProgress - BASE_SPEED_PROGRESS;
    }

	@Override
	public void onRequstFinished(long timeGap) {

		// Marked before the command is sent, so a reset that runs after this point does not
		// request another gap.
		mTimeCorrected = true;

		LogUtils.d(TAG, System.currentTimeMillis() + "->" + 10);
		LogUtils.d(TAG, timeGap + "->" + 20);
		// The gap from RequestTime is passed through unchanged as the argument of the time
		// command.
		ShellUtils.getInstance().asyncRootCmd("xjjbin time " + timeGap);
	}
}
