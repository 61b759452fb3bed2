/*
 * Request callback that can also be told to show a dialog with given text and to dismiss it.
 */
package vellavio.android.com.depends.callback;

public interface ShowStatusCallBack<T> extends RequestCallback<T>{

    void showDialog(String text);

    void disMissDialog();
}
