/*
 * Records article likes so each article is liked at most once per device. Liked ids are kept in
 * one ACache string such as "#12#34#", and new likes are sent through CollectPresent. getLikeCache
 * or isHash must run before setLikeCache, because only they refresh the in-memory copy that
 * setLikeCache checks.
 */
package com.android.zghjb.helper

import android.text.TextUtils
import com.android.zghjb.ReadApplication
import vellavio.android.com.depends.cache.ACache
import com.android.zghjb.home.present.CollectPresent
import vellavio.android.com.depends.bean.EventBean
import vellavio.android.com.depends.callback.RequestCallback
import vellavio.android.com.depends.utils.ToastUtils

class LikeCacheHelper {

    var likeCacheStr = ""
    var lastTime = 0L
    fun getLikeCache() {
        likeCacheStr = ACache.get(ReadApplication.getInstance()).getAsString("file_name_article_cache") ?: ""
    }

    fun setLikeCache(id: Int, listener: ((bean: EventBean) -> Unit)? = null) {
        // Calls within 2000 ms of the previous call are dropped. lastTime is set before the
        // duplicate check, so a rejected duplicate also restarts the window.
        if (System.currentTimeMillis() - lastTime <= 2000) {
            return
        }
        lastTime = System.currentTimeMillis()
        if (!TextUtils.isEmpty(likeCacheStr) && likeCacheStr.contains("#$id#")) {
            ToastUtils.showShort(ReadApplication.getInstance(), "您已经点过赞了")
            return
        } else {
            CollectPresent().updateEvent(id, 0, 2, object : RequestCallback<EventBean> {
                override fun onSuccess(bean: EventBean) {
                    listener?.invoke(bean)
                    // Re-reads storage rather than using likeCacheStr. Appending "34#" to "#12#"
                    // gives "#12#34#", so every id stays wrapped in # for the contains check.
                    val asString: String? = ACache.get(ReadApplication.getInstance()).getAsString("file_name_article_cache")
                    if (TextUtils.isEmpty(asString)) {
                        ACache.get(ReadApplication.getInstance()).put("file_name_article_cache", "#$id#")
                    } else {
                        ACache.get(ReadApplication.getInstance()).put("file_name_article_cache", "$asString$id#")
                    }
                }

                override fun onFail(message: String) {
                    ToastUtils.showShort(ReadApplication.getInstance(), message)
                }

            })
        }
    }

    fun isHash(id: Int): Boolean {
        getLikeCache()
        return !TextUtils.isEmpty(likeCacheStr) && likeCacheStr.contains("#$id#")
    }

}
