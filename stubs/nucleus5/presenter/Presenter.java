// Stand-in for nucleus5 (info.android15.nucleus5): presenter lifecycle (create, view attach/drop, save, destroy).
package nucleus5.presenter;

import android.os.Bundle;

public class Presenter<View> {

    /**
     * Stored but never readable, while the library exposes it through getView().
     */
    private View view;

    public void create(Bundle savedState) {
        onCreate(savedState);
    }

    public void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public void dropView() {
        onDropView();
        view = null;
    }

    public void save(Bundle state) {
        onSave(state);
    }

    public void destroy() {
        onDestroy();
    }

    protected void onCreate(Bundle savedState) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }

    protected void onSave(Bundle state) {
    }

    protected void onDestroy() {
    }
}
