/*
 * Plain data holder with getters and setters: a top-level column plus a list of ColumnsBeanX
 * entries. Each entry holds its own column, a list of ColumnBean and a boolean isSubScrib flag.
 * Getters return the stored references directly, so a list taken from a getter is the same list
 * the object holds. Every field stays null or false until its setter is called.
 */
package com.android.zghjb.home.bean;

import java.util.List;

/**
 * 子栏目的列表bean
 */


public class SunColumnBean {

    private ColumnBean column;

    public ColumnBean getColumn() {
        return column;
    }

    public void setColumn(ColumnBean column) {
        this.column = column;
    }

    public static
    class ColumnsBeanX {
        private boolean isSubScrib;

        public boolean isSubScrib() {
            return isSubScrib;
        }

        public void setSubScrib(boolean subScrib) {
            isSubScrib = subScrib;
        }

        private ColumnBean column;

        public ColumnBean getColumn() {
            return column;
        }

        public void setColumn(ColumnBean column) {
            this.column = column;
        }

        public List<ColumnBean> getColumns() {
            return columns;
        }

        public void setColumns(List<ColumnBean> columns) {
            this.columns = columns;
        }

        private List<ColumnBean> columns;

    }

    private List<ColumnsBeanX> columns;

    public List<ColumnsBeanX> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnsBeanX> columns) {
        this.columns = columns;
    }


}
