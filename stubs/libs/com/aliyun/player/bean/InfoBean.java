// Stand-in for the Aliyun player's InfoBean (com.aliyun.player.bean.InfoBean): a playback info event.
package com.aliyun.player.bean;

public class InfoBean {
}
