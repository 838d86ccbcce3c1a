package material.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that also keeps extra Bundles, keyed by String.
 */
public class ExtendableSavedState extends AbsSavedState {

    /**
     * Extra Bundles by key.
     */
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * @param source parcel to read the state from.
     * @param loader class loader for the super state.
     */
    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        // The read order has to mirror writeToParcel: super state first, then the count, the key
        // array and the Bundle array.
        super(source, loader);
        int N = source.readInt();
        // The array must be sized N before readStringArray, because the platform rejects a length
        // that differs from the one written.
        String[] keys = new String[N];
        source.readStringArray(keys);
        Bundle[] values = new Bundle[N];
        source.readTypedArray(values, Bundle.CREATOR);

        states = new SimpleArrayMap<>(N);
        // Keys and Bundles pair up by index, so both arrays must keep the order they were written
        // in.
        for (int i = 0; i < N; i++) {
            states.put(keys[i], values[i]);
        }
    }

    /**
     * Writes the super state, then the keys and Bundles as parallel arrays.
     * @param dest parcel to write to.
     * @param flags write flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the constructor reads it back.
        dest.writeParcelable(getSuperState(), flags);
        int N = states.size();
        dest.writeInt(N);
        // Keys and Bundles go out as parallel arrays, so index i of each belongs to the same
        // entry.
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    /**
     * Creates instances from a Parcel.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
                    return new ExtendableSavedState(source, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel source) {
                    // Without a loader, null is passed on to the super state.
                    return createFromParcel(source, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
    };

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }
}
