/*
 * Callback interface reporting a finished request with its sync time value.
 */
package com.nordaria.sw.time;

public interface TimeListener {
    public void onRequstFinished(long syncTime);
}
