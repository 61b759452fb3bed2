package vellavio.android.com.depends.bean;

/**
 * The newest articles of the subscribed columns.
 */
public class MySubArticlesBean extends PublicListBean<Article> {
}
