/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package vellavio.android.com.depends.bean;

public class EventBeanWemedia {
}
