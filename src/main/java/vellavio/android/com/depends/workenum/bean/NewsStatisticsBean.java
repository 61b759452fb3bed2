package vellavio.android.com.depends.workenum.bean;

/**
 * media/articleStat: the counts of a media article.
 */
public class NewsStatisticsBean {
    private int praiseCount;

    public int getPraiseCount() {
        return praiseCount;
    }
}
