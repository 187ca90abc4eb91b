// Replacement of the B4J runtime class anywheresoftware.b4j.objects.FileChooserWrapper, written from this program's calls.
// Open/save dialogs; a cancelled dialog gives "" (ShowOpenMultiple: an uninitialized List).
package anywheresoftware.b4j.objects;

import java.io.File;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.stage.FileChooser;

public class FileChooserWrapper extends AbsObjectWrapper<FileChooser> {
    public void Initialize() {
        setObject(new FileChooser());
    }

    public void setInitialDirectory(String dir) {
        getObject().setInitialDirectory(new File(dir));
    }

    /** Replaces the filters by one: description and extensions like "*.adi". */
    public void SetExtensionFilter(String description, anywheresoftware.b4a.objects.collections.List extensions) {
        ArrayList<String> l = new ArrayList<String>();
        for (Object o : (java.util.List<?>) extensions.getObject())
            l.add(String.valueOf(o));
        getObject().getExtensionFilters().setAll(new FileChooser.ExtensionFilter(description, l));
    }

    public String ShowOpen(Form owner) {
        File f = getObject().showOpenDialog(owner == null ? null : owner.stage);
        return f == null ? "" : f.getAbsolutePath();
    }

    public String ShowSave(Form owner) {
        File f = getObject().showSaveDialog(owner == null ? null : owner.stage);
        return f == null ? "" : f.getAbsolutePath();
    }

    public anywheresoftware.b4a.objects.collections.List ShowOpenMultiple(Form owner) {
        java.util.List<File> files = getObject().showOpenMultipleDialog(owner == null ? null : owner.stage);
        if (files == null)
            return new anywheresoftware.b4a.objects.collections.List();
        ArrayList<Object> l = new ArrayList<Object>();
        for (File f : files)
            l.add(f.getAbsolutePath());
        return NodeWrapper.asList(l);
    }
}
