package com.android.zghjb.helper;

import com.android.zghjb.home.NewColumn;

import java.util.ArrayList;

/**
 * Data shared by the home screens while the app runs.
 */
public class AppDateCommon {
    private static AppDateCommon sInstance;

    /**
     * The bottom-tab columns, filled by HomeActivity from the config or the local array.
     */
    public ArrayList<NewColumn> parentColumns = new ArrayList<>();

    private AppDateCommon() {
    }

    public static synchronized AppDateCommon getInstance() {
        if (sInstance == null) {
            sInstance = new AppDateCommon();
        }
        return sInstance;
    }
}
