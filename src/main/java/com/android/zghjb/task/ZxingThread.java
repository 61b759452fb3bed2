/*
 * A Thread whose body is a ZxingRunnable built from the given context and url.
 */
package com.android.zghjb.task;

import android.content.Context;

public class ZxingThread extends Thread{

    public ZxingThread(Context context ,String url){
        super(new ZxingRunnable(context,url));
    }
}
