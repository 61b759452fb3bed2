/*
 * Empty implementation of all four callback methods, so a subclass overrides only the ones it
 * needs.
 */
package vellavio.android.com.depends.callback;

public class RefreshLoadMoreImp<T> implements RefreshLoadMoreCallback<T> {
	@Override public void onSuccess(T data) {

	}

	@Override public void onFail(String error) {

	}

	@Override public void loadMore(T data) {

	}

	@Override public void loadMoreFail(String error) {

	}
}
