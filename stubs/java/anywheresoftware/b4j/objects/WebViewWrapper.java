// Replacement of the B4J runtime class anywheresoftware.b4j.objects.WebViewWrapper, written from this program's calls.
package anywheresoftware.b4j.objects;

import javafx.scene.web.WebView;

public class WebViewWrapper extends NodeWrapper<WebView> {
    @Override
    protected WebView createNode() {
        return new WebView();
    }

    public void LoadHtml(String html) {
        getObject().getEngine().loadContent(html);
    }
}
