package com.android.vellavio.home.bean;

/**
 * Has no fields or methods, so only its type distinguishes one use from another.
 */
public class EventBeanWemedia {
}
