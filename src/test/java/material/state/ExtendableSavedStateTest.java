/*
 * Checks ExtendableSavedState's parcel format. restore writes a parcel by hand in the order the
 * class reads it; the test then writes the state back and reads it again through the class-loader
 * path of CREATOR. The last test checks the shape of toString.
 */
package material.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    static Bundle bundle(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        return bundle;
    }

    /** A parcel in the state's own order: super state, count, keys, Bundles. */
    static ExtendableSavedState restore() {
        Parcel parcel = Parcel.obtain();
        // A null super state, written as the null marker of writeParcelable.
        parcel.writeParcelable(null, 0);
        // The count must match the lengths of both arrays that follow.
        parcel.writeInt(2);
        parcel.writeStringArray(new String[] {"first", "second"});
        parcel.writeTypedArray(new Bundle[] {bundle(1), bundle(2)}, 0);
        // Reading starts where the position is, so it is rewound to the start of the written data.
        parcel.setDataPosition(0);
        return ExtendableSavedState.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void restoresItsBundlesAndWritesThemBack() {
        ExtendableSavedState state = restore();
        assertEquals(2, state.states.get("second").getInt("value"));
        // Added after the restore, so the round trip proves that writeToParcel writes the current
        // map, not the data that was read.
        state.states.put("added", bundle(3));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The cast succeeds only if CREATOR implements ClassLoaderCreator; otherwise it throws
        // ClassCastException.
        ExtendableSavedState again = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        assertEquals(3, again.states.size());
        assertEquals(1, again.states.get("first").getInt("value"));
        assertEquals(2, again.states.get("second").getInt("value"));
        assertEquals(3, again.states.get("added").getInt("value"));
    }

    @Test
    public void toStringNamesTheStates() {
        // The regex requires the class name, a brace, one word, then " states=" and a map holding
        // a Bundle under "first".
        assertTrue(restore().toString().matches("ExtendableSavedState\\{\\w+ states=\\{.*first=Bundle.*}}"));
    }
}
