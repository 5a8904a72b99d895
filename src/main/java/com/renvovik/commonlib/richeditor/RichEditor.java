/*
 * Shows an editable div inside a WebView page loaded from a constant HTML string, and drives it by
 * evaluating JavaScript. Scripts issued before the page finishes loading are queued in
 * pendingScript and run together in onPageFinished; once the page is ready, exec runs them at
 * once. The page calls back through the "RichEditor" JavaScript bridge on each input event, and
 * the bridge re-posts the HTML to the main thread before the listener sees it.
 */
package com.renvovik.commonlib.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * A rich text editor: an editable HTML page in a WebView. The page reports its HTML on every edit
 * to the OnTextChangeListener.
 */
public class RichEditor extends WebView {

    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
            + "<body style=\"margin:8px\"><div id=\"editor\" contenteditable=\"true\" style=\"min-height:100%;outline:0\"></div>"
            + "<script>var e=document.getElementById('editor');"
            + "e.addEventListener('input',function(){RichEditor.onTextChange(e.innerHTML);});</script></body></html>";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isReady = false;
    private String pendingScript = "";
    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The name must match the RichEditor.onTextChange call in PAGE's script.
        addJavascriptInterface(new Bridge(), "RichEditor");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isReady = true;
                if (!pendingScript.isEmpty()) {
                    evaluateJavascript(pendingScript, null);
                    // Clearing the queue keeps it from being replayed if the page finishes again.
                    pendingScript = "";
                }
            }
        });
        loadDataWithBaseURL("file:///", PAGE, "text/html", "UTF-8", null);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setHtml(String html) {
        // JSONObject.quote escapes quotes, backslashes and newlines, so the HTML arrives as one
        // JavaScript string literal; null clears the editor.
        exec("e.innerHTML=" + JSONObject.quote(html == null ? "" : html) + ";");
    }

    public void insertImage(String url, String alt, int width) {
        // htmlEncode escapes the attribute values; String.valueOf turns a null argument into the
        // text "null".
        String img = "<img src=\"" + TextUtils.htmlEncode(String.valueOf(url)) + "\" alt=\""
                + TextUtils.htmlEncode(String.valueOf(alt)) + "\" width=\"" + width + "\"/><br/>";
        // The editor is focused first because execCommand inserts at the caret, so the editor must
        // own the selection.
        exec("e.focus();document.execCommand('insertHTML',false," + JSONObject.quote(img) + ");");
    }

    public void focusEditor() {
        requestFocus();
        exec("e.focus();");
    }

    private void exec(String script) {
        if (isReady) {
            evaluateJavascript(script, null);
        } else {
            // Scripts are appended in call order, so a setHtml followed by insertImage before load
            // still runs in that order.
            pendingScript += script;
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void onTextChange(final String html) {
            // JavascriptInterface methods run on a WebView background thread, so the listener call
            // is posted to the main looper.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (onTextChangeListener != null) {
                        onTextChangeListener.onTextChange(html);
                    }
                }
            });
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
