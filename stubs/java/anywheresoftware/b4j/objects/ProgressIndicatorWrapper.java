// Replacement of the B4J runtime class anywheresoftware.b4j.objects.ProgressIndicatorWrapper, written from this program's calls.
// Progress 0..1 (-1 = indeterminate); the nested ProgressBarWrapper is the bar form.
package anywheresoftware.b4j.objects;

import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;

public class ProgressIndicatorWrapper extends NodeWrapper<ProgressIndicator> {
    @Override
    protected ProgressIndicator createNode() {
        return new ProgressIndicator();
    }

    public static class ProgressBarWrapper extends NodeWrapper<ProgressBar> {
        @Override
        protected ProgressBar createNode() {
            return new ProgressBar();
        }

        public void setProgress(double progress) {
            getObject().setProgress(progress);
        }
    }
}
