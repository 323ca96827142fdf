// Stand-in for nucleus5 (info.android15.nucleus5): a deferred producer, e.g. of a restartable's Observable.
package nucleus5.presenter;

public interface Factory<T> {
    T create();
}
