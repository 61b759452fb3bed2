package com.android.zghjb.umeng;

import java.io.Serializable;

/**
 * Push message payload; the app reads the article id from its "extra" part.
 */
public class UmengMessageBean implements Serializable {
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean implements Serializable {
        /** Article id as a numeric string. */
        private String aid;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }
    }
}
