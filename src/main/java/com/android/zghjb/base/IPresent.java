package com.android.zghjb.base;

/**
 * Common parent of the presenter interfaces.
 */
public interface IPresent {
}
