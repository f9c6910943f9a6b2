/*
 * Turns a Parcel back into one of thirty object types and allocates typed arrays of that same
 * type, with the type picked by the integer given at construction. Each decoder calls readHeader
 * to get the end position of the object, then loops over tagged fields until dataPosition reaches
 * that end. It dispatches on the field id in the low 16 bits of each tag and skips ids it does not
 * know. Locals start at defaults, so an absent field keeps its default and a repeated id keeps its
 * last value. Nested objects go to their own CREATORs, and JSON text is parsed only after
 * checkEnd.
 */
package cast.parcel;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Random;

import tasks.AdBreak;
import tasks.AdClip;
import tasks.AdRequest;
import tasks.AdStatus;
import tasks.AppMetadata;
import tasks.AppInfo;
import tasks.JoinOptions;
import tasks.LaunchOptions;
import tasks.LevelSettings;
import tasks.LevelSettingsPair;
import tasks.MediaLoadRequestData;
import tasks.MediaDetails;
import tasks.PlaybackStatus;
import tasks.QueueContainer;
import tasks.QueueData;
import tasks.QueueItem;
import tasks.SavedState;
import tasks.MediaLiveSeekableRange;
import tasks.TrackStyle;
import tasks.VideoDetails;

import parcelio.ParcelReader;

import org.json.JSONException;
import org.json.JSONObject;

import support.DeviceState;
import support.SharedRandom;
import support.StringHolder;

import media.MediaOptions;
import connection.ConnectionOutcome;
import image.RemoteImage;

