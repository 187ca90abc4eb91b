// Replacement of the B4J runtime class anywheresoftware.b4j.objects.PaneWrapper, written from this program's calls.
// A pane is an AnchorPane. LoadLayout reads Files/<name>.fxml from the classpath and puts the FXML root's children
// into the pane; each node with an fx:id is bound to the field _<fx:id lower case> of the class owning the BA,
// wrapped in the field's type, with its events wired under the fx:id; a Pane with <properties customType="x"/>
// becomes the custom view class x (package b4j.udxlog_win or b4j.example).
package anywheresoftware.b4j.objects;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map.Entry;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import javafx.beans.value.ChangeListener;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.RadioButton;
import javafx.scene.control.SplitPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.web.WebView;

public class PaneWrapper<T extends Pane> extends NodeWrapper<T> {
    @SuppressWarnings("unchecked")
    @Override
    protected T createNode() {
        return (T) new AnchorPane();
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        loadLayout(getObject(), layoutFile, ba);
    }

    public static class ConcretePaneWrapper extends PaneWrapper<Pane> {
    }

    // ---------------------------------------------------------------- the layout loader

    public static void loadLayout(Pane target, String layoutFile, BA ba) throws Exception {
        // This stub loads an FXML layout here, unlike B4J, whose LoadLayout reads the .bjl layout
        // files saved by its visual designer.
        URL url = PaneWrapper.class.getResource("/Files/" + layoutFile + ".fxml");
        if (url == null)
            throw new RuntimeException("Layout not found: Files/" + layoutFile + ".fxml");
        FXMLLoader loader = new FXMLLoader(url);
        Pane root = loader.load();
        ArrayList<Node> nodes = new ArrayList<Node>(root.getChildren());
        root.getChildren().clear();
        for (Node n : nodes)
            if (n.getUserData() == null)
                n.setUserData("");
        target.getChildren().addAll(nodes);
        groupRadioButtons(target);
        Class<?> owner = ba.targetClass();
        for (Object o : loader.getNamespace().values()) {
            if (o instanceof Node && ((Node) o).getId() != null)
                bind((Node) o, ba, owner);
        }
    }

    /** Radio buttons with the same parent and no group of their own form one group. */
    private static void groupRadioButtons(Pane pane) {
        ToggleGroup group = null;
        for (Node n : pane.getChildren()) {
            if (n instanceof RadioButton && ((RadioButton) n).getToggleGroup() == null) {
                if (group == null)
                    group = new ToggleGroup();
                ((RadioButton) n).setToggleGroup(group);
            } else if (n instanceof Pane) {
                groupRadioButtons((Pane) n);
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void bind(Node node, BA ba, Class<?> owner) throws Exception {
        if (node.getUserData() == null)
            node.setUserData("");
        String id = node.getId();
        String eventName = id.toLowerCase(Locale.ROOT);
        Field field = null;
        try {
            field = owner.getField("_" + eventName);
        } catch (NoSuchFieldException e) {
            // a view without a variable still raises its events
        }
        Object value;
        Object customType = node.getProperties().get("customType");
        if (customType != null) {
            value = createCustomView((Pane) node, String.valueOf(customType), id, ba, owner);
        } else {
            NodeWrapper w = wrapperFor(node);
            w.innerInitialize(ba, eventName, node);
            value = w;
            if (field != null && !field.getType().isInstance(w) && AbsObjectWrapper.class.isAssignableFrom(field.getType())) {
                AbsObjectWrapper fw = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
                fw.setObject(node);
                value = fw;
            }
        }
        if (field != null)
            field.set(ba.eventsTarget, value);
    }

    /** The wrapper whose events fit the node's type. */
    private static NodeWrapper<?> wrapperFor(Node n) {
        if (n instanceof RadioButton)
            return new ButtonWrapper.RadioButtonWrapper();
        if (n instanceof CheckBox)
            return new CheckboxWrapper();
        if (n instanceof Button)
            return new ButtonWrapper();
        if (n instanceof Label)
            return new LabelWrapper();
        if (n instanceof TextField)
            return new TextInputControlWrapper.TextFieldWrapper();
        if (n instanceof ComboBox)
            return new ComboBoxWrapper();
        if (n instanceof ListView)
            return new ListViewWrapper();
        if (n instanceof TableView)
            return new TableViewWrapper();
        if (n instanceof ImageView)
            return new ImageViewWrapper();
        if (n instanceof WebView)
            return new WebViewWrapper();
        if (n instanceof ProgressBar)
            return new ProgressIndicatorWrapper.ProgressBarWrapper();
        if (n instanceof SplitPane)
            return new SplitPaneWrapper();
        if (n instanceof Pane)
            return new ConcretePaneWrapper();
        return new ConcreteNodeWrapper();
    }

    /**
     * Creates the custom view class named type on the base pane: _initialize(ba, callback, eventName), then
     * _designercreateview(base, label, props) with the node's other string properties ("true"/"false" as booleans).
     * Later size changes of the base call the view's _base_resize(width, height).
     */
    private static Object createCustomView(Pane base, String type, String eventName, BA ba, Class<?> owner)
            throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName("b4j.udxlog_win." + type.toLowerCase(Locale.ROOT));
        } catch (ClassNotFoundException e) {
            cls = Class.forName("b4j.example." + type.toLowerCase(Locale.ROOT));
        }
        Object view = cls.getDeclaredConstructor().newInstance();
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : owner;
        invoke(view, "_initialize", ba, callback, eventName);
        Map props = new Map();
        props.Initialize();
        HashMap<Object, Object> copy = new HashMap<Object, Object>(base.getProperties());
        for (Entry<Object, Object> e : copy.entrySet()) {
            if (!(e.getKey() instanceof String) || !(e.getValue() instanceof String) || e.getKey().equals("customType"))
                continue;
            String v = (String) e.getValue();
            props.Put(e.getKey(), v.equals("true") || v.equals("false") ? (Object) Boolean.valueOf(v) : v);
        }
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(new Label(props.ContainsKey("text") ? String.valueOf(props.Get("text")) : ""));
        invoke(view, "_designercreateview", base, lbl, props);
        ChangeListener<Number> resize = (o, old, v) -> BA.callSubOn(view, "base_resize", base.getWidth(), base.getHeight());
        base.widthProperty().addListener(resize);
        base.heightProperty().addListener(resize);
        return view;
    }

    private static void invoke(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.invoke(target, BA.convertArgs(m.getParameterTypes(), args));
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
                return;
            }
        }
        throw new RuntimeException(target.getClass().getName() + " has no " + name);
    }
}
