package androidx.datastore.preferences.protobuf;

/** A protobuf-lite collection inside datastore-preferences, as the minifier named it. */
public interface n_2 {
    int size();
}
