/*
 * Result callback whose methods also take an int cmd alongside the data or error; it does not
 * extend RequestCallback.
 */
package vellavio.android.com.depends.callback;

public interface UploadFileRequestCallback<T>{
	void onSuccess(int cmd,T data);
	void onFail(int cmd,String error);
}
