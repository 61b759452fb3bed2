/*
 * Frame layout that inflates lamp_layout, binds its VerticalLampView and starts it scrolling right
 * away. The rows come from a static list shared by every instance. They must be set through
 * setData before the view is constructed, because later calls do not reach existing views.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.zghjb.R;

import java.util.ArrayList;
import java.util.Random;

import vellavio.android.com.depends.bean.Article;

public class LampView extends FrameLayout {



    @BindView(R.id.lamp_view)
    VerticalLampView lampView;
    /**
     * Shared across all LampView instances, and replaced by reference in setData.
     */
    private static ArrayList<ArrayList<Article>> mData = new ArrayList<>();


    public LampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }




    public static void setData(ArrayList<ArrayList<Article>> projectList){
        mData = projectList;
    }

    private void init() {

        setView();

    }
    private void setView() {
        inflate(getContext(),R.layout.lamp_layout,this);
        ButterKnife.bind(this,this);
        initView();
    }
    /**
     * Pushes the current static data into the ticker and starts it with a 4000 ms interval.
     */
    public void initView() {

        lampView.setData(mData);
        lampView.setTextSize(12F);
        lampView.setTimer(4000L);
        lampView.start();

    }
    int getRandomNumber(){
        Random rand = new Random();
        // Returns a value from 10000 to 99999 inclusive.
        return rand.nextInt(90000) + 10000;
    }


}
