// Stand-in for Icepick (frankiesardo): saves and restores an object's @State fields through a Bundle.
package icepick;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Field;

public final class Icepick {

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        if (state == null) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!f.isAnnotationPresent(State.class)) continue;
                try {
                    // Reflection here also reaches private fields, whereas Icepick generates
                    // helper classes at compile time and rejects private @State fields.
                    f.setAccessible(true);
                    Object value = f.get(target);
                    String key = c.getName() + "." + f.getName();
                    if (value instanceof android.os.Parcelable) state.putParcelable(key, (android.os.Parcelable) value);
                    else if (value == null || value instanceof Serializable) state.putSerializable(key, (Serializable) value);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (state == null) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String key = c.getName() + "." + f.getName();
                if (!f.isAnnotationPresent(State.class) || !state.containsKey(key)) continue;
                try {
                    f.setAccessible(true);
                    f.set(target, state.get(key));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
