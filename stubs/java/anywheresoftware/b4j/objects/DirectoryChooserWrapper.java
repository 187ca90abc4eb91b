// Replacement of the B4J runtime class anywheresoftware.b4j.objects.DirectoryChooserWrapper, written from this program's calls.
// A cancelled dialog gives "".
package anywheresoftware.b4j.objects;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.stage.DirectoryChooser;

public class DirectoryChooserWrapper extends AbsObjectWrapper<DirectoryChooser> {
    public void Initialize() {
        setObject(new DirectoryChooser());
    }

    public void setInitialDirectory(String dir) {
        getObject().setInitialDirectory(new File(dir));
    }

    public String Show(Form owner) {
        return FileChooserWrapper.path(getObject().showDialog(FileChooserWrapper.stage(owner)));
    }
}
