// Part of the Connect SDK replacement's LG screen-mirroring capture (lgcast, not served here): the
// listener a recording session reports to. Nothing calls it yet.
package recording;

public interface RecordingCallback {
}
