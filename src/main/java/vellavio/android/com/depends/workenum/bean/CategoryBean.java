/*
 * Holds a two-level catalog: the outer list carries top categories, each with an ID, a name and
 * children that have an ID and a name but no deeper level.
 */
package vellavio.android.com.depends.workenum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * media/catalogTree: the categories of media accounts, two levels deep.
 */
public class CategoryBean {

    /**
     * No setters or constructors exist, so values arrive only by field-level parsing; a list the
     * reply omits stays null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable along with ChildrenBean, which the children list needs for a whole entry to
     * serialize.
     */
    public static class ListBean implements Serializable {
        private int catalogID;
        private String catalogName;
        private List<ChildrenBean> children;

        public int getCatalogID() {
            return catalogID;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean implements Serializable {
            private int catalogID;
            private String catalogName;

            public int getCatalogID() {
                return catalogID;
            }

            public String getCatalogName() {
                return catalogName;
            }
        }
    }
}
