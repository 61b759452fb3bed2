/*
 * Serializable pair of public title and info strings, both null by default.
 */
package vellavio.android.com.depends.bean;

import java.io.Serializable;

public class LampBean implements Serializable{
	public String title;
	public String info;

}
