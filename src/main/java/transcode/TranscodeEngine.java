package transcode;

/** An unidentified library type; ValueHolder kind 2 only stores it. */
public class TranscodeEngine {
}
