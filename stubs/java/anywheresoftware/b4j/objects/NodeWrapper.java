// Replacement of the B4J runtime class anywheresoftware.b4j.objects.NodeWrapper, written from this program's calls.
// Base of the view wrappers: position, size, visibility, and the events every node raises
// (MouseClicked, FocusChanged) as <eventname>_<event> on its BA.
package anywheresoftware.b4j.objects;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Region;

public class NodeWrapper<T extends Node> extends AbsObjectWrapper<T> {
    protected BA ba;
    protected String eventName;

    /** Creates the wrapped node for Initialize; each concrete wrapper overrides it. */
    protected T createNode() {
        throw new RuntimeException(getClass().getSimpleName() + " cannot be created in code.");
    }

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(Locale.ROOT), createNode());
    }

    /** Wraps node and wires its events to ba under eventName (lower case). */
    public void innerInitialize(BA ba, String eventName, T node) {
        setObject(node);
        this.ba = ba;
        this.eventName = eventName;
        if (ba != null && eventName.length() > 0)
            addEvents();
    }

    protected boolean hasSub(String event) {
        return ba.subExists(eventName + "_" + event);
    }

    protected void raise(String event, Object... args) {
        ba.raiseEvent(getObject(), eventName + "_" + event, args);
    }

    protected void addEvents() {
        T n = getObject();
        if (hasSub("mouseclicked"))
            n.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> raise("mouseclicked", ConvertToWrapper(new MouseEventWrapper(), e)));
        if (hasSub("focuschanged"))
            n.focusedProperty().addListener((o, was, is) -> raise("focuschanged", is));
    }

    public double getLeft() {
        return getObject().getLayoutX();
    }

    public void setLeft(double left) {
        setLeft(getObject(), left);
    }

    public double getTop() {
        return getObject().getLayoutY();
    }

    public void setTop(double top) {
        setTop(getObject(), top);
    }

    public double getWidth() {
        return width(getObject());
    }

    public double getHeight() {
        return height(getObject());
    }

    public void setPrefHeight(double height) {
        setSize(getObject(), -1, height);
    }

    public void SetSize(double width, double height) {
        setSize(getObject(), width, height);
    }

    /** Moves and sizes the node (at once; the duration is not animated). */
    public void SetLayoutAnimated(int duration, double left, double top, double width, double height) {
        setLayout(getObject(), left, top, width, height);
    }

    public boolean getVisible() {
        return getObject().isVisible();
    }

    public void setVisible(boolean visible) {
        getObject().setVisible(visible);
    }

    public boolean getEnabled() {
        return !getObject().isDisable();
    }

    public void setEnabled(boolean enabled) {
        getObject().setDisable(!enabled);
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }

    // ---------------------------------------------------------------- helpers shared with B4XViewWrapper

    /**
     * Width of a region: its laid-out width, else its preferred width, else (anchored left and right, not laid
     * out yet) the parent's width less the anchors.
     */
    public static double width(Node n) {
        if (!(n instanceof Region))
            return n.getLayoutBounds().getWidth();
        Region r = (Region) n;
        Double left = AnchorPane.getLeftAnchor(n), right = AnchorPane.getRightAnchor(n);
        if (r.getWidth() > 0 || r.getPrefWidth() >= 0)
            return r.getWidth() > 0 ? r.getWidth() : r.getPrefWidth();
        if (left != null && right != null && n.getParent() != null)
            return Math.max(0, width(n.getParent()) - left - right);
        return 0;
    }

    public static double height(Node n) {
        if (!(n instanceof Region))
            return n.getLayoutBounds().getHeight();
        Region r = (Region) n;
        Double top = AnchorPane.getTopAnchor(n), bottom = AnchorPane.getBottomAnchor(n);
        if (r.getHeight() > 0 || r.getPrefHeight() >= 0)
            return r.getHeight() > 0 ? r.getHeight() : r.getPrefHeight();
        if (top != null && bottom != null && n.getParent() != null)
            return Math.max(0, height(n.getParent()) - top - bottom);
        return 0;
    }

    public static void setLeft(Node n, double left) {
        if (AnchorPane.getLeftAnchor(n) != null)
            AnchorPane.setLeftAnchor(n, left);
        n.setLayoutX(left);
    }

    public static void setTop(Node n, double top) {
        if (AnchorPane.getTopAnchor(n) != null)
            AnchorPane.setTopAnchor(n, top);
        n.setLayoutY(top);
    }

    /** Sets the preferred size of a region and resizes it now (a negative value keeps that side). */
    public static void setSize(Node n, double width, double height) {
        if (!(n instanceof Region))
            return;
        Region r = (Region) n;
        if (width >= 0)
            r.setPrefWidth(width);
        if (height >= 0)
            r.setPrefHeight(height);
        r.resize(width >= 0 ? width : r.getWidth(), height >= 0 ? height : r.getHeight());
    }

    public static void setLayout(Node n, double left, double top, double width, double height) {
        setLeft(n, left);
        setTop(n, top);
        setSize(n, width, height);
    }

    // ---------------------------------------------------------------- nested types

    public static class ConcreteNodeWrapper extends NodeWrapper<Node> {
    }

    public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
        public void Consume() {
            getObject().consume();
        }

        public int getClickCount() {
            return getObject().getClickCount();
        }
    }

    public static class ConcreteEventWrapper extends AbsObjectWrapper<Event> {
        public void Consume() {
            getObject().consume();
        }
    }
}
