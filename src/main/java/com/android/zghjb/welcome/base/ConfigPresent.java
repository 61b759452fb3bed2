/*
 * Contract for loading the app configuration for a given sid and handing the result or an error
 * message to a callback.
 */
package com.android.zghjb.welcome.base;

import com.android.zghjb.base.IPresent;

import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.callback.RequestCallback;

public interface ConfigPresent extends IPresent {

    void getConfig(String sid,RequestCallback<AppConfig> callback);
}
