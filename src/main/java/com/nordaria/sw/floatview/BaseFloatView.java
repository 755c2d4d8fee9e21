/*
 * Base for the overlays: it keeps the context that subclasses use to build their windows and
 * declares the show, hide and visible contract.
 */
package com.nordaria.sw.floatview;

import android.content.Context;

public abstract class BaseFloatView {

    protected Context mContext;

    public BaseFloatView(Context context) {
        mContext = context;
    }

    public abstract void show();

    public abstract void hide();

    public abstract boolean visible();
}
