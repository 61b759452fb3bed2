// Stand-in for AgentWeb's WebViewClient (com.just.agentweb.WebViewClient): the android.webkit
// WebViewClient, which the app subclasses and hands to AgentWeb.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
