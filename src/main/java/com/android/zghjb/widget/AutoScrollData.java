package com.android.zghjb.widget;

/**
 * Marks an auto-scrolling view with the type T of the data it shows (see BaseAutoScrollTextView).
 */
public interface AutoScrollData<T> {
}
