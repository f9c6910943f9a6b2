package app.output;

/** Lays out written output (indentation, separators). */
public interface OutputPrinter {
}