/**
 * One Parcelable.Creator class serves many types: each instance is fixed to a single type by its
 * number, and both interface methods switch on that number. A maintainer adding a type must add a
 * matching case in newArray and in createFromParcel under the same number. Otherwise arrays and
 * decoded objects disagree, and an unknown number silently falls to the RemoteImage default in
 * both.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both newArray and createFromParcel. It is final and set only in the
     * constructor, so one instance always decodes the same type. Any value outside 0 to 28,
     * including negatives, lands on the default branch and yields RemoteImage.
     */
    public final int type;

    /**
     * No check is made on the number; the same int drives both switches. For example, new
     * TypedParcelCreator(11) makes newArray(3) return a MediaInfo[3], and createFromParcel then
     * decodes a MediaInfo.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Returns an empty array of length i of the type chosen by the type field. The element type
     * must match what createFromParcel builds for the same number, so that arrays filled from a
     * parcel hold the right objects. A negative i makes the array allocation throw
     * NegativeArraySizeException, as in plain Java.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The case numbers here mirror the cases in createFromParcel one for one: 0 is
        // SessionConfig, 13 is MediaLoadRequestData, 28 is Status. Renumbering one side alone
        // would pair an array type with a different decoded type.
        switch (this.type) {
            case 0:
                return new SessionConfig[i];
            case 1:
                return new StringHolder[i];
            case 2:
                return new DeviceState[i];
            case 3:
                return new AdClip[i];
            case 4:
                return new AppInfo[i];
            case 5:
                return new LevelSettings[i];
            case 6:
                return new LevelSettingsPair[i];
            case 7:
                return new AdBreak[i];
            case 8:
                return new JoinOptions[i];
            case 9:
                return new LaunchOptions[i];
            case 10:
                return new MediaError[i];
            case 11:
                return new MediaInfo[i];
            case 12:
                return new MediaLiveSeekableRange[i];
            case 13:
                return new MediaLoadRequestData[i];
            case 14:
                return new AdStatus[i];
            case 15:
                return new MediaDetails[i];
            case 16:
                return new QueueContainer[i];
            case 17:
                return new QueueData[i];
            case 18:
                return new QueueItem[i];
            case 19:
                return new PlaybackStatus[i];
            case 20:
                return new MediaTrack[i];
            case 21:
                return new AppMetadata[i];
            case 22:
                return new SavedState[i];
            case 23:
                return new TrackStyle[i];
            case 24:
                return new AdRequest[i];
            case 25:
                return new VideoDetails[i];
            case 26:
                return new CastDevice[i];
            case 27:
                return new Scope[i];
            case 28:
                return new Status[i];
            // Every number not listed, such as 29 or -1, allocates RemoteImage arrays, matching
            // the default decoder below.
            default:
                return new RemoteImage[i];
        }
    }

    /**
     * Reads exactly one object of the chosen type at the current parcel position and returns it.
     * Every branch follows the same order: readHeader, a loop over tagged fields bounded by the
     * end it returns, checkEnd with that same end, then the constructor. Swapping that order, for
     * example building the object before checkEnd, would hand back an object even when the reads
     * went past the object's bounds.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Local names fieldN follow the parcel field id N they are read from.
        switch (this.type) {
            // SessionConfig uses ids 2 to 12. The nested LaunchOptions and MediaOptions are decoded
            // by their own CREATORs and stay null when absent. The double at id 9 defaults to 0.0.
            case 0: {
                // readHeader consumes the object's header and yields the absolute position where
                // this object's fields stop. The loop compares dataPosition against it, so a
                // trailing object in the same parcel is not read as part of this one.
                int end = ParcelReader.readHeader(parcel);
                // Each local holds the value an absent field produces. With an empty field list
                // the loop body never runs, and the constructor receives null strings and lists,
                // false booleans and 0.0 for the double.
                String field2 = null;
                ArrayList field3 = null;
                boolean field4 = false;
                LaunchOptions field5 = null;
                boolean field6 = false;
                MediaOptions field7 = null;
                boolean field8 = false;
                double field9 = 0.0d;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                // Runs while fields remain inside the object's range. Each pass must consume a
                // whole field, whether by a read helper or by skipField; a branch that read only
                // part of a field would leave the position mid-field, and the next readInt would
                // take data bytes as a tag.
                while (parcel.dataPosition() < end) {
                    // The tag packs the field id with more data; the whole int is handed to each
                    // read helper rather than the id alone, since readSize takes the header to get
                    // the field's length.
                    int header = parcel.readInt();
                    // Casting the int to char keeps only its low 16 bits as the field id. For
                    // example, a tag of 0x00080005 gives id 5 and reaches the LaunchOptions read.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = (LaunchOptions) ParcelReader.readParcelable(parcel, header, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = (MediaOptions) ParcelReader.readParcelable(parcel, header, MediaOptions.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        // Unknown ids are skipped rather than failing, so a parcel carrying extra
                        // fields still decodes. skipField takes the full header so it can step
                        // past a field of any length.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Called once the loop leaves the range, with the same end bound that readHeader
                // produced, so the final position can be checked against the object's declared
                // end.
                ParcelReader.checkEnd(parcel, end);
                // The constructor takes the values in id order, 2 through 12. Any change to which
                // ids are read must keep this argument order in step with the constructor's
                // parameters.
                return new SessionConfig(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // StringHolder has a single string at id 2. Every other id, including id 1, is
            // skipped, and with no id 2 present the holder is built with null.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The if-form here and in the smaller types acts like the switch used
                    // elsewhere: a matched id is read and anything else is skipped.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new StringHolder(field2);
            }
            // DeviceState mixes doubles at ids 2 and 8, ints at 4 and 6, and a boolean at 3 with
            // two nested objects at ids 5 and 7. Each nested object is decoded by the CREATOR
            // passed in and consumes its own range before this loop resumes.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                double field2 = 0.0d;
                boolean field3 = false;
                int field4 = 0;
                AppMetadata field5 = null;
                int field6 = 0;
                LevelSettingsPair field7 = null;
                double field8 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            // A nested AppMetadata stays null when id 5 is absent; when present,
                            // its own fields are read within its own bounds, so its unknown ids
                            // are skipped there and never reach this switch.
                            field5 = (AppMetadata) ParcelReader.readParcelable(parcel, header, AppMetadata.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            // The nested LevelSettingsPair in turn nests two LevelSettings, so one
                            // DeviceState read can descend three objects deep.
                            field7 = (LevelSettingsPair) ParcelReader.readParcelable(parcel, header, LevelSettingsPair.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new DeviceState(field2, field3, field4, field5, field6, field7, field8);
            }
            // AdClip reads ten strings, two longs at ids 4 and 11, and a nested AdRequest at id
            // 13. The longs default to 0 when absent, so a missing value cannot be told apart from
            // an explicit 0 after decoding.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                long field4 = 0;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                long field11 = 0;
                String field12 = null;
                AdRequest field13 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            // The same AdRequest CREATOR is used for the nested request in
                            // MediaInfo at id 13, so both places decode the two-string form shown
                            // under case 24.
                            field13 = (AdRequest) ParcelReader.readParcelable(parcel, header, AdRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AdClip(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
            }
            // AppInfo numbers its fields from 1 rather than 2, as do Scope, Status and
            // RemoteImage; ids here are per type, and an id of 1 would be skipped by types that
            // start at 2.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The id is computed once and compared in a chain; the order of the
                    // comparisons does not matter, since each id reaches exactly one branch.
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        field1 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AppInfo(field1, field2);
            }
            // LevelSettings carries three floats at ids 2, 3 and 4, each defaulting to 0.0f. For
            // example, a parcel holding only id 3 yields (0.0f, x, 0.0f).
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                float field2 = 0.0f;
                float field3 = 0.0f;
                float field4 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                field4 = ParcelReader.readFloat(parcel, header);
                            }
                        } else {
                            field3 = ParcelReader.readFloat(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readFloat(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new LevelSettings(field2, field3, field4);
            }
            // LevelSettingsPair holds two LevelSettings at ids 2 and 3, both read through
            // LevelSettings.CREATOR. Either may be null if its id is absent, and the constructor
            // receives that null.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                LevelSettings field2 = null;
                LevelSettings field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = (LevelSettings) ParcelReader.readParcelable(parcel, header, LevelSettings.CREATOR);
                        }
                    } else {
                        field2 = (LevelSettings) ParcelReader.readParcelable(parcel, header, LevelSettings.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new LevelSettingsPair(field2, field3);
            }
            // AdBreak reads longs at ids 2 and 4, a string at 3, booleans at 5, 7 and 8, and a
            // string array at 6. The array stays null when id 6 is missing, which differs from an
            // empty array read from the parcel.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                long field2 = 0;
                String field3 = null;
                long field4 = 0;
                boolean field5 = false;
                String[] field6 = null;
                boolean field7 = false;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readStringArray(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AdBreak(field2, field3, field4, field5, field6, field7, field8);
            }
            // JoinOptions carries one int at id 2, defaulting to 0 when absent; all other ids are
            // skipped.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new JoinOptions(field2);
            }
            // LaunchOptions nests a AppInfo at id 5, decoded by that class's CREATOR, and
            // null when absent.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                boolean field2 = false;
                String field3 = null;
                boolean field4 = false;
                AppInfo field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // The nested chain tests ids 2, 3, 4 and 5 in turn; an id above 5 falls
                    // through to skipField, so LaunchOptions ignores extra fields.
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id != 5) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    field5 = (AppInfo) ParcelReader.readParcelable(parcel, header, AppInfo.CREATOR);
                                }
                            } else {
                                field4 = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            field3 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new LaunchOptions(field2, field3, field4, field5);
            }
            // MediaError reads a string at 2, a long at 3, an optional int at 4, a string at 5 and
            // JSON text at 6. Id 6 is not passed on as text but parsed into a JSONObject after
            // checkEnd.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                long field3 = 0;
                // A boxed Integer keeps "no value" apart from 0: the constructor gets null unless
                // id 4 is present with a non-empty payload.
                Integer field4 = null;
                String field5 = null;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id != 5) {
                                    if (id != 6) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        field6 = ParcelReader.readString(parcel, header);
                                    }
                                } else {
                                    field5 = ParcelReader.readString(parcel, header);
                                }
                            } else {
                                // readSize yields the payload length from the header. A
                                // zero-length field explicitly encodes a null Integer, so a writer
                                // can mark the value as unset while still emitting the id.
                                int size = ParcelReader.readSize(parcel, header);
                                if (size == 0) {
                                    field4 = null;
                                } else {
                                    // checkSize is given the size read and the 4 bytes of an int
                                    // before readInt. For example, a header with size 4 followed
                                    // by 7 gives Integer 7, and size 0 gives null with no bytes
                                    // read.
                                    ParcelReader.checkSize(parcel, size, 4);
                                    field4 = parcel.readInt();
                                }
                            }
                        } else {
                            field3 = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Read only for the static field access side effect.
                Random random = SharedRandom.random;
                // JSON parsing happens only after the parcel reads and checkEnd are done, so
                // malformed text can change this value but never the parcel position.
                JSONObject customData;
                if (field6 != null) {
                    try {
                        customData = new JSONObject(field6);
                    } catch (JSONException e) {
                        customData = null;
                    }
                } else {
                    customData = null;
                }
                return new MediaError(field2, field3, field4, field5, customData);
            }
            // MediaInfo is the widest of the non-status types: strings, an int at 3, longs at 6
            // and 14, nested MediaDetails, TrackStyle and AdRequest, and three typed lists. The
            // lists at 7, 10 and 11 are read through the MediaTrack, AdBreak and AdClip CREATORs,
            // so each element is decoded with that type's own bounded loop.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                int field3 = 0;
                String field4 = null;
                MediaDetails field5 = null;
                long field6 = 0;
                ArrayList field7 = null;
                TrackStyle field8 = null;
                String field9 = null;
                ArrayList field10 = null;
                ArrayList field11 = null;
                String field12 = null;
                AdRequest field13 = null;
                long field14 = 0;
                String field15 = null;
                String field16 = null;
                String field17 = null;
                String field18 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = (MediaDetails) ParcelReader.readParcelable(parcel, header, MediaDetails.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            // readTypedList takes the element CREATOR and returns an ArrayList;
                            // the local stays null when id 7 is absent, so no track list and an
                            // empty list decode differently.
                            field7 = ParcelReader.readTypedList(parcel, header, MediaTrack.CREATOR);
                            break;
                        case 8:
                            field8 = (TrackStyle) ParcelReader.readParcelable(parcel, header, TrackStyle.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readTypedList(parcel, header, AdBreak.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readTypedList(parcel, header, AdClip.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            field13 = (AdRequest) ParcelReader.readParcelable(parcel, header, AdRequest.CREATOR);
                            break;
                        case 14:
                            field14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readString(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            field17 = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            field18 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Seventeen values go to the constructor in id order 2 to 18; every id in that
                // range is read, and none is dropped or parsed.
                return new MediaInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
            }
            // MediaLiveSeekableRange holds two longs at ids 2 and 3 and two booleans at ids 4 and 5.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                long field2 = 0;
                long field3 = 0;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id != 5) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    field5 = ParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                field4 = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            field3 = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new MediaLiveSeekableRange(field2, field3, field4, field5);
            }
            // MediaLoadRequestData uses ids 2 to 13. Its MediaInfo and QueueData are nested objects with
            // their own bounds, and id 4 is the only nullable Boolean in this class.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                MediaInfo field2 = null;
                QueueData field3 = null;
                Boolean field4 = null;
                long field5 = 0;
                double field6 = 0.0d;
                long[] field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                long field13 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (MediaInfo) ParcelReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = (QueueData) ParcelReader.readParcelable(parcel, header, QueueData.CREATOR);
                            break;
                        // Unlike readBoolean elsewhere, this Boolean is read by hand so that a
                        // zero-size field can mean null instead of false.
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field4 = null;
                            } else {
                                ParcelReader.checkSize(parcel, size, 4);
                                // Any non-zero int reads as true, so a stored 2 gives Boolean.TRUE
                                // and a stored 0 gives Boolean.FALSE; only a zero size gives null.
                                field4 = parcel.readInt() != 0;
                            }
                            break;
                        }
                        case 5:
                            field5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readLongArray(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Read only for the static field access side effects.
                Object shared = MediaLoadRequestData.LOG;
                Random random = SharedRandom.random;
                // The string at id 8 is JSON text. The constructor receives the parsed object, not
                // the string, in the seventh position, between the long array and the string from
                // id 9.
                JSONObject customData;
                if (field8 != null) {
                    try {
                        customData = new JSONObject(field8);
                    } catch (JSONException e) {
                        customData = null;
                    }
                } else {
                    customData = null;
                }
                // Twelve values are passed in id order 2 to 13, with customData standing in for id
                // 8. If parsing failed or id 8 was absent, null is passed in that position.
                return new MediaLoadRequestData(field2, field3, field4, field5, field6, field7, customData, field9, field10, field11, field12, field13);
            }
            // AdStatus reads longs at ids 2, 3 and 6 and strings at 4 and 5. It is nested into
            // PlaybackStatus at id 19 through AdStatus.CREATOR.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                long field2 = 0;
                long field3 = 0;
                String field4 = null;
                String field5 = null;
                long field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id != 5) {
                                    if (id != 6) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        field6 = ParcelReader.readLong(parcel, header);
                                    }
                                } else {
                                    field5 = ParcelReader.readString(parcel, header);
                                }
                            } else {
                                field4 = ParcelReader.readString(parcel, header);
                            }
                        } else {
                            field3 = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AdStatus(field2, field3, field4, field5, field6);
            }
            // MediaDetails holds a list of RemoteImage objects at id 2, a Bundle at 3 and an int
            // at 4. It is nested inside MediaInfo and listed inside QueueContainer.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList field2 = null;
                Bundle field3 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                field4 = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            // readBundle takes the header like the other helpers; an absent id 3
                            // leaves a null Bundle rather than an empty one.
                            field3 = ParcelReader.readBundle(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readTypedList(parcel, header, RemoteImage.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new MediaDetails(field2, field3, field4);
            }
            // QueueContainer reads an int at 2, a string at 3, a MediaDetails list at 4, a
            // RemoteImage list at 5 and a double at 6. Each list element is decoded by its own
            // CREATOR inside that list's range.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                int field2 = 0;
                String field3 = null;
                ArrayList field4 = null;
                ArrayList field5 = null;
                double field6 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id != 5) {
                                    if (id != 6) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        field6 = ParcelReader.readDouble(parcel, header);
                                    }
                                } else {
                                    field5 = ParcelReader.readTypedList(parcel, header, RemoteImage.CREATOR);
                                }
                            } else {
                                field4 = ParcelReader.readTypedList(parcel, header, MediaDetails.CREATOR);
                            }
                        } else {
                            field3 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new QueueContainer(field2, field3, field4, field5, field6);
            }
            // QueueData reads strings at 2, 3 and 5, ints at 4, 7 and 9, a long at 10, a nested
            // QueueContainer at 6 and a list of QueueItem at 8. Since each QueueItem can nest a
            // MediaInfo, one QueueData read can decode many media objects.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                int field4 = 0;
                String field5 = null;
                QueueContainer field6 = null;
                int field7 = 0;
                ArrayList field8 = null;
                int field9 = 0;
                long field10 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = (QueueContainer) ParcelReader.readParcelable(parcel, header, QueueContainer.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readTypedList(parcel, header, QueueItem.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new QueueData(field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            // QueueItem nests a MediaInfo at 2 and then reads an int, a boolean, three doubles at
            // 5 to 7, a long array at 8 and a string at 9. The three doubles all default to 0.0
            // when absent.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                MediaInfo field2 = null;
                int field3 = 0;
                boolean field4 = false;
                double field5 = 0.0d;
                double field6 = 0.0d;
                double field7 = 0.0d;
                long[] field8 = null;
                String field9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (MediaInfo) ParcelReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 8:
                            // The long array stays null when id 8 is absent, which the constructor
                            // receives as is.
                            field8 = ParcelReader.readLongArray(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new QueueItem(field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // PlaybackStatus has the most fields here, ids 2 to 22. It nests MediaInfo, a
            // QueueItem list, AdStatus, VideoDetails, MediaLiveSeekableRange and QueueData, each
            // read by its own CREATOR and each null when absent.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                MediaInfo field2 = null;
                long field3 = 0;
                int field4 = 0;
                double field5 = 0.0d;
                int field6 = 0;
                int field7 = 0;
                long field8 = 0;
                long field9 = 0;
                double field10 = 0.0d;
                boolean field11 = false;
                long[] field12 = null;
                int field13 = 0;
                int field14 = 0;
                String field15 = null;
                int field16 = 0;
                ArrayList field17 = null;
                boolean field18 = false;
                AdStatus field19 = null;
                VideoDetails field20 = null;
                MediaLiveSeekableRange field21 = null;
                QueueData field22 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (MediaInfo) ParcelReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readLongArray(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readString(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readInt(parcel, header);
                            break;
                        case 17:
                            // Each QueueItem in this list may carry its own MediaInfo, so the
                            // list's range can contain deeply nested objects; the outer loop
                            // resumes only after the whole list is consumed.
                            field17 = ParcelReader.readTypedList(parcel, header, QueueItem.CREATOR);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            field19 = (AdStatus) ParcelReader.readParcelable(parcel, header, AdStatus.CREATOR);
                            break;
                        case 20:
                            field20 = (VideoDetails) ParcelReader.readParcelable(parcel, header, VideoDetails.CREATOR);
                            break;
                        case 21:
                            field21 = (MediaLiveSeekableRange) ParcelReader.readParcelable(parcel, header, MediaLiveSeekableRange.CREATOR);
                            break;
                        case 22:
                            field22 = (QueueData) ParcelReader.readParcelable(parcel, header, QueueData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Twenty-one values go to the constructor in id order 2 through 22, with no field
                // parsed or dropped along the way.
                return new PlaybackStatus(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22);
            }
            // MediaTrack reads a long at 2, an int at 3, strings at 4 to 7, an int at 8, a string
            // list at 9 and JSON text at 10. Only id 10 is turned into another form before
            // construction.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                long field2 = 0;
                int field3 = 0;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                int field8 = 0;
                ArrayList field9 = null;
                String field10 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Read only for the static field access side effect.
                Random random = SharedRandom.random;
                // Same pattern as MediaError: text from id 10 becomes a JSONObject, and both
                // absence and malformed text leave null.
                JSONObject customData;
                if (field10 != null) {
                    try {
                        customData = new JSONObject(field10);
                    } catch (JSONException e) {
                        customData = null;
                    }
                } else {
                    customData = null;
                }
                return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9, customData);
            }
            // AppMetadata reads strings at 2, 3, 6, 8 and 9, a string list at 5 and a Uri at 7.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                ArrayList field5 = null;
                String field6 = null;
                Uri field7 = null;
                String field8 = null;
                String field9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            // Read to advance past the field; the value is not used.
                            ParcelReader.readTypedList(parcel, header, RemoteImage.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            // The Uri is decoded with the platform Uri.CREATOR inside the bounds
                            // of id 7.
                            field7 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Seven values are passed, taken from ids 2, 3 and 5 through 9 in that order.
                return new AppMetadata(field2, field3, field5, field6, field7, field8, field9);
            }
            // SavedState holds a nested MediaLoadRequestData at id 2 and JSON text at id 3. The text is
            // parsed after checkEnd, like the other JSON fields.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                MediaLoadRequestData field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        field2 = (MediaLoadRequestData) ParcelReader.readParcelable(parcel, header, MediaLoadRequestData.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Read only for the static field access side effect.
                Random random = SharedRandom.random;
                // Starting at null lets the empty catch below leave null in place on a
                // JSONException, so absent text and text that fails to parse both give a null
                // customData.
                JSONObject customData = null;
                if (field3 != null) {
                    try {
                        customData = new JSONObject(field3);
                    } catch (JSONException e) {
                    }
                }
                // The nested MediaLoadRequestData may itself carry a MediaInfo and QueueData, each
                // decoded through its own CREATOR before this object is built.
                return new SavedState(field2, customData);
            }
            // TrackStyle reads a float at 2, ints at 3 to 9 and at 11 and 12, and strings at 10
            // and 13. All numeric fields default to 0 when absent.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                float field2 = 0.0f;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = 0;
                String field10 = null;
                int field11 = 0;
                int field12 = 0;
                String field13 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new TrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
            }
            // AdRequest carries two strings at ids 2 and 3; with neither present the request is
            // built from two nulls.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AdRequest(field2, field3);
            }
            // VideoDetails reads three ints at ids 2, 3 and 4, each defaulting to 0. It reaches
            // PlaybackStatus through id 20.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                field4 = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            field3 = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new VideoDetails(field2, field3, field4);
            }
            // CastDevice reads strings at 2 to 6, 11, 12, 14 and 16, ints at 7, 9, 10 and 13, a
            // RemoteImage list at 8, a byte array at 15 and a boolean at 17.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                int field7 = 0;
                ArrayList field8 = null;
                int field9 = 0;
                // Id 10 is the one int in this class whose default is -1 rather than 0, so a
                // parcel without id 10 passes -1 to the constructor, while an explicit 0 passes 0.
                int field10 = -1;
                String field11 = null;
                String field12 = null;
                int field13 = 0;
                String field14 = null;
                byte[] field15 = null;
                String field16 = null;
                boolean field17 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readTypedList(parcel, header, RemoteImage.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readString(parcel, header);
                            break;
                        case 15:
                            // The byte array stays null when id 15 is missing, as distinct from a
                            // zero-length array read from the parcel.
                            field15 = ParcelReader.readByteArray(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            field17 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17);
            }
            // Scope reads an int at id 1 and a string at id 2, numbering from 1 like AppInfo.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        field1 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new Scope(field1, field2);
            }
            // Status reads an int at 1, a string at 2, a PendingIntent at 3 through the platform
            // PendingIntent.CREATOR, and a ConnectionOutcome at 4. Ids 3 and 4 are nested objects
            // and stay null when absent.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                String field2 = null;
                PendingIntent field3 = null;
                ConnectionOutcome field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    field4 = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
                                }
                            } else {
                                field3 = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            field2 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        field1 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new Status(field1, field2, field3, field4);
            }
            // Reached for any type number not listed, as in newArray. RemoteImage reads an int at
            // 1, a Uri at 2 and ints at 3 and 4; this is also the element decoder behind the image
            // lists in MediaDetails, QueueContainer, AppMetadata and CastDevice, when those
            // CREATORs resolve to this branch.
            default: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                Uri field2 = null;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    field4 = ParcelReader.readInt(parcel, header);
                                }
                            } else {
                                field3 = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            field2 = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new RemoteImage(field1, field2, field3, field4);
            }
        }
    }
}
