// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb.WebChromeClient): the android.webkit
// WebChromeClient, which the app subclasses and hands to AgentWeb.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
