package dj;

/** An unidentified library type; engine.ResourceHolder kind 7 only stores it. */
public class h_2 {
}
