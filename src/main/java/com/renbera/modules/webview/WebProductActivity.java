package com.renbera.modules.webview;

/**
 * The web product module: the same web view screen, with the same extras.
 */
public class WebProductActivity extends WebviewActivity {
}
