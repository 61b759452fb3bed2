/*
 * A news item holding a selection flag and a layout type.
 */
package vellavio.android.com.depends.workenum.bean;

public class WorkerNumNewsBean {
    public static final int TEXT=1;
    public static final int ONE_IMAGE=2;
    public static final int THREE_IMAGE=3;
    /**
     * Starts at 0, which matches none of the TEXT, ONE_IMAGE or THREE_IMAGE codes until setTYPE is
     * called.
     */
    private int TYPE=0;

    private boolean isSelector;

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}
