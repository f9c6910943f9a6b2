package bm;

/** An unidentified library type; engine.ResourceHolder kind 7 only stores it. */
public class a_2 {
}
