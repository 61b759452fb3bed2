// Stand-in for the Aliyun player's UrlSource (com.aliyun.player.source.UrlSource): the address to play.
package com.aliyun.player.source;

public class UrlSource {
    private String mUri;

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }
}
