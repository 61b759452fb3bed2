/*
 * Empty marker class, separate from the nested MessageEvent type of the same simple name.
 */
package com.android.zghjb.utils;

public class NewsDetailsScrollComment {
}
