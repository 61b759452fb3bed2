/*
 * Base fragment that keeps the host activity from onAttach, reads arguments in onCreate, and
 * builds its view from getLayoutID or, when that returns 0, from getFragmentView. Subclasses
 * annotated with BindEventBus are registered with the default EventBus in onCreate and
 * unregistered in onDestroy, so registration stays balanced over the fragment's life. One
 * ProgressDialog is created on first use, reused for each later show, and dismissed and dropped in
 * onDestroy.
 */
package com.android.zghjb.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.zghjb.utils.BindEventBus
import org.greenrobot.eventbus.EventBus

open class BaseParentFragment : Fragment() {
    lateinit var mActivity: Activity
    private var progressDialog: ProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundle(arguments)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 0 means no layout resource, so subclasses that inflate their own view, for example
        // through view binding, return it from getFragmentView.
        return if (getLayoutID() == 0) {
            getFragmentView(container)
        } else inflater.inflate(getLayoutID(), container, false)
    }

    open fun getFragmentView(container: ViewGroup?): View? {
        return null
    }

    open fun getBundle(arguments: Bundle?) {}

    /**
     * 获取布局id
     */
    @LayoutRes
    open fun getLayoutID(): Int {
        return 0
    }


    /**
     * 初始化控件
     */
    open fun initView() {}

    /**
     * 初始化网络
     */
    open fun initNet() {}

    protected fun showProgressDialog(str: String?) {
        // Does not show a dialog on an activity that is already closing.
        if (mActivity.isFinishing) {
            return
        }

        if (progressDialog == null) {
            progressDialog = ProgressDialog(context, 0)
        }
        progressDialog?.apply {
            setCancelable(false)
            // A null or empty message falls back to the default loading text.
            setMessage(if (TextUtils.isEmpty(str)) "正在加载..." else str)
            show()
        }
    }

    protected fun cancelProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        progressDialog?.dismiss()
        // Cleared so a later show would build a new dialog rather than reuse a dismissed one.
        progressDialog = null
    }
}
