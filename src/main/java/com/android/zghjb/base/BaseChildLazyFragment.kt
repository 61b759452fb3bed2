/*
 * Defers initView and initNet until the first onResume and re-arms them when the view is
 * destroyed, so a recreated view is set up again.
 */
package com.android.zghjb.base

open class BaseChildLazyFragment : BaseParentFragment() {
    var isFirstLoad = true

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            lazyInit()
            // Flipping the flag keeps later resumes from repeating the setup.
            isFirstLoad = !isFirstLoad
        }
    }

    fun lazyInit() {
        initView()
        initNet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
    }

    open fun enableLazy(): Boolean {
        return true
    }
}
