/*
 * A singleton object whose only function, get, takes no arguments and has an empty body.
 */
package com.android.zghjb.home.utils

/**
 * Description:视频相关播放类
 */
object PlayerHelper {
    fun get() {
    }
}
