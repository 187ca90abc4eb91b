// Replacement of the B4X library module CSSUtils (b4j.example.cssutils), written from this program's calls:
// SetStyleProperty, SetBackgroundColor and ColorToHex on a node's inline style.
package b4j.example;

import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.scene.Node;
import javafx.scene.paint.Color;

public class cssutils {

    public static String _process_globals() throws Exception {
        return "";
    }

    // replaces the property Key in the node's style (or adds it)
    public static String _setstyleproperty(NodeWrapper.ConcreteNodeWrapper _n, String _key, String _value) throws Exception {
        Node node = (Node) _n.getObject();
        StringBuilder style = new StringBuilder();
        String old = node.getStyle() == null ? "" : node.getStyle();
        for (String prop : old.split(";")) {
            String[] kv = prop.split(":");
            if (kv.length != 2 || kv[0].trim().equals(_key)) continue;
            style.append(prop).append(";");
        }
        style.append(_key).append(":").append(_value).append(";");
        node.setStyle(style.toString());
        return "";
    }

    public static String _setbackgroundcolor(NodeWrapper.ConcreteNodeWrapper _n, JFX.PaintWrapper _clr) throws Exception {
        return _setstyleproperty(_n, "-fx-background-color", _colortohex(_clr));
    }

    // "#rrggbbaa" (the alpha keeps Transparent transparent)
    public static String _colortohex(JFX.PaintWrapper _clr) throws Exception {
        Color c = (Color) _clr.getObject();
        return String.format("#%02x%02x%02x%02x", Math.round(c.getRed() * 255), Math.round(c.getGreen() * 255),
                Math.round(c.getBlue() * 255), Math.round(c.getOpacity() * 255));
    }
}
