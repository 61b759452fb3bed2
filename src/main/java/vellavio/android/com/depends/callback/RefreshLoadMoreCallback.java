/*
 * Adds load-more success and failure paths to the basic request callback.
 */
package vellavio.android.com.depends.callback;

public interface RefreshLoadMoreCallback<T> extends RequestCallback<T> {
	void loadMore(T data);

	void loadMoreFail(String error);
}
