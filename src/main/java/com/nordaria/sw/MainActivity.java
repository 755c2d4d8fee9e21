package com.nordaria.sw;

import android.app.Activity;
import android.os.Bundle;

import com.nordaria.sw.floatview.FloatViewManager;
import com.nordaria.sw.util.ShellUtils;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root shell must be open before asyncRootCmd can send the speed to xjjbin.
        ShellUtils.getInstance().root();
        FloatViewManager.getInstance().init(getApplicationContext());
    }
}
