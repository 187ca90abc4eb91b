// Replacement of the B4J runtime class anywheresoftware.b4j.objects.FileChooserWrapper, written from this program's calls.
// Open/save dialogs; a cancelled dialog gives "" (ShowOpenMultiple: an uninitialized List).
package anywheresoftware.b4j.objects;

import java.io.File;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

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
        return path(getObject().showOpenDialog(stage(owner)));
    }

    public String ShowSave(Form owner) {
        return path(getObject().showSaveDialog(stage(owner)));
    }

    public anywheresoftware.b4a.objects.collections.List ShowOpenMultiple(Form owner) {
        java.util.List<File> files = getObject().showOpenMultipleDialog(stage(owner));
        if (files == null)
            return new anywheresoftware.b4a.objects.collections.List();
        ArrayList<Object> l = new ArrayList<Object>();
        for (File f : files)
            l.add(f.getAbsolutePath());
        return ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), l);
    }

    /** The owner's window (none without owner); also used by DirectoryChooserWrapper. */
    static Stage stage(Form owner) {
        return owner == null ? null : owner.stage;
    }

    /** The chosen file's path, or "" when the dialog was cancelled. */
    static String path(File f) {
        return f == null ? "" : f.getAbsolutePath();
    }
}
