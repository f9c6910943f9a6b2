package nl;

/** kotlin-reflect's StorageManager (R8 name). */
public interface t_2 {
}
