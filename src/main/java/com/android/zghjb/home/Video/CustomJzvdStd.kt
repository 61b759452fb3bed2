/*
 * Extends the JZVD standard player so an external view, set through setTimeView, hides while the
 * player is playing and shows again when it pauses. The Wi-Fi listener hook is overridden with an
 * empty body.
 */
package com.android.zghjb.home.Video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import cn.jzvd.JZUtils
import cn.jzvd.JzvdStd
import vellavio.android.com.depends.utils.Loger

class CustomJzvdStd : JzvdStd {
    private var timeView: View? = null
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun registerWifiListener(context: Context?) {
    }
    /**
     * Leaves floating-screen mode by restoring normal orientation, detaching this player from the
     * activity's decor view, releasing the media interface if one exists and clearing the global
     * CURRENT_JZVD.
     */
    override fun clearFloatScreen() {
        JZUtils.setRequestedOrientation(context, NORMAL_ORIENTATION)
        (JZUtils.scanForActivity(context).window.decorView as ViewGroup).removeView(this)
        if (mediaInterface != null) {
            mediaInterface.release()
        }
        CURRENT_JZVD = null
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
    }

    override fun onCompletion() {
        super.onCompletion()
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        Loger.e("123","-------------")
        timeView?.visibility = View.GONE
    }

    override fun onStatePause() {
        super.onStatePause()
        timeView?.visibility = View.VISIBLE
    }

    fun setTimeView(view: View) {
        this.timeView = view
    }
}
