package com.nordaria.sw.time;

import com.nordaria.sw.data.Config;
import com.nordaria.sw.util.LogUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the time server of Config.timeServer for the network time, read from the Date header of its
 * answer, and reports the gap to the local clock.
 */
public class RequestTime {
    private final String TAG = "RequestTime";

    private TimeListener mListener;

    public void setListener(TimeListener listener) {
        mListener = listener;
    }

    /**
     * Runs on a thread of its own. The listener gets network time less local time in ms, from that
     * thread; without an answer it is not called.
     */
    public void updateTime() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(Config.timeServer).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    long networkTime = connection.getHeaderFieldDate("Date", 0);
                    if (networkTime > 0 && mListener != null) {
                        mListener.onRequstFinished(networkTime - System.currentTimeMillis());
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "no time from " + Config.timeServer + ": " + e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
