/*
 * Empty subclass of BaseBean that carries only the members BaseBean declares.
 */
package vellavio.android.com.depends.user.bean;

import vellavio.android.com.depends.base.BaseBean;

public class ImageCodeBean  extends BaseBean  {
}
