// Stand-in for nucleus5 (info.android15.nucleus5): the current view of a presenter, null while none is attached.
package nucleus5.view;

public final class OptionalView<View> {

    public final View view;

    public OptionalView(View view) {
        this.view = view;
    }
}
