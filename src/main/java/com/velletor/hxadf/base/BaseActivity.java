/*
 * Base for screens: onCreate inflates the layout id from layoutInit, sets context, then calls
 * bindEvent, so subclasses can look up views there.
 */
package com.velletor.hxadf.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutInit());
        context = this;
        bindEvent();
    }

    protected abstract int layoutInit();

    protected abstract void bindEvent();
}
