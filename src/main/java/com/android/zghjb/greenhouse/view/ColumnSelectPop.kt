/*
 * Builds a dropdown popup from a given layout resource and lets each subclass wire up the inflated
 * view. Callers then toggle it open or closed beneath an anchor view.
 */
package com.android.zghjb.greenhouse.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

abstract class
ColumnSelectPop(context: Activity, layoutID: Int) : PopupWindow() {
    private var adapter: PublishColumnSelectAdapter? = null
    var context: Activity = context

    // initView runs inside the base constructor, before any subclass property initializers, so
    // subclass fields set in their declarations are still unset when it is called.
    init {
        val mMenuView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layoutID, null)
        initView(mMenuView)
        contentView = mMenuView
        isFocusable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dw = ColorDrawable(0x00000000)
        // Transparent background so touches outside the popup dismiss it
        setBackgroundDrawable(dw)
    }

    // Acts as a toggle: a second call while the popup is showing closes it instead of reopening
    // it.
    fun showPowWindow(view: View) {
        if (!isShowing) {
            showAsDropDown(view, 0, 0)
        } else {
            dismiss()
        }
    }

    abstract fun initView(layout: View)
}
