/*
 * Generic result callback with one method for received data and one for an error message.
 */
package vellavio.android.com.depends.callback;

public interface RequestCallback<T> {
	void onSuccess(T data);
	void onFail(String error);
}
