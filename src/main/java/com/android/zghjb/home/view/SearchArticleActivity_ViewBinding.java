/*
 * Butter Knife binding for SearchArticleActivity. The constructor stores the target and fills its
 * search text field and two image fields from the source view, and unbind clears them. unbind can
 * succeed only once per binding.
 */
package com.android.zghjb.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

/**
 * 搜索的ViewBinding
 */
public class SearchArticleActivity_ViewBinding<T extends SearchArticleActivity> implements Unbinder {

    protected T target;

    public SearchArticleActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEdittext = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEdittext'", EditText.class);
        target.mImageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'mImageSearch'", ImageView.class);
        target.mImageError = Utils.findRequiredViewAsType(source, R.id.image_error, "field 'mImageError'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null, because the first one cleared it at the end, and
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdittext = null;
        target.mImageSearch = null;
        target.mImageError = null;

        // Dropping the target reference lets the activity be collected and marks this binding as
        // used.
        this.target = null;
    }
}
